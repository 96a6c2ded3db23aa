/*
 * Looks up one motor vehicle's details and shows them. initView copies the hphm, hpzl and clsbdh
 * extras into a MotorInfoBody, shows a loading dialog and calls queryMotorInfo. queryMotorInfo
 * sends the request on an IO thread and handles the reply on the main thread. The reply handler
 * dismisses the dialog, then takes one of three paths. It fills the labels from the first result,
 * or hides the info block with a no-data toast, or toasts the reason the server sent. Without
 * extras no request is made and only the title is set.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.solbedex.java.itraffic.views.mvp.model.body.MotorInfoBody;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.MotorInfoDetailRespond;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MotorVehicleInfoDetailActivity extends BaseActivity {
    @InjectView(R.id.tv_add_vehicle_num_type) TextView tvVehicleType;
    @InjectView(R.id.tv_add_vehicle_num) TextView getTvVehicleNum;
    @InjectView(R.id.tv_add_vehicle_owner) TextView tvVehicleOwner;
    @InjectView(R.id.tv_add_vehicle_unusual_date) TextView getTvVehicleUnusualDate;
    @InjectView(R.id.tv_add_vehicle_status) TextView getTvVehicleStatus;
    @InjectView(R.id.layout_info) LinearLayout layoutInfo;
    @InjectView(R.id.title_text) TextView tvTitle;

    /**
     * The observer in queryMotorInfo dismisses this dialog, so that method relies on initDialog
     * having run first, as initView arranges.
     */
    private ProgressDialog dialogprogress;
    private MotorInfoBody body;

    @OnClick(R.id.ibtn_title_left)
    public void goBack(){
        finish();
    }

    /**
     * A tap outside the dialog does not close it; the query's onNext and onError callbacks dismiss
     * it.
     */
    public void initDialog() {
        dialogprogress = new ProgressDialog(this, R.style.personal_dialog);// 创建自定义样式dialog
        dialogprogress.setCanceledOnTouchOutside(false);
        dialogprogress.setTextView("正在加载");
        dialogprogress.getWindow().setGravity(Gravity.CENTER);// 设置窗口显示位置
        dialogprogress.show();// 显示对话框
    }

    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // The body is created even without extras, but it is only filled and sent when extras
        // exist.
        body = new MotorInfoBody();
        if (null != bundle){
            String hphm = bundle.getString("hphm");
            String hpzl = bundle.getString("hpzl");
            String clsbdh = bundle.getString("clsbdh");
            body.setClsbdh(clsbdh);
            body.setHphm(hphm);
            body.setHpzl(hpzl);
            initDialog();
            queryMotorInfo(body);
        }
        tvTitle.setText("机动车信息");
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motor_vehicle_detail);
        ButterKnife.inject(this);
        initView();
    }

    public void queryMotorInfo(MotorInfoBody body){
        // The request runs on the IO scheduler, and results are delivered on the main thread,
        // where the views can be touched. If no reply arrives within 10 minutes, timeout ends the
        // stream with an error and onError runs.
        ApiFactory.getITrafficApi6to1().motorInfoDetail(body).subscribeOn(Schedulers.io())
                .timeout(10L, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MotorInfoDetailRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures and the timeout both land here. The dialog is closed
                        // and a generic try-later toast is shown.
                        dialogprogress.dismiss();
                        ToastUtil.show(MotorVehicleInfoDetailActivity.this,
                                "系统异常，请稍后。");
                    }

                    @Override
                    public void onNext(MotorInfoDetailRespond respond) {
                        dialogprogress.dismiss();
                        // Only an exact, case-sensitive SUCCESS status is shown. Any other status
                        // toasts the reason text that came back.
                        if (respond.getStatus().equals("SUCCESS")){
                            List<MotorInfoDetailRespond.ResultBean> result = respond.getResult();
                            if (result != null && result.size() > 0){
                                layoutInfo.setVisibility(View.VISIBLE);
                                // Only the first result is displayed, even when the list holds
                                // more.
                                MotorInfoDetailRespond.ResultBean resultBean = result.get(0);
                                if (null != resultBean){
                                    String hpzl = resultBean.getHpzl();
                                    // Type code "01" shows the large-vehicle label. Every other
                                    // code, null included, shows the small-vehicle label.
                                    if("01".equals(hpzl)){
                                        tvVehicleType.setText("大型汽车");
                                    }else{
                                        tvVehicleType.setText("小型汽车");
                                    }
                                    getTvVehicleNum.setText(resultBean.getHphm());
                                    tvVehicleOwner.setText(resultBean.getSyr());
                                    getTvVehicleStatus.setText(resultBean.getZt());
                                    // yxqz is taken as epoch milliseconds and formatted as
                                    // year-month-day in the device's default time zone. For
                                    // example, 86400000 becomes 1970-01-02 in UTC.
                                    long date = resultBean.getYxqz();
                                    String yearValidity = new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(date));
                                    getTvVehicleUnusualDate.setText(yearValidity);

                                }
                            }else{
                                // An empty or null result list hides the info block and shows a
                                // no-data toast instead.
                                layoutInfo.setVisibility(View.GONE);
                                ToastUtil.show(MotorVehicleInfoDetailActivity.this,
                                        "没有查到相关信息。");
                            }

                        }else{
                            ToastUtil.show(MotorVehicleInfoDetailActivity.this,
                                    respond.getReason());
                        }

                    }
                });
    }

}
