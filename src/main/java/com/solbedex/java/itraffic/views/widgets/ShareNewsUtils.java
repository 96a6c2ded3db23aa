package com.solbedex.java.itraffic.views.widgets;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.AppRes;

/**
 * Opens the share panel for one news item or web page: its link, title, text and logo. Like
 * ShareUtils, Tag names the kind of shared content.
 */
public class ShareNewsUtils {
    private Context context;
    private String url;
    private String title;
    private String text;
    private String imageUrl;
    private String Tag;

    public ShareNewsUtils(Context context, String url, String title, String text, String imageUrl, String Tag) {
        this.context = context;
        this.url = url;
        this.title = TextUtils.isEmpty(title) ? AppRes.getString(R.string.share_title2) : title;
        this.text = TextUtils.isEmpty(text) ? this.title : text;
        this.imageUrl = imageUrl;
        this.Tag = Tag;
    }

    /**
     * 分享
     */
    public void share() {
        final OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setText(text);

        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                paramsToShare.setTitle(title);
                if ("Wechat".equals(platform.getName()) || "WechatMoments".equals(platform.getName())) {
                    // WeChat and Moments share a web page: the item's link with its logo
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    paramsToShare.setText(text);
                    paramsToShare.setUrl(url);
                    setImage(paramsToShare);
                } else if ("SinaWeibo".equals(platform.getName())) {
                    // Weibo takes the link inside the text
                    paramsToShare.setText(text + " " + url);
                    setImage(paramsToShare);
                } else if ("QQ".equals(platform.getName())) {
                    paramsToShare.setTitleUrl(url);
                    paramsToShare.setText(text);
                    paramsToShare.setUrl(url);
                    setImage(paramsToShare);
                } else {
                    paramsToShare.setText(text + " " + url);
                }
            }
        });

        // 启动分享GUI
        oks.show(context);
    }

    private void setImage(Platform.ShareParams paramsToShare) {
        if (!TextUtils.isEmpty(imageUrl)) {
            paramsToShare.setImageUrl(imageUrl);
        } else {
            paramsToShare.setImageData(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        }
    }
}
