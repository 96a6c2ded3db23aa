/*
 * Shows the details of one record passed in by the starting Intent, turning its status code into a
 * label and filling text and image rows from its fields. onCreate does all the work in order: it
 * sets the layout, binds the views through ButterKnife, reads the sqques extra and then fills each
 * row. Each optional field is shown only when it holds usable text; otherwise its whole row is set
 * to GONE, so the screen shrinks to what the record contains. Images are loaded by the shared
 * ImageLoader instance from the string the record holds.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.sqques;
import com.nostra13.universalimageloader.core.ImageLoader;

public class SqinfoActivity extends BaseActivity {
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.edit_state)
    TextView edit_state;
    @InjectView(R.id.edit_con)
    TextView edit_con;
    @InjectView(R.id.sqimg)
    ImageView sqimg;
    @InjectView(R.id.zdimg)
    ImageView zdimg;
    @InjectView(R.id.edit_zdtime)
    TextView edit_zdtime;
    @InjectView(R.id.edit_gdtime)
    TextView edit_gdtime;
    @InjectView(R.id.edit_cgsname)
    TextView edit_cgsname;
    @InjectView(R.id.edit_cgsyj)
    TextView edit_cgsyj;
    @InjectView(R.id.cgsimg)
    ImageView cgsimg;
    @InjectView(R.id.sq_img)
    RelativeLayout sq_img;
    @InjectView(R.id.sq_zdimg)
    RelativeLayout sq_zdimg;
    @InjectView(R.id.danwei_zdtime)
    RelativeLayout danwei_zdtime;
    @InjectView(R.id.danwei_gdtime)
    RelativeLayout danwei_gdtime;
    @InjectView(R.id.danwei_cgsname)
    RelativeLayout danwei_cgsname;
    @InjectView(R.id.danwei_cgsyj)
    RelativeLayout danwei_cgsyj;
    @InjectView(R.id.sq_cgsimg)
    RelativeLayout sq_cgsimg;
    /**
     * Read from the "info" extra in onCreate; the caller must put a sqques there, since every
     * later line dereferences it.
     */
    private sqques info;

    /**
     * Bound to the title bar's back button by the view injector; it closes this screen and returns
     * to the one below it.
     */
    @OnClick(R.id.ibtn_title_left)
    public void goBack(View v) {
        SqinfoActivity.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sqinfo);
        // This must follow setContentView, because the injector looks each required id up in the
        // layout that has just been set.
        ButterKnife.inject(this);

        tvTitle.setText("诉求详细");

        info = (sqques) getIntent().getSerializableExtra("info");

        // Status codes "0" to "5" map to fixed labels (saved, submitted, accepted, not accepted,
        // detachment review, vehicle office finished). Any other code leaves edit_state with the
        // text the layout gives it, and a null status cannot be compared here.
        if(info.getStatus().equals("0")){
            edit_state.setText("已保存");
        }else if(info.getStatus().equals("1")){
            edit_state.setText("已提交");
        }else if(info.getStatus().equals("2")){
            edit_state.setText("已受理");
        }else if(info.getStatus().equals("3")){
            edit_state.setText("未受理");
        }else if(info.getStatus().equals("4")){
            edit_state.setText("支队审核");
        }else if(info.getStatus().equals("5")){
            edit_state.setText("车管所办结");
        }

        edit_con.setText(info.getApplealContent());

        // A value counts as present only when it is non-null, non-empty and not the literal text
        // "null". For example, an appeal image of "null" hides the sq_img row instead of asking
        // the loader for a URI named "null".
        if(info.getAppealImg()!=null&&!info.getAppealImg().equals("")&&!info.getAppealImg().equals("null")){
            sq_img.setVisibility(View.VISIBLE);
            // displayImage returns at once and fills sqimg when the load finishes, so the row
            // becomes visible first and the picture appears later.
            ImageLoader.getInstance().displayImage(info.getAppealImg(),sqimg);
        }else{
            sq_img.setVisibility(View.GONE);
        }
        if(info.getLeaderFeedbakImg()!=null&&!info.getLeaderFeedbakImg().equals("")&&!info.getLeaderFeedbakImg().equals("null")){
            sq_zdimg.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(info.getLeaderFeedbakImg(),zdimg);
        }else{
            sq_zdimg.setVisibility(View.GONE);
        }

        // The same present-or-hidden test repeats for each remaining field. Visibility is set in
        // both branches, so no row is left in the state the layout gives it.
        if(info.getLeaderHandleTime()!=null&&!info.getLeaderHandleTime().equals("")&&!info.getLeaderHandleTime().equals("null")){
            danwei_zdtime.setVisibility(View.VISIBLE);
            edit_zdtime.setText(info.getLeaderHandleTime());
        }else{
            danwei_zdtime.setVisibility(View.GONE);
        }

        if(info.getHandleDeadline()!=null&&!info.getHandleDeadline().equals("")&&!info.getHandleDeadline().equals("null")){
            danwei_gdtime.setVisibility(View.VISIBLE);
            edit_gdtime.setText(info.getHandleDeadline());
        }else{
            danwei_gdtime.setVisibility(View.GONE);
        }

        if(info.getCgsName()!=null&&!info.getCgsName().equals("")&&!info.getCgsName().equals("null")){
            danwei_cgsname.setVisibility(View.VISIBLE);
            edit_cgsname.setText(info.getCgsName());
        }else{
            danwei_cgsname.setVisibility(View.GONE);
        }

        if(info.getCgsFeedBack()!=null&&!info.getCgsFeedBack().equals("")&&!info.getCgsFeedBack().equals("null")){
            danwei_cgsyj.setVisibility(View.VISIBLE);
            edit_cgsyj.setText(info.getCgsFeedBack());
        }else{
            danwei_cgsyj.setVisibility(View.GONE);
        }

        if(info.getCgsFeedBackImg()!=null&&!info.getCgsFeedBackImg().equals("")&&!info.getCgsFeedBackImg().equals("null")){
            sq_cgsimg.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(info.getCgsFeedBackImg(),cgsimg);
        }else{
            sq_cgsimg.setVisibility(View.GONE);
        }
    }
}
