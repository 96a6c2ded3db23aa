// Stand-in for the Pangle ad SDK, which no registry serves: the loader of the stand-in ad service.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * No network, no ad stock. A splash request gets no ad, so its listener hears onTimeout once the
 * request's time is up; a reward video request loads a local video at once (loaded, then cached).
 */
class LocalAdNative implements TTAdNative {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeoutMs) {
        if (listener == null) {
            return;
        }
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onTimeout();
            }
        }, Math.max(0, timeoutMs));
    }

    @Override
    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                LocalRewardVideoAd ad = new LocalRewardVideoAd(adSlot);
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }
        });
    }
}
