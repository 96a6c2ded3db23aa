// Stand-in for the Pangle ad SDK, which no registry serves: its entry point.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Starts the stand-in ad service. It has no network and no ad stock: splash requests end in a
 * timeout, reward videos play through to the end at once.
 */
public final class TTAdSdk {

    private static final TTAdManager MANAGER = new TTAdManager();
    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public static synchronized void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
