// Stand-in for ShareSDK's one-click share panel (cn.sharesdk.onekeyshare), which no registry serves.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * The share panel. The stand-in offers one target, WeChat: show() fills the share with the set
 * fields, lets the customize callback adjust it, shares it and reports the outcome to the callback.
 */
public class OnekeyShare {

    private String title;
    private String text;
    private String url;
    private String imageUrl;
    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;

    /** Share without signing in through the platform's app first. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback customizeCallback) {
        this.customizeCallback = customizeCallback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams params = new Platform.ShareParams();
        if (title != null) {
            params.setTitle(title);
        }
        if (text != null) {
            params.setText(text);
        }
        if (url != null) {
            params.setUrl(url);
        }
        if (imageUrl != null) {
            params.setImageUrl(imageUrl);
        }
        if (customizeCallback != null) {
            customizeCallback.onShare(platform, params);
        }
        // The panel's callback is the platform's listener for this share.
        platform.setPlatformActionListener(callback);
        platform.share(params);
    }
}
