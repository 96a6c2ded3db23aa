/*
 * Shows one inspection station's details and lets the user tick service items before going on to
 * book a time. The station arrives as a serialized Statebean extra, with longitude and latitude as
 * strings. onCreate binds the views and initView fills them from that bean; getData then fetches
 * the station's service list into JianInfoAdapter. Each row tap toggles a checkbox and updates
 * checkNum, the running count that decides whether the commit button proceeds. The route button
 * forwards the bean and coordinates to MyRouteNaviActivity.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class JianceInfoActiviy extends BaseActivity {


    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.info)
    TextView info;
    @InjectView(R.id.fenshu)
    TextView fenshu;
    @InjectView(R.id.statename)
    TextView statename;
    @InjectView(R.id.myimg)
    ImageView myimg;
    @InjectView(R.id.fuwulist)
    MyListViewFill fuwulist;
    private List<Fuwubean> list = new ArrayList<>();
    JianInfoAdapter jianInfoAdapter;
    private Statebean bean;
    private double longitude, latitude;
    @InjectView(R.id.commit)
    TextView commit;
    @InjectView(R.id.textView3)
    TextView textView3;
    @InjectView(R.id.ratingBar)
    RatingBar ratingBar;
    @InjectView(R.id.cishu)
    TextView cishu;
    @InjectView(R.id.phone)
    TextView phone;
    @InjectView(R.id.address)
    TextView address;

    private void initView() {
        bean = (Statebean) getIntent().getSerializableExtra("bean");
        // Both coordinates must be present as numeric strings. The list screen sends them as "" +
        // double, so 116.397 travels as "116.397" and parses back to 116.397. A missing extra
        // throws here.
        longitude = Double.parseDouble(getIntent().getStringExtra("longitude"));
        latitude = Double.parseDouble(getIntent().getStringExtra("latitude"));
        ImageLoader.getInstance().displayImage(bean.getPhoto_url(), myimg);
        statename.setText(bean.getCompany_name());
        // Star level must be an integer string: "4" gives four stars and the label "4分", whereas
        // "4.5" throws NumberFormatException.
        ratingBar.setRating(Integer.parseInt(bean.getStar_level()));
        fenshu.setText(bean.getStar_level() + "分");
        info.setText(bean.getIntroduce());
        cishu.setText("预约次数:"+bean.getReservation_num()+"次");
        phone.setText("联系电话:"+bean.getPhone());
        address.setText("联系地址:"+bean.getAddress());
        topHeadTitile.setText("检测站详情");
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JianceInfoActiviy.this, MyRouteNaviActivity.class);
                intent.putExtra("bean", bean);
                intent.putExtra("longitude", longitude);
                intent.putExtra("latitude", latitude);
                startActivity(intent);
            }
        });
    jianInfoAdapter=new JianInfoAdapter(this, ImageLoader.getInstance(), list);
        fuwulist.setAdapter(jianInfoAdapter);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the station bean goes on to YuyueTimeActivity; the ticked services stay in
                // JianInfoAdapter.getIsSelected(). Because finish() follows, pressing Back on the
                // next screen does not return here.
                if (checkNum>0){
                    Intent intent=new Intent(JianceInfoActiviy.this,YuyueTimeActivity.class);
                    intent.putExtra("bean",bean);
                    startActivity(intent);
                    finish();
                }else {
                    ToastUtil.show(JianceInfoActiviy.this,"请选择服务项目");
                }
            }
        });
        fuwulist.setOnItemClickListener(new MyItemClickListener());
    }
    /**
     * Starts at 0 and moves by one on each checkbox toggle in MyItemClickListener.
     */
    private int checkNum; // 记录选中的条目数量

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jianceinfo);
        // Must run after setContentView so the ids resolve, and before initView, which writes to
        // the bound views.
        ButterKnife.inject(this);
        initView();
        // getData reads bean.getId_(), so it has to follow initView, where bean is loaded from the
        // intent.
        getData();

    }

    private void getData() {
        progressDialogShow();
        NetWorks.GetFuWu(subscription, bean.getId_(), new Subscriber<HttpXmBean>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(JianceInfoActiviy.this, "获取服务项目失败");
            }

            @Override
            public void onNext(HttpXmBean data) {
                // Code "1" means the list came back and replaces the adapter's rows. Code "2"
                // means the station has no services. Any other code shows the server's own
                // message.
                if (data.getCode().equals("1")) {
                    jianInfoAdapter.setList(data.getData());
                    jianInfoAdapter.notifyDataSetChanged();
                } else if (data.getCode().equals("2")) {
                    ToastUtil.show(JianceInfoActiviy.this, "没有相关服务项目");
                } else {
                    ToastUtil.show(JianceInfoActiviy.this, data.getMsg());
                }
            }
        });
    }


    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }

    private CustomProgress progressDialog;

    @Override
    public void progressDialogShow() {
        // Each call creates a new dialog and keeps only the newest in progressDialog, which
        // progressDialogHide later dismisses.
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }


    class MyItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // Expects the row's tag to be a JianInfoAdapter.ViewHolder, which gives direct access
            // to its checkbox.
            JianInfoAdapter.ViewHolder holder = (JianInfoAdapter.ViewHolder) view.getTag();

            // 改变CheckBox的状态
            holder.mycheck.toggle();
            // 将CheckBox的选中状况记录下来
            JianInfoAdapter.getIsSelected().put(position, holder.mycheck.isChecked());
            // 调整选定条目
            if (holder.mycheck.isChecked() == true) {
                // Example: ticking rows 0 and 2 brings checkNum to 2 and the button reads "提交(2)".
                // Unticking row 0 then drops it to 1.
                checkNum++;

            } else {
                checkNum--;

            }
            // 用TextView显示
            commit.setText("提交" + "(" + checkNum + ")");
        }

    }
}
