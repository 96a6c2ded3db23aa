/*
 * Shows a web page inside the app with its title in the header, and turns a tap on one of the
 * page's images into a phone-call prompt. onCreate inflates the layout, injects the views and
 * calls initView. initView reads the url and title extras, configures the WebView, registers the
 * script bridge and installs the clients. After every finished page load, a script hooks an image
 * to the imagelistner bridge. Its openImageLinkUrl shows a confirm dialog on the main thread and
 * can start a call intent. The device back key steps back through the WebView history before it
 * leaves the activity.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class MaintenanceActivity extends BaseActivity {
    @InjectView(R.id.ibtn_title_left) ImageButton iBtbTitleLeft;
    @InjectView(R.id.wv_public_web_page) WebView wvPublicWebPage;
    @InjectView(R.id.title_text) TextView tvTitle;

    /**
     * Runs a script in the current page that attaches an onclick handler to the img element at
     * index 4, which is the fifth image in document order. The handler calls openImageLinkUrl on
     * the object registered as imagelistner and passes the image's id. onPageFinished calls this
     * method, so the page's images already exist when it runs.
     */
    private void addImageClickListner() {
        wvPublicWebPage.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "    objs[4].onclick=function()  " +
                "    {  " +
                "        window.imagelistner.openImageLinkUrl(this.id);" +
                "      }  " +
                "})()");
    }

    public void initView() {
        // Both values stay empty strings when the activity was started without extras, so the
        // title is blank and loadUrl receives an empty url.
        Bundle bundle = this.getIntent().getExtras();
        String url = "";
        String title = "";
        if (bundle != null) {
            url = bundle.getString("url");
            title = bundle.getString("title");
        }

        tvTitle.setText(title);
        WebSettings webSettings = wvPublicWebPage.getSettings();
        webSettings.setJavaScriptEnabled(true);//允许使用js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        /** 不使用缓存，只从网络加载 */
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        /** 开启localStorage等DOM存储 */
        webSettings.setDomStorageEnabled(true);
        /** 设置WebView是否使用数据库存储API */
        webSettings.setDatabaseEnabled(true);
        /** 设置应用程序缓存的最大尺寸 */
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        // This is a private directory named cache in the app's data area. The same path serves as
        // both the database location and the app cache location set below. The app cache above is
        // capped at 8 * 1024 * 1024 = 8,388,608 bytes, which is 8 MB.
        String appCachePath = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        /** 设置数据库路径 */
        webSettings.setDatabasePath(appCachePath);
        /** 设置应用缓存路径 */
        webSettings.setAppCachePath(appCachePath);
        /** 设置允许访问文件数据 */
        webSettings.setAllowFileAccess(true);
        /** 设置WebView是否使用应用程序缓存API */
        webSettings.setAppCacheEnabled(true);
        /** 按概览模式加载，使页面适应屏幕宽度 */
        webSettings.setLoadWithOverviewMode(true);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        //网页的加载
        this.wvPublicWebPage.loadUrl(url);
        wvPublicWebPage.getSettings().setJavaScriptEnabled(true);
        // Exposes the inner JavascriptInterface object to page scripts as window.imagelistner. The
        // script in addImageClickListner calls that same name, so the two strings must stay equal.
        wvPublicWebPage.addJavascriptInterface(new JavascriptInterface(this), "imagelistner");
        //当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载，如果应用程序接管，则返回true,否则返回false
        this.wvPublicWebPage.setWebViewClient(new WebViewClient() {
            @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageStarted(view, url, favicon);
            }

            // Runs after each page finishes loading, including pages reached through followed
            // links, so the image hook is applied again to every new document. super runs first.
            @Override public void onPageFinished(WebView view, String url) {
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(view, url);
                addImageClickListner();
            }

            // Loads the requested link in this same WebView and returns true, telling the WebView
            // that the app has handled the navigation itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        // Installing a WebChromeClient is what lets a page's alert and confirm dialogs appear.
        // Each override here keeps the default behaviour by deferring to super.
        this.wvPublicWebPage.setWebChromeClient(new WebChromeClient() {
            @Override public boolean onJsAlert(WebView view, String url, String message,
                                               JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override public boolean onJsConfirm(WebView view, String url, String message,
                                                 JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

    }

    /**
     * setContentView must come before ButterKnife.inject, which looks the views up in that layout.
     * inject must come before initView, which uses the injected fields.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_web_page);
        ButterKnife.inject(this);
        initView();
    }


    /**
     * The back key first walks back through the WebView's page history. Only when there is no
     * earlier page does it fall through to the default handling, which leaves the activity. Other
     * keys go straight to the default.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && wvPublicWebPage.canGoBack()) {
            wvPublicWebPage.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Unlike the back key, the header button closes the activity at once, whatever the page
     * history.
     */
    @OnClick(R.id.ibtn_title_left) public void onPageGoBack() {
        finish();
    }

    /**
     * This is the bridge object whose annotated method page scripts can call, using the name
     * registered in initView.
     */
    public class JavascriptInterface {

        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * The annotation is written fully qualified because this inner class has the same simple
         * name. On newer Android versions, only methods carrying it can be called from JavaScript.
         */
        @android.webkit.JavascriptInterface
        //点击图片时弹出拨打电话的确认框
        public void openImageLinkUrl(String id) {
            // The dialog is built on the outer activity, which supplies the window it is shown in.
            final AlertDialog.Builder mBuilder = new AlertDialog.Builder(MaintenanceActivity.this);
            mBuilder.setMessage("确定要拨打电话");
            mBuilder.setTitle("提示");
            mBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
                    startActivity(intent);
                }
            });
            mBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            // The bridge runs on a WebView thread; the dialog is shown on the main thread.
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    mBuilder.create().show();
                }
            });
        }
    }


}
