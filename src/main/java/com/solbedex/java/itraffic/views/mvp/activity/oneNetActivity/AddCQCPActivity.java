/*
 * Lets the user build a list of plates with driver details. onCarQuery checks the form,
 * checkIsPass asks the server whether the plate passes, and an accepted plate is appended to the
 * static list TXZCQActicity.chepas. MyAdapter shows that list, and tapping a row removes the
 * entry. The list is capped at 2 entries when the "type" extra is "个人" and at 1000 otherwise, and
 * a plate already in the list is refused. The activity also serves as the view for
 * AddVehiclePresenter, which it creates in onCreate; presenter requests for progress and result
 * navigation go through a Handler so they run on the main thread.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.solbedex.java.itraffic.utils.LLog;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.utils.TimeUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.QueryResultParentActivity;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.listviewfilteractivity.SelectCarTypeActivity;
import com.solbedex.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.zidian;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.selectcity.SelectCity2Activity;
import com.solbedex.java.itraffic.views.mvp.presenter.AddVehiclePresenter;
import com.solbedex.java.itraffic.views.mvp.view.IAddVehicleView;
import com.solbedex.java.itraffic.views.widgets.DialogFactory;
import com.solbedex.java.itraffic.views.widgets.ProgressHUD;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Implements IAddVehicleView so the presenter can read form values through the getters and push
 * data and navigation through the callbacks. All view fields depend on ButterKnife.inject having
 * run in onCreate.
 */
public class AddCQCPActivity extends BaseActivity implements IAddVehicleView {

    private static final String TAG = AddCQCPActivity.class.getSimpleName();

    /**
     * Request codes let onActivityResult tell the city picker result from the car type picker
     * result.
     */
    private static final int REQUESTCODE_SELECT_CITY = 100;

    private static final int REQUESTCODE_SELECT_CAR_TYPE = 101;

    /**
     * Message codes handled by the handler field below; the presenter-facing methods post these
     * instead of touching views directly.
     */
    private static final int MSG_GOTO_RESULT_SHOW = 1000;
    private static final int MSG_PROGRESS_SHOW = 1001;
    private static final int MSG_PROGRESS_HIDE = 1002;

    private static final int MSG_TOAST = 1003;

    /**
     * Reused in onCreate as a visible "完成" button that simply finishes the activity.
     */
    @InjectView(R.id.title_right_btn)
    TextView registerText;

    @InjectView(R.id.mycarpailist)
    ListView mycarpailist;

    /**
     * Adapter over the shared plate list; it is created in inIt.
     */
    private MyAdapter myAdapter;

    @InjectView(R.id.ibtn_title_right)
    ImageButton ibtnTitleRight;//删除弹窗


    @InjectView(R.id.title_text)
    TextView tvTitle;

    @InjectView(R.id.layout_add_vehicle_type)
    View layoutAddCarType;

    @InjectView(R.id.btn_add_vehicle_query)
    Button btnAddVehicleQuery;

    @OnClick({R.id.btn_add_vehicle_query})
    public void onCarQuery() {
        LLog.d("当前时间11111--------------" + System.currentTimeMillis());
        // Example: prefix "鲁" and input " b123 " give plate "B123" and vehicleNumber "鲁B123".
        // Uppercasing means a typed lowercase first letter still passes the A–Z check.
        String vehicleNumber = tvAddVehicleBelongKey.getText().toString() + etAddVehicleNum.getText().toString().trim().toUpperCase();
        String plate = etAddVehicleNum.getText().toString().trim().toUpperCase();
        //校验车牌号是否符合规则
        if (StringUtils.isEmpty(plate)) {
            ToastParamError(AppRes.getString(R.string.addvehicle_vehicle_num_format_error_empty));
            return;
        }
        if (StringUtils.isEmpty(jsr_name.getText().toString())) {
            ToastParamError("请输入驾驶人");
            return;
        }
        if (StringUtils.isEmpty(jsz_name.getText().toString())) {
            ToastParamError("请输入驾驶证");
            return;
        }
        if (jsz_name.getText().toString().length() != 18) {
            ToastParamError("请输入18位驾驶证号");
            return;
        }
        if (StringUtils.isEmpty(jscx_name.getText().toString())) {
            ToastParamError("请输入驾驶车型");
            return;
        }

        //车牌号首位必须是大写字母
        char n = plate.charAt(0);
        // Only the first plate character is checked here. "B123" passes, while "1234" gets the
        // first-letter error toast.
        if (n >= 'A' && n <= 'Z') {


            LLog.d("当前时间22222--------------" + System.currentTimeMillis());
            // Only now does the network round trip begin; nothing is added to the list until the
            // server answers.
            checkIsPass(plate, vehicleNumber);
        } else {
            ToastParamError(AppRes.getString(R.string.addvehicle_vehicle_num_format_error_first_letter));
        }

    }

