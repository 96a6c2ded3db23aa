/*
 * Shows a web page whose address and heading come from the launching intent's "url" and "title"
 * extras. onCreate sets the layout and lets ButterKnife fill the view fields and hook the
 * title-bar button to onPageGoBack. It then calls initView, which configures the WebView, installs
 * its clients and loads the address. The hardware back key steps back through the WebView history
 * and leaves the activity only when no earlier page exists, while the title-bar button always
 * closes it.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class PublicWebPageActivity extends BaseActivity {
    public static final String TAG = PublicWebPageActivity.class.getSimpleName();

    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.ibtn_title_left)
    ImageButton iBtbTitleLeft; // left back button

    @InjectView(R.id.wv_public_web_page)
    WebView wvPublicWebPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which looks the ids up in it, and
        // inject must come before initView, which uses the injected fields.
        setContentView(R.layout.activity_public_web_page);
        // inject views
        ButterKnife.inject(this);
        // initialize view
        initView();
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageGoBack() {
        finish();
    }

    /**
     * initialize view
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initView() {
        // get title and url
        Bundle bundle = getIntent().getExtras();
        // Both stay empty when the intent has no extras; if the bundle lacks a key, getString
        // gives null instead.
        String url = "";
        String title = "";
        if (bundle != null) {
            url = bundle.getString("url");
            title = bundle.getString("title");
            LogUtils.logD(TAG, "title:" + title + " url:" + url);
        }
        tvTitle.setText(title);
        // webview
        WebSettings webSettings = wvPublicWebPage.getSettings();
        // LOAD_NO_CACHE: 不使用缓存，只从网络获取数据
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript, DOM storage and databases are on, and LOAD_NO_CACHE makes every load come
        // from the network rather than the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MB limit for the application cache, which is
        // stored in the app-private directory set below.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String cacheDirPath = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(cacheDirPath);
        webSettings.setAppCachePath(cacheDirPath);
        // Pages get no access to local files, and pages loaded from file URLs can read neither
        // other files nor other origins.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        // Together with overview mode, the page is laid out at its own viewport width and then
        // zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);
        // 注册WebViewClient
        wvPublicWebPage.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.logI(TAG, "urlLoading: " + url);
                // Returning the base result, which is false, keeps every link inside this WebView
                // instead of handing it to another app; the log records each navigation.
                return super.shouldOverrideUrlLoading(view, url);
            }

            // These callbacks and the WebChromeClient ones below only call the base
            // implementations, so page loading, errors and JavaScript dialogs keep the WebView's
            // default handling.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        // register WebChromeClient
        wvPublicWebPage.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }
        });
        // Loading comes last so the first navigation already passes through the clients installed
        // above.
        wvPublicWebPage.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed while the WebView has history, so each press goes back one
        // page; once there is none, the default handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && wvPublicWebPage.canGoBack()) {
            wvPublicWebPage.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
