/*
 * Shows one driver license's details and lets the user delete it or sync it to their account.
 * onCreate binds views, creates the presenter, passes it a license that a caller left in the
 * static cache, and calls initData. The presenter answers through the view interface: most
 * callbacks post a message to handler, which does the UI work on the main thread. A sync tap runs
 * the presenter when logged in, otherwise opens login for a result, and a successful login retries
 * the sync. Each onResume recomputes the delete button and sync banner from the intent's enter
 * type and the login state.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.DriverLicense;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.managers.MyData;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.utils.TimeUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.solbedex.java.itraffic.views.mvp.model.body.DriverLicenseBody;
import com.solbedex.java.itraffic.views.mvp.presenter.DriverLicenseDetailPresenter;
import com.solbedex.java.itraffic.views.mvp.view.IDriverLicenseDetailView;
import com.solbedex.java.itraffic.views.widgets.DialogFactory;
import com.solbedex.java.itraffic.views.widgets.ProgressHUD;

/**
 * 驾驶执照信息详情.
 */

public class DriverLicenseDetailActivity extends BaseActivity implements IDriverLicenseDetailView {
    public DriverLicenseDetailActivity() {
    }

    private static final String TAG = DriverLicenseDetailActivity.class.getSimpleName();



    /**
     * Message codes handled by handler; they only need to differ from each other and from the two
     * codes below.
     */
    private static final int MSG_PROGRESS_SHOW = 1001;
    private static final int MSG_PROGRESS_HIDE = 1002;
    private static final int MSG_TOAST = 1003;
    /**
     * Request code for the login screen, matched in onActivityResult to retry the sync.
     */
    private static final int REQUEST_CODE_LOGIN = 5000;
    private static final int MSG_UPDATE_SYNC_INFO_SHOW = 1004;

    /**
     * 填充UI
     */
    private static final int MSG_DRIVER_LICENSE_DETAIL = 100;
    /**
     * 删除成功与否的回调
     */
    private static final int MSG_DRIVER_LICENSE_DELETE_CALLBACK = 101;

    @InjectView(R.id.title_text)
    TextView titleText;
    @InjectView(R.id.tv_driver_license_detail_point)
    TextView tvDriverLicenseDetailPoint;
    @InjectView(R.id.tv_driver_license_detail_number)
    TextView tvDriverLicenseDetailNumber;
    @InjectView(R.id.tv_driver_license_detail_archives_number)
    TextView tvDriverLicenseDetailArchivesNumber;
    @InjectView(R.id.tv_driver_license_detail_name)
    TextView tvDriverLicenseDetailName;
    @InjectView(R.id.tv_driver_license_detail_first_get_card_time)
    TextView tvDriverLicenseDetailFirstGetCardTime;
    @InjectView(R.id.tv_driver_license_detail_valid_time)
    TextView tvDriverLicenseDetailValidTime;
    @InjectView(R.id.btn_driver_license_detail_delete_current_license)
    View btnDriverLicenseDetailDeleteCurrentLicense;
    @InjectView(R.id.tv_sync_tip)
    TextView tvSyncTip;
    @InjectView(R.id.tv_sync_tip2)
    TextView tvSyncTip2;
    @InjectView(R.id.layout_sync)
    RelativeLayout layoutSync;

