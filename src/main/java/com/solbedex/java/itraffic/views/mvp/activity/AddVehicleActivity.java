/*
 * Collects a vehicle's plate, plate type, engine number, city, brand and remarks, then either
 * binds the vehicle (KEY_PAGE_MODE 0, the default) or queries its violations (mode 1). onCreate
 * injects the views and gives an AddVehiclePresenter this screen as its IAddVehicleView, plus the
 * mode and the "key" extra. Through that interface, callbacks such as initView, initDataShow and
 * showProgress update the screen and getters read the form. Codes live in view tags: the city code
 * on the city label, the brand id on the brand label, and the plate-type code on the plate-type
 * label. City and brand come back from other screens through onActivityResult; province and plate
 * type are picked in overlays toggled by visibility.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.Vehicle;
import com.solbedex.java.itraffic.VehicleBrand;
import com.solbedex.java.itraffic.VehicleNumberType;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.managers.MyData;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.utils.TimeUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.listviewfilteractivity.SelectCarTypeActivity;
import com.solbedex.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.solbedex.java.itraffic.views.mvp.activity.selectcity.SelectCity2Activity;
import com.solbedex.java.itraffic.views.mvp.presenter.AddVehiclePresenter;
import com.solbedex.java.itraffic.views.mvp.view.IAddVehicleView;
import com.solbedex.java.itraffic.views.widgets.DialogFactory;
import com.solbedex.java.itraffic.views.widgets.ProgressHUD;

public class AddVehicleActivity extends BaseActivity implements IAddVehicleView {
    private static final String TAG = AddVehicleActivity.class.getSimpleName();
    /**
     * Request codes matched in onActivityResult to tell a returned city from a returned brand.
     */
    private static final int REQUESTCODE_SELECT_CITY = 100;
    private static final int REQUESTCODE_SELECT_CAR_TYPE = 101;
    /**
     * Filled by ButterKnife.inject in onCreate and null before it. The fields are package-visible
     * because the binder assigns them directly.
     */
    @InjectView(R.id.ibtn_title_right)
    ImageButton ibtnTitleRight;
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.layout_add_vehicle_type)
    View layoutAddCarType;
    @InjectView(R.id.btn_add_vehicle_query)
    Button btnAddVehicleQuery;
    @InjectView(R.id.add_vehicle_belong)
    View layoutAddVehicleBelong;
    @InjectView(R.id.tv_add_vehicle_belong_key)
    TextView tvAddVehicleBelongKey;
    @InjectView(R.id.tv_add_vehicle_city)
    TextView tvAddVehicleCity;
    @InjectView(R.id.tv_add_vehicle_type)
    TextView tvAddVehicleType;
    @InjectView(R.id.et_add_vehicle_vin_number)
    EditText etAddVehicleVinNumber;
    @InjectView(R.id.et_add_vehicle_remarks)
    EditText etAddVehicleRemarks;
    @InjectView(R.id.et_add_vehicle_num)
    EditText etAddVehicleNum;
    @InjectView(R.id.iv_add_vehicle_belong_key_icon)
    ImageView ivAddVehicleBelongKeyIcon;
    @InjectView(R.id.et_add_vehicle_engine_num)
    EditText etAddVehicleEngineNum;
    @InjectView(R.id.tv_add_vehicle_num_type)
    TextView tvAddVehicleNumType;
    @InjectView(R.id.tvAddvehicle_annual_expiration_information)
    TextView tvAddvehicleAnnualExpirationInformation;
    @InjectView(R.id.layout_annual_expiration)
    View layoutAnnualExpiration;
    @InjectView(R.id.tv_sync_tip)
    TextView tvSyncTip;
    @InjectView(R.id.tv_sync_tip2)
    TextView tvSyncTip2;
    /**
     * The layout must declare this id as a RelativeLayout, or injection fails on the cast.
     */
    @InjectView(R.id.layout_sync)
    RelativeLayout layoutSync;

    /**
     * Overlay containers shown and hidden by the click handlers; VISIBLE means the plate-type
     * picker, engine help or province picker is open.
     */
    @InjectView(R.id.layout_select_vehicle_number_type)
    View layoutSelectVehicleNumberType;
    @InjectView(R.id.layout_add_car_engine_help_tip)
    View layoutAddCarEngineHelpTip;
    @InjectView(R.id.layout_select_belong_key_detail)
    View layoutSelectBelongKeyDetail;


    private AddVehiclePresenter mAddVehiclePresenter = null;

    /**
     * Message codes switched on in the handler; they only need to differ from each other.
     */
    private static final int MSG_GOTO_RESULT_SHOW = 1000;
    private static final int MSG_PROGRESS_SHOW = 1001;
    private static final int MSG_PROGRESS_HIDE = 1002;
    private static final int MSG_TOAST = 1003;
    private Vehicle vehicle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. The layout is set before inject so the ids can be found, and setView
        // runs before initPageMode and initDate so the presenter already holds its view when they
        // run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_vehicle);
        ButterKnife.inject(this);
        mAddVehiclePresenter = new AddVehiclePresenter();
        mAddVehiclePresenter.setView(this);

        // A missing extra gives 0, bind mode. The log calls every other value query mode, but the
        // title, the button text and the submit path compare the mode with 1.
        int pageMode = getIntent().getIntExtra("KEY_PAGE_MODE", 0);

        LogUtils.logI(TAG, "AddVehicleActivity:" + (pageMode == 0 ? "bind vehicle mode" : "query vehicle illegal mode"));

        mAddVehiclePresenter.initPageMode(pageMode);
        mAddVehiclePresenter.initDate(getIntent().getStringExtra("key"));
    }

    @Override
    protected void onResume() {
        // The reload below runs on every resume, including on return from the city, brand or login
        // screens started here.
        super.onResume();
        //重新加载已绑定的车辆
        mAddVehiclePresenter.reloadBindVehicles();

        // Both branches hide the sync banner. The logged-out branch also ORs UNDERLINE_TEXT_FLAG
        // into tvSyncTip2's paint flags, which keeps that paint's other flags.
        if (MyData.getInst().isLogin()) {
            layoutSync.setVisibility(View.GONE);
        } else {
            layoutSync.setVisibility(View.GONE);
            tvSyncTip2.getPaint().setFlags(tvSyncTip2.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    @OnClick({R.id.iv_select_city_arrow_right, R.id.tv_add_vehicle_city})
    public void onAddCarCity() {
        // The result arrives in onActivityResult under REQUESTCODE_SELECT_CITY and is applied
        // through addVehicleCity.
        Intent mIntent = new Intent(AddVehicleActivity.this, SelectCity2Activity.class);
        startActivityForResult(mIntent, REQUESTCODE_SELECT_CITY);
    }

    @OnClick(R.id.layout_sync)
    void onLayoutSync() {
        // Does nothing for a logged-in user; otherwise opens login with "MainActivity" as the
        // nextActivity extra.
        if (!MyData.getInst().isLogin()) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("nextActivity", "MainActivity");
            startActivity(intent);
        }
    }


    @OnClick({R.id.iv_add_vehicle_type_arrow_right, R.id.tv_add_vehicle_type})
    public void onSelectCarType() {
        // The brand result arrives under REQUESTCODE_SELECT_CAR_TYPE and is applied only when both
        // its name and code are non-empty.
        Intent mIntent = new Intent(this, SelectCarTypeActivity.class);
        startActivityForResult(mIntent, REQUESTCODE_SELECT_CAR_TYPE);
    }

    @OnClick({R.id.iv_add_vehicle_belong_key_icon, R.id.tv_add_vehicle_belong_key})
    public void onAddCarBelong() {
        // Opens the province overlay; it closes when a button is picked or the overlay's outer
        // layout is tapped.
        layoutSelectBelongKeyDetail.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_add_vehicle_num_type_arrow_right, R.id.tv_add_vehicle_num_type})
    public void onAddcarNumberType(View view) {
        // The view argument is not used, so the label and its arrow open the same overlay.
        layoutSelectVehicleNumberType.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_engine_tip})
    public void onEngineHelpTip() {
        // Opens the engine help overlay; its cancel icon or a tap on its outer layout closes it.
        layoutAddCarEngineHelpTip.setVisibility(View.VISIBLE);

    }

    @OnClick({R.id.iv_sync_close})
    void onSyncTipClose() {
        // Nothing is stored, so onResume sets the banner's visibility again on the next resume.
        layoutSync.setVisibility(View.GONE);
    }

    /**
     * 车牌号省份简称选择动作
     *
     * @param button
     */
    @OnClick({R.id.widget_belong_01, R.id.widget_belong_02, R.id.widget_belong_03, R.id.widget_belong_04,
            R.id.widget_belong_05, R.id.widget_belong_06, R.id.widget_belong_07, R.id.widget_belong_08,
            R.id.widget_belong_09, R.id.widget_belong_10, R.id.widget_belong_11, R.id.widget_belong_12,
            R.id.widget_belong_13, R.id.widget_belong_14, R.id.widget_belong_15, R.id.widget_belong_16,
            R.id.widget_belong_17, R.id.widget_belong_18, R.id.widget_belong_19, R.id.widget_belong_20,
            R.id.widget_belong_21, R.id.widget_belong_22, R.id.widget_belong_23, R.id.widget_belong_24,
            R.id.widget_belong_25, R.id.widget_belong_26, R.id.widget_belong_27, R.id.widget_belong_28,
            R.id.widget_belong_29, R.id.widget_belong_30, R.id.widget_belong_31
    })
    public void onCarBelongClick(Button button) {
        // Setting the key text fires the watcher added in initView, which runs checkVehicleBind.
        // If the button text is empty, the old key stays but the overlay still closes.
        String belongKeyStr = button.getText().toString();
        //点击输入车牌所属省、市简称
        if (!StringUtils.isEmpty(belongKeyStr)) {
            tvAddVehicleBelongKey.setText(belongKeyStr);
        }
        layoutSelectBelongKeyDetail.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_add_vehicle_query)
    public void onCarQuery() {

        //车牌号码检查
        int errorResID = -1;
        // The checks run in a fixed order and stop at the first failure. Every failing branch sets
        // errorResID, so the starting -1 never reaches the toast. Example: " a12345 " becomes
        // "A12345", passes the letter check, and then the province key plus "A12345" goes to
        // isVehicleNO.
        String vehicleNum = etAddVehicleNum.getText().toString().trim().toUpperCase();
        if (StringUtils.isEmpty(vehicleNum)) {
            errorResID = R.string.addvehicle_vehicle_num_format_error_empty;
        } else {
            //首字母必须是大写字母
            char first = vehicleNum.charAt(0);
            // After uppercasing, only an ASCII A to Z passes. "1ABC" or a number that starts with
            // a non-Latin character is rejected here.
            if (first < 'A' || first > 'Z') {
                errorResID = R.string.addvehicle_vehicle_num_format_error_first_letter;
            } else {
                String fullVehicleNumber = tvAddVehicleBelongKey.getText().toString() + vehicleNum;
                if (!StringUtils.isVehicleNO(fullVehicleNumber)) {
                    errorResID = R.string.addvehicle_vehicle_num_format_error;
                } else {
                    // The engine number is checked only once the plate passes; its minimum length
                    // comes from an integer resource.
                    String engineNum = etAddVehicleEngineNum.getText().toString().trim();
                    if (StringUtils.isEmpty(engineNum)) {
                        errorResID = R.string.addvehicle_engine_num_format_error_empty;
                    } else {
                        if (StringUtils.length(engineNum) < AppRes.getInt(R.integer.add_vehicle_min_vehicle_engine_number_length)) {
                            errorResID = R.string.addvehicle_engine_num_too_short;
                        } else {
                            // Mode 1 queries and any other mode binds. Both calls pass the number
                            // without the province key and the key on its own, with the city-code
                            // tag, the engine number and the plate-type tag. The return skips the
                            // error toast.
                            if (mAddVehiclePresenter.getPageMode() == 1) {
                                mAddVehiclePresenter.queryIllegalVehicle2(getCityCode(), etAddVehicleNum.getText().toString().trim().toUpperCase(), getEngineNumber(), getVehicleType(), tvAddVehicleBelongKey.getText().toString());
                            } else {
                                mAddVehiclePresenter.bindVehicle(getCityCode(), etAddVehicleNum.getText().toString().trim().toUpperCase(), getEngineNumber(), getVehicleType(), tvAddVehicleBelongKey.getText().toString());
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a check has failed.
        ToastParamError(AppRes.getString(errorResID));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that fails, leaves the form unchanged.
        if (RESULT_OK == resultCode) {
            if (requestCode == REQUESTCODE_SELECT_CITY) {
                if (data != null) {
                    // addVehicleCity ignores the result unless both name and code are non-empty.
                    addVehicleCity(data.getStringExtra("KEY_CITY_NAME"), data.getStringExtra("KEY_CITY_CODE"));
                }
            } else if (requestCode == REQUESTCODE_SELECT_CAR_TYPE) {
                if (data != null) {
                    String carTypeName = data.getStringExtra("KEY_CAR_TYPE_NAME");
                    String carTypeCode = data.getStringExtra("KEY_CAR_TYPE_CODE");
                    if (!TextUtils.isEmpty(carTypeName) && !TextUtils.isEmpty(carTypeCode)) {
                        tvAddVehicleType.setText(carTypeName);
                        // The label shows the name; the code goes into the tag, where
                        // getVehicleBrand reads it.
                        tvAddVehicleType.setTag(carTypeCode);
                    }
                }
            }
        }
    }

    @Override
    public void ToastParamError(String msg) {
        // Shown directly rather than posted through the handler, unlike the progress and
        // navigation callbacks.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void gotoQueryResult() {
        // Posts MSG_GOTO_RESULT_SHOW instead of navigating here, so the navigation runs on the
        // thread the handler was created on.
        handler.obtainMessage(MSG_GOTO_RESULT_SHOW).sendToTarget();
    }

    @Override
    public void initView(Vehicle vehicle) {
        // The watcher keeps the last uppercased first letter in the EditText's tag and calls
        // addVehicleCityAutocomplete only when that letter changes. The tag starts null, so typing
        // "b", "b1", "b12" makes one call with the key plus "B". Replacing the first letter with
        // "c" then makes a second call with the key plus "C".
        etAddVehicleNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String oldFirst = (String) etAddVehicleNum.getTag();
                String vn = etAddVehicleNum.getText().toString().trim();
                if (vn.length() > 0) {
                    String first = vn.substring(0, 1).toUpperCase();
                    // For a one-character string the pattern matches only a letter, so a leading
                    // digit or symbol never triggers autocomplete.
                    if (first.matches("^[a-zA-Z]*") && !StringUtils.isEquals(first, oldFirst)) {
                        etAddVehicleNum.setTag(first);
                        mAddVehiclePresenter.addVehicleCityAutocomplete(tvAddVehicleBelongKey.getText().toString() + first);
                    }
                }
            }
        });

        // Any change to the province key runs checkVehicleBind, whether it comes from a province
        // button, initDataShow or setViewDefaultValue. This watcher is added before
        // setViewDefaultValue below, so setting the default key already triggers a check.
        tvAddVehicleBelongKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //检查车牌是否已经存在并且绑定
                checkVehicleBind();
            }
        });

        // Mode 1 gets the query title and button text; every other mode gets the bind title and
        // save text.
        if (mAddVehiclePresenter.getPageMode() == 1) {
            tvTitle.setText(AppRes.getString(R.string.addvehicle_title_query_illegal));
            btnAddVehicleQuery.setText(AppRes.getString(R.string.addvehicle_query));
        } else {
            tvTitle.setText(AppRes.getString(R.string.addvehicle_title_bind));
            btnAddVehicleQuery.setText(AppRes.getString(R.string.addvehicle_save));
        }

        // The delete button appears only when a vehicle is passed in; onTitleRightBtn asks for
        // confirmation before deleting.
        if (vehicle != null) {
            ibtnTitleRight.setVisibility(View.VISIBLE);
            ibtnTitleRight.setImageDrawable(AppRes.getDrawable(R.drawable.public_actionbar_delete));
        } else {
            ibtnTitleRight.setVisibility(View.GONE);
        }
        // Runs after both watchers exist, so writing the default province key goes through
        // checkVehicleBind.
        setViewDefaultValue();
    }

    @Override
    public void setTvAddVehicleBelongKey() {

    }

    @Override
    public void showProgress() {
        handler.obtainMessage(MSG_PROGRESS_SHOW).sendToTarget();
    }

    @Override
    public void hideProgress() {
        handler.obtainMessage(MSG_PROGRESS_HIDE).sendToTarget();
    }

    @Override
    public void finishActivityCheckNotSaveData() {
        // When the presenter reports a failed query, the message switches to the info-error text.
        // Confirming finishes the screen and cancelling keeps it open.
        String msg = AppRes.getString(R.string.addvehicle_dialog_vehicle_not_save_msg);
        if (mAddVehiclePresenter.isQueryFailed()) {
            msg = AppRes.getString(R.string.addvehicle_dialog_vehicle_info_error);
        }
        DialogFactory.positiveNegativeDialogShow(this, AppRes.getString(R.string.dialog_title), msg, new DialogFactory.OnPositiveNegativeListener() {
            @Override
            public void onPositive() {                //放弃添加车辆，退出
                AddVehicleActivity.this.finishActivity();
            }

            @Override
            public void onNegative() {                //继续添加车辆
            }
        });
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public String getVehicleNumber() {
        // The province key plus the trimmed, uppercased number. With key K and input " a123 ", the
        // result is K followed by "A123".
        return tvAddVehicleBelongKey.getText().toString() + etAddVehicleNum.getText().toString().trim().toUpperCase();
    }

    @Override
    public String getVehicleVin() {
        // Returned as typed, not trimmed, unlike the plate and engine numbers.
        return etAddVehicleVinNumber.getText().toString();
    }

    @Override
    public String getEngineNumber() {
        return etAddVehicleEngineNum.getText().toString().trim().toUpperCase();
    }

    @Override
    public String getVehicleType() {
        // An empty string rather than null when no plate type is tagged; setViewDefaultValue tags
        // "02".
        return tvAddVehicleNumType.getTag() == null ? "" : (String) tvAddVehicleNumType.getTag();
    }

    @Override
    public String getCity() {
        return tvAddVehicleCity.getText().toString();
    }

    @Override
    public String getRemarks() {
        return etAddVehicleRemarks.getText().toString();
    }

    @Override
    public String getVehicleBrand() {
        // The raw tag, which stays null until a brand is picked or initDataShow supplies one.
        return (String) tvAddVehicleType.getTag();
    }

    @Override
    public String getCityCode() {
        // Null until addVehicleCity tags a code; initDataShow sets only the city text.
        return (String) tvAddVehicleCity.getTag();
    }

    @Override
    public Activity getMyActivity() {
        return this;
    }

    @Override
    public void addVehicleCity(String cityName, String cityCode) {
        // Both values must be non-empty; otherwise the label keeps its previous text and tag.
        if (!TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(cityCode)) {
            tvAddVehicleCity.setText(cityName);
            tvAddVehicleCity.setTag(cityCode);
        }
    }

    /**
     * 显示绑定车牌信息
     *
     * @param vehicle           绑定车牌信息
     * @param vehicleBrand      车辆品牌信息
     * @param vehicleNumberType 车牌类型
     */
    @Override
    public void initDataShow(Vehicle vehicle, VehicleBrand vehicleBrand, VehicleNumberType vehicleNumberType) {
        // Each field is overwritten only when the vehicle's value is non-empty, so otherwise the
        // defaults or the user's input remain.
        if (vehicle != null) {
            //城市
            if (!TextUtils.isEmpty(vehicle.getCity())) {
                tvAddVehicleCity.setText(vehicle.getCity());
            }
            //province
            if (!TextUtils.isEmpty(vehicle.getFzjg())) {
                tvAddVehicleBelongKey.setText(vehicle.getFzjg());
            }
            //car number
            if (!TextUtils.isEmpty(vehicle.getHphm())) {
                etAddVehicleNum.setText(vehicle.getHphm());
            }
            //engine number
            if (!TextUtils.isEmpty(vehicle.getFdjh())) {
                String engineNumber = vehicle.getFdjh();
                //超过六位时只保留后六位
                if (engineNumber.length()>6){
                    // For a 10-character value this is substring(4, 10), the last six characters;
                    // values of six or fewer characters are kept whole.
                    engineNumber = engineNumber.substring(engineNumber.length()-6,engineNumber.length());
                }
                etAddVehicleEngineNum.setText(engineNumber);
            }
            //Vehicle remark
            if (!TextUtils.isEmpty(vehicle.getVehicleRemark())) {
                etAddVehicleRemarks.setText(vehicle.getVehicleRemark());
            }

            // Hidden first so a vehicle without yxqz never shows an old date. When yxqz is set,
            // the container is shown and the date formatted with DATE_FORMAT_DATE.
            layoutAnnualExpiration.setVisibility(View.GONE);
            if (vehicle.getYxqz() != null) {
                layoutAnnualExpiration.setVisibility(View.VISIBLE);
                String annualExpiration = TimeUtils.getTime(vehicle.getYxqz(), TimeUtils.DATE_FORMAT_DATE);
                tvAddvehicleAnnualExpirationInformation.setText(annualExpiration);
            }
        }

        //车辆品牌
        if (vehicleBrand != null && !TextUtils.isEmpty(vehicleBrand.getName())) {
            // The brand id goes into the tag that getVehicleBrand returns.
            tvAddVehicleType.setText(vehicleBrand.getName());
            tvAddVehicleType.setTag(vehicleBrand.getBrandId());
        }

        //车牌类型
        if (vehicleNumberType != null && vehicleNumberType != null && !TextUtils.isEmpty(vehicleNumberType.getInfo())) {
            // The code goes into the tag that getVehicleType returns.
            tvAddVehicleNumType.setText(vehicleNumberType.getInfo());
            tvAddVehicleNumType.setTag(vehicleNumberType.getCode());
        }
    }

    @OnClick(R.id.layout_add_car_engine_help_tip)
    public void layoutAddCarEngineHelpTipOnclick() {
        // A tap on the help overlay that no child consumes closes it.
        layoutAddCarEngineHelpTip.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_select_belong_key_detail)
    public void layoutSelectBelongKeyDetailOnClick() {
        // A tap on the province overlay outside its buttons closes it without changing the key.
        layoutSelectBelongKeyDetail.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_select_vehicle_number_type)
    public void layoutSelectVehicleNumberTypeOnClick() {
        // A tap on the plate-type overlay outside its consuming panel closes it without changing
        // the selection.
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_add_vehicle_engine_tip_detail, R.id.layout_add_vehicle_engine_tip_bg})
    public void ivAddVehicleEngineTipDetailOnClick() {
        //消耗点击，避免关闭发动机号提示
    }

    @OnClick(R.id.iv_add_vehicle_engine_tip_detail_cancel)
    public void ivAddVehicleEngineTipDetailCancelOnClick() {
        // Same effect as tapping the overlay's outer layout.
        layoutAddCarEngineHelpTip.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_add_vehicle_select_vehicle_number_type_detail_bg)
    public void layoutAddVehicleSelectVehicleNumberTypeDetailBgOnClick() {
        //消耗点击，避免关闭车牌类型选择
    }

    @OnClick({R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large})
    public void tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(TextView textView) {
        // The code comes from the option's tag, not its text. "01" switches the icon, the plate
        // background and the text colours to the large drawables and colours, and "02" to the
        // small ones. Any other code updates the label and tag but leaves the styling alone.
        String name = textView.getText().toString();
        String type = (String) textView.getTag();
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(type)) {
            LogUtils.logE(TAG, "vehicle number type is null!");
        } else {
            tvAddVehicleNumType.setText(name);
            tvAddVehicleNumType.setTag(type);

            if (type.equals("01")) {  //大型车
                ivAddVehicleBelongKeyIcon.setImageDrawable(AppRes.getDrawable(R.drawable.add_vehicle_belong_icon_large));
                layoutAddVehicleBelong.setBackground(AppRes.getDrawable(R.drawable.add_vehicle_brand_btn_large));
                tvAddVehicleBelongKey.setTextColor(AppRes.getColor(R.color.color_666666));
                etAddVehicleNum.setHintTextColor(AppRes.getColor(R.color.color_666666));
            } else if (type.equals("02")) {    //小型车
                ivAddVehicleBelongKeyIcon.setImageDrawable(AppRes.getDrawable(R.drawable.add_vehicle_belong_icon_small));
                layoutAddVehicleBelong.setBackground(AppRes.getDrawable(R.drawable.add_vehicle_brand_btn_small));
                tvAddVehicleBelongKey.setTextColor(AppRes.getColor(R.color.white));
                etAddVehicleNum.setHintTextColor(AppRes.getColor(R.color.white));
            }
        }
        // Runs on both paths, so the overlay closes even when the option's text or tag is empty.
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn)
    public void tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick() {
        //点击取消按钮，关闭车牌类型选择
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }

    @OnClick(R.id.ibtn_title_right)
    public void onTitleRightBtn() {
        //删除车辆
        DialogFactory.positiveNegativeDialogShow(this, AppRes.getString(R.string.addvehicle_dialog_title), AppRes.getString(R.string.addvehicle_dialog_vehicle_delete_confirm), new DialogFactory.OnPositiveNegativeListener() {
            @Override
            public void onPositive() {                //删除车辆
                // The presenter carries out the deletion; nothing here finishes the screen.
                mAddVehiclePresenter.vehicleDelete();
            }

            @Override
            public void onNegative() {                //放弃删除车辆
            }
        });
    }

    @Override
    public void vehicleSyncSuccessCallback() {
        // Reports RESULT_OK to the screen that started this one, then closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void vehicleSyncFailedCallback() {

    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        // Same path as the hardware back key.
        this.finishActivityCheckNotSaveData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled, so holding the key does not stack dialogs;
        // returning true blocks the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.finishActivityCheckNotSaveData();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void checkVehicleBind() {
        // Checked only for a logged-in user. If the presenter reports the key and number as
        // already bound, a toast chosen by mode is shown and the screen finishes.
        if (MyData.getInst().isLogin()) {
            String belongKey = tvAddVehicleBelongKey.getText().toString().trim();
            String vn = etAddVehicleNum.getText().toString().trim().toUpperCase();
            if (mAddVehiclePresenter.isVehicleAlreadyBind(belongKey, vn)) {
                ToastParamError(AppRes.getString(mAddVehiclePresenter.getPageMode() == 1 ? R.string.toast_addvehicle_already_bind_query : R.string.toast_addvehicle_already_bind_save));
                finishActivity();     //退出
            }
        }
    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so it handles
     * messages on that thread's looper. Codes other than the four cases are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS_SHOW: {
                    // showProgress sends no obj, so the HUD is shown with empty text.
                    Object content = msg.obj;
                    if (null != content && content instanceof String) {
                        ProgressHUD.show(AddVehicleActivity.this, (String) content, false);
                    } else {
                        ProgressHUD.show(AddVehicleActivity.this, "", false);
                    }
                }
                break;
                case MSG_PROGRESS_HIDE: {
                    ProgressHUD.progressHide();
                }
                break;
                case MSG_GOTO_RESULT_SHOW: {
                    // The vehicle is read from the presenter when the message is handled, not when
                    // gotoQueryResult was called.
                    Vehicle vehicle = mAddVehiclePresenter.getmVehicle();
                    if (vehicle != null) {
                        Intent intent = new Intent(AddVehicleActivity.this, QueryResultParentActivity.class);
                        // The vehicle goes through a static cache on QueryResultParentActivity.
                        // The extras carry the plate with its province key, the plate type, the
                        // engine number and this screen's city code.
                        QueryResultParentActivity.setCacheCurrentQueryVehicle(vehicle);
                        // REORDER_TO_FRONT brings an existing QueryResultParentActivity forward
                        // instead of stacking a new one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("hphmWithFzjg", vehicle.getHphmWithFzjg());
                        intent.putExtra("hpzl", vehicle.getHpzl());
                        intent.putExtra("fdjh", vehicle.getFdjh());
                        intent.putExtra("cityCode", AddVehicleActivity.this.getCityCode());
                        startActivity(intent);
                        finishActivity();
                    } else {
                        // Only logs; the screen stays open.
                        LogUtils.logE(TAG, "vehicle materia is null. not goto result show.");
                    }
                }
                break;
                case MSG_TOAST: {
                    Object content = msg.obj;
                    // Shown only when obj is a String.
                    if (null != content && content instanceof String) {
                        ToastUtils.show(AddVehicleActivity.this, (String) content);
                    }
                }
                break;
            }
        }
    };


    /**
     * Tags the plate type "02", the code for which the picker applies the small drawables. The
     * province key is written last, which fires its watcher.
     */
    private void setViewDefaultValue(){
        tvAddVehicleNumType.setText("小型汽车");
        tvAddVehicleNumType.setTag("02");
        tvAddVehicleBelongKey.setText("鲁");
    }
}
