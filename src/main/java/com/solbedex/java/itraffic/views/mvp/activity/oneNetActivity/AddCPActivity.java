/*
 * Lets the user build a list of plate numbers. The user picks a region prefix from a 31-key panel
 * and types the rest of the plate. A server check through NetWorks.checkIsPass then decides
 * whether the full plate joins the static list TXZAQXcticity.chepas, which MyAdapter displays and
 * from which a tapped row is removed. The launch extras set the plate kind sent to the server and
 * the list limit. The rest of the form follows the vehicle-binding flow: AddVehiclePresenter gets
 * this activity as its IAddVehicleView and reads the inputs through the getters. showProgress,
 * hideProgress and gotoQueryResult post to a Handler that runs them on the main thread.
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
 * Implements IAddVehicleView so the presenter can drive the form. The field views are set by the
 * injector, so they stay null until ButterKnife.inject runs in onCreate.
 */
public class AddCPActivity extends BaseActivity implements IAddVehicleView {
    private static final String TAG = AddCPActivity.class.getSimpleName();

    /**
     * Handler message codes. handleMessage switches on these, so a new code needs its own case or
     * its message is ignored.
     */
    private static final int MSG_GOTO_RESULT_SHOW = 1000;
    private static final int MSG_PROGRESS_SHOW = 1001;
    private static final int MSG_PROGRESS_HIDE = 1002;
    private static final int MSG_TOAST = 1003;

    /**
     * Request codes that onActivityResult matches to tell a city picker result from a car-type
     * picker result.
     */
    private static final int REQUESTCODE_SELECT_CITY = 100;
    private static final int REQUESTCODE_SELECT_CAR_TYPE = 101;

    /**
     * Title-bar text button. onCreate relabels it and makes it close the screen, so its click
     * listener comes from onCreate rather than the injector.
     */
    @InjectView(R.id.title_right_btn)
    TextView registerText;
    /**
     * Shows the shared plate list through MyAdapter; see inIt.
     */
    @InjectView(R.id.mycarpailist)
    ListView mycarpailist;
    /**
     * onCreate hides this layout and the next two on every launch.
     */
    @InjectView(R.id.jsr_rl)
    RelativeLayout jsr_rl;
    @InjectView(R.id.jsz_rl)
    RelativeLayout jsz_rl;
    @InjectView(R.id.jscx_rl)
    RelativeLayout jscx_rl;
    /**
     * Delete button in the title bar. initView shows it only when it receives a vehicle, and a tap
     * asks for confirmation before the presenter deletes.
     */
    @InjectView(R.id.ibtn_title_right)
    ImageButton ibtnTitleRight;
    @InjectView(R.id.title_text)
    TextView tvTitle;

    @InjectView(R.id.layout_add_vehicle_type)
    View layoutAddCarType;
    @InjectView(R.id.btn_add_vehicle_query)
    Button btnAddVehicleQuery;
    /**
     * Background of the prefix-and-number box. Choosing a number type swaps its drawable between
     * the small and large styles.
     */
    @InjectView(R.id.add_vehicle_belong)
    View layoutAddVehicleBelong;
    /**
     * Holds the plate prefix. Its watcher from initView reruns checkVehicleBind on every change,
     * and onCarQuery and getVehicleNumber put it in front of the typed number.
     */
    @InjectView(R.id.tv_add_vehicle_belong_key)
    TextView tvAddVehicleBelongKey;
    /**
     * The text shows the chosen city name and the tag holds its code; getCity and getCityCode read
     * them back.
     */
    @InjectView(R.id.tv_add_vehicle_city)
    TextView tvAddVehicleCity;
    /**
     * The text shows the brand name and the tag holds its code or id, which getVehicleBrand
     * returns.
     */
    @InjectView(R.id.tv_add_vehicle_type)
    TextView tvAddVehicleType;
    @InjectView(R.id.et_add_vehicle_vin_number)
    EditText etAddVehicleVinNumber;
    @InjectView(R.id.et_add_vehicle_remarks)
    EditText etAddVehicleRemarks;
    /**
     * The rest of the plate after the prefix. Its tag caches the upper-cased first letter last
     * sent for city autocomplete.
     */
    @InjectView(R.id.et_add_vehicle_num)
    EditText etAddVehicleNum;
    @InjectView(R.id.iv_add_vehicle_belong_key_icon)
    ImageView ivAddVehicleBelongKeyIcon;
    @InjectView(R.id.et_add_vehicle_engine_num)
    EditText etAddVehicleEngineNum;
    /**
     * The text is the number-type label and the tag is its code, such as the default "02".
     */
    @InjectView(R.id.tv_add_vehicle_num_type)
    TextView tvAddVehicleNumType;
    @InjectView(R.id.tvAddvehicle_annual_expiration_information)
    TextView tvAddvehicleAnnualExpirationInformation;
    /**
     * Shown only when the loaded vehicle has an expiry date; see initDataShow.
     */
    @InjectView(R.id.layout_annual_expiration)
    View layoutAnnualExpiration;