    /**
     * Created in onCreate, so every later callback and onResume can use it without a null check.
     */
    DriverLicenseDetailPresenter driverLicenseDetailPresenter;
    private DriverLicenseBody body;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_license_detail);

        ButterKnife.inject(this);
        initView();

        // The presenter gets this activity as its view before any data is loaded, so initData can
        // report back at once.
        driverLicenseDetailPresenter = new DriverLicenseDetailPresenter();
        driverLicenseDetailPresenter.setiDriverLicenseDetailView(this);

        // Only a non-null, valid cached license is handed over and then cleared, so a later
        // instance cannot pick it up; an invalid one stays until onDestroy.
        if (cacheStaticdriverLicense != null && cacheStaticdriverLicense.isValid()) {
            driverLicenseDetailPresenter.setDriverLicense(cacheStaticdriverLicense);
            cacheStaticdriverLicense = null;
        }

        // Runs after setDriverLicense so the presenter starts from the handed-over license when
        // one was given.
        driverLicenseDetailPresenter.initData();


    }


    /**
     * Static, so it is shared by all instances; a caller sets it before starting this activity,
     * and onCreate and onDestroy clear it.
     */
    private static DriverLicense cacheStaticdriverLicense;

    public static void setCacheStaticdriverLicense(DriverLicense cacheStaticdriverLicense) {
        DriverLicenseDetailActivity.cacheStaticdriverLicense = cacheStaticdriverLicense;
    }

    public static DriverLicense getCacheStaticdriverLicense() {
        return cacheStaticdriverLicense;
    }


    /**
     * Must run after ButterKnife.inject, since the fields are null before binding.
     */
    private void initView() {
        titleText.setText(R.string.driver_license_detail_title);


        // 2.为同步按钮添加下划线
        tvSyncTip2.getPaint().setFlags(tvSyncTip2.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

    }


    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }


    /**
     * 删除当前驾驶执照
     */
    @OnClick(R.id.btn_driver_license_detail_delete_current_license)
    public void onDeleteCurrentLicense() {



        deleteDriverLicense();
    }




    @Override
    public void setDriverLicenseDataToUI(DriverLicense driverLicense) {

        // Posting instead of setting views directly lets the presenter call from any thread; the
        // license travels in obj.
        handler.obtainMessage(MSG_DRIVER_LICENSE_DETAIL, driverLicense).sendToTarget();

    }


    @Override
    public void updateSyncInfoShow() {
        handler.obtainMessage(MSG_UPDATE_SYNC_INFO_SHOW).sendToTarget();
    }

    /**
     * Created with no Looper argument, so it runs on the thread that builds the activity, where
     * view updates are allowed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS_SHOW:


                    String tip = null;

                    // A String obj becomes the progress text; showProgress sends no obj, so it
                    // always lands in the empty-text branch.
                    if (msg.obj != null && msg.obj instanceof String) {
                        String msgTip = (String) msg.obj;
                        tip = msgTip;

                        ProgressHUD.show(DriverLicenseDetailActivity.this, tip, false);

                    } else {
                        ProgressHUD.show(DriverLicenseDetailActivity.this, "", false);
                    }


                    break;
                case MSG_PROGRESS_HIDE:
                    //隐藏加载进度框
                    ProgressHUD.progressHide();
                    break;
                case MSG_TOAST:
                    // Anything other than a String, including null from showMsg, is dropped
                    // without a toast.
                    if (msg.obj != null && msg.obj instanceof String) {
                        String msg1 = (String) msg.obj;
                        ToastUtils.show(DriverLicenseDetailActivity.this, msg1);
                    }
                    break;
                case MSG_UPDATE_SYNC_INFO_SHOW:
                   showVehicleSyncInfo();
                    break;
                /**收到填充UI的消息*/
                case MSG_DRIVER_LICENSE_DETAIL:
                    DriverLicense driverLicense = (DriverLicense) msg.obj;
                    setDriverLicenseData(driverLicense);
                    break;

                /**收到删除成功的回调*/
                case MSG_DRIVER_LICENSE_DELETE_CALLBACK:

                    // arg1 0 means success, as set by deleteDriverLicenseCallback; success also
                    // closes the screen, failure only toasts.
                    if (msg.arg1 == 0){
                        ToastUtils.show(DriverLicenseDetailActivity.this,"删除成功");
                        finish();
                    }else{
                        ToastUtils.show(DriverLicenseDetailActivity.this,"删除失败,请重试");
                    }


                    break;

            }
        }
    };



    /**
     * 设置接口返回的数据
     *
     * @param body
     */
    @Override
    public void setDriverLicenseData(DriverLicense body) {
        // A null license leaves every view as it was; so does an empty text field, which keeps the
        // previous value.
        if (body != null) {

            try {
                // A null getLjjf shows "0"; the value is shown as its intValue.
                tvDriverLicenseDetailPoint.setText(body.getLjjf() != null ? String.valueOf(body.getLjjf().intValue()) :"0");
            }catch (Exception e){
                e.printStackTrace();
            }



            if (!TextUtils.isEmpty(body.getSfzmhm())) {
                tvDriverLicenseDetailNumber.setText(body.getSfzmhm());
            }

            if (!TextUtils.isEmpty(body.getDabh())) {
                tvDriverLicenseDetailArchivesNumber.setText(body.getDabh());
            }
            if (!TextUtils.isEmpty(body.getXm())) {
                tvDriverLicenseDetailName.setText(body.getXm());
            }

            // Date handling is wrapped so any exception is only logged and the fields already
            // filled stay shown.
            try {
                if (body.getCclzrq() != null) {
                    tvDriverLicenseDetailFirstGetCardTime.setText("");
                }
                if (body.getYxqs() != null && body.getYxqz() != null) {
                    String yxqs = TimeUtils.getTime(body.getYxqs().longValue(), TimeUtils.DATE_FORMAT_DATE);
                    String yxqz = TimeUtils.getTime(body.getYxqz().longValue(), TimeUtils.DATE_FORMAT_DATE);
                    tvDriverLicenseDetailValidTime.setText("");
                }
            } catch (Exception e) {
                LogUtils.logE(TAG,e.getMessage());
            }

        }
    }

    /**
     * 退出后startActivityForResult走此方法
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled login leaves the screen unchanged.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case REQUEST_CODE_LOGIN:

                    LogUtils.logE(TAG, "login success. start sync driverLicense.");

                    // Now logged in, the sync starts again without another tap.
                    onLayoutSync();

                    break;
            }


        }


    }

    /**
     * 1.手动去登录界面后，onResume会执行showVehicleSyncInfo()此时未登录，层布局显示，并且设置并显示未登录提醒语句；
     * 2.在登陆成功，去执行同步云端onLayoutSync()方法，然后去掉未登录提示语句.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Re-running here lets a return from the login screen refresh the banner and its texts.
        showVehicleSyncInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the shared license when this screen goes away.
        cacheStaticdriverLicense = null;
    }

    /**
     * 触发同步，设置登录判别
     */
    @OnClick(R.id.layout_sync)
    void onLayoutSync() {
        // The login check happens at each tap, so a login done elsewhere is picked up.
        if (MyData.getInst().isLogin()) {
            driverLicenseDetailPresenter.requestUserBindInfoAndUpdateToServer();
        } else {
            gotoLogin();
        }
    }

    /**
     * 设置同步信息显示内容
     */
    private void showVehicleSyncInfo() {
        // 1.判断是否有驾驶执照信息
        if (driverLicenseDetailPresenter.getDriverLicense() != null) {
            // Step 1 sets delete and banner visibility from the enter type; a missing extra only
            // logs and leaves both as they are. Step 2 can override the banner again: for example,
            // entered from the home page while logged in with getLocalDriverLicense null, step 1
            // hides the banner and step 3 shows it.
            String enterType = getIntent().getStringExtra("KEY_ENTER_TYPE");
            if (StringUtils.isEmpty(enterType)) {
                LogUtils.logI(TAG, "not driver license detail enter type.");
            } else {
                if (enterType.equals("KEY_ENTER_TYPE_FROM_HOME_PAGE")) {
                    btnDriverLicenseDetailDeleteCurrentLicense.setVisibility(View.GONE);
                    layoutSync.setVisibility(View.GONE);
                } else if (enterType.equals("KEY_ENTER_TYPE_FROM_MY_DRIVELICENSE")) {
                    btnDriverLicenseDetailDeleteCurrentLicense.setVisibility(View.VISIBLE);
                    layoutSync.setVisibility(View.GONE);
                } else if (enterType.equals("KEY_ENTER_TYPE_FROM_DRIVELICENSE_QUERY")) {
                    btnDriverLicenseDetailDeleteCurrentLicense.setVisibility(View.GONE);
                    if (MyData.getInst().isLogin()) {
                        layoutSync.setVisibility(View.VISIBLE);
                        tvSyncTip.setText(R.string.driver_license_login_in_sync_tip);
                        tvSyncTip2.setText(R.string.driver_license_login_in_sync_tip2);
                    } else {
                        layoutSync.setVisibility(View.VISIBLE);
                        tvSyncTip.setText(R.string.driver_license_login_out_sync_tip);
                        tvSyncTip2.setText(R.string.driver_license_login_out_sync_tip2);
                    }
                } else if (enterType.equals("KEY_ENTER_TYPE_FROM_DRIVELICENSE_SAVE")) {
                    btnDriverLicenseDetailDeleteCurrentLicense.setVisibility(View.VISIBLE);
                    layoutSync.setVisibility(View.GONE);
                } else {
                    btnDriverLicenseDetailDeleteCurrentLicense.setVisibility(View.GONE);
                    layoutSync.setVisibility(View.GONE);
                }
            }
            // 2.判断是否已登录，在分还未登录和登陆后已绑定界面的情况，未登录已登陆已绑定显示层布局
            if (!MyData.getInst().isLogin()) {
                tvSyncTip.setText(R.string.driver_license_login_out_sync_tip);
                tvSyncTip2.setText(R.string.driver_license_login_out_sync_tip2);

                return;
            } else {

                // Logged in with no local license: the banner is shown with the logged-in texts,
                // whatever step 1 chose.
                if (driverLicenseDetailPresenter.getLocalDriverLicense() == null) {     //3.判断该本地驾驶执照是否已绑定（本地是否已保存）
                    LogUtils.logI(TAG, "local already driverLicense.");
                    layoutSync.setVisibility(View.VISIBLE);
                    tvSyncTip.setText(R.string.driver_license_login_in_sync_tip);
                    tvSyncTip2.setText(R.string.driver_license_login_in_sync_tip2);

                    return;
                }
            }

        } else {
            LogUtils.logI(TAG, "not driver license materia.");
        }
        // Reached when there is no license, or when logged in with a local license; the banner is
        // then always hidden.
        layoutSync.setVisibility(View.GONE);
        return;
    }

    /**
     * 关闭层同步驾驶执照
     */
    @OnClick(R.id.iv_sync_close)
    void onSyncTipClose() {
        // Hides the banner only until the next onResume recomputes it.
        layoutSync.setVisibility(View.GONE);
    }


    /**
     * 跳转登录校验
     */
    @Override
    public void gotoLogin() {
        // The result comes back to onActivityResult under REQUEST_CODE_LOGIN.
        Intent gotoLoginIntent = new Intent(this, LoginActivity.class);
        gotoLoginIntent.putExtra("nextActivity", "finish");
        startActivityForResult(gotoLoginIntent, REQUEST_CODE_LOGIN);
    }

    /**
     * 同步驾驶执照成功
     */
    @Override
    public void driverLicenseSyncSuccess() {
        // Starts the main screen without finishing this one.
        Intent mainActivity = new Intent(this, MainActivity.class);
        startActivity(mainActivity);
    }

    /**
     * 同步驾驶执照失败
     */
    @Override
    public void driverLicenseSyncFailed() {
        // Retry goes back through onLayoutSync, which checks login again; cancel just closes the
        // dialog.
        DialogFactory.positiveNegativeDialogShow(this, "",
                AppRes.getString(R.string.sync_failed_retry),
                AppRes.getString(R.string.sync_failed_cancel),
                AppRes.getString(R.string.sync_failed_dialog_text), new DialogFactory.OnPositiveNegativeListener() {
                    @Override
                    public void onPositive() {
                        // 重新同步
                        onLayoutSync();
                    }

                    @Override
                    public void onNegative() {
                    }
                });
    }

    /**
     * 删除成功或失败回调
     * @param mag 回调
     */
    @Override
    public void deleteDriverLicenseCallback(boolean mag) {

        // Success maps to arg1 0 and failure to 1, the values the handler tests.
        Message message ;
        if (mag){
            message = handler.obtainMessage(MSG_DRIVER_LICENSE_DELETE_CALLBACK,0,0);

        }else{
            message = handler.obtainMessage(MSG_DRIVER_LICENSE_DELETE_CALLBACK,1,0);
        }

        message.sendToTarget();
    }

    /**
     * 删除当前驾照
     */
    @Override
    public void deleteDriverLicense() {
        // The presenter deletes only after the user confirms; its result returns through
        // deleteDriverLicenseCallback.
        DialogFactory.positiveNegativeDialogShow(this,
                AppRes.getString(R.string.add_driver_license_dialog_title),
                AppRes.getString(R.string.add_driver_license_dialog_license_delete_confirm),
                new DialogFactory.OnPositiveNegativeListener() {
                    @Override
                    public void onPositive() {
                        Log.i(TAG,"delete method go");

                        driverLicenseDetailPresenter.deleteDriverLicense();
                    }

                    @Override
                    public void onNegative() {
                    }
                });
    }

    @Override
    public void showMsg(String msg) {
        // Routed through handler so the toast is shown on the main thread.
        handler.obtainMessage(MSG_TOAST, msg).sendToTarget();
    }

    @Override
    public void showProgress() {
        // Sent without obj, so the progress dialog shows empty text.
        handler.obtainMessage(MSG_PROGRESS_SHOW).sendToTarget();
    }

    @Override
    public void hideProgress() {

        // Posted like the show message, so show and hide run in the order they were called.
        handler.obtainMessage(MSG_PROGRESS_HIDE).sendToTarget();

    }
}
