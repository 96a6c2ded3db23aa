/*
 * Shows a form for looking up a motor vehicle. The user picks a plate type and a belong-key prefix
 * from overlays, types the plate number, engine number and an image code, then taps next.
 * ButterKnife.inject in onCreate fills the view fields and click bindings, after which initView
 * sets defaults and draws the first code image. onCarQuery checks the inputs in a fixed order;
 * only when all pass does it call verifyCode, which compares the typed code with realCode and
 * starts MotorVehicleInfoDetailActivity. The overlays are plain views switched between VISIBLE and
 * GONE.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.utils.RadomCodeUtil;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

/**
 * 机动车信息查询
 */
public class MotorVehicleInfoActivity extends BaseActivity {
    public static String TAG = MotorVehicleInfoActivity.class.getSimpleName();

    @InjectView(R.id.layout_add_vehicle_type)
    View layoutAddCarType;
    @InjectView(R.id.tv_add_vehicle_num_type)
    TextView tvAddVehicleNumType;
    @InjectView(R.id.tv_add_vehicle_belong_key)
    TextView tvAddVehicleBelongKey;
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.iv_showCode)
    ImageView ivShowCode;
    @InjectView(R.id.et_identify_code)
    EditText editTextCode;
    @InjectView(R.id.et_add_vehicle_num)
    EditText etAddVehicleNum;
    @InjectView(R.id.et_add_vehicle_engine_num)
    EditText etAddVehicleEngineNum;
    @InjectView(R.id.layout_select_vehicle_number_type)
    View layoutSelectVehicleNumberType;
    @InjectView(R.id.layout_select_belong_key_detail)
    View layoutSelectBelongKeyDetail;
    @InjectView(R.id.layout_add_car_engine_help_tip)
    View layoutAddCarEngineHelpTip;
    /**
     * realCode holds the lowercased code for the image on screen. initView and showCode both
     * redraw the bitmap and then reread the code, so the two stay in step.
     */
    private String realCode;
    /**
     * number and engineNum are filled by onCarQuery and read by verifyCode, so verifyCode relies
     * on onCarQuery having run first.
     */
    private String number;
    private String engineNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motor_vehicle_info);
        // inject must follow setContentView so that the required-view lookups find the layout. It
        // must also come before initView, which writes to the injected fields.
        ButterKnife.inject(this);
        initView();
    }

    public void initView() {
        tvTitle.setText("机动车信息");
        setViewDefaultValue();

        ivShowCode.setImageBitmap(RadomCodeUtil.getInstance().createBitmap());
        // Lowercasing here and lowercasing the typed text in verifyCode makes the comparison
        // ignore case.
        realCode = RadomCodeUtil.getInstance().getCode().toLowerCase();
    }

    /**
     * 设置默认值
     */
    private void setViewDefaultValue() {
        tvAddVehicleNumType.setText("小型汽车");
        // The tag is set together with the default label. Choosing a type later replaces both at
        // once.
        tvAddVehicleNumType.setTag("02");
        tvAddVehicleBelongKey.setText("鲁");
    }

    /**
     * 返回
     */
    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    @OnClick({R.id.iv_showCode, R.id.iv_refresh})
    public void showCode() {
        ivShowCode.setImageBitmap(RadomCodeUtil.getInstance().createBitmap());
        realCode = RadomCodeUtil.getInstance().getCode().toLowerCase();
    }

    /**
     * 选择号牌种类
     */
    @OnClick({R.id.tv_add_vehicle_num_type, R.id.iv_add_vehicle_num_type_arrow_right})
    public void onAddcarNumberType(View view) {
        layoutSelectVehicleNumberType.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_add_vehicle_belong_key, R.id.iv_add_vehicle_belong_key_icon})
    public void onAddCarBelong() {
        layoutSelectBelongKeyDetail.setVisibility(View.VISIBLE);
    }

    /**
     * 下一步
     */
    @OnClick(R.id.btn_next)
    public void onCarQuery() {
        // Example: a typed " ab12c3 " becomes "AB12C3", so the first-letter check below sees 'A'
        // and passes.
        number = etAddVehicleNum.getText().toString().trim().toUpperCase();
        Log.e(TAG, "车牌号码：：" + number);

        String errorString = "";
        if (StringUtils.isEmpty(number)) {
            errorString = AppRes.getString(R.string.addvehicle_vehicle_num_format_error_empty);
        } else {
            char c = number.charAt(0);
            // The range check is on ASCII A–Z after uppercasing, so a first character that is a
            // digit or non-Latin fails.
            if (c < 'A' || c > 'Z') {//首字母必须为大写字母
                errorString = AppRes.getString(R.string.addvehicle_vehicle_num_format_error_first_letter);
            } else if (!StringUtils.isVehicleNO(tvAddVehicleBelongKey.getText().toString() + number)) {
                errorString = AppRes.getString(R.string.addvehicle_vehicle_num_format_error);
            } else if (StringUtils.isEmpty(engineNum = etAddVehicleEngineNum.getText().toString().trim())) {
                errorString = AppRes.getString(R.string.traffic_identify_error_empty);
            } else if (StringUtils.length(engineNum) < AppRes.getInt(R.integer.sbdh_length)) {
                errorString = AppRes.getString(R.string.traffic_identify_too_short);
            } else {
                verifyCode();
                // return skips the toast below, because verifyCode shows its own message when the
                // code is wrong.
                return;
            }
        }
        // Only the first failing check's message is shown.
        ToastUtils.show(this, errorString);
    }

    @OnClick({R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large})
    public void tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(TextView view) {
        String buttonText = view.getText().toString();
        String buttonTag = (String) view.getTag();
        // Text and tag are copied only when both are non-empty, so a choice view without a tag
        // leaves the current selection. The overlay closes either way.
        if (!StringUtils.isEmpty(buttonText) && !StringUtils.isEmpty(buttonTag)) {
            tvAddVehicleNumType.setText(buttonText);
            tvAddVehicleNumType.setTag(buttonTag);
        }
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn)
    public void tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick() {
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_select_vehicle_number_type)
    public void layoutSelectVehicleNumberTypeOnClick() {
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_select_belong_key_detail)
    public void layoutSelectBelongKeyDetailOnClick() {
        layoutSelectBelongKeyDetail.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_engine_tip)
    public void onEngineHelpTip() {
        layoutAddCarEngineHelpTip.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.widget_belong_01, R.id.widget_belong_02, R.id.widget_belong_03, R.id.widget_belong_04,
            R.id.widget_belong_05, R.id.widget_belong_06, R.id.widget_belong_07, R.id.widget_belong_08,
            R.id.widget_belong_09, R.id.widget_belong_10, R.id.widget_belong_11, R.id.widget_belong_12,
            R.id.widget_belong_13, R.id.widget_belong_14, R.id.widget_belong_15, R.id.widget_belong_16,
            R.id.widget_belong_17, R.id.widget_belong_18, R.id.widget_belong_19, R.id.widget_belong_20,
            R.id.widget_belong_21, R.id.widget_belong_22, R.id.widget_belong_23, R.id.widget_belong_24,
            R.id.widget_belong_25, R.id.widget_belong_26, R.id.widget_belong_27, R.id.widget_belong_28,
            R.id.widget_belong_29, R.id.widget_belong_30, R.id.widget_belong_31})
    public void onCarBelongClick(Button view) {
        String buttonText = view.getText().toString();
        // An empty button text leaves the previous prefix in place, but the overlay still closes.
        if (!StringUtils.isEmpty(buttonText)) {
            tvAddVehicleBelongKey.setText(buttonText);
        }
        layoutSelectBelongKeyDetail.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_add_vehicle_engine_tip_detail_cancel)
    public void ivAddVehicleEngineTipDetailCancelOnClick() {
        layoutAddCarEngineHelpTip.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_add_car_engine_help_tip)
    public void layoutAddCarEngineHelpTipOnclick() {
        layoutAddCarEngineHelpTip.setVisibility(View.GONE);
    }

    /**
     * 验证验证码
     */
    public void verifyCode() {
        // The typed code is lowercased but not trimmed, so a trailing space makes the match fail.
        String codeStr = editTextCode.getText().toString().toLowerCase();
        if (codeStr.equals(realCode)) {
            Intent intent = new Intent(this, MotorVehicleInfoDetailActivity.class);
            String type = tvAddVehicleNumType.getText().toString();
            Bundle bundle = new Bundle();
            // Example: a label equal to the default text set in setViewDefaultValue gives "02",
            // and any other label gives "01". The value is taken from the displayed text.
            bundle.putString("hpzl", type.equals("小型汽车") ? "02" : "01");//号牌种类
            bundle.putString("hphm", number);
            bundle.putString("clsbdh", engineNum);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            ToastUtils.show(this, "验证码输入有误");
        }
    }
}
