/*
 * Shows one vehicle picked from the ranking screen. The "title" extra becomes the header text, and
 * the "id" extra is sent to queryIllegalVehicleInfoById. onCreate sets the layout, injects the
 * views, and then calls initView, which reads the extras and starts the request. On a "SUCCESS"
 * status, setData writes the plate, owner and violation count into the injected TextViews.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.NetUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.IllegalVehicleDetail;
import com.solbedex.java.itraffic.views.mvp.model.respond.IllegalVehicleInfoByIdRespond;

import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IllegalVehicleDetailActivity extends BaseActivity {
    //顶部标题
    @InjectView(R.id.title_text)
    TextView textViewTitle;
    //车牌号
    @InjectView(R.id.tv_vehicle_number)
    TextView tvVehicleNumber;
    //车辆所有人
    @InjectView(R.id.tv_illegal_owner)
    TextView tvIllegalOwner;
    //违法车辆排行详情：违法次数显示
    @InjectView(R.id.tv_illegal_count)
    TextView tvIllegalCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_illegal_vehicle_detail);
        // Must come before initView, because the TextView fields are null until injection fills
        // them from the layout.
        ButterKnife.inject(this);
        initView();
    }

    //返回上个页面
    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }

    //初始化顶部标题并请求数据
    public void initView() {
        // Starts as "" so that, when there are no extras, the header stays empty and no request is
        // made.
        String title = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");

            // A missing id falls back to 0, and 0 is still sent to the server.
            int id = bundle.getInt("id", 0);
            requestData(id);
        }

        // Titles longer than 10 characters are cut to their first 9 characters plus "...".
        // Example: a 12-character title becomes 9 characters and "...", 12 in total; a
        // 10-character title is shown as it is.
        if (title.length() > 10) {
            title = title.substring(0, 9) + "...";
        }

        textViewTitle.setText(title);
    }

    /**
     * 通过ID请求服务器
     * @param id ID
     */
    private void requestData(int id) {

        // Offline, the method returns silently: no toast appears and the fields keep their layout
        // text.
        if (!NetUtils.isNetworkAvailiable(this)) {
            return;
        }

        // The request runs on the io scheduler with an 8-second timeout, and its results come back
        // on the main thread so setData can update the views. No progress dialog is shown here.
        ApiFactory.getITrafficApi().queryIllegalVehicleInfoById(id).subscribeOn(Schedulers.io())
                .timeout(8, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IllegalVehicleInfoByIdRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.e("", String.valueOf(e.getMessage()), e);
                        Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast
                                .LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(IllegalVehicleInfoByIdRespond illegalVehicleRespond) {

                        // Only the exact status "SUCCESS" reaches setData; any other status shows
                        // the error toast.
                        if (StringUtils.isEquals(illegalVehicleRespond.getStatus(), "SUCCESS")) {

                            setData(illegalVehicleRespond.getResult());
                        }else {
                            Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 显示数据
     * @param illegalVehicleDetail
     */
    private void setData(IllegalVehicleDetail illegalVehicleDetail) {

        // Each field is written only when its value is non-empty, so a missing value leaves that
        // view's existing text in place.
        if (illegalVehicleDetail != null) {
            if (!StringUtils.isEmpty(illegalVehicleDetail.getVehiclePlate())) {
                tvVehicleNumber.setText(illegalVehicleDetail.getVehiclePlate());
            }

            if (!StringUtils.isEmpty(illegalVehicleDetail.getVehicleOwner())) {
                tvIllegalOwner.setText(illegalVehicleDetail.getVehicleOwner());
            }

            if (!StringUtils.isEmpty(illegalVehicleDetail.getIllegalNumber())) {
                tvIllegalCount.setText(illegalVehicleDetail.getIllegalNumber());
            }
        }
    }
}
