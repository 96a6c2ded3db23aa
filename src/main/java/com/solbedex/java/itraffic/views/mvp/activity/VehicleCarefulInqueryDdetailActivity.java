/*
 * Queries a vehicle's inspection record from a remote API and shows the result. onCreate sets the
 * layout, binds views with ButterKnife and calls initView. initView copies the hpzl, hphm and
 * clsbdh extras of the launching intent into a query body, shows a loading dialog and starts the
 * request; without extras only the title is set. The request runs on an IO thread and its result
 * arrives on the main thread, where the dialog is dismissed and the first returned record fills
 * the info views. onDestroy unsubscribes so no callback reaches the views after the screen is
 * gone.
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
import com.solbedex.java.itraffic.utils.TimeUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.solbedex.java.itraffic.views.mvp.model.body.VehicleQueryInfoBody;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.VehicleQueryInfoRespond;

import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VehicleCarefulInqueryDdetailActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.tvResult)
    TextView tvResult;
    @InjectView(R.id.layout_info)
    LinearLayout layoutInfo;
    @InjectView(R.id.tv_driver_license_type)
    TextView tvDriverLicenseType;
    @InjectView(R.id.tv_driver_license_detail_number)
    TextView tvDriverLicenseNumber;
    @InjectView(R.id.tv_driver_license_name)
    TextView tvDriverLicenseName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_query_ns);
        ButterKnife.inject(this);
        initView();
    }

    /**
     * Created by initDialog just before the request starts, which both onNext and onError rely on
     * when they dismiss it.
     */
    private ProgressDialog dialogprogress;
    /**
     * Kept so onDestroy can cancel the request; stays null when no extras were passed.
     */
    private Subscription subscription;
    public void initDialog() {
        dialogprogress = new ProgressDialog(this, R.style.personal_dialog);
        dialogprogress.setCanceledOnTouchOutside(false);
        dialogprogress.setTextView("正在加载");
        dialogprogress.getWindow().setGravity(Gravity.CENTER);
        dialogprogress.show();
    }

    public void initView() {
        Bundle bundle = this.getIntent().getExtras();
        VehicleQueryInfoBody queryInfoBody = new VehicleQueryInfoBody();
        if (bundle != null) {
            String hpLx = bundle.getString("hpzl");
            String hpHm = bundle.getString("hphm");
            String fdjh = bundle.getString("clsbdh");
            queryInfoBody.setHpzl(hpLx);
            queryInfoBody.setHphm(hpHm);
            queryInfoBody.setFdjh(fdjh);
            initDialog();
            vehicleCarefulInquery(queryInfoBody);
        }
        tvTitle.setText("车辆年审查询");
    }

    public void vehicleCarefulInquery(VehicleQueryInfoBody vehicleQueryInfoBody) {
        // A request with no answer after 10 minutes fails with a timeout, which reaches onError
        // like any other error the request raises.
        subscription = ApiFactory.getITrafficApi6to1()
                .queryVehicleInfo(vehicleQueryInfoBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(10L, TimeUnit.MINUTES)
                .subscribe(new Observer<VehicleQueryInfoRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogprogress.dismiss();
                        ToastUtils.show(VehicleCarefulInqueryDdetailActivity.this, "系统异常，请稍后重试");
                    }

                    @Override
                    public void onNext(VehicleQueryInfoRespond vehicleQueryInfoRespond) {
                        dialogprogress.dismiss();
                        // A status other than SUCCESS shows a generic error toast; SUCCESS with a
                        // null or empty result list counts as not found, and with several records
                        // only the first is shown.
                        if (vehicleQueryInfoRespond.getStatus().equals("SUCCESS")) {
                            // 结果为空时按未查到处理
                            VehicleQueryInfoRespond.ResultBean resultBean = null;
                            if (vehicleQueryInfoRespond.getResult() != null && !vehicleQueryInfoRespond.getResult().isEmpty()) {
                                resultBean = vehicleQueryInfoRespond.getResult().get(0);
                            }
                            if (resultBean != null) {
                                // The info layout becomes visible only here, when a record exists.
                                layoutInfo.setVisibility(View.VISIBLE);
                                // The getYxqz value is formatted by TimeUtils with
                                // DATE_FORMAT_DATE and shown with 前 appended.
                                String nsData = TimeUtils.getTime(resultBean.getYxqz(), TimeUtils.DATE_FORMAT_DATE);
                                tvResult.setText(nsData + "前");
                                tvDriverLicenseName.setText(resultBean.getSyr());
                                tvDriverLicenseNumber.setText(resultBean.getSfzmhm());
                                tvDriverLicenseType.setText(resultBean.getCllx());
                            } else
                                ToastUtil.show(VehicleCarefulInqueryDdetailActivity.this, "暂没有查到相关信息");
                        } else
                            ToastUtil.show(VehicleCarefulInqueryDdetailActivity.this, "系统异常");

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Null when no request was started; unsubscribing keeps onNext and onError from running
        // after the activity is destroyed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack() {
        finish();
    }

}