    @InjectView(R.id.tv_sync_tip)
    TextView tvSyncTip;
    @InjectView(R.id.tv_sync_tip2)
    TextView tvSyncTip2;
    /**
     * Sync prompt. onResume hides it in both login states, and tapping it opens login only when
     * the user is signed out.
     */
    @InjectView(R.id.layout_sync)
    RelativeLayout layoutSync;

    /**
     * Overlay for choosing the number type. onAddcarNumberType shows it; a choice, the cancel
     * button or a tap on the overlay hides it.
     */
    @InjectView(R.id.layout_select_vehicle_number_type)
    View layoutSelectVehicleNumberType;
    /**
     * Engine help overlay. onEngineHelpTip shows it; the cancel icon or a tap on the overlay hides
     * it.
     */
    @InjectView(R.id.layout_add_car_engine_help_tip)
    View layoutAddCarEngineHelpTip;
    /**
     * Prefix keyboard overlay. A tap on the prefix or its icon shows it; choosing a key or tapping
     * the overlay hides it.
     */
    @InjectView(R.id.layout_select_belong_key_detail)
    View layoutSelectBelongKeyDetail;


    private Vehicle vehicle;
    /**
     * Overwritten on each progressDialogShow, and progressDialogHide dismisses whichever dialog
     * was stored last.
     */
    private CustomProgress progressDialog; // 等待页

    /**
     * onResume, checkVehicleBind, the handler and the dialogs all use it without a null check, so
     * onCreate must set it before any of them runs.
     */
    private AddVehiclePresenter mAddVehiclePresenter = null;

