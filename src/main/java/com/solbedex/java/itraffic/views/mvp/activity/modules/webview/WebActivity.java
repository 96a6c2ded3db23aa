package com.solbedex.java.itraffic.views.mvp.activity.modules.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.utils.LLog;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

import java.util.HashMap;

/**
 * web页面: shows the page given under "url" with the title under "title" (the page's own title
 * when none is given), and shares it with the optional "summary" and "imageUrl".
 */
public class WebActivity extends BaseActivity implements CustomWebClient.WebClientListener, CustomWebChromeClient.WebChromeClientListener {

    public static final String KEY_IMAGE = "imageUrl";
    public static final String KEY_SUMMARY = "summary";
    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "url";

    protected WebView webView;
    protected ContentLoadingProgressBar mProgressBar;
    protected TextView tvTitle;
    protected ImageView ivShare;
    private CustomWebClient customWebClient;
    private CustomWebChromeClient customWebChromeClient;
    protected String url, title, image, summary;

    /**
     * Without summary and image, share() falls back to the page title and the default share image.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    public static void start(Context context, String url, String title, String summary, String imageUrl) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_SUMMARY, summary);
        intent.putExtra(KEY_IMAGE, imageUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        tvTitle = (TextView) findViewById(R.id.title_text);
        webView = (WebView) findViewById(R.id.wv_ad);
        mProgressBar = (ContentLoadingProgressBar) findViewById(R.id.progressbar);
        ivShare = (ImageView) findViewById(R.id.iv_share);
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        findViewById(R.id.ibtn_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        url = getIntent().getStringExtra(KEY_URL);
        title = getIntent().getStringExtra(KEY_TITLE);
        image = getIntent().getStringExtra(KEY_IMAGE);
        summary = getIntent().getStringExtra(KEY_SUMMARY);
        tvTitle.setText(TextUtils.isEmpty(title) ? "菏易行" : title);
        LLog.d("--------url---------" + url);
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0以上开启混合模式加载
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Files the page offers for download are handed to an app that can view them.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show(WebActivity.this, "无法打开下载链接");
                }
            }
        });
        customWebChromeClient = new CustomWebChromeClient(this, this);
        customWebClient = new CustomWebClient(this, this);
        webView.setWebChromeClient(customWebChromeClient);
        webView.setWebViewClient(customWebClient);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        customWebChromeClient.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        customWebChromeClient.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Steps back through the page history before closing the screen.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mProgressBar.show();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        mProgressBar.hide();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        mProgressBar.setProgress(newProgress);
    }

    /**
     * The page's own title is shown only when the caller gave none.
     */
    @Override
    public void onReceivedTitle(WebView view, String pageTitle) {
        if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
            tvTitle.setText(pageTitle);
        }
    }

    /**
     * The title falls back to the page's title, the text to the title, and the image to the
     * default share image.
     */
    void share() {
        String mtitle = TextUtils.isEmpty(this.title) ? webView.getTitle() : this.title;
        String content = TextUtils.isEmpty(this.summary) ? mtitle : this.summary;
        final String shareUrl = TextUtils.isEmpty(webView.getUrl()) ? url : webView.getUrl();

        OnekeyShare shareDialog = new OnekeyShare();
        shareDialog.disableSSOWhenAuthorize();
        shareDialog.setTitle(mtitle);
        shareDialog.setText(content);
        shareDialog.setUrl(shareUrl);
        shareDialog.setImageUrl(TextUtils.isEmpty(image) ? AppRes.getString(R.string.share_image_url) : image);
        shareDialog.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams params) {
                if ("Wechat".equals(platform.getName()) || "WechatMoments".equals(platform.getName())) {
                    // 微信分享“网页链接”
                    params.setShareType(Platform.SHARE_WEBPAGE);
                } else if ("QQ".equals(platform.getName())) {
                    params.setTitleUrl(shareUrl);
                } else if (!"SinaWeibo".equals(platform.getName())) {
                    return;
                }
                params.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            }
        });
        shareDialog.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.show(getApplicationContext(), "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.show(getApplicationContext(), "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        shareDialog.show(this);
    }
}
