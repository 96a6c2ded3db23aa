/*
 * Base for plain activities: it resets the resource configuration, registers each instance with
 * the app singleton and prepares a loading dialog. On resume and pause it keeps the app's
 * current-activity pointer, analytics page timing and push-click tracking in step with the
 * lifecycle. An Rx subscription container is unsubscribed on pause and replaced on resume. A
 * resume caused by a tapped push notification sends a points request for the saved username.
 */
package com.solbedex.java.itraffic.views.mvp.activity.baseactivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.Toast;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.LLog;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.solbedex.java.itraffic.views.mvp.model.RxUtils;
import com.google.gson.JsonObject;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class BaseActivity extends Activity {

    private Context mContext;
    public MyApp appContext;
    public String path;
    private ProgressDialog mProgressDialog;
    private CustomProgress progressDialog;
    /**
     * Subclasses add Rx subscriptions here; it is unsubscribed on pause and swapped for a fresh
     * one on resume.
     */
    protected CompositeSubscription subscription = new CompositeSubscription();

    /**
     * Runs on every resource lookup: a default Configuration (fontScale 1) is applied each time,
     * so the system font-size setting does not scale this app's text.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration c = new Configuration();
        c.setToDefaults();
        resources.updateConfiguration(c, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LLog.e("当前Activity----------->" + toString());
        mContext = this;
        // Registers this instance both as the app's activity and in its activity list; the
        // progress dialog is built last, so showLoading works from onCreate onward.
        MyApp.getInst().setActivity(this);
        MyApp.getInst().addActivitys(this);
        appContext = (MyApp) getApplication();
        initDialog();
    }
    private void initDialog() {
        mProgressDialog = new ProgressDialog(this,R.style.personal_dialog);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setTextView("正在加载");
        Window dialogWindow = mProgressDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
    }

    /**
     * 显示加载进度
     */
    public void showLoading() {
        // Dismissing before showing keeps repeated calls from stacking the same dialog.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog.show();
        }
    }

    /**
     * 隐藏加载进度
     */
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {

        // Closes a still-visible dialog before the window goes away; this relies on onCreate
        // having created it.
        if (mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
        super.onDestroy();

    }

    /**
     * 带信息的创建加载进度条
     */
    public void progressDialogShow() {
        // Each call creates a new dialog and overwrites the field, so progressDialogHide dismisses
        // only the latest one and needs a prior show call.
        progressDialog = CustomProgress.show(this, "加载中...", true,
               null);

    }

    public void progressDialogHide() {
        progressDialog.dismiss();

    }
    @Override
    protected void onPause() {
        super.onPause();
        // Clears the pointer only if it still refers to this activity, so another activity that
        // registered itself is not erased.
        if (MyApp.getInst().getCurrentRunningActivity() == this) {
            MyApp.getInst().setCurrentRunningActivity(null);
        }
        MobclickAgent.onPageEnd("BaseActivity");
        XGPushManager.onActivityStoped(this);
        // Unsubscribing here cancels pending Rx work while the screen is paused.
        RxUtils.unsubscribeIfNotNull(subscription);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApp.getInst().setCurrentRunningActivity(this);
        MobclickAgent.onPageStart("BaseActivity");
        //获取信鸽推送的点击结果
        XGPushClickedResult click = XGPushManager.onActivityStarted(this);
        LogUtils.logD("TPush", "onResumeXGPushClickedResult:" + click);
        // A non-null result means the screen was opened from a push notification, which leads to
        // addJF.
        if (null != click)
        {
            LogUtils.logD("TPush", "通知被点击:" + click.toString());
                addJF();
        }
        // An unsubscribed CompositeSubscription in RxJava 1 rejects new subscriptions, so a fresh
        // one is swapped in after the pause.
        subscription = RxUtils.getNewCompositeSubIfUnsubscribed(subscription);
    }

    //点击通知打开应用时增加积分
    private void addJF(){
        //获取会员名
        String username = PreferencesUtils.getString(getApplicationContext(), "username");
        // Sends the username with the fixed code 3001; every callback is empty, so the response
        // and any error are ignored.
        NetWorks.addqiandao(username, "3001", new rx.Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(JsonObject jsonObject) {

            }
        });
    }

    /**
     * Uses the application context and the long duration.
     */
    public void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

}