    /**
     * Besides the text, this view's tag stores the last uppercased head letter that
     * VehicleNumWatchListener acted on.
     */
    @InjectView(R.id.et_add_vehicle_num)
    EditText etAddVehicleNum;//车牌号

    @InjectView(R.id.jscx_name)
    EditText jscx_name;//驾驶车型

    @InjectView(R.id.jsz_name)
    EditText jsz_name;//驾驶证

    @InjectView(R.id.jsr_name)
    EditText jsr_name;//驾驶人


    //所属
    @OnClick({R.id.tv_add_vehicle_belong_key, R.id.iv_add_vehicle_belong_key_icon})
    public void onAddCarBelong() {
        // Shows the prefix picker; a belong button or a tap on the overlay hides it again.
        layoutSelectBelongKeyDetail.setVisibility(View.VISIBLE);
    }

    //所属1
    @InjectView(R.id.tv_add_vehicle_belong_key)
    TextView tvAddVehicleBelongKey;

    //所属2
    @InjectView(R.id.iv_add_vehicle_belong_key_icon)
    ImageView ivAddVehicleBelongKeyIcon;


    //品牌
    @OnClick({R.id.tv_add_vehicle_type, R.id.iv_add_vehicle_type_arrow_right})
    public void onSelectCarType() {
        Intent intent = new Intent(AddCQCPActivity.this, SelectCarTypeActivity.class);
        // The result comes back in onActivityResult under REQUESTCODE_SELECT_CAR_TYPE.
        startActivityForResult(intent, REQUESTCODE_SELECT_CAR_TYPE);
    }

    @OnClick({R.id.tv_add_vehicle_city, R.id.iv_select_city_arrow_right})
    public void onAddCarCity() {
        Intent intent = new Intent(AddCQCPActivity.this, SelectCity2Activity.class);
        startActivityForResult(intent, REQUESTCODE_SELECT_CITY);
    }

    //城市2
    @InjectView(R.id.tv_add_vehicle_city)
    TextView tvAddVehicleCity;

    //品牌
    @InjectView(R.id.tv_add_vehicle_type)
    TextView tvAddVehicleType;

    @InjectView(R.id.et_add_vehicle_engine_num)
    EditText etAddVehicleEngineNum;//发动机号

    @OnClick({R.id.tv_add_vehicle_num_type, R.id.iv_add_vehicle_num_type_arrow_right})
    public void onAddcarNumberType(View view) {
        // The view argument is ignored; only the overlay's visibility changes.
        layoutSelectVehicleNumberType.setVisibility(View.VISIBLE);
    }

    //车牌类型
    @InjectView(R.id.tv_add_vehicle_num_type)
    TextView tvAddVehicleNumType;

    //车牌类型弹框
    @InjectView(R.id.layout_select_vehicle_number_type)
    View layoutSelectVehicleNumberType;

    //发动机号错误提示帮助
    @InjectView(R.id.layout_add_car_engine_help_tip)
    View layoutAddCarEngineHelpTip;

    //选择所属更多
    @InjectView(R.id.layout_select_belong_key_detail)
    View layoutSelectBelongKeyDetail;

    @InjectView(R.id.tvAddvehicle_annual_expiration_information)
    TextView tvAddvehicleAnnualExpirationInformation;

    @InjectView(R.id.layout_annual_expiration)
    View layoutAnnualExpiration;

    @InjectView(R.id.tv_sync_tip)
    TextView tvSyncTip;

