/*
 * Shows a user's inspection-booking summary and leads to booking, current orders and order
 * history. onCreate binds the views, initView reads the plate type from the launching intent and
 * sets the click handlers, and getDate then requests the credit score, open booking count and next
 * inspection date and fills the views. The handlers that gate navigation read integral and
 * reservation. These start at "0" and change only on a successful reply, so taps made before the
 * reply arrives are refused. A progress dialog is shown before the request and dismissed in
 * onCompleted or onError.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.Constants;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;

public class MainbookingCar extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView topHeadTitile;//头部文字
    @InjectView(R.id.rayuyue)
    RelativeLayout rayuyue;//即刻预约
    @InjectView(R.id.dingdan)
    RelativeLayout dingdan;//我的订单
    @InjectView(R.id.lishidingdan)
    RelativeLayout lishidingdan;//历史订单
    @InjectView(R.id.jifen)
    TextView jifen;//积分
    @InjectView(R.id.yuyuestate)
    TextView yuyuestate;//是否可以预约
    @InjectView(R.id.mundingdan)
    TextView mundingdan;//可用订单数
    @InjectView(R.id.chepaihao)
    TextView chepaihao;//车牌号
    @InjectView(R.id.nexttime)
    TextView nexttime;//下次审车时间
    /**
     * Credit score from the server, kept as a string and parsed on each use, so it must hold a
     * decimal integer.
     */
    private String integral = "0";
    private CustomProgress progressDialog;//数据请求时候提示框
    private String plate_type;//传递过来的车型类别
    /**
     * Open booking count from the server, also a decimal integer string; "0" means the user has no
     * current orders.
     */
    private String  reservation = "0";//可预约数

    /**
     * The request sends the user id, plate number and plate_type, so initView must have set
     * plate_type before this runs.
     */
    private void getDate() {

        progressDialogShow();
        NetWorks.GetJF(subscription, Constants.UserId, Constants.CarNo,plate_type, new Observer<JsonObject>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }
            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtils.show(MainbookingCar.this, "数据加载失败，请稍后重试");
            }

            @Override
            public void onNext(JsonObject object) {
                if (object != null && object.toString() != "") {
                    try {
                        JSONObject jobbers = null;
                        jobbers = new JSONObject(object.toString());

                        // Expected shape is
                        // {"code","msg","data":{"integral","reservationNum","yxqz"}}. Code is
                        // checked before the data fields are read.
                        String code = jobbers.get("code").toString();   //返回码
                        String description = jobbers.get("msg").toString(); //提示信息
                        // Any code other than "1" shows the server message and returns, leaving
                        // integral, reservation and the views as they were.
                        if (!code.equals("1")) {
                            ToastUtils.show(MainbookingCar.this, description);
                            return;
                        }
                        String result = jobbers.get("data").toString();    //返回的数据

                        JSONObject resultMeta = null;
                        resultMeta = new JSONObject(result);

                        integral = resultMeta.get("integral").toString();  //信用积分
                        reservation = resultMeta.get("reservationNum").toString();  //当前可预约数量
                        mundingdan.setText(reservation);

                        // The next inspection date is written to the static Constants.yxqz as well
                        // as shown in nexttime.
                        Constants.yxqz = resultMeta.get("yxqz").toString();
                        nexttime.setText("下次审车时间:"+resultMeta.get("yxqz").toString());

                        // A positive count hides the book-now entry: reservationNum "2" hides it,
                        // and "0" shows it.
                        if(Integer.parseInt(reservation)>0){
                            rayuyue.setVisibility(View.GONE);
                        }else{

                            rayuyue.setVisibility(View.VISIBLE);
                        }
                        if(code.equals("1")){
                            // Scores above 80 allow booking. "81" gives blue score text and the
                            // bookable label, while "80" or less gives red text and the
                            // insufficient-score label.
                            if (Integer.parseInt(integral) > 80) {
                                jifen.setTextColor(Color.rgb(44, 102, 168));
                                jifen.setText(integral);
                                yuyuestate.setTextColor(Color.WHITE);
                                yuyuestate.setText("可预约");
                            }else{
                                jifen.setTextColor(Color.RED);
                                jifen.setText(integral);
                                yuyuestate.setText("信誉分不足");
                            }
                        }else{
                            ToastUtils.show(MainbookingCar.this, description);
                            }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.show(MainbookingCar.this, "数据加载失败，请稍后重试");
                    }

                }
            }
        });

    }

    private void initView() {
        topHeadTitile.setText("预约审车");
        Intent intent_type = getIntent();
        // This must run before getDate, which sends the value with the request; it is null when
        // the intent has no "type" extra.
        plate_type = intent_type.getStringExtra("type");
        chepaihao.setText(Constants.CarNo);
        rayuyue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Uses the same over-80 rule as the score display, so with the initial "0" the tap
                // is refused until data arrives.
                if (Integer.parseInt(integral) > 80) {

                    Intent intent = new Intent(MainbookingCar.this, XieyiActivity.class);
                    startActivity(intent);
                }else{
                    ToastUtil.show(MainbookingCar.this, "对不起,您的信誉分不足，不能进行预约！");
                }

            }
        });
        dingdan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only a count of exactly 0 blocks opening the order list.
                if(Integer.parseInt(reservation)==0){
                    ToastUtil.show(MainbookingCar.this, "目前您没有预约订单");
                }else{

                    Intent intent = new Intent(MainbookingCar.this, MyorderActivity.class);
                    startActivity(intent);
                }
            }
        });
        lishidingdan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainbookingCar.this, LishiorderActivity.class);
                startActivity(intent);
            }
        });
    }


    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the layout must be set before ButterKnife.inject can find views, and
        // the views must be bound before initView writes to them.
        setContentView(R.layout.mainbookingcar);
        ButterKnife.inject(this);
        initView();
        getDate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records an analytics event every time the screen comes to the foreground, not only when
        // it is created.
        MobclickAgent.onEvent(this,"shenche");
    }

    @Override
    public void progressDialogHide() {
        // Needs progressDialogShow to have run first, because progressDialog is null until then.
        progressDialog.dismiss();
    }

    @Override
    public void progressDialogShow() {
        // Each call creates a new dialog and replaces the reference, so only the most recent
        // dialog can be dismissed through it.
        progressDialog = CustomProgress.show(this, "", true, null);
    }
}
