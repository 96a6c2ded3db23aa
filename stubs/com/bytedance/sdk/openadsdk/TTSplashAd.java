// Stand-in for the Pangle ad SDK, which no registry serves: a loaded splash ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;

/** The stand-in never fills a splash request (it ends in a timeout), so nothing implements this. */
public interface TTSplashAd {

    View getSplashView();

    /** 4 for a download-type ad. */
    int getInteractionType();

    void setSplashInteractionListener(AdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
