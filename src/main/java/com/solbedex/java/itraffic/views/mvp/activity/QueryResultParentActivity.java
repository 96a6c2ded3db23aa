/*
 * Shows the query results for one vehicle in a ViewPager of QueryResultFragment pages, and manages
 * a bar that offers to sync that vehicle to the user's account. onCreate binds the views, creates
 * the presenter and reads the vehicle fields from the intent extras. It builds the pager in
 * initView only when the three required extras are present. The presenter reports back through the
 * IQueryResultParentView methods, and most of them post to a Handler that runs the toast, progress
 * and sync-bar updates. The vehicle on show is held in a static field set through
 * setCacheCurrentQueryVehicle and cleared in onDestroy.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.Vehicle;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.managers.MyData;
import com.solbedex.java.itraffic.models.MyLocation;
import com.solbedex.java.itraffic.utils.ListUtils;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.adapters.QueryResultPagerAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseFragmentActivity;
import com.solbedex.java.itraffic.views.mvp.activity.fragments.QueryResultFragment;
import com.solbedex.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.solbedex.java.itraffic.views.mvp.presenter.QueryResultParentPresenter;
import com.solbedex.java.itraffic.views.mvp.view.IQueryResultParentView;
import com.solbedex.java.itraffic.views.widgets.DialogFactory;
import com.solbedex.java.itraffic.views.widgets.ProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class QueryResultParentActivity extends BaseFragmentActivity implements IQueryResultParentView {
    private static final String TAG = QueryResultParentActivity.class.getSimpleName();
    /**
     * Request codes for startActivityForResult; onActivityResult acts on them only when the result
     * is RESULT_OK.
     */
    private static final int REQUEST_CODE_LOGIN = 5000;
    private static final int REQUEST_CODE_VEHICLE_DELETE_SUCCESS = 5001;

    /**
     * Message codes for handler; the presenter-facing methods post these instead of touching
     * views, so the work runs on the handler's thread.
     */
    private static final int MSG_PROGRESS_SHOW = 10000;
    private static final int MSG_PROGRESS_HIDE = 10001;
    private static final int MSG_TOAST = 10002;
    private static final int MSG_UPDATE_SYNC_INFO_SHOW = 10003;

    QueryResultParentPresenter queryResultParentPresenter;
    /**
     * 缓存当前查询的车辆
     */
    private static Vehicle cacheCurrentQueryVehicle = null;

    /**
     * Filled by ButterKnife.inject in onCreate; they are null before that call and keep package
     * access so the injector can assign them.
     */
    @InjectView(R.id.tv_divide_line)
    TextView tvDivideLine;
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.title_right_btn)
    TextView tvTitleRightBtn;
    @InjectView(R.id.tv_uncomplete_text)
    TextView tvUncompleteText;
    @InjectView(R.id.tv_uncomplete_underline)
    View tvUncompleteUnderline;
    @InjectView(R.id.tv_complete_text)
    TextView tvCompleteText;
    @InjectView(R.id.tv_complete_underline)
    View tvCompleteUnderline;
    @InjectView(R.id.tv_sync_tip)
    TextView tvVehicleSyncTip;
    @InjectView(R.id.tv_sync_tip2)
    TextView tvVehicleSyncTip2;
    @InjectView(R.id.viewPager_query_result)
    ViewPager viewPagerQueryResult;
    @InjectView(R.id.layout_sync)
    RelativeLayout layoutVehicleSync;
    @InjectView(R.id.layout_page_select)
    LinearLayout layoutPageSelect;

    /**
     * Filled from intent extras in onCreate; getStringExtra returns null for a missing key, so
     * these can be null afterwards despite their empty initial values.
     */
    private String hphmWithFzjg = "", hpzl = "", fdjh = "", cityCode = "";
    private String clsbdh = "";
    private String from = "";//来源, 我的车辆列表=myVehicleList
    /**
     * Only hphm is defaulted to an empty string when its extra is empty or missing. It is used
     * only as an extra for the vehicle detail screen; getHphm reads the cached vehicle instead.
     */
    private String hphm = "";

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what) {

                case MSG_TOAST:
                    // Only a String payload is shown; a null or non-String payload is dropped
                    // without a toast.
                    if(msg.obj != null && msg.obj instanceof String) {
                        ToastUtils.show(QueryResultParentActivity.this, (String) msg.obj);
                    }
                    break;

                case MSG_PROGRESS_SHOW:
                    // Without a String payload the progress HUD is still shown, with an empty
                    // message.
                    if(msg.obj != null && msg.obj instanceof String) {
                        ProgressHUD.show(QueryResultParentActivity.this, (String) msg.obj, false);
                    }else {
                        ProgressHUD.show(QueryResultParentActivity.this, "", false);
                    }
                    break;

                case MSG_PROGRESS_HIDE:
                    ProgressHUD.progressHide();
                    break;

                case MSG_UPDATE_SYNC_INFO_SHOW:
                    showVehicleSyncInfo();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Returns the vehicle shared through the static cache, or null when none was set or after an
     * instance of this activity was destroyed.
     */
    public static Vehicle getCacheCurrentQueryVehicle() {
        return cacheCurrentQueryVehicle;
    }

    @Override public void showProgressDialog(String tip) {
        handler.obtainMessage(MSG_PROGRESS_SHOW, tip).sendToTarget();
    }

    @Override public void hideProgressDialog() {
        handler.obtainMessage(MSG_PROGRESS_HIDE).sendToTarget();
    }

    @Override public void toastShowToUi(String text) {
        handler.obtainMessage(MSG_TOAST, text).sendToTarget();
    }

    @Override public void updateSyncInfoShow() {
        handler.obtainMessage(MSG_UPDATE_SYNC_INFO_SHOW).sendToTarget();
    }

    /**
     * Unlike the methods above, this changes the view directly, so it must be called on the main
     * thread.
     */
    @Override public void hideVehicleSyncTip() {
        layoutVehicleSync.setVisibility(View.GONE);
    }

    private void initView() {
        tvTitle.setText(hphmWithFzjg);
        // Adds the underline flag to the paint's existing flags.
        tvVehicleSyncTip2.getPaint().setFlags(tvVehicleSyncTip2.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        //城市代码以 21 开头时显示未完成/已完成切换
        MyLocation city = MyData.getInst().getSelectCity();
        LogUtils.logE(TAG, "city: " + (city != null ? city.toString() : ""));
        // The switch also needs a non-empty city name and code: a selected city with code 2101
        // gives two pages, while code 3101 or a null city gives one.
        boolean shouldShowSwitch = false;
        if(city != null){
            if(!StringUtils.isEmpty(city.getCity()) && !StringUtils.isEmpty(city.getCityCode())){
                String cityCode = city.getCityCode();
                if(cityCode.startsWith("21")){
                    shouldShowSwitch = true;
                }
            }
        }

        // Page order matters: request type 0 at index 0 and type 1 at index 1 match onUncomplete,
        // onComplete and tabSelectUpdate.
        List<QueryResultFragment> fragments = new ArrayList<>();

        if(shouldShowSwitch){
            layoutPageSelect.setVisibility(View.VISIBLE);
            tvDivideLine.setVisibility(View.VISIBLE);

            QueryResultFragment uncompleteResultFragment = new QueryResultFragment();
            uncompleteResultFragment.setImageLoader(imageLoader);
            uncompleteResultFragment.setRequestType(0);
            fragments.add(uncompleteResultFragment);

            QueryResultFragment completeFragment = new QueryResultFragment();
            completeFragment.setImageLoader(imageLoader);
            completeFragment.setRequestType(1);
            fragments.add(completeFragment);
        }else{
            // With a single page the tab row is GONE, so its tab click handlers cannot be reached.
            layoutPageSelect.setVisibility(View.GONE);
            tvDivideLine.setVisibility(View.GONE);
            //只显示未完成
            QueryResultFragment uncompleteResultFragment = new QueryResultFragment();
            uncompleteResultFragment.setImageLoader(imageLoader);
            uncompleteResultFragment.setRequestType(0);
            fragments.add(uncompleteResultFragment);
        }

        QueryResultPagerAdapter pagerAdapter = new QueryResultPagerAdapter(getSupportFragmentManager(), fragments, this, imageLoader);
        viewPagerQueryResult.setAdapter(pagerAdapter);
        // Only page selection is handled, so a swipe and a tab tap (through setCurrentItem) both
        // restyle the tabs via tabSelectUpdate; the tab styling before any selection comes from
        // the layout.
        viewPagerQueryResult.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabSelectUpdate(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public static void setCacheCurrentQueryVehicle(Vehicle cacheCurrentQueryVehicle) {
        QueryResultParentActivity.cacheCurrentQueryVehicle = cacheCurrentQueryVehicle;
    }

    /**
     * 更新车辆同步提示; 无需提示时隐藏提示栏.
     */
    private void showVehicleSyncInfo() {
        // This method only sets text or hides the bar; it never makes it visible. Trace: logged
        // in, cached vehicle matches a local one by hphmWithFzjg, so the bar is hidden; no match
        // with fewer local vehicles than uiconfig_add_vehicle_max sets the sync prompt; no match
        // at or above the limit hides it.
        if(cacheCurrentQueryVehicle != null){
            if(!MyData.getInst().isLogin()){
                //未登录..提示登录
                tvVehicleSyncTip.setText(R.string.query_list_login_out_vehicle_sync_tip);
                tvVehicleSyncTip2.setText(R.string.query_list_login_out_vehicle_sync_tip2);
                return;
            }
            List<Vehicle> vehicles = queryResultParentPresenter.getLocalVehicle();
            // A null list shows the logged-in sync prompt at once, while an empty list finds no
            // match in the loop and falls through to the limit check.
            if(vehicles == null){
                tvVehicleSyncTip.setText(R.string.query_list_login_in_vehicle_sync_tip);
                tvVehicleSyncTip2.setText(R.string.query_list_login_in_vehicle_sync_tip2);
                return;
            }
            boolean shouldShowSyncTip = true;
            for(Vehicle vehicle : vehicles){
                if(StringUtils.isEquals(vehicle.getHphmWithFzjg(), cacheCurrentQueryVehicle.getHphmWithFzjg())){
                    shouldShowSyncTip = false;
                    break;
                }
            }
            if(shouldShowSyncTip){
                if(ListUtils.getSize(vehicles) < AppRes.getInt(R.integer.uiconfig_add_vehicle_max)) {
                    tvVehicleSyncTip.setText(R.string.query_list_login_in_vehicle_sync_tip);
                    tvVehicleSyncTip2.setText(R.string.query_list_login_in_vehicle_sync_tip2);
                    return;
                }else{
                    LogUtils.logI(TAG, "already bind 3 vehicle.");
                }
            }
        }else{
            LogUtils.logI(TAG, "cacheCurrentQueryVehicle is null.");
        }
        // Reached when no vehicle is cached, when the cached vehicle is already in the local list,
        // or when the list is at or above the configured limit.
        layoutVehicleSync.setVisibility(View.GONE);
    }

    /**
     * Index 0 highlights the uncomplete tab; any other index highlights the complete tab, swapping
     * the two colors and which underline is visible.
     */
    private void tabSelectUpdate(int index) {
        if (index == 0) {
            tvUncompleteText.setTextColor(AppRes.getColor(R.color.color_98c1f5));
            tvUncompleteUnderline.setVisibility(View.VISIBLE);
            tvCompleteText.setTextColor(AppRes.getColor(R.color.color_cfe5fe));
            tvCompleteUnderline.setVisibility(View.INVISIBLE);
        }else {
            tvUncompleteText.setTextColor(AppRes.getColor(R.color.color_cfe5fe));
            tvUncompleteUnderline.setVisibility(View.INVISIBLE);
            tvCompleteText.setTextColor(AppRes.getColor(R.color.color_98c1f5));
            tvCompleteUnderline.setVisibility(View.VISIBLE);
        }
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getClsbdh() {
        return clsbdh;
    }

    public String getFdjh() {
        return fdjh;
    }

    /**
     * getFzjg and getHphm read the static cached vehicle, not the intent, and return empty when
     * nothing is cached.
     */
    public String getFzjg() {
        return cacheCurrentQueryVehicle != null ? cacheCurrentQueryVehicle.getFzjg() : "";
    }

    public String getHphm() {
        return cacheCurrentQueryVehicle != null ? cacheCurrentQueryVehicle.getHphm() : "";
    }

    public String getHphmWithFzjg() {
        return hphmWithFzjg;
    }

    public String getHpzl() {
        return hpzl;
    }

    @Override public void gotoLogin() {
        //跳转登录界面
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("nextActivity", "finish");
        // The login result comes back to onActivityResult under REQUEST_CODE_LOGIN, which starts
        // the sync on RESULT_OK.
        startActivityForResult(intent, REQUEST_CODE_LOGIN);
    }

    @Override public void vehicleSyncFailed() {
        // Retry reruns onLayoutVehicleSync, which checks login and the cached vehicle again before
        // asking the presenter; cancel does nothing.
        DialogFactory.positiveNegativeDialogShow(
            QueryResultParentActivity.this,
            "",
            AppRes.getString(R.string.sync_failed_retry),
            AppRes.getString(R.string.sync_failed_cancel),
            AppRes.getString(R.string.sync_failed_dialog_text),
            new DialogFactory.OnPositiveNegativeListener() {
                @Override public void onPositive() {
                    //重试->重新sync车辆
                    QueryResultParentActivity.this.onLayoutVehicleSync();
                }

                @Override public void onNegative() {

                }
            }
        );
    }

    @Override public void vehicleSyncSuccess() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_LOGIN:
                    //登录成功, 开始同步车辆
                    LogUtils.logE(TAG, "login success. start sync vehicles.");
                    onLayoutVehicleSync();
                    break;
                case REQUEST_CODE_VEHICLE_DELETE_SUCCESS:
                    finish();
                    //是成功删除了车辆列表中此车辆, 关闭查询结果界面
                    break;
                default:
                    //未知request code
                    break;
            }
        }
    }

    @OnClick({R.id.tv_uncomplete_text, R.id.tv_uncomplete_underline})
    void onUncomplete() {
        // Changing the page fires onPageSelected, which updates the tab styling.
        viewPagerQueryResult.setCurrentItem(0);
    }

    @OnClick({R.id.tv_complete_text, R.id.tv_complete_underline})
    void onComplete() {
        viewPagerQueryResult.setCurrentItem(1);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_result);
        // setContentView must come first so the views exist, and inject must run before any view
        // field below is used.
        ButterKnife.inject(this);
        queryResultParentPresenter = new QueryResultParentPresenter();
        // The presenter keeps this activity as its view and calls back through the
        // IQueryResultParentView methods.
        queryResultParentPresenter.setiQueryResultParentView(this);

        //由以上获取令(裂)牌号码\令(裂)牌种类\发动机号
        hphmWithFzjg = getIntent().getStringExtra("hphmWithFzjg");
        hpzl = getIntent().getStringExtra("hpzl");
        fdjh = getIntent().getStringExtra("fdjh");
        cityCode = getIntent().getStringExtra("cityCode");
        hphm = StringUtils.isEmpty(getIntent().getStringExtra("hphm")) ? "" : getIntent().getStringExtra("hphm");
        //from my list, use to delete vehicle.
        from = getIntent().getStringExtra("from");
        // Only callers passing from=myVehicleList get the edit button. It opens the detail screen
        // for a result, and a RESULT_OK back from it closes this screen.
        if(StringUtils.isEquals(from, "myVehicleList")){
            tvTitleRightBtn.setText("编辑车辆");
            tvTitleRightBtn.setVisibility(View.VISIBLE);
            tvTitleRightBtn.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    //跳转到车辆详情
                    Intent intent = new Intent();
                    //Activity 表示当前Activity,  targetActivity 表示要跳转的Activity
                    intent.setClass(QueryResultParentActivity.this, MyVehicleDetailActivity.class);
                    intent.putExtra("hphmWithFzjg", hphmWithFzjg);
                    intent.putExtra("hphm", hphm);
                    intent.putExtra("hpzl", hpzl);
                    intent.putExtra("fdjh", fdjh);
                    // REORDER_TO_FRONT brings an existing MyVehicleDetailActivity instance forward
                    // instead of starting another.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    QueryResultParentActivity.this.startActivityForResult(intent, REQUEST_CODE_VEHICLE_DELETE_SUCCESS);
                }
            });
        }else{
            tvTitleRightBtn.setVisibility(View.INVISIBLE);
        }

        // When a required extra is missing, initView is skipped: the title stays unset and the
        // pager gets no adapter, while onResume still updates the sync bar.
        if(TextUtils.isEmpty(hphmWithFzjg) || TextUtils.isEmpty(hpzl) || TextUtils.isEmpty(fdjh)){
            LogUtils.logE(TAG, "param is null! please putStringExtra('key')");
            return;
        }
        initView();
    }

    @Override protected void onDestroy() {
        // Clearing the static cache drops the vehicle for every reader, including getFzjg, getHphm
        // and showVehicleSyncInfo.
        cacheCurrentQueryVehicle = null;
        super.onDestroy();
    }

    /**
     * 同步按钮
     */
    @OnClick(R.id.layout_sync)
    void onLayoutVehicleSync() {
        // Reached from the sync bar click, the failure dialog's retry and a successful login
        // result. When the user is not logged in it opens login, and an OK result from login calls
        // back here.
        if(MyData.getInst().isLogin()){
            //已经登录, 开始执行请求动作
            if(cacheCurrentQueryVehicle != null){
                queryResultParentPresenter.requestUserBindInfoAndUpdateToServer();
            }else{
                LogUtils.logE(TAG, "[QueryResultParentActivity] cacheCurrentQueryVehicle is null!");
                ToastUtils.show(this, R.string.request_timeout);
            }
        }else{
            //跳转到登录...
            gotoLogin();
        }
    }

    @OnClick(R.id.iv_sync_close)
    void onVehicleSyncTipClose() {
        layoutVehicleSync.setVisibility(View.GONE);
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    @Override protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from login or the detail screen refreshes the sync
        // bar text.
        showVehicleSyncInfo();
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setClsbdh(String clsbdh) {
        this.clsbdh = clsbdh;
    }

}
