/*
 * Drives a vehicle query form: the user picks a plate prefix and a plate type from overlay panels,
 * types a plate and an engine number, and submits. onCreate injects the views and handlers with
 * ButterKnife and then writes the default values into the form. Most handlers only toggle the
 * visibility of the prefix picker, the type picker, the engine help tip or the sync banner. The
 * chosen type is kept as label text plus a String tag on tvAddVehicleNumType. onCarQuery checks
 * the inputs in order, stops with a toast at the first failure, and otherwise starts
 * IllegalQueryResultAvtivity with the values in a Bundle.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.solbedex.java.itraffic.views.widgets.DialogFactory;

public class IllegalQueryActivity extends BaseActivity
{

    /**
     * Tag used when logging a rejected type entry.
     */
    private final static String TAG = IllegalQueryActivity.class.getSimpleName();

    /**
     * The fields are package-private so the injector can assign them. They stay null until
     * ButterKnife.inject runs in onCreate.
     */
    @InjectView(R.id.ibtn_title_right)
    ImageButton ibtnTitleRight;
    @InjectView(R.id.btn_add_vehicle_query)
    Button btnAddVehicleQuery;
    @InjectView(R.id.title_text)
    TextView titleText;
    @InjectView(R.id.tv_add_vehicle_belong_key)
    TextView tvAddVehicleBelongKey;
    @InjectView(R.id.tv_add_vehicle_city)
    TextView tvAddVehicleCity;
    @InjectView(R.id.iv_add_vehicle_belong_key_icon)
    ImageView ivAddVehicleBelongKeyIcon;
    @InjectView(R.id.et_add_vehicle_engine_num)
    EditText etAddVehicleEngineNum;
    @InjectView(R.id.tv_add_vehicle_num_type)
    TextView tvAddVehicleNumType;
    @InjectView(R.id.et_add_vehicle_num)
    EditText etAddVehicleNum;
    @InjectView(R.id.add_vehicle_belong)
    View layoutAddVehicleBelong;
    @InjectView(R.id.layout_select_belong_key_detail)
    View layoutSelectBelongKeyDetail;
    @InjectView(R.id.layout_add_car_engine_help_tip)
    View layoutAddCarEngineHelpTip;
    @InjectView(R.id.layout_select_vehicle_number_type)
    View layoutSelectVehicleNumberType;
    @InjectView(R.id.layout_add_vehicle_type)
    View layoutAddCarType;
    @InjectView(R.id.layout_sync)
    RelativeLayout layoutSync;
    private ProgressDialog dialogprogress;

    private void initView()
    {
        titleText.setText("违法查询");
    }

    private void setViewDefaultValue()
    {
        // The label and tag start as a matching pair. The type picker rewrites the tag and uses it
        // to pick the styling, but onCarQuery derives the type code from this label text.
        tvAddVehicleNumType.setText("小型汽车");
        tvAddVehicleNumType.setTag("02");
        // Default prefix. onCarQuery prepends it to the typed plate unless the prefix picker has
        // replaced it.
        tvAddVehicleBelongKey.setText("鲁");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // setContentView must come before inject, because injection looks up each required id in
        // this content and throws if one is missing. initView and setViewDefaultValue must follow
        // inject, because they write to injected fields.
        setContentView(R.layout.activity_add_vehicle);
        ButterKnife.inject(this);

        initView();
        setViewDefaultValue();
    }

    @OnClick(R.id.ibtn_title_left)
    public void goback()
    {
        finish();
    }

    @OnClick(R.id.ibtn_title_right)
    public void onTitleRightBtn()
    {
        // Only the positive choice finishes the activity; the negative one leaves the form as it
        // is.
        DialogFactory.positiveNegativeDialogShow(IllegalQueryActivity.this, AppRes.getString(R.string.addvehicle_dialog_title),
                AppRes.getString(R.string.addvehicle_dialog_vehicle_delete_confirm), new DialogFactory.OnPositiveNegativeListener() {
                    @Override
                    public void onNegative() {
                        //选择否
                    }

                    @Override
                    public void onPositive() {
                        //选择是
                        finish();
                    }
                });
    }

    @OnClick(R.id.iv_sync_close)
    void onSyncTipClose()
    {
        layoutSync.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_engine_tip)
    public void onEngineHelpTip()
    {
        layoutAddCarEngineHelpTip.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_add_vehicle_engine_tip_detail_cancel)
    public void ivAddVehicleEngineTipDetailCancelOnClick()
    {
        layoutAddCarEngineHelpTip.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_add_car_engine_help_tip)
    public void layoutAddCarEngineHelpTipOnclick()
    {
        layoutAddCarEngineHelpTip.setVisibility(View.GONE);
    }


    /**
     * The view parameter is not used: both the label and the arrow icon simply show the type
     * picker.
     */
    @OnClick({R.id.tv_add_vehicle_num_type, R.id.iv_add_vehicle_num_type_arrow_right})
    public void onAddcarNumberType(View view)
    {
        // 展开其他选项
        layoutSelectVehicleNumberType.setVisibility(View.VISIBLE);

    }

    @OnClick({R.id.tv_add_vehicle_belong_key,R.id.iv_add_vehicle_belong_key_icon})
    public void onAddCarBelong()
    {
        // 展开车牌号开头字母选项
        layoutSelectBelongKeyDetail.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.widget_belong_01,R.id.widget_belong_02,R.id.widget_belong_03,R.id.widget_belong_04,R.id.widget_belong_05,R.id.widget_belong_06,R.id.widget_belong_07,R.id.widget_belong_08,
            R.id.widget_belong_09,R.id.widget_belong_10,R.id.widget_belong_11,R.id.widget_belong_12,R.id.widget_belong_13,R.id.widget_belong_14,R.id.widget_belong_15,R.id.widget_belong_16,
            R.id.widget_belong_17,R.id.widget_belong_18,R.id.widget_belong_19,R.id.widget_belong_20,R.id.widget_belong_21,R.id.widget_belong_22,R.id.widget_belong_23,R.id.widget_belong_24,
            R.id.widget_belong_25,R.id.widget_belong_26,R.id.widget_belong_27,R.id.widget_belong_28,R.id.widget_belong_29,R.id.widget_belong_30,R.id.widget_belong_31,})
    public void onCarBelongClick(Button button)
    {
        // The tapped button's caption becomes the prefix. An empty caption keeps the current
        // prefix, but the picker closes either way.
        String cityKey = button.getText().toString();
        if(!StringUtils.isEmpty(cityKey))
        {
            tvAddVehicleBelongKey.setText(cityKey);
        }

        layoutSelectBelongKeyDetail.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_select_belong_key_detail)
    public void layoutSelectBelongKeyDetailOnClick()
    {
        layoutSelectBelongKeyDetail.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_select_vehicle_number_type)
    public void layoutSelectVehicleNumberTypeOnClick()
    {
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }

    /**
     * Empty on purpose of the binding: taps on this background are consumed here and leave
     * everything unchanged.
     */
    @OnClick(R.id.layout_add_vehicle_select_vehicle_number_type_detail_bg)
    public void layoutAddVehicleSelectVehicleNumberTypeDetailBgOnClick()
    {
    }

    @OnClick({R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large})
    public void tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(TextView textView)
    {
        String type = textView.getText().toString();
        // The cast assumes every picker entry carries a String tag. A tag of another type throws
        // ClassCastException here.
        String carTypeValue = (String)textView.getTag();

        if(!StringUtils.isEmpty(type) && !StringUtils.isEmpty(carTypeValue))
        {
            tvAddVehicleNumType.setText(type);
            tvAddVehicleNumType.setTag(carTypeValue);

            // Tag "01" switches to the large drawables with color_666666 prefix and hint text, and
            // "02" to the small ones with white text. Any other non-empty tag updates the label
            // and tag but keeps the current styling.
            if(carTypeValue.equals("01"))
            {
                ivAddVehicleBelongKeyIcon.setImageDrawable(AppRes.getDrawable(R.drawable.add_vehicle_belong_icon_large));
                layoutAddVehicleBelong.setBackground(AppRes.getDrawable(R.drawable.add_vehicle_brand_btn_large));
                tvAddVehicleBelongKey.setTextColor(AppRes.getColor(R.color.color_666666));
                etAddVehicleNum.setHintTextColor(AppRes.getColor(R.color.color_666666));
            }
            else if(carTypeValue.equals("02"))
            {
                ivAddVehicleBelongKeyIcon.setImageDrawable(AppRes.getDrawable(R.drawable.add_vehicle_belong_icon_small));
                layoutAddVehicleBelong.setBackground(AppRes.getDrawable(R.drawable.add_vehicle_brand_btn_small));
                tvAddVehicleBelongKey.setTextColor(AppRes.getColor(R.color.white));
                etAddVehicleNum.setHintTextColor(AppRes.getColor(R.color.white));
            }
        }
        else
        {
            LogUtils.logE(TAG,"vehicle number type is null!");
        }

        // The picker closes whether or not the entry had usable text and tag.
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn)
    public void tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick()
    {
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_add_vehicle_query})
    public void onCarQuery()
    {
        // 获取车牌号
        String plateNumber = etAddVehicleNum.getText().toString().trim().toUpperCase();
        // Each failed check shows its own toast and returns, so only the first problem is
        // reported.
        if(StringUtils.isEmpty(plateNumber))
        {
            ToastUtils.show(IllegalQueryActivity.this,AppRes.getString(R.string.addvehicle_vehicle_num_format_error_empty));
            return;
        }

        // 车牌号的首字母判断
        char plateNumber_char_0 = plateNumber.charAt(0);
        // Upper-casing first means a lowercase letter passes. For example, " a12345 " becomes
        // "A12345" and passes, while "12345" fails here.
        if (plateNumber_char_0 < 'A' || plateNumber_char_0 > 'Z')
        {
            ToastUtils.show(IllegalQueryActivity.this,AppRes.getString(R.string.addvehicle_vehicle_num_format_error_first_letter));
            return;
        }

        // 车牌号格式检查
        String cardNumber = tvAddVehicleBelongKey.getText().toString() + plateNumber;
        // With the default prefix, "A12345" gives cardNumber "鲁A12345". The whole string, prefix
        // included, is what StringUtils.isVehicleNO checks.
        if (!StringUtils.isVehicleNO(cardNumber))
        {
            ToastUtils.show(IllegalQueryActivity.this,AppRes.getString(R.string.addvehicle_vehicle_num_format_error));
            return;
        }

        // 获取车辆识别代号
        String carEngineNumber = etAddVehicleEngineNum.getText().toString().trim().toUpperCase();

        // The engine number must be non-empty and at least as long as the integer resource
        // add_vehicle_min_vehicle_engine_number_length.
        if(StringUtils.isEmpty(carEngineNumber))
        {
            ToastUtils.show(IllegalQueryActivity.this,AppRes.getString(R.string.addvehicle_engine_num_format_error_empty));
            return;
        }

        // 车辆识别代号的长度判断
        if(StringUtils.length(carEngineNumber) < AppRes.getInt(R.integer.add_vehicle_min_vehicle_engine_number_length))
        {
            ToastUtils.show(IllegalQueryActivity.this,AppRes.getString(R.string.addvehicle_engine_num_too_short));
            return;
        }

        // Reached only when every check has passed. The result screen receives the prefixed plate,
        // not the raw input.
        Intent intent = new Intent(this, IllegalQueryResultAvtivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("hphm", cardNumber);
        // The code is recomputed from the label text, not read from the tag, so any label other
        // than "小型汽车" is sent as "01".
        bundle.putString("hpzl", tvAddVehicleNumType.getText().toString().equals("小型汽车") ? "02" : "01");//车辆类型：01 大车车头；02 小车车头
        bundle.putString("clsbdh", carEngineNumber);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
