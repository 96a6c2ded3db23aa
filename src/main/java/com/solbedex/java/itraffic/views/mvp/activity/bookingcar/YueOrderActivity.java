/*
 * Confirms a booking. It shows the slot chosen on the previous screen and the car number, checks
 * the phone number entered, then posts the order. initView reads the entry bean, the slot id and
 * the display time from the Intent. getDate sends them with the car number, user id and phone. On
 * a success code it also calls addJF, then opens the order list and closes itself.
 * progressDialogShow and progressDialogHide share the progress dialog field, so show has to run
 * before hide.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.Constants;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class YueOrderActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.updatetime)
    TextView updatetime;
    @InjectView(R.id.btn_confirm_order)
    Button btnConfirmOrder;
    @InjectView(R.id.tv_order_time)
    TextView tvOrderTime;
    @InjectView(R.id.carno)
    TextView carno;
    @InjectView(R.id.et_phone)
    EditText etPhone;
    private Statebean bean;
    private String id;
    private String time;
    /**
     * Set only by progressDialogShow and dismissed by progressDialogHide.
     */
    private CustomProgress progressDialog;

    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    @Override
    public void progressDialogHide() {
        // Needs progressDialogShow to have run first, because the field starts out null.
        progressDialog.dismiss();
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before injection so ButterKnife can find the views, and injection
        // must come before initView, which uses them.
        setContentView(R.layout.timeorder);
        ButterKnife.inject(this);
        initView();
    }

    /**
     * 加签到积分
     */
    private void addJF(){
        // Every callback is empty, so the outcome of this request has no effect on the order flow.
        NetWorks.addqiandao(PreferencesUtils.getString(YueOrderActivity.this, "username"), "8002", new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(JsonObject object) {

            }
        });
    }
    private void getDate() {
        progressDialogShow();
        // bean must have come in through the Intent or this throws. The dialog shown above is
        // hidden in onCompleted or onError.
        NetWorks.AddOrder(subscription, bean.getId_(), time, id, Constants.CarNo, Constants.UserId, etPhone.getText().toString(), new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(YueOrderActivity.this, "预约失败");
            }

            @Override
            public void onNext(JsonObject object) {
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    // getString throws if "code" or "msg" is missing. The catch below then
                    // shows a toast, with no navigation.
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    // Only code "1" counts as success. Any other code shows the server's msg and
                    // keeps the screen open for another try.
                    if(code.equals("1")){
                        addJF();

                        Intent intent = new Intent(YueOrderActivity.this, MyorderActivity.class);
                        startActivity(intent);
                        // finish drops this screen, so going back from the order list does not
                        // return to it.
                        finish();
                    }else {
                        ToastUtil.show(YueOrderActivity.this,msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.show(YueOrderActivity.this, "预约失败");
                }
            }
        });
    }

    private void initView() {
        // All three extras come from the time list screen: id is the slot's id_, time is the date
        // plus the slot time, and bean is the entry.
        id = getIntent().getStringExtra("id");
        bean = (Statebean) getIntent().getSerializableExtra("bean");
        time = getIntent().getStringExtra("time");
        tvOrderTime.setText(time);
        carno.setText("车牌号码:" + Constants.CarNo);
        topHeadTitile.setText("预约时间");
        // Tapping updatetime just closes this screen and returns to the previous one.
        updatetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnConfirmOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is sent only when StringUtils accepts the number. Otherwise a toast is
                // shown and no request is made.
                if (StringUtils.isMobileNO(etPhone.getText().toString())) {
                    getDate();
                }else {
                    ToastUtil.show(YueOrderActivity.this,"手机号码不正确");
                }
            }
        });
    }
}
