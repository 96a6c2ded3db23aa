// Stand-in for ShareSDK (share and sign-in), which no registry serves: the platform registry.
package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;

/** The one platform the app uses is WeChat; any other name has no platform (null). */
public final class ShareSDK {

    private static Platform wechat;

    private ShareSDK() {
    }

    public static synchronized Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            if (wechat == null) {
                wechat = new Wechat();
            }
            return wechat;
        }
        return null;
    }
}
