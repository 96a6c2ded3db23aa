// Stand-in for the Pangle ad SDK, which no registry serves: the ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new LocalAdNative();
    }
}
