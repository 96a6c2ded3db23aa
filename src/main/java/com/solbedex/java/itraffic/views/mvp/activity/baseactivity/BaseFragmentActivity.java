/*
 * Base for fragment activities. It keeps the same lifecycle bookkeeping as the plain base
 * activity: default resource configuration, the app's current-activity pointer, push-click
 * tracking, and an Rx subscription cleared on pause and replaced on resume. It also holds the
 * shared image loader. On destroy it stops that loader only when onSaveInstanceState has not run
 * for this instance.
 */
package com.solbedex.java.itraffic.views.mvp.activity.baseactivity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.views.mvp.model.RxUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;

import rx.subscriptions.CompositeSubscription;

public class BaseFragmentActivity extends FragmentActivity {
    /**
     * ImageLoader.getInstance returns the process-wide loader, so stopping it affects every screen
     * that uses it.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Set in onSaveInstanceState and not reset, it keeps onDestroy from stopping the loader.
     */
    private boolean instanceStateSaved;
    private CompositeSubscription subscription = new CompositeSubscription();

    /**
     * The same default-configuration override as the plain base activity, applied on every lookup.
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
        MyApp.getInst().setActivity(this);
    }

    @Override
    protected void onDestroy() {
        if (!instanceStateSaved) {
            imageLoader.stop();
        }
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Clears only its own registration, never one that another activity set.
        if (MyApp.getInst().getCurrentRunningActivity() == this) {
            MyApp.getInst().setCurrentRunningActivity(null);
        }
        XGPushManager.onActivityStoped(this);
        RxUtils.unsubscribeIfNotNull(subscription);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApp.getInst().setCurrentRunningActivity(this);
        //获取信鸽推送的点击结果
        XGPushClickedResult click = XGPushManager.onActivityStarted(this);
        LogUtils.logD("TPush", "onResumeXGPushClickedResult:" + click);
        // Unlike the plain base activity, a tapped notification is only logged here and earns no
        // points.
        if (null != click)
        {
            LogUtils.logD("TPush", "通知被点击:" + click.toString());
        }

        // Swaps in a fresh container, since the one unsubscribed on pause cannot take new
        // subscriptions.
        subscription = RxUtils.getNewCompositeSubIfUnsubscribed(subscription);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        instanceStateSaved = true;
    }



}