    @InjectView(R.id.tv_sync_tip2)
    TextView tvSyncTip2;

    @InjectView(R.id.layout_sync)
    RelativeLayout layoutSync;


    @OnClick({R.id.widget_belong_01, R.id.widget_belong_02, R.id.widget_belong_03, R.id.widget_belong_04, R.id.widget_belong_05,
            R.id.widget_belong_06, R.id.widget_belong_07, R.id.widget_belong_08, R.id.widget_belong_09, R.id.widget_belong_10,
            R.id.widget_belong_11, R.id.widget_belong_12, R.id.widget_belong_13, R.id.widget_belong_14, R.id.widget_belong_15,
            R.id.widget_belong_16, R.id.widget_belong_17, R.id.widget_belong_18, R.id.widget_belong_19, R.id.widget_belong_20,
            R.id.widget_belong_21, R.id.widget_belong_22, R.id.widget_belong_23, R.id.widget_belong_24, R.id.widget_belong_25,
            R.id.widget_belong_26, R.id.widget_belong_27, R.id.widget_belong_28, R.id.widget_belong_29, R.id.widget_belong_30,
            R.id.widget_belong_31})
    public void onCarBelongClick(Button view) {
        // An empty label leaves the current prefix unchanged, but the overlay is hidden either
        // way. Setting a new prefix fires the watcher added in initView, which runs
        // checkVehicleBind.
        String belongKey = view.getText().toString();
        if (!StringUtils.isEmpty(belongKey)) {
            tvAddVehicleBelongKey.setText(belongKey);
        }
        layoutSelectBelongKeyDetail.setVisibility(View.GONE);
    }

