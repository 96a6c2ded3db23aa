package com.solbedex.java.itraffic.utils;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.solbedex.java.itraffic.managers.MyApp;

/**
 * Starts the ad SDK once and hands out its manager. get() starts it first if the application has
 * not yet, so a screen may ask for ads before the start-up code has run.
 */
public class TTAdManagerHolder {

    /** The app's id with the ad service. */
    private static final String APP_ID = "YOUR_AD_APP_ID";

    private static boolean sInit;

    private TTAdManagerHolder() {
    }

    public static synchronized void init(Context context) {
        if (!sInit) {
            Context appContext = context.getApplicationContext();
            TTAdSdk.init(appContext, new TTAdConfig.Builder()
                    .appId(APP_ID)
                    .appName(String.valueOf(appContext.getApplicationInfo().loadLabel(appContext.getPackageManager())))
                    .debug(false)
                    .build());
            sInit = true;
        }
    }

    public static synchronized TTAdManager get() {
        if (!sInit) {
            init(MyApp.getInst());
        }
        return TTAdSdk.getAdManager();
    }
}
