// Stand-in for ShareSDK's one-click share panel (cn.sharesdk.onekeyshare), which no registry serves.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

/** Lets the app adjust the content for the platform picked, just before it is shared. */
public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