    @OnClick({R.id.layout_select_belong_key_detail})
    public void layoutSelectBelongKeyDetailOnClick() {
        layoutSelectBelongKeyDetail.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_add_vehicle_engine_tip_detail_cancel})
    public void ivAddVehicleEngineTipDetailCancelOnClick() {
        layoutAddCarEngineHelpTip.setVisibility(View.GONE);
    }

    @OnClick({R.id.layout_add_vehicle_engine_tip_bg, R.id.iv_add_vehicle_engine_tip_detail})
    public void ivAddVehicleEngineTipDetailOnClick() {

    }

    @OnClick({R.id.iv_engine_tip})
    public void onEngineHelpTip() {
        layoutAddCarEngineHelpTip.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.layout_add_car_engine_help_tip})
    public void layoutAddCarEngineHelpTipOnclick() {
        layoutAddCarEngineHelpTip.setVisibility(View.GONE);
    }

    @OnClick({R.id.layout_select_vehicle_number_type})
    public void layoutSelectVehicleNumberTypeOnClick() {
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_add_vehicle_select_vehicle_number_type_detail_bg)
    public void layoutAddVehicleSelectVehicleNumberTypeDetailBgOnClick() {

    }

    @OnClick({R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small})
    public void tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(TextView v) {
        // The tag must be a String or the cast throws. Both fields must be non-empty before the
        // type is accepted.
        String typeName = v.getText().toString();
        String typeCode = (String) v.getTag();
        if (StringUtils.isEmpty(typeName) || StringUtils.isEmpty(typeCode)) {
            LogUtils.logE(TAG, "vehicle number type is null!");
        } else {
            // The type's text and code are stored together on one view, and getVehicleType later
            // returns this tag.
            tvAddVehicleNumType.setText(typeName);
            tvAddVehicleNumType.setTag(typeCode);
            // Only "01" and "02" change the styling. Any other code updates the text and tag but
            // keeps the current look.
            if (typeCode.equals("01")) {
                ivAddVehicleBelongKeyIcon.setImageDrawable(AppRes.getDrawable(R.drawable.add_vehicle_belong_icon_large));
                layoutAddVehicleBelong.setBackground(AppRes.getDrawable(R.drawable.add_vehicle_brand_btn_large));
                tvAddVehicleBelongKey.setTextColor(AppRes.getColor(R.color.color_666666));
                etAddVehicleNum.setHintTextColor(AppRes.getColor(R.color.color_666666));
            } else if (typeCode.equals("02")) {
                ivAddVehicleBelongKeyIcon.setImageDrawable(AppRes.getDrawable(R.drawable.add_vehicle_belong_icon_small));
                layoutAddVehicleBelong.setBackground(AppRes.getDrawable(R.drawable.add_vehicle_brand_btn_small));
                tvAddVehicleBelongKey.setTextColor(AppRes.getColor(R.color.white));
                etAddVehicleNum.setHintTextColor(AppRes.getColor(R.color.white));
            }
        }
        // Runs on every path, including the logged error, so the overlay never stays open after a
        // choice.
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }


    //关闭车牌类型弹框
    @OnClick({R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn})
    public void tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick() {
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }

    @OnClick({R.id.ibtn_title_left})
    public void onPageBack() {
        finishActivityCheckNotSaveData();
    }

    @OnClick(R.id.ibtn_title_right)
    public void onTitleRightBtn() {
        // Deletion happens only when the user confirms; the presenter carries it out.
        DialogFactory.positiveNegativeDialogShow(this, AppRes.getString(R.string.addvehicle_dialog_title),
                AppRes.getString(R.string.addvehicle_dialog_vehicle_delete_confirm),
                new DialogFactory.OnPositiveNegativeListener() {
                    @Override
                    public void onPositive() {
                        mAddVehiclePresenter.vehicleDelete();
                    }

                    @Override
                    public void onNegative() {
                    }
                });
    }

    @OnClick(R.id.layout_sync)
    void onLayoutSync() {
        // A signed-in user gets no action here. Otherwise login opens with a "nextActivity" extra
        // of "MainActivity".
        if (!MyData.getInst().isLogin()) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("nextActivity", "MainActivity");
            startActivity(intent);
        }
    }

    @OnClick(R.id.iv_sync_close)
    void onSyncTipClose() {
        layoutSync.setVisibility(View.GONE);
    }

    @InjectView(R.id.et_add_vehicle_vin_number)
    EditText etAddVehicleVinNumber;

    @InjectView(R.id.et_add_vehicle_remarks)
    EditText etAddVehicleRemarks;

    private CustomProgress progressDialog;

    private Vehicle vehicle;


    /* 绑定车辆Presenter */
    private AddVehiclePresenter mAddVehiclePresenter = null;

    /**
     * The no-argument Handler binds to the thread that builds the activity, the main thread.
     * Presenter callbacks that post here therefore get their UI work done on that thread, whatever
     * thread they came from.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_GOTO_RESULT_SHOW: {
                    Vehicle vehicle = mAddVehiclePresenter.getmVehicle();
                    // The break sits inside the if, so the error log runs only when the presenter
                    // has no vehicle.
                    if (vehicle != null) {
                        Intent intent = new Intent(AddCQCPActivity.this, QueryResultParentActivity.class);
                        // The vehicle is handed over through a static cache rather than the
                        // intent; only plate, type, engine number and city code travel as extras.
                        QueryResultParentActivity.setCacheCurrentQueryVehicle(vehicle);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("hphmWithFzjg", vehicle.getHphmWithFzjg());
                        intent.putExtra("hpzl", vehicle.getHpzl());
                        intent.putExtra("fdjh", vehicle.getFdjh());
                        intent.putExtra("cityCode", getCityCode());
                        startActivity(intent);
                        // This screen closes after starting the result screen, so back from the
                        // result screen does not return to this form.
                        finishActivity();
                        break;
                    }
                    LogUtils.logE(TAG, "vehicle materia is null. not goto result show.");
                    break;
                }
                case MSG_PROGRESS_SHOW: {
                    Object obj = msg.obj;
                    // showProgress posts no obj, so calls from this file take the branch with the
                    // empty message.
                    if (obj instanceof String) {
                        ProgressHUD.show(AddCQCPActivity.this, (String) obj, false);
                    } else {
                        ProgressHUD.show(AddCQCPActivity.this, "", false);
                    }
                    break;
                }
                case MSG_PROGRESS_HIDE:
                    ProgressHUD.progressHide();
                    break;
                case MSG_TOAST: {
                    Object obj = msg.obj;
                    if (obj instanceof String) {
                        ToastUtils.show(AddCQCPActivity.this, (String) obj);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 车牌号首字母变化时，按所属+首字母自动补全城市
     */
    private class VehicleNumWatchListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Example: prefix "鲁" and input "b12" give head "b". If the tag holds a different
            // letter, the tag becomes "B" and autocomplete runs for "鲁B".
            String vehicleNum = etAddVehicleNum.getText().toString().trim();
            if (vehicleNum.length() > 0) {
                String head = vehicleNum.substring(0, 1);
                String oldHead = (String) etAddVehicleNum.getTag();
                // head is one character, so the pattern matches only a single ASCII letter; a
                // digit or Chinese character at the front does nothing.
                if (head.matches("^[a-zA-Z]*")) {
                    if (!StringUtils.isEquals(head, oldHead)) {
                        head = head.toUpperCase();
                        etAddVehicleNum.setTag(head);
                        mAddVehiclePresenter.addVehicleCityAutocomplete(tvAddVehicleBelongKey.getText().toString() + head);
                    }
                }
            }
        }
    }

    @InjectView(R.id.add_vehicle_belong)
    View layoutAddVehicleBelong;

    private void setViewDefaultValue() {
        // Defaults to the "02" plate type and the "鲁" prefix. Because initView attaches the prefix
        // watcher first, this setText already triggers checkVehicleBind.
        tvAddVehicleNumType.setText("小型汽车");
        tvAddVehicleNumType.setTag("02");
        tvAddVehicleBelongKey.setText("鲁");
    }

    private void checkVehicleBind() {
        // Only signed-in users are checked. If the plate is already bound, the page shows a
        // mode-specific toast and finishes.
        if (MyData.getInst().isLogin()) {
            String vehicleNumberHead = tvAddVehicleBelongKey.getText().toString().trim();//车辆号牌所属缩写
            String vehicleNumberTail = etAddVehicleNum.getText().toString().trim().toUpperCase();//车辆号牌
            boolean isBind = mAddVehiclePresenter.isVehicleAlreadyBind(vehicleNumberHead, vehicleNumberTail);//车辆是否已绑定
            if (isBind) {
                //页面模式 1：违章查询
                String toastParam = AppRes.getString((mAddVehiclePresenter.getPageMode() == 1) ?
                        R.string.toast_addvehicle_already_bind_query : R.string.toast_addvehicle_already_bind_save);
                ToastParamError(toastParam);
                finishActivity();
            }
        }
    }

    /**
     * type and cp_type come from the launching intent; num is the cap on the shared plate list
     * that checkIsPass enforces.
     */
    String type = "";
    String cp_type = "";
    int num = 0;

    @Override
    protected void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        setContentView(R.layout.add_carpai);
        ButterKnife.inject(this);
        type = getIntent().getStringExtra("type");
        cp_type = getIntent().getStringExtra("cp_type");
        // The caller must supply a "type" extra; a missing one leaves type null and this call
        // throws. "个人" allows 2 plates, and any other value allows 1000.
        if (type.equals("个人")) {
            num = 2;
        } else {
            num = 1000;
        }
        // The presenter is given this view before initPageMode and initDate run, so it can call
        // back into the screen from then on.
        mAddVehiclePresenter = new AddVehiclePresenter();
        mAddVehiclePresenter.setView(this);
        //页面模式 0：绑定车辆，1：违章查询
        int intent = getIntent().getIntExtra("KEY_PAGE_MODE", 0);
        LogUtils.logI(TAG, "AddVehicleActivity:" + ((intent == 0) ?
                "bind vehicle mode" : "query vehicle illegal mode"));
        mAddVehiclePresenter.initPageMode(intent);
        String key = getIntent().getStringExtra("key");
        mAddVehiclePresenter.initDate(key);
        // Replaces any listener on the title's right text, so "完成" closes the screen directly,
        // without the unsaved-data dialog.
        registerText.setVisibility(View.VISIBLE);
        registerText.setText("完成");
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        inIt();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bound vehicles are reloaded on every resume.
        mAddVehiclePresenter.reloadBindVehicles();
        if (MyData.getInst().isLogin()) {
            layoutSync.setVisibility(View.GONE);
        } else {
            layoutSync.setVisibility(View.GONE);
            // OR-ing the flag keeps the paint's existing flags, and repeated resumes add nothing
            // more since the bit is already set.
            tvSyncTip2.getPaint().setFlags(tvSyncTip2.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored. A city result is further filtered in addVehicleCity, and
        // a car type needs both name and code.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUESTCODE_SELECT_CITY) {
                if (data != null) {
                    addVehicleCity(data.getStringExtra("KEY_CITY_NAME"), data.getStringExtra("KEY_CITY_CODE"));
                }
            } else if (requestCode == REQUESTCODE_SELECT_CAR_TYPE && data != null) {
                String carTypeName = data.getStringExtra("KEY_CAR_TYPE_NAME");
                String carTypeCode = data.getStringExtra("KEY_CAR_TYPE_CODE");
                if (!TextUtils.isEmpty(carTypeName) && !TextUtils.isEmpty(carTypeCode)) {
                    tvAddVehicleType.setText(carTypeName);
                    tvAddVehicleType.setTag(carTypeCode);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press is consumed and shows the confirmation dialog; repeats from a held
        // key fall through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finishActivityCheckNotSaveData();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void inIt() {
        // The adapter holds the same list object as TXZCQActicity.chepas, so additions and
        // removals here are seen by any other screen using that static list.
        myAdapter = new MyAdapter();
        myAdapter.setList(TXZCQActicity.chepas);
        mycarpailist.setAdapter(myAdapter);
        mycarpailist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Any row tap removes that entry at once, without asking; i is the tapped row's
                // position in the list.
                TXZCQActicity.chepas.remove(i);
                myAdapter.setList(TXZCQActicity.chepas);
            }
        });
    }

    private void checkIsPass(String plate,String vehicleNumber) {
        // Must precede progressDialogHide; each of the subscriber's callbacks dismisses the dialog
        // created here.
        progressDialogShow();
        //创建一个HashMap
        Map<String, RequestBody> params = new HashMap<>();
        //添加请求参数
        params.put("hpzl", RequestBody.create(null, String.valueOf(cp_type)));
        // hphm is the prefix plus the plate, re-read from the prefix view at send time; example
        // "鲁" + "B123" gives "鲁B123".
        params.put("hphm", RequestBody.create(null, String.valueOf(tvAddVehicleBelongKey.getText().toString()+plate)));
        NetWorks.checkIsPass(params, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastParamError("网络请求失败，请稍后重试");
            }

            @Override
            public void onNext(JsonObject s) {
                progressDialogHide();
                LLog.d("当前时间3333--------------" + System.currentTimeMillis());
                try {
                    JSONObject jsonObject = new JSONObject(s.toString());
                    // A "code" of "1" means the plate passed. Any other value shows the response's
                    // "error" text. A missing key throws JSONException, which is only printed.
                    if (jsonObject.getString("code").equals("1")) {
                        // The cap is checked before the duplicate scan. With num 2 and two plates
                        // already listed, a third gets the limit toast even if it is a duplicate.
                        if (TXZCQActicity.chepas.size() < num) {
                            zidian chepai = new zidian();
                            chepai.setValue(vehicleNumber);
                            chepai.setDisplay(vehicleNumber);
                            chepai.setJscx_name(jscx_name.getText().toString());
                            chepai.setJsz_name(jsz_name.getText().toString());
                            chepai.setJsr_name(jsr_name.getText().toString());
                            // Duplicates are matched on the display text, which holds
                            // vehicleNumber, so "鲁B123" twice is refused with a toast.
                            for (zidian chepas : TXZCQActicity.chepas) {
                                if (vehicleNumber.equals(chepas.getDisplay())) {
                                    ToastUtils.show(AddCQCPActivity.this, "请不要重复添加");
                                    return;
                                }
                            }
                            TXZCQActicity.chepas.add(chepai);
                            myAdapter.setList(TXZCQActicity.chepas);
                        } else {
                            ToastUtil.show(AddCQCPActivity.this, "个人只能添加两个车牌");
                        }
                    } else {
                        ToastParamError(jsonObject.getString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    @Override
    public void initView(Vehicle vehicle) {
        // Both watchers are attached before setViewDefaultValue runs, so its setText calls already
        // trigger them.
        etAddVehicleNum.addTextChangedListener(new VehicleNumWatchListener());

        tvAddVehicleBelongKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every prefix change, whether from the picker, the defaults or loaded data,
                // re-checks whether the plate is already bound.
                checkVehicleBind();
            }
        });

        tvTitle.setText(AppRes.getString(R.string.addvehicle_title_bind));
        // The delete button appears only when the presenter passes an existing vehicle.
        if (vehicle != null) {
            ibtnTitleRight.setVisibility(View.VISIBLE);
            ibtnTitleRight.setImageDrawable(AppRes.getDrawable(R.drawable.public_actionbar_delete));
        } else {
            ibtnTitleRight.setVisibility(View.GONE);
        }
        // Defaults are applied after the watchers, so the later initDataShow values overwrite
        // them.
        setViewDefaultValue();
    }

    @Override
    public void initDataShow(Vehicle vehicle, VehicleBrand vehicleBrand, VehicleNumberType vehicleNumberType) {
        if (vehicle != null) {
            if (!TextUtils.isEmpty(vehicle.getCity())) {
                tvAddVehicleCity.setText(vehicle.getCity());
            }
            if (!TextUtils.isEmpty(vehicle.getFzjg())) {
                tvAddVehicleBelongKey.setText(vehicle.getFzjg());
            }
            if (!TextUtils.isEmpty(vehicle.getHphm())) {
                etAddVehicleNum.setText(vehicle.getHphm());
            }
            if (!TextUtils.isEmpty(vehicle.getFdjh())) {
                String engineNum = vehicle.getFdjh();
                String showEngineNum = engineNum;
                // Only the last six characters of the engine number are shown. Example:
                // "ABC1234567" (10 characters) gives substring(4, 10) = "234567".
                if (engineNum.length() > 6) {
                    showEngineNum = engineNum.substring(engineNum.length() - 6, engineNum.length());
                }
                etAddVehicleEngineNum.setText(showEngineNum);
            }
            if (!TextUtils.isEmpty(vehicle.getVehicleRemark())) {
                etAddVehicleRemarks.setText(vehicle.getVehicleRemark());
            }

            // Hidden first so that a vehicle without an expiry value never shows a stale row.
            layoutAnnualExpiration.setVisibility(View.GONE);
            if (vehicle.getYxqz() != null) {
                layoutAnnualExpiration.setVisibility(View.VISIBLE);

                String timeText = TimeUtils.getTime(vehicle.getYxqz(), TimeUtils.DATE_FORMAT_DATE);
                tvAddvehicleAnnualExpirationInformation.setText(timeText);
            }
        }

        if (vehicleBrand != null && !TextUtils.isEmpty(vehicleBrand.getName())) {
            tvAddVehicleType.setText(vehicleBrand.getName());
            tvAddVehicleType.setTag(vehicleBrand.getBrandId());
        }

        // The plate type text and its code tag are set together, keeping getVehicleType consistent
        // with what is shown.
        if (vehicleNumberType != null && vehicleNumberType != null &&
                !TextUtils.isEmpty(vehicleNumberType.getInfo())) {
            tvAddVehicleNumType.setText(vehicleNumberType.getInfo());
            tvAddVehicleNumType.setTag(vehicleNumberType.getCode());
        }
    }

    @Override
    public void setTvAddVehicleBelongKey() {

    }

    @Override
    public void ToastParamError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void finishActivity() {
        this.finish();
    }

    @Override
    public void finishActivityCheckNotSaveData() {
        String finishPageDialogHint = AppRes.getString(R.string.addvehicle_dialog_vehicle_not_save_msg);
        // A failed earlier query swaps the default unsaved-data message for the vehicle-info error
        // message.
        if (mAddVehiclePresenter.isQueryFailed()) {
            finishPageDialogHint = AppRes.getString(R.string.addvehicle_dialog_vehicle_info_error);
        }
        DialogFactory.positiveNegativeDialogShow(this, AppRes.getString(R.string.dialog_title),
                finishPageDialogHint,
                new DialogFactory.OnPositiveNegativeListener() {
                    @Override
                    public void onPositive() {
                        finishActivity();
                    }

                    @Override
                    public void onNegative() {
                    }
                });
    }

    @Override
    public void addVehicleCity(String vehicleCity, String cityCode) {
        // A result lacking either the name or the code leaves the current city unchanged.
        if (TextUtils.isEmpty(vehicleCity) || TextUtils.isEmpty(cityCode)) {
            return;
        }

        tvAddVehicleCity.setText(vehicleCity);
        tvAddVehicleCity.setTag(cityCode);
    }

    @Override
    public Activity getMyActivity() {
        return this;
    }

    @Override
    public String getCity() {
        return tvAddVehicleCity.getText().toString();
    }

    @Override
    public String getCityCode() {
        // Returns null until a city has been chosen through addVehicleCity. That null is passed as
        // the "cityCode" extra when the result screen opens.
        return (String) tvAddVehicleCity.getTag();
    }

    @Override
    public String getVehicleNumber() {
        String vehicleNumber = tvAddVehicleBelongKey.getText().toString() + etAddVehicleNum.getText().toString().trim().toUpperCase();
        return vehicleNumber;
    }

    @Override
    public String getVehicleType() {
        String typeCode = "";
        // A missing tag yields "" rather than null.
        typeCode = tvAddVehicleNumType.getTag() == null ? "" : (String) tvAddVehicleNumType.getTag();
        return typeCode;
    }

    @Override
    public String getVehicleBrand() {
        return (String) tvAddVehicleType.getTag();
    }

    @Override
    public String getEngineNumber() {
        return etAddVehicleEngineNum.getText().toString().trim().toUpperCase();
    }

    @Override
    public String getVehicleVin() {
        return etAddVehicleVinNumber.getText().toString();
    }

    @Override
    public String getRemarks() {
        return etAddVehicleRemarks.getText().toString();
    }

    @Override
    public void gotoQueryResult() {
        // Navigation is posted to the handler, which then reads the vehicle from the presenter.
        handler.obtainMessage(MSG_GOTO_RESULT_SHOW).sendToTarget();
    }

    @Override
    public void vehicleSyncSuccessCallback() {
        // Reports success to the caller before closing.
        setResult(RESULT_OK);
        this.finish();
    }

    @Override
    public void vehicleSyncFailedCallback() {
    }

    @Override
    public void showProgress() {
        // Progress is shown with an empty message because no obj is attached.
        handler.obtainMessage(MSG_PROGRESS_SHOW).sendToTarget();

    }

    @Override
    public void hideProgress() {
        handler.obtainMessage(MSG_PROGRESS_HIDE).sendToTarget();
    }

    @Override
    public void progressDialogShow() {
        // Each call creates a new dialog and overwrites the field, so progressDialogHide can
        // dismiss only the most recent one. Hiding before any show finds the field null.
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }

    /**
     * Lists each plate's display text in a single_text_del row.
     */
    private class MyAdapter extends BaseAdapter {


        List<zidian> chepas = new ArrayList<>();

        @Override
        public int getCount() {
            return chepas == null ? 0 : chepas.size();
        }

        @Override
        public Object getItem(int i) {
            return chepas.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            LLog.d("当前时间5555--------------" + System.currentTimeMillis());
            TextView text;
            // New rows are inflated once and keep their TextView in the tag, so recycled rows skip
            // findViewById.
            if (view == null) {
                view = LayoutInflater.from(AddCQCPActivity.this).inflate(R.layout.single_text_del, null);
                text = (TextView) view.findViewById(R.id.txt_1);
                ImageView btn = (ImageView) view.findViewById(R.id.image_ico);
                view.setTag(text);
            } else {
                text = (TextView) view.getTag();
            }
            text.setText(this.chepas.get(i).getDisplay());
            return view;
        }

        /**
         * Stores the given list object rather than a copy, then redraws. Callers that pass the
         * same list after changing it rely on notifyDataSetChanged to refresh.
         */
        public void setList(List<zidian> chepas) {
            LLog.d("当前时间4444--------------" + System.currentTimeMillis());
            this.chepas = chepas;
            notifyDataSetChanged();
        }
    }


}
