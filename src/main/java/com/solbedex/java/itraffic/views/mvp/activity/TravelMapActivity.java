/*
 * Shows a mobile web map page in a WebView under a fixed header title and lets the page use the
 * device location. onCreate turns on scripts, DOM and database storage, caching and file access.
 * It installs a view client so navigation stays in this view and a chrome client that grants
 * location only to the map's own origin, then loads the page and exposes a script object. The back
 * key and goBack both step back through page history and close the screen when none is left. The
 * WebView is kept in a static field, which onDestroy clears before destroying the view.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;

@SuppressLint("SetJavaScriptEnabled")//注解告知编译器抑制警告


public class TravelMapActivity extends Activity {
    private static final String MAP_URL = "http://m.amap.com/";

    /**
     * Static, so it is shared by all instances and outlives this one; onDestroy nulls it only
     * while it still holds this activity's view.
     */
    public static WebView myWebView;

    /**
     * Compares scheme and host ignoring case, and ports exactly. MAP_URL has no port, so its
     * getPort returns -1 and only an origin with no explicit port passes: the map host written
     * with :80 fails since 80 != -1, and the same host over https fails on scheme. An origin
     * lacking a scheme or host compares false.
     */
    private static boolean isMapOrigin(String origin) {
        if (origin == null) {
            return false;
        }
        Uri map = Uri.parse(MAP_URL);
        Uri uri = Uri.parse(origin);
        return map.getScheme().equalsIgnoreCase(uri.getScheme())
                && map.getHost().equalsIgnoreCase(uri.getHost())
                && map.getPort() == uri.getPort();
    }

    public void goBack(View view) {
        if (myWebView.canGoBack()) {
            myWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_map);
        myWebView = (WebView) findViewById(R.id.webView_travel_map);

        TextView top_head_title = (TextView) findViewById(R.id.top_head_titile);
        top_head_title.setText("行车导航");
        //启用支持Javascript
        WebSettings settings = myWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        settings.setDatabaseEnabled(true);  //开启 database storage API 功能
        settings.setAppCacheMaxSize(8 * 1024 * 1024);

        // 设置缓存路径
        String cacheDirPath = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(cacheDirPath);
        settings.setDatabasePath(cacheDirPath);
        settings.setAppCachePath(cacheDirPath);
        settings.setAllowFileAccess(true);//允许访问文件
        settings.setAppCacheEnabled(true);


        //设置不用系统浏览器打开，直接显示在当前WEBVIEW
        myWebView.setWebViewClient(new WebViewClient() {
            ProgressDialog progressDialog = null;

            // Returning the default false lets every link load in this WebView; having a
            // WebViewClient set at all is what keeps links from being handed to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }


            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
            }

        });

        myWebView.setWebChromeClient(new WebChromeClient() {

            // Origins failing isMapOrigin are denied, and with retain false no answer is
            // remembered, so every later request comes back through this method.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                callback.invoke(origin, isMapOrigin(origin), false);  //注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
                super.onGeolocationPermissionsShowPrompt(origin, callback);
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
        myWebView.loadUrl(MAP_URL);

        final Handler handler = new Handler();


        myWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void clickCheckMethod() {
            }
        }, "trafficCloud");
    }

    @Override
    protected void onDestroy() {
        // Looked up again instead of read from the static field, which a newer instance may have
        // replaced; the field is cleared only if it still points at this view.
        WebView webView = (WebView) findViewById(R.id.webView_travel_map);
        if (myWebView == webView) {
            myWebView = null;
        }
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (myWebView.canGoBack()) {
                myWebView.goBack();//返回上一页面
            } else {
                this.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