    /**
     * Launch extras: type decides the list limit, and cp_type is sent as the plate kind "hpzl" in
     * checkIsPass.
     */
    String type = "";
    String cp_type = "";
    /**
     * Largest list size below which checkIsPass still adds a plate; set once in onCreate.
     */
    int num = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_carpai);
        // Must run before any field view is touched, because it fills every @InjectView field and
        // wires every @OnClick handler.
        ButterKnife.inject(this);
        type = this.getIntent().getStringExtra("type");
        cp_type = this.getIntent().getStringExtra("cp_type");
        // Example: a type of "个人" gives a limit of 2 plates, and any other value gives 1000.
        num = type.equals("个人") ? 2 : 1000;
        //初始化manger
        mAddVehiclePresenter = new AddVehiclePresenter();
        // The presenter holds this view before it receives the page mode and the initial data.
        mAddVehiclePresenter.setView(this);
        //设置模式
        int addVehiclemode = getIntent().getIntExtra("KEY_PAGE_MODE", 0);
        // Mode 0 is logged as bind mode, and any other value as query mode; the default when the
        // extra is absent is 0.
        LogUtils.logI(TAG, "AddVehicleActivity:" + (addVehiclemode == 0 ? "bind vehicle mode" : "query vehicle illegal mode"));
        mAddVehiclePresenter.initPageMode(addVehiclemode);
        String vehicleInfo = getIntent().getStringExtra("key");
        // The raw string from the "key" extra goes to the presenter unparsed.
        mAddVehiclePresenter.initDate(vehicleInfo);
        registerText.setVisibility(View.VISIBLE);
        registerText.setText("完成");
        // This button only closes the screen. The plates added so far already sit in the shared
        // static list, and no result is set here.
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCPActivity.this.finish();
            }
        });
        jsr_rl.setVisibility(View.GONE);
        jsz_rl.setVisibility(View.GONE);
        jscx_rl.setVisibility(View.GONE);

        // Builds the list adapter last, after the views are bound.
        inIt();
    }

    //输入错误提示
    @Override
    public void ToastParamError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    //点击查询
    @OnClick(R.id.btn_add_vehicle_query)
    public void onCarQuery() {
        LLog.d("当前时间11111--------------" + System.currentTimeMillis());
        // Normalizes the input before validation: " ab12 " becomes "AB12".
        String strVehicleNumber = etAddVehicleNum.getText().toString().trim().toUpperCase();
        if (StringUtils.isEmpty(strVehicleNumber)) {
            ToastParamError(AppRes.getString(R.string.addvehicle_vehicle_num_format_error_empty));
            return;
        }
        // The first character must be A to Z. Because the text was upper-cased first, a lowercase
        // letter passes, while a digit or a Chinese character is rejected.
        char firstLetter = strVehicleNumber.charAt(0);
        if (firstLetter < 'A' || firstLetter > 'Z') {
            ToastParamError(AppRes.getString(R.string.addvehicle_vehicle_num_format_error_first_letter));
            return;
        }
        // Example: prefix "鲁" and input "b12345" give "鲁B12345". This is the string that is stored
        // and compared for duplicates.
        String strVehicleNumberAll = tvAddVehicleBelongKey.getText().toString() + strVehicleNumber;
        LLog.d("当前时间22222--------------" + System.currentTimeMillis());
        checkIsPass(strVehicleNumber, strVehicleNumberAll);
    }

    /*查询限行限号*/
    private void checkIsPass(String vehicleNumber, String vehicleNumberAll) {
        // Shows the CustomProgress dialog. onNext, onError and onCompleted each hide it again.
        progressDialogShow();

        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        // Parts with no media type: hpzl carries the plate kind from the launch extra, and hphm
        // the full plate, which equals vehicleNumberAll.
        map.put("hpzl", RequestBody.create(null, cp_type + ""));
        map.put("hphm", RequestBody.create(null, tvAddVehicleBelongKey.getText().toString() + vehicleNumber));

        // The call is asynchronous and the list changes only inside onNext, so onCarQuery returns
        // before the plate is added.
        NetWorks.checkIsPass(map, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                // A network failure leaves the list unchanged.
                ToastParamError("网络异常，请稍后重试");
            }

            @Override
            public void onNext(JsonObject json) {
                progressDialogHide();
                LLog.d("当前时间3333--------------" + System.currentTimeMillis());
                try {
                    JSONObject jpr = new JSONObject(json.toString());
                    // Code "1" means the plate passed, and any other code shows the server's
                    // "error" text. A missing field throws JSONException, which is printed and
                    // otherwise ignored.
                    String code = jpr.getString("code");
                    if (code.equals("1")) {
                        // The limit is checked before duplicates, so when the list is full a
                        // repeated plate gets the limit message, not the duplicate one.
                        if (TXZAQXcticity.chepas.size() < num) {
                            zidian z = new zidian();
                            z.setValue(vehicleNumberAll);
                            z.setDisplay(vehicleNumberAll);
                            // A duplicate is found by comparing the full plate with each entry's
                            // display text; a match stops without adding.
                            for (zidian zz : TXZAQXcticity.chepas) {
                                if (vehicleNumberAll.equals(zz.getDisplay())) {
                                    ToastUtils.show(AddCPActivity.this, "请不要重复添加");
                                    return;
                                }
                            }
                            // Changes the shared static list in place. setList hands the same list
                            // back to the adapter so that notifyDataSetChanged redraws the rows.
                            TXZAQXcticity.chepas.add(z);
                            myAdapter.setList(TXZAQXcticity.chepas);
                        } else {
                            ToastUtil.show(AddCPActivity.this, "个人只能添加两个车牌");
                        }
                    } else {
                        ToastParamError(jpr.getString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    protected void inIt() {

        // The adapter keeps the shared list itself, not a copy, so later adds and removes need
        // only setList to refresh the display.
        myAdapter = new MyAdapter();
        myAdapter.setList(TXZAQXcticity.chepas);
        mycarpailist.setAdapter(myAdapter);
        // 点击列表项即删除该车牌
        mycarpailist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                // position equals the list index because the adapter renders the shared list in
                // order. The entry is removed, and setList then redraws the rows.
                TXZAQXcticity.chepas.remove(position);
                myAdapter.setList(TXZAQXcticity.chepas);

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the form unchanged; only RESULT_OK with non-null data is read.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUESTCODE_SELECT_CITY: {
                    if (data != null) {
                        String cityName = data.getStringExtra("KEY_CITY_NAME");
                        String cityCode = data.getStringExtra("KEY_CITY_CODE");
                        // addVehicleCity ignores the result unless both the name and the code are
                        // non-empty.
                        addVehicleCity(cityName, cityCode);
                    }
                    break;
                }
                case REQUESTCODE_SELECT_CAR_TYPE: {
                    if (data != null) {
                        String name = data.getStringExtra("KEY_CAR_TYPE_NAME");
                        String code = data.getStringExtra("KEY_CAR_TYPE_CODE");
                        // Both values must be present. The code goes into the tag so that
                        // getVehicleBrand can return it.
                        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(code)) {
                            tvAddVehicleType.setText(name);
                            tvAddVehicleType.setTag(code);
                        }
                    }
                    break;
                }
            }
        }
    }

    /*
     * tv_add_vehicle_belong_key 点击车牌前缀
     * iv_add_vehicle_belong_key_icon 点击车牌图标
     */
    @OnClick({R.id.tv_add_vehicle_belong_key, R.id.iv_add_vehicle_belong_key_icon})
    public void onAddCarBelong() {
        // Only shows the prefix keyboard; the chosen key arrives in onCarBelongClick.
        layoutSelectBelongKeyDetail.setVisibility(View.VISIBLE);
    }

    /*
     * tv_add_vehicle_city 选择城市进行跳转
     * iv_select_city_arrow_right  选择城市跳转到 Select city 页面
     */
    @OnClick({R.id.tv_add_vehicle_city, R.id.iv_select_city_arrow_right})
    public void onAddCarCity() {
        // The result arrives in onActivityResult under REQUESTCODE_SELECT_CITY.
        startActivityForResult(new Intent(this, SelectCity2Activity.class), REQUESTCODE_SELECT_CITY);
    }

    /*
     *  tv_add_vehicle_type 进行 车辆类型检索列表选择
     *  iv_add_vehicle_type_arrow_right              选择车辆类型后跳转到  SelectCarTypeActivity 页面
     */
    @OnClick({R.id.tv_add_vehicle_type, R.id.iv_add_vehicle_type_arrow_right})
    public void onSelectCarType() {
        // The result arrives in onActivityResult under REQUESTCODE_SELECT_CAR_TYPE.
        startActivityForResult(new Intent(this, SelectCarTypeActivity.class), REQUESTCODE_SELECT_CAR_TYPE);
    }

    /*点击哪个为那个添加车牌
    * 车牌关键字
    * 下面的键盘
    */
    @OnClick({R.id.widget_belong_01, R.id.widget_belong_02, R.id.widget_belong_03,
            R.id.widget_belong_04, R.id.widget_belong_05, R.id.widget_belong_06,
            R.id.widget_belong_07, R.id.widget_belong_08, R.id.widget_belong_09,
            R.id.widget_belong_10, R.id.widget_belong_11, R.id.widget_belong_12,
            R.id.widget_belong_13, R.id.widget_belong_14, R.id.widget_belong_15,
            R.id.widget_belong_16, R.id.widget_belong_17, R.id.widget_belong_18,
            R.id.widget_belong_19, R.id.widget_belong_20, R.id.widget_belong_21,
            R.id.widget_belong_22, R.id.widget_belong_23, R.id.widget_belong_24,
            R.id.widget_belong_25, R.id.widget_belong_26, R.id.widget_belong_27,
            R.id.widget_belong_28, R.id.widget_belong_29, R.id.widget_belong_30,
            R.id.widget_belong_31})
    public void onCarBelongClick(Button btnBelongKey) {
        // The key's label is the prefix itself. An empty label keeps the old prefix, but the panel
        // closes either way. Setting the text fires the prefix watcher and therefore
        // checkVehicleBind.
        String belongKey = btnBelongKey.getText().toString();
        if (!StringUtils.isEmpty(belongKey)) {
            tvAddVehicleBelongKey.setText(belongKey);
        }
        layoutSelectBelongKeyDetail.setVisibility(View.GONE);
    }


    /*
     * 关闭选择车辆类型页面
     */
    @OnClick(R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn)
    public void tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick() {
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }

    /**
     * Tapping the overlay itself closes it, the same as the cancel button.
     */
    @OnClick(R.id.layout_select_vehicle_number_type)
    public void layoutSelectVehicleNumberTypeOnClick() {
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }

    /*
     * 车辆类型
     */
    @OnClick({R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small})
    public void tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(TextView tvType) {
        String strType = tvType.getText().toString();
        // The option's code comes from its view tag, so an option view needs a String tag. With no
        // tag, strCode is null and only the error below is logged.
        String strCode = (String)tvType.getTag();
        if(!StringUtils.isEmpty(strType) && !StringUtils.isEmpty(strCode)){
            tvAddVehicleNumType.setText(strType);
            tvAddVehicleNumType.setTag(strCode);
            // Code "02" switches to the small-plate style with white text, and "01" to the large
            // style with grey text. Any other code updates the label and tag but keeps the current
            // style.
            if(strCode.equals("02")){//如果是小型车
                ivAddVehicleBelongKeyIcon.setImageDrawable(AppRes.getDrawable(R.drawable.add_vehicle_belong_icon_small));
                layoutAddVehicleBelong.setBackground(AppRes.getDrawable(R.drawable.add_vehicle_brand_btn_small));
                tvAddVehicleBelongKey.setTextColor(AppRes.getColor(R.color.white));
                etAddVehicleNum.setHintTextColor(AppRes.getColor(R.color.white));
            }else if(strCode.equals("01")){//大型大卡车
                ivAddVehicleBelongKeyIcon.setImageDrawable(AppRes.getDrawable(R.drawable.add_vehicle_belong_icon_large));
                layoutAddVehicleBelong.setBackground(AppRes.getDrawable(R.drawable.add_vehicle_brand_btn_large));
                tvAddVehicleBelongKey.setTextColor(AppRes.getColor(R.color.color_666666));
                etAddVehicleNum.setHintTextColor(AppRes.getColor(R.color.color_666666));
            }
        }else{
            LogUtils.logE(TAG, "vehicle number type is null!");
        }
        // The overlay is hidden whether or not the choice was valid.
        layoutSelectVehicleNumberType.setVisibility(View.GONE);


    }

    /*
     *  点击选择车辆前面的对号所在的布局的时候就进行停止动作
     *  覆盖下面所有的按钮 遮盖
     */
    @OnClick({R.id.layout_add_vehicle_select_vehicle_number_type_detail_bg})
    public void layoutAddVehicleSelectVehicleNumberTypeDetailBgOnClick() {

    }

    /**
     * Tapping the keyboard overlay closes it without changing the prefix.
     */
    @OnClick({R.id.layout_select_belong_key_detail})
    public void layoutSelectBelongKeyDetailOnClick() {
        layoutSelectBelongKeyDetail.setVisibility(View.GONE);
    }

    /*
  * 车辆类型
  * 点击进行 调用 布局
  */
    @OnClick({R.id.tv_add_vehicle_num_type, R.id.iv_add_vehicle_num_type_arrow_right})
    public void onAddcarNumberType(View v) {
        // Only opens the number-type overlay; the tapped view is not used.
        layoutSelectVehicleNumberType.setVisibility(View.VISIBLE);
    }

    //刷新view
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate.
        mAddVehiclePresenter.reloadBindVehicles();
        if (MyData.getInst().isLogin()) {
            layoutSync.setVisibility(View.GONE);
        } else {
            layoutSync.setVisibility(View.GONE);
            // Both branches hide the sync prompt. When the user is signed out, the second tip is
            // also underlined; OR-ing the flag leaves it set just once across repeated resumes.
            tvSyncTip2.getPaint().setFlags(tvSyncTip2.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    @OnClick(R.id.iv_sync_close)
    void onSyncTipClose() {
        layoutSync.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_sync)
    void onLayoutSync() {
        // A signed-in user gets no action. Otherwise LoginActivity opens with "MainActivity" as
        // its nextActivity extra, and this screen stays on the stack.
        if (MyData.getInst().isLogin()) {
            return;
        }
        Intent vPage = new Intent(this, LoginActivity.class);
        vPage.putExtra("nextActivity", "MainActivity");
        startActivity(vPage);
    }

    //设置车辆默认属性
    private void setViewDefaultValue() {
        //设置车辆类型,默认为小型
        tvAddVehicleNumType.setText("小型汽车");
        // Code "02" is the same code that the number-type choice styles as small. Setting the
        // prefix text fires its watcher.
        tvAddVehicleNumType.setTag("02");
        tvAddVehicleBelongKey.setText("鲁");
    }

    //初始化view参数赋值
    @Override
    public void initView(Vehicle vehicle) {
        //监联车牌号输入，并在车牌号第一位修改的时候更改默认的车牌前缀

        etAddVehicleNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tag holds the upper-cased first letter last sent for autocomplete; it is
                // null before the first one.
                String strOldCarNumFirst = (String) etAddVehicleNum.getTag();
                String strCarNum = etAddVehicleNum.getText().toString().trim();
                if (strCarNum.length() > 0) {
                    String strNewCarNumFirst = strCarNum.substring(0, 1);//输入的首字母
                    // A one-character string matches only when it is an ASCII letter, so digits
                    // and Chinese characters skip the lookup.
                    if (strNewCarNumFirst.matches("^[a-zA-Z]*")) {//首字母为字母
                        // The new letter is compared before upper-casing against the stored
                        // upper-case value. Example: typing "a5" with no tag stores "A" and asks
                        // the presenter to autocomplete the city for the prefix plus "A", such as
                        // "鲁A".
                        if (!StringUtils.isEquals(strNewCarNumFirst, strOldCarNumFirst)) {//判断输入后的字母是否跟原字母不同
                            String strNewCarNumFirstNoCase = strNewCarNumFirst.toUpperCase();//转为大写
                            etAddVehicleNum.setTag(strNewCarNumFirstNoCase);//记录第一次
                            //获取车牌前缀的时候改变城市
                            mAddVehiclePresenter.addVehicleCityAutocomplete(tvAddVehicleBelongKey.getText().toString() + strNewCarNumFirstNoCase);
                        }
                    }
                }
            }
        });

        tvAddVehicleBelongKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every prefix change reruns the already-bound check, including the change made by
                // setViewDefaultValue at the end of this method.
                checkVehicleBind();
            }
        });

        tvTitle.setText(AppRes.getString(R.string.addvehicle_title_bind));
        // The delete button appears only when initView receives a vehicle.
        if (vehicle != null) {
            ibtnTitleRight.setVisibility(View.VISIBLE);
            ibtnTitleRight.setImageDrawable(AppRes.getDrawable(R.drawable.public_actionbar_delete));
        } else {
            ibtnTitleRight.setVisibility(View.GONE);
        }

        // Runs after both watchers are attached, so setting the default prefix already triggers
        // checkVehicleBind.
        setViewDefaultValue();
    }

    //检查车牌号是否绑定过
    private void checkVehicleBind() {
        //如果已经登录,
        if (MyData.getInst().isLogin()) {
            // The check uses the trimmed prefix and the upper-cased number, and it runs only for
            // signed-in users.
            String strFzjg = tvAddVehicleBelongKey.getText().toString().trim();
            String strHphm = etAddVehicleNum.getText().toString().trim().toUpperCase();
            if (mAddVehiclePresenter.isVehicleAlreadyBind(strFzjg, strHphm)) {
                // Page mode 1 picks the query-mode message, and any other mode the save-mode one.
                // The screen then closes without a confirmation dialog.
                ToastParamError(AppRes.getString(mAddVehiclePresenter.getPageMode() == 1 ? R.string.toast_addvehicle_already_bind_query : R.string.toast_addvehicle_already_bind_save));
                finishActivity();
            }
        }
    }

    @Override
    public Activity getMyActivity() {
        return this;
    }

    @Override
    public void vehicleSyncSuccessCallback() {
        // Reports RESULT_OK to the caller before closing.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void vehicleSyncFailedCallback() {

    }


    @Override
    public void addVehicleCity(String cityName, String cityCode) {
        // An empty name or code leaves the previous city in place.
        if (!TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(cityCode)) {
            tvAddVehicleCity.setText(cityName);
            tvAddVehicleCity.setTag(cityCode);
        }
    }

    @Override
    public void gotoQueryResult() {
        // Posts the work instead of doing it here, so the navigation runs on the handler's thread,
        // the main thread on which the activity was created.
        handler.obtainMessage(MSG_GOTO_RESULT_SHOW).sendToTarget();
    }

    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    @Override
    public void progressDialogHide() {
        // Requires an earlier progressDialogShow; otherwise progressDialog is null.
        progressDialog.dismiss();
    }

    @Override
    public String getCity() {
        return tvAddVehicleCity.getText().toString();
    }

    @Override
    public String getCityCode() {
        // Returns the tag that addVehicleCity stored with the city name.
        return (String) tvAddVehicleCity.getTag();
    }

    @Override
    public String getVehicleNumber() {
        // Built the same way as in onCarQuery: the prefix plus the trimmed, upper-cased number.
        return tvAddVehicleBelongKey.getText().toString() + etAddVehicleNum.getText().toString().trim().toUpperCase();
    }

    @Override
    public String getEngineNumber() {
        return etAddVehicleEngineNum.getText().toString().trim().toUpperCase();
    }

    @Override
    public String getVehicleType() {
        // Returns an empty string rather than null when no type code has been set.
        return tvAddVehicleNumType.getTag() == null ? "" : (String) tvAddVehicleNumType.getTag();
    }

    @Override
    public String getVehicleVin() {
        return etAddVehicleVinNumber.getText().toString();
    }

    @Override
    public String getVehicleBrand() {
        // In this class only onActivityResult and initDataShow set this tag.
        return (String) tvAddVehicleType.getTag();
    }

    @Override
    public String getRemarks() {
        return etAddVehicleRemarks.getText().toString();
    }

    @Override
    public void setTvAddVehicleBelongKey() {

    }

    @Override
    public void hideProgress() {
        // Uses ProgressHUD on the handler, separate from the CustomProgress dialog that
        // checkIsPass uses.
        handler.obtainMessage(MSG_PROGRESS_HIDE).sendToTarget();
    }

    @Override
    public void showProgress() {
        // No text is attached to the message, so the HUD shows with an empty message.
        handler.obtainMessage(MSG_PROGRESS_SHOW).sendToTarget();
    }

    //车辆删除
    @OnClick(R.id.ibtn_title_right)
    public void onTitleRightBtn() {
        // The presenter deletes only after the positive button; the negative button does nothing.
        DialogFactory.positiveNegativeDialogShow(this
                , AppRes.getString(R.string.addvehicle_dialog_title)
                , AppRes.getString(R.string.addvehicle_dialog_vehicle_delete_confirm)
                , new DialogFactory.OnPositiveNegativeListener() {
                    @Override
                    public void onPositive() {
                        mAddVehiclePresenter.vehicleDelete();
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

    //关闭
    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        // The screen closes only if the user confirms in the dialog.
        finishActivityCheckNotSaveData();
    }

    /**
     * 发动机号帮助提示布局
     */
    @OnClick({R.id.iv_add_vehicle_engine_tip_detail_cancel})
    public void ivAddVehicleEngineTipDetailCancelOnClick() {
        layoutAddCarEngineHelpTip.setVisibility(View.GONE);
    }

    /**
     * Attaching a listener makes these views clickable, so taps on the engine tip detail and its
     * background are consumed here instead of reaching views beneath them.
     */
    @OnClick({R.id.iv_add_vehicle_engine_tip_detail, R.id.layout_add_vehicle_engine_tip_bg})
    public void ivAddVehicleEngineTipDetailOnClick() {

    }

    @OnClick({R.id.iv_engine_tip})
    public void onEngineHelpTip() {
        layoutAddCarEngineHelpTip.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.layout_add_car_engine_help_tip)
    public void layoutAddCarEngineHelpTipOnclick() {
        layoutAddCarEngineHelpTip.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press is intercepted and answered with the
        // confirmation dialog; auto-repeat events go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finishActivityCheckNotSaveData();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Adapter over a list of zidian entries that shows each entry's display text. setList swaps in
     * a list reference and redraws.
     */
    private class MyAdapter extends BaseAdapter {

        List<zidian> chepas = new ArrayList<zidian>();

        @Override
        public int getCount() {
            // A null list counts as empty.
            return chepas == null ? 0 : chepas.size();
        }

        @Override
        public Object getItem(int position) {

            return chepas.get(position);
        }

        @Override
        public long getItemId(int position) {

            // The row id is the position, so ids shift when an earlier row is removed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LLog.d("当前时间5555--------------" + System.currentTimeMillis());
            TextView textView = null;
            // Recycles rows: the TextView is stored as the row's tag when the row is first
            // inflated and read back on reuse, which avoids another findViewById.
            if (convertView == null) {
                // Inflated without a parent, so the root layout params from the XML are not
                // applied.
                convertView = LayoutInflater.from(AddCPActivity.this).inflate(
                        R.layout.single_text_del, null);
                textView = (TextView) convertView.findViewById(R.id.txt_1);
                ImageView ivIcon = (ImageView) convertView.findViewById(R.id.image_ico);
                convertView.setTag(textView);
            } else {
                textView = (TextView) convertView.getTag();
            }
            textView.setText(chepas.get(position).getDisplay());
            return convertView;
        }

        public void setList(List<zidian> list) {
            LLog.d("当前时间4444--------------" + System.currentTimeMillis());
            // Keeps the caller's list, not a copy. Later changes to that list show after the next
            // notifyDataSetChanged.
            this.chepas = list;
            this.notifyDataSetChanged();
        }
    }

    /**
     * Created in inIt; the item click listener and checkIsPass rely on it being set.
     */
    private MyAdapter myAdapter;


    //回调handler
    Handler handler = new Handler() {
        // A Handler created without arguments binds to the looper of the thread that creates the
        // activity, the main thread, so posted messages run there in order.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_GOTO_RESULT_SHOW: {
                    // Navigates only when the presenter has a vehicle. The vehicle is cached
                    // statically on QueryResultParentActivity, its key fields and the city code go
                    // as extras, and then this screen closes.
                    Vehicle vehicle = mAddVehiclePresenter.getmVehicle();
                    if (vehicle != null) {
                        Intent vPage = new Intent(AddCPActivity.this, QueryResultParentActivity.class);
                        QueryResultParentActivity.setCacheCurrentQueryVehicle(vehicle);
                        // REORDER_TO_FRONT brings an existing instance of the result screen
                        // forward instead of stacking a new one.
                        vPage.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        vPage.putExtra("hphmWithFzjg", vehicle.getHphmWithFzjg());
                        vPage.putExtra("hpzl", vehicle.getHpzl());
                        vPage.putExtra("fdjh", vehicle.getFdjh());
                        vPage.putExtra("cityCode", getCityCode());
                        startActivity(vPage);
                        finishActivity();
                    } else {
                        LogUtils.logE(TAG, "vehicle materia is null. not goto result show.");
                    }
                    break;
                }
                case MSG_PROGRESS_SHOW: {
                    Object objMsg = msg.obj;
                    // A String in msg.obj becomes the HUD text; anything else shows the HUD with
                    // empty text.
                    if (objMsg != null && objMsg instanceof String) {
                        ProgressHUD.show(AddCPActivity.this, (String) objMsg, false);
                    } else {
                        ProgressHUD.show(AddCPActivity.this, "", false);
                    }
                    break;
                }
                case MSG_PROGRESS_HIDE: {
                    ProgressHUD.progressHide();
                    break;
                }
                case MSG_TOAST: {
                    Object objMsg = msg.obj;
                    // Shows a toast only for String payloads; other messages are ignored.
                    if (objMsg != null && objMsg instanceof String) {
                        ToastUtils.show(AddCPActivity.this, (String) objMsg);
                    }
                    break;
                }
            }
        }
    };

    //初始化数据
    @Override
    public void initDataShow(Vehicle vehicle, VehicleBrand vehicleBrand, VehicleNumberType vehicleNumberType) {
        if (vehicle != null) {
            // Each field is copied only when it is non-empty, so blank values keep the current
            // text.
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
                String strFdjh = vehicle.getFdjh();
                String strFdjhNew = strFdjh;
                // Example: "AB12345678" has 10 characters, so substring(4, 10) keeps "345678".
                // Values of six or fewer characters are shown whole.
                if (strFdjh.length() > 6) {
                    strFdjhNew = strFdjh.substring(strFdjh.length() - 6, strFdjh.length());//显示引擎号后六位
                }
                etAddVehicleEngineNum.setText(strFdjhNew);
            }
            if (!TextUtils.isEmpty(vehicle.getVehicleRemark())) {
                etAddVehicleRemarks.setText(vehicle.getVehicleRemark());
            }
            // Hidden first, so a vehicle without an expiry date clears any earlier display.
            layoutAnnualExpiration.setVisibility(View.GONE);
            if (vehicle.getYxqz() != null) {
                layoutAnnualExpiration.setVisibility(View.VISIBLE);
                String dateStr = TimeUtils.getTime(vehicle.getYxqz(), TimeUtils.DATE_FORMAT_DATE);
                tvAddvehicleAnnualExpirationInformation.setText(dateStr);
            }
        }
        if (vehicleBrand != null && !TextUtils.isEmpty(vehicleBrand.getName())) {
            tvAddVehicleType.setText(vehicleBrand.getName());
            // The brand id goes into the tag, which is the value getVehicleBrand returns.
            tvAddVehicleType.setTag(vehicleBrand.getBrandId());
        }
        if (vehicleNumberType != null && vehicleNumberType != null && !TextUtils.isEmpty(vehicleNumberType.getInfo())) {
            tvAddVehicleNumType.setText(vehicleNumberType.getInfo());
            tvAddVehicleNumType.setTag(vehicleNumberType.getCode());
        }
    }

    //关闭页面弹框
    @Override
    public void finishActivityCheckNotSaveData() {
        String defaultMsg = AppRes.getString(R.string.addvehicle_dialog_vehicle_not_save_msg);
        // The warning text depends on whether the presenter's query failed. The screen closes only
        // on the positive button.
        String msg = mAddVehiclePresenter.isQueryFailed() ? AppRes.getString(R.string.addvehicle_dialog_vehicle_info_error) : defaultMsg;
        DialogFactory.positiveNegativeDialogShow(this
                , AppRes.getString(R.string.dialog_title)
                , msg
                , new DialogFactory.OnPositiveNegativeListener() {
                    @Override
                    public void onPositive() {
                        finishActivity();
                    }

                    @Override
                    public void onNegative() {

                    }
                }
        );
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
