/*
 * Collects a plate number, plate type and engine number, checks them, and opens the detail screen
 * with them. onCreate sets the layout, binds the views and then calls initView, which fills the
 * title and region prefix and registers this activity as the spinner's selection listener.
 * onItemSelected keeps the type field in step with the spinner. onCarQuery validates the two text
 * fields in order, stops at the first failure with a toast, and on success passes type, plate and
 * engine number as extras. The engine help overlay is shown by the tip icon and hidden by its
 * cancel icon or by a tap on the overlay itself.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

/**
 * 车辆年审查询
 */

public class VehicleCarefulInquryActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    public static String TAG = VehicleCarefulInquryActivity.class.getSimpleName();  // 日志tag
    @InjectView(R.id.title_text)
    TextView tvTitle;  // 界面标题
    @InjectView(R.id.tv_add_vehicle_belong_key)
    TextView tvAddVehicleBelongKey;  // 所属地域
    @InjectView(R.id.et_add_vehicle_num)
    EditText etAddVehicleNum;  // 车辆牌照号码
    @InjectView(R.id.spinner)
    Spinner spinner;  // 车牌种类
    @InjectView(R.id.et_add_vehicle_engine_num)
    EditText etAddVehicleEngineNum;  // 车辆发动机号
    @InjectView(R.id.layout_add_car_engine_help_tip)
    View layoutAddCarEngineHelpTip;  // 发动机提示布局
    /**
     * Plate-type code sent as the "hpzl" extra. It starts at "01" to match spinner position 0
     * before any selection callback arrives.
     */
    private String type = "01";

    @OnClick(R.id.ibtn_title_left)
    public void goBack() {
        finish();
    }

    /**
     * Must run after ButterKnife.inject, since every field used here is null until then.
     */
    public void initView() {
        tvTitle.setText("车辆年审查询");
        // This prefix is not sent with the query. It is only prepended to the plate when checking
        // the full format.
        tvAddVehicleBelongKey.setText("鲁");
        spinner.setOnItemSelectedListener(this);
    }

    @OnClick(R.id.iv_add_vehicle_engine_tip_detail_cancel)
    public void ivAddVehicleEngineTipDetailCancelOnClick() {
        layoutAddCarEngineHelpTip.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_add_car_engine_help_tip)
    public void layoutAddCarEngineHelpTipOnclick() {
        layoutAddCarEngineHelpTip.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_driver_license_add)
    public void onCarQuery() {
        // Trimmed and upper-cased, so " ab123c " becomes "AB123C" before the letter check and
        // before it is sent.
        String vehicleNum = etAddVehicleNum.getText().toString().trim().toUpperCase();
        Log.e(TAG, "车牌号码：：" + vehicleNum);
        if (StringUtils.isEmpty(vehicleNum)) {
            ToastUtils.show(this, AppRes.getString(R.string.addvehicle_vehicle_num_format_error_empty));
            return;
        }
        // The plate must start with a Latin capital. After upper-casing, a leading "b" passes as
        // "B", while a digit or any other character is rejected here.
        char c = vehicleNum.charAt(0);
        if (c < 'A' || c > 'Z') {
            ToastUtils.show(this, AppRes.getString(R.string.addvehicle_vehicle_num_format_error_first_letter));
            return;
        }
        // The full-format check runs on the region prefix followed by the plate, e.g. the prefix
        // plus "AB123C". The rule itself is in StringUtils.isVehicleNO.
        if (!StringUtils.isVehicleNO(tvAddVehicleBelongKey.getText().toString() + vehicleNum)) {
            ToastUtils.show(this, AppRes.getString(R.string.addvehicle_vehicle_num_format_error));
            return;
        }
        String vehicleEngineNum = etAddVehicleEngineNum.getText().toString().trim().toUpperCase();
        if (StringUtils.isEmpty(vehicleEngineNum)) {
            ToastUtils.show(this, AppRes.getString(R.string.addvehicle_engine_num_format_error_empty));
            return;
        }
        // The minimum engine-number length comes from an integer resource, so it can change
        // without touching this code.
        if (StringUtils.length(vehicleEngineNum) < AppRes.getInt(R.integer.add_vehicle_min_vehicle_engine_number_length)) {
            ToastUtils.show(this, AppRes.getString(R.string.addvehicle_engine_num_too_short));
            return;
        }

        // The keys "hpzl", "hphm" and "clsbdh" carry type, plate and engine number, and the detail
        // activity has to read these same keys to get them.
        Intent intent = new Intent(this, VehicleCarefulInqueryDdetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("hpzl", type);
        bundle.putString("hphm", vehicleNum);
        bundle.putString("clsbdh", vehicleEngineNum);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_careful_inqury);
        // Binding has to come before initView, which dereferences the injected fields.
        ButterKnife.inject(this);
        initView();
    }

    @OnClick(R.id.iv_engine_tip)
    public void onEngineHelpTip() {
        layoutAddCarEngineHelpTip.setVisibility(View.VISIBLE);
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
        // Maps spinner positions 0 to 3 onto the codes "01" to "04". Any other position leaves the
        // previous code in place.
        if (position == 0){
            type = "01";
        }else if (position ==1){
            type = "02";
        }else if (position == 2){
            type = "03";
        }else if (position ==3){
            type = "04";
        }

    }

    /**
     * Left empty, so when nothing is selected the last chosen code is kept.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
