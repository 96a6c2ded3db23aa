/*
 * Shows the learner's online-study record (profile, today's progress value, review status and a
 * list of study times) and routes the learner to the next step. Each onResume runs getData. Its
 * subscriber fills the views and stores xy_id and bmlx in preferences, then on completion calls
 * getTimeList, which needs the xy_id just set. The text written to startstudy doubles as state:
 * its click handler dispatches on that exact label, so both places must use identical strings.
 * isflag gates re-verification through myimglay, and a successful return from request 100 triggers
 * getPicData.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.MyListViewFill;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.adapter.TimeAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpPeoplebean;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpTime;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.studyDay;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.http.NetWorks;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class MyselfActicity extends BaseActivity {

    @InjectView(R.id.title_right_btn)
    TextView registerText;
    @InjectView(R.id.myimglay)
    LinearLayout myimglay;
    @InjectView(R.id.tv_one_card_money)
    TextView tv_one_card_money;
    @InjectView(R.id.tongguo)
    ImageView tongguo;
    @InjectView(R.id.myimg)
    ImageView myimg;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.postka)
    TextView postka;
    @InjectView(R.id.dabh)
    TextView dabh;
    @InjectView(R.id.startstudy)
    Button startstudy;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.timelist)
    MyListViewFill timelist;
    /**
     * Created in initView over timebeanList. getTimeList later hands it the list returned by the
     * server.
     */
    private TimeAdapter timeAdapter;
    /**
     * Starts empty so the adapter has a list before any data arrives. getTimeList replaces this
     * reference with the server's list.
     */
    List<studyDay> timebeanList = new ArrayList<>();
    /**
     * Read from preferences under "username" in onCreate and sent as the key for both profile
     * requests.
     */
    private String userid;
    /**
     * Screen width in pixels, measured once in initView and used to size the re-verification
     * dialog.
     */
    private int screenWidth;
    /**
     * Stays null until the first successful getData response, which also copies it to preferences.
     */
    private String xy_id;
    /**
     * Registration type from the server. "0" selects threshold 240 and the booking dialog path,
     * and any other value selects 180. It also picks the "types" extra when restarting study.
     */
    private String bmlx;
    /**
     * Holds "1" once a non-null photo URL came back or after a re-verification refresh. Any other
     * value makes a myimglay tap show a toast instead of the dialog.
     */
    private  String isflag="0";
    /**
     * Replaced on every progressDialogShow call. progressDialogHide dismisses only the most recent
     * one.
     */
    private CustomProgress progressDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onlinemyself);
        // Injection must come before initView, because initView reads the injected views at once.
        ButterKnife.inject(this);
        // onResume runs after onCreate, so userid is already set when the first getData request
        // uses it.
        userid = PreferencesUtils.getString(this, "username");
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetches on every resume, so returning from another screen refreshes the status and
        // the time list.
        getData();
    }

    //请求结束通知对话框
    @Override
    public void progressDialogHide() {
        // Relies on progressDialogShow having run first. getData pairs one show with exactly one
        // hide.
        progressDialog.dismiss();
    }

    //开始请求通知对话框
    @Override
    public void progressDialogShow() {
        // Each call creates a new dialog and overwrites the field.
        progressDialog = CustomProgress.show(this, "", true, null);


    }
    /**
     * Shows the progress dialog, requests the profile for userid and fills the views from the
     * response. On completion it hides the dialog and chains getTimeList. On error it hides the
     * dialog and shows a toast, and no time list is fetched.
     */
    private void getData() {
        progressDialogShow();
        NetWorks.GetInfo(userid, new Subscriber<HttpPeoplebean>() {
            @Override
            public void onCompleted() {
                // Rx delivers onNext before onCompleted, so xy_id is already set when getTimeList
                // reads it.
                progressDialogHide();
                getTimeList();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(MyselfActicity.this, "网络请求失败，请稍后重试！");
            }

            @Override
            public void onNext(HttpPeoplebean peoplebean) {
                // Only code "1" fills views. Any other code shows the server message and leaves
                // xy_id, bmlx and the labels unchanged.
                if(peoplebean.getCode().equals("1"))
                {
                    ImageLoader.getInstance().displayImage("http://onlinestudy.example:33110" + peoplebean.getData().getImgurl(), myimg);
                    name.setText(peoplebean.getData().getUsername());
                    postka.setText(peoplebean.getData().getJszh());
                    dabh.setText(peoplebean.getData().getDabh());
                    bmlx = peoplebean.getData().getBmlx();
                    if (bmlx.equals("0")) {
                        // 240 or more counts as done for bmlx "0". Any other value, including an
                        // empty string, is shown as the raw number.
                        if (TimeAdapter.reached(peoplebean.getData().getTodayjf(), 240)) {
                            tv_one_card_money.setText("已完成");
                            startstudy.setText("今日已完成");
                        } else {
                            tv_one_card_money.setText(peoplebean.getData().getTodayjf());
                            // Below the threshold, a photo URL means the identity step is done.
                            // Example: todayjf under 240 with a non-null imgurl sets isflag "1"
                            // and the start-study label. A null imgurl sets isflag "0" and the
                            // label that the click handler sends to TestCamaActivity.
                            if(!(peoplebean.getData().getImgurl()==null))
                            {
                                isflag="1";
                                startstudy.setText("开始学习");
                            }else {
                                isflag="0";
                                startstudy.setText("身份验证");
                            }
                        }

                        // When sfxw is "0" the progress label above stays. Otherwise shzt
                        // overrides it: "0" gives the pending label, "1" the passed label and
                        // dialog, and any other value the failed label.
                        if(!peoplebean.getData().getSfxw().equals("0"))
                        {
                            if(!peoplebean.getData().getShzt().equals("0"))
                            {

                                if(peoplebean.getData().getShzt().equals("1"))
                                {
                                    // This label must match the third branch of the startstudy
                                    // click handler, which opens SixInfoActivity.
                                    startstudy.setText("审核通过,请点击继续预约线下3天学习");
                                    tongguo.setVisibility(View.VISIBLE);
                                    registerText.setVisibility(View.VISIBLE);
                                    registerText.setText("预约");

                                    // The dialog appears on every successful fetch while shzt is
                                    // "1", which includes each resume of this screen.
                                    DisplayMetrics dm = new DisplayMetrics();
                                    getWindowManager().getDefaultDisplay().getMetrics(dm);
                                    final CustomDialog dialog = new CustomDialog(MyselfActicity.this, dm.widthPixels);
                                    dialog.setlinecolor();
                                    dialog.setTitle("审核通过");
                                    dialog.setContentboolean(true);
                                    dialog.setDetial("审核通过,请点击继续,预约线下3天学习");
                                    dialog.setLeftText("预约线下");
                                    dialog.setRightText("暂不预约");
                                    dialog.setRightOnClick(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.setLeftOnClick(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Sends the same extras as the startstudy and
                                            // registerText booking paths. finish removes this
                                            // screen, so back does not return to it.
                                            Intent intent = new Intent(MyselfActicity.this, SixInfoActivity.class);
                                            intent.putExtra("studytype", "2");
                                            intent.putExtra("name",name.getText().toString());
                                            intent.putExtra("postka",postka.getText().toString());
                                            intent.putExtra("dabh",dabh.getText().toString());
                                            startActivity(intent);
                                            finish();
                                        }
                                    });

                                    dialog.show();
                                }
                                else
                                {
                                    // registerText becomes visible with whatever text it already
                                    // holds. Its click handler picks the destination from that
                                    // text.
                                    startstudy.setText("审核未通过,请点击重新学习");
                                    registerText.setVisibility(View.VISIBLE);

                                }
                            }
                            else
                            {
                                startstudy.setText("学完待审核中");
                            }
                        }
                    } else {
                        // For any bmlx other than "0" the completion value is 180, not 240.
                        if (TimeAdapter.reached(peoplebean.getData().getTodayjf(), 180)) {
                            tv_one_card_money.setText("已完成");
                            startstudy.setText("已完成学习");
                        } else {
                            tv_one_card_money.setText(peoplebean.getData().getTodayjf());

                            if(!(peoplebean.getData().getImgurl()==null))
                            {
                                isflag="1";
                                startstudy.setText("开始学习");
                            }else {
                                isflag="0";
                                startstudy.setText("身份验证");
                            }

                        }
                        if(!peoplebean.getData().getSfxw().equals("0"))
                        {

                            if(!peoplebean.getData().getShzt().equals("0"))
                            {

                                if(peoplebean.getData().getShzt().equals("1"))
                                {
                                    // For this type a passed review shows tongguo but no booking
                                    // dialog. This label matches no branch of the startstudy
                                    // handler, so tapping the button does nothing.
                                    startstudy.setText("审核通过,请抓紧去窗口打印");
                                    tongguo.setVisibility(View.VISIBLE);
                                }
                                else
                                {
                                    startstudy.setText("审核未通过,请点击重新学习");
                                    registerText.setVisibility(View.VISIBLE);

                                }
                            }
                            else
                            {
                                startstudy.setText("学完待审核中");
                            }
                        }
                    }
                    // Persisted together with bmlx for other screens. getTimeList reads the field
                    // directly.
                    xy_id = peoplebean.getData().getXy_id();
                    PreferencesUtils.putString(getApplicationContext(),"xy_id",xy_id);
                    PreferencesUtils.putString(getApplicationContext(),"bmlx",bmlx);
                }
                else
                {
                   ToastUtil.show(MyselfActicity.this,peoplebean.getMsg());
                }
            }
        });
    }
    /**
     * Re-requests the profile after re-verification, with no progress dialog, and ignores errors
     * and completion. It refreshes the photo and labels using the same thresholds as getData. It
     * shows no booking dialog, leaves registerText and tongguo alone, and does not store xy_id or
     * bmlx in preferences, though it does update the bmlx field.
     */
    private void getPicData() {
        NetWorks.GetInfo(userid, new Subscriber<HttpPeoplebean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HttpPeoplebean peoplebean) {

                if(peoplebean.getCode().equals("1")) {
                    ImageLoader.getInstance().displayImage("http://onlinestudy.example:33110" + peoplebean.getData().getImgurl(), myimg);
                    // Set before the branches. The progress block below resets it to "0" when
                    // todayjf is below the threshold and imgurl is null.
                    isflag="1";

                    bmlx = peoplebean.getData().getBmlx();
                    if (bmlx.equals("0")) {
                        if (TimeAdapter.reached(peoplebean.getData().getTodayjf(), 240)) {
                            tv_one_card_money.setText("已完成");
                            startstudy.setText("今日已完成");
                        } else {
                            tv_one_card_money.setText(peoplebean.getData().getTodayjf());
                            if(!(peoplebean.getData().getImgurl()==null))
                            {
                                isflag="1";
                                startstudy.setText("开始学习");
                            }else {
                                isflag="0";
                                startstudy.setText("身份验证");
                            }

                        }

                        if(!peoplebean.getData().getSfxw().equals("0"))
                        {
                            if(!peoplebean.getData().getShzt().equals("0"))
                            {
                                if(peoplebean.getData().getShzt().equals("1"))
                                {
                                    // This shorter passed label matches no branch of the
                                    // startstudy click handler, so a tap does nothing until a
                                    // later getData replaces the label.
                                    startstudy.setText("审核通过");
                                }
                                else
                                {
                                    startstudy.setText("审核未通过,请点击重新学习");
                                }
                            }
                            else
                            {
                                startstudy.setText("学完待审核中");
                            }
                        }
                    } else {
                        if (TimeAdapter.reached(peoplebean.getData().getTodayjf(), 180)) {
                            tv_one_card_money.setText("已完成");
                            startstudy.setText("已完成学习");
                        } else {
                            tv_one_card_money.setText(peoplebean.getData().getTodayjf());
                            if(!(peoplebean.getData().getImgurl()==null))
                            {
                                isflag="1";
                                startstudy.setText("开始学习");
                            }else {
                                isflag="0";
                                startstudy.setText("身份验证");
                            }

                        }
                        if(!peoplebean.getData().getSfxw().equals("0"))
                        {
                            if(!peoplebean.getData().getShzt().equals("0"))
                            {
                                if(peoplebean.getData().getShzt().equals("1"))
                                {
                                    startstudy.setText("审核通过");
                                }
                                else
                                {
                                    startstudy.setText("审核未通过,请点击重新学习");
                                }
                            }
                            else
                            {
                                startstudy.setText("学完待审核中");
                            }
                        }
                    }
                }
                else
                {
                    ToastUtil.show(MyselfActicity.this,peoplebean.getMsg());
                }
            }
        });
    }
    /**
     * Fetches the study-time list for xy_id and swaps it into the adapter. Failures and non-"1"
     * codes leave the current list on screen.
     */
    private void getTimeList() {
        NetWorks.GetTimeList(xy_id, new Subscriber<HttpTime>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HttpTime httpTime) {
                if(httpTime.getCode().equals("1"))
                {
                    // Clears the list the adapter was built over, then moves the field to the
                    // server's list.
                    timebeanList.clear();
                    timebeanList = httpTime.getData();
                    // setList hands the new list to the adapter, and notifyDataSetChanged redraws
                    // timelist with it.
                    timeAdapter.setList(timebeanList);
                    timeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Runs once from onCreate after injection. It sets the title, writes "baoming" as "true" to
     * preferences, measures the screen width, attaches the adapter, and installs click handlers on
     * startstudy, myimglay and registerText.
     */
    private void initView() {
        topHeadTitile.setText("学习记录");
        PreferencesUtils.putString(getApplicationContext(), "baoming","true");
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        timeAdapter = new TimeAdapter(this, timebeanList);
        timelist.setAdapter(timeAdapter);
        // Dispatches only on the button's current text, as set by getData or getPicData. Any label
        // not listed here makes the tap a no-op.
        startstudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (startstudy.getText().equals("身份验证")) {
                    Intent intent = new Intent(MyselfActicity.this, TestCamaActivity.class);
                    // Request code 100 is the one onActivityResult checks before refreshing
                    // through getPicData.
                    startActivityForResult(intent, 100);
                }
                else if(startstudy.getText().equals("开始学习")) {
                    Intent intent = new Intent(MyselfActicity.this, VodiosActicity.class);
                    startActivity(intent);
                }
                else if(startstudy.getText().equals("审核通过,请点击继续预约线下3天学习"))
                {
                    Intent intent = new Intent(MyselfActicity.this, SixInfoActivity.class);
                    intent.putExtra("studytype", "2");
                    intent.putExtra("name",name.getText().toString());
                    intent.putExtra("postka",postka.getText().toString());
                    intent.putExtra("dabh",dabh.getText().toString());
                    startActivity(intent);
                    finish();
                }
                else if(startstudy.getText().equals("审核未通过,请点击重新学习"))
                {
                   Intent intent = new Intent(MyselfActicity.this, OnlineMainActicity.class);
                    // bmlx is set only by a successful profile response, and this label appears
                    // only after one. Example: bmlx "0" sends "threedays", and "1" sends
                    // "threeours".
                    if (bmlx.equals("0")) {
                        intent.putExtra("types", "threedays");
                    } else {
                        intent.putExtra("types", "threeours");
                    }
                    startActivity(intent);
                    finish();

                }

            }
        });
        myimglay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-verification is offered only after a photo exists. "Yes" launches
                // TestCamaActivity with the same request code 100 as the startstudy path.
                if(isflag.equals("1")) {
                    final CustomDialog dialog = new CustomDialog(MyselfActicity.this, screenWidth);
                    dialog.setlinecolor();
                    dialog.setTitle("重新验证");
                    dialog.setContentboolean(true);
                    dialog.setDetial("是否要重新验证身份？");
                    dialog.setLeftText("是");
                    dialog.setRightText("否");
                    dialog.setLeftOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(MyselfActicity.this, TestCamaActivity.class);
                            startActivityForResult(intent, 100);
                            dialog.dismiss();
                        }
                    });
                    dialog.setRightOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                else {
                    ToastUtil.show(MyselfActicity.this,"您还没有身份验证,请先进行身份验证！");
                }


            }
        });
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Text equal to the restart label opens OnlineMainActicity with the same "types"
                // choice as above. Any other text, including "预约" set in getData, opens
                // SixInfoActivity with the booking extras. Both paths finish this activity.
                if(registerText.getText().equals("重新学习"))
                {
                    intent = new Intent(MyselfActicity.this, OnlineMainActicity.class);
                    if (bmlx.equals("0")) {
                        intent.putExtra("types", "threedays");
                    } else {
                        intent.putExtra("types", "threeours");
                    }
                }
                else {
                    intent = new Intent(MyselfActicity.this, SixInfoActivity.class);
                    intent.putExtra("studytype", "2");
                    intent.putExtra("name",name.getText().toString());
                    intent.putExtra("postka",postka.getText().toString());
                    intent.putExtra("dabh",dabh.getText().toString());
                }
                startActivity(intent);
                finish();

            }
        });
    }

    /**
     * The injector also attaches this method to the back button through its debounced listener.
     */
    @OnClick(R.id.ibtn_title_left)
    public void goBack(View v) {
        finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return from request 100 refreshes the screen. A cancelled verification
        // changes nothing, and onResume's getData still runs afterwards.
        if (resultCode == RESULT_OK && requestCode == 100) {
            getPicData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
