package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.utils.ToastUtils;

import java.util.HashMap;

/**
 * Web screen for ETC pages that hides some page elements after loading and can share the current
 * URL.
 */
public class ETCWebActivity extends CommonWebActivity {


    public static void start(Context context, String url) {
        // The page address is passed under the "url" extra.
        Intent intent = new Intent(context, ETCWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the client after super.onCreate replaces any client installed there, so the
        // progress handling below is the only one in effect.
        this.webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                //隐藏h5页面中的某些元素
                loadUrl("javascript:$('.hd_title3 , .foxfa').hide()");
                progressBar.setVisibility(View.INVISIBLE);
                // The bar is reset to zero so the next page starts from an empty bar.
                progressBar.setProgress(0);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
    }

    public void startShare() {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(this.webView.getTitle());
        oks.setText("官方发行粤通宝ETC享全国高速9.5折，一分钟办理，免费送设备。");
        oks.setUrl(this.getUrl());
        oks.setImageUrl(AppRes.getString(R.string.share_image_url));
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            public void onShare(Platform platform, Platform.ShareParams params) {
                // Wechat and WechatMoments get share type 4, and QQ gets the title URL. These and
                // SinaWeibo also get the launcher image. Every other platform returns unchanged.
                if ("Wechat".equals(platform.getName()) || "WechatMoments".equals(platform.getName())) {
                    params.setShareType(4);
                } else if ("QQ".equals(platform.getName())) {
                    params.setTitleUrl(ETCWebActivity.this.getUrl());
                } else if (!"SinaWeibo".equals(platform.getName())) {
                    return;
                }

                params.setImageData(BitmapFactory.decodeResource(ETCWebActivity.this.getResources(), R.mipmap.ic_launcher));
            }
        });
        oks.setCallback(new PlatformActionListener() {
            public void onCancel(Platform platform, int i) {
            }

            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                ToastUtils.show(ETCWebActivity.this.getApplicationContext(), "分享成功");
            }

            public void onError(Platform platform, int action, Throwable throwable) {
                ToastUtils.show(ETCWebActivity.this.getApplicationContext(), "分享失败");
            }
        });
        oks.show(this);
    }
}
