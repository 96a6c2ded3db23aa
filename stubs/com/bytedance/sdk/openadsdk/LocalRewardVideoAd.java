// Stand-in for the Pangle ad SDK, which no registry serves: a reward video of the stand-in ad service.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Shown once, it plays through to the end: show, complete, reward verified with the slot's
 * reward, close, in that order on the main thread.
 */
class LocalRewardVideoAd implements TTRewardVideoAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AdSlot adSlot;
    private RewardAdInteractionListener listener;
    private boolean shown;

    LocalRewardVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        // No second play is offered, so this listener is never called.
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
        // Not a download-type ad, so there is no download to report.
    }

    @Override
    public void showRewardVideoAd(final Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        if (shown) {
            return;
        }
        shown = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                RewardAdInteractionListener l = listener;
                if (l == null) {
                    return;
                }
                if (activity == null || activity.isFinishing()) {
                    // Nowhere to play it.
                    l.onVideoError();
                    return;
                }
                l.onAdShow();
                l.onVideoComplete();
                l.onRewardVerify(true, adSlot.getRewardAmount(), adSlot.getRewardName(), 0, "");
                l.onAdClose();
            }
        });
    }
}
