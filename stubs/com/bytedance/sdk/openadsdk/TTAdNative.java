// Stand-in for the Pangle ad SDK, which no registry serves: the ad loader.
package com.bytedance.sdk.openadsdk;

/** Made by {@link TTAdManager#createAdNative}. Every callback arrives on the main thread. */
public interface TTAdNative {

    /** Asks for a splash ad; when none arrives within timeoutMs, onTimeout runs. */
    void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeoutMs);

    void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener);

    interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        /** The video's media is cached (older form, without the ad). */
        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }
}
