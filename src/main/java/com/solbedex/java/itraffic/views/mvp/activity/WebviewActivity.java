/*
 * Displays a web page whose address and title arrive as intent extras, with an optional share
 * action. onCreate configures the WebView, reads the extras, and either finishes with a toast when
 * url or title is empty or loads the page. It then installs a client that keeps link navigation
 * inside the view, a share handler and a download handler. The url and cName fields are shared
 * between onCreate and the share click, which may replace them depending on editmode. The hardware
 * back key steps back through the page history before closing the screen.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.widgets.ShareNewsUtils;

public class WebviewActivity extends BaseActivity {
    @InjectView(R.id.webview)
    WebView webviewContext;
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.imgmore)
    ImageView imgMore;
    private String title;
    private String url;
    private String logoUrl;
    /**
     * Defaults to true when the caller passes no "is_share" extra, so the share icon is shown
     * unless it is turned off explicitly.
     */
    private boolean is_share;
    /**
     * Name passed to the share dialog. It starts as the title and is replaced from the "cName"
     * extra when editmode is "4".
     */
    private String cName;
    private String editmode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        ButterKnife.inject(this);

        webviewContext.getSettings().setJavaScriptEnabled(true);
        webviewContext.getSettings().setBlockNetworkImage(false);
        webviewContext.getSettings().setDomStorageEnabled(true);
        webviewContext.getSettings().setDatabaseEnabled(true);
        webviewContext.getSettings().setAllowContentAccess(true);
        webviewContext.getSettings().setAllowFileAccess(true);
        webviewContext.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webviewContext.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webviewContext.getSettings().setAllowFileAccessFromFileURLs(false);
        webviewContext.getSettings().setAppCacheEnabled(true);
        // setMixedContentMode exists only from API 21. Compatibility mode lets an https page load
        // some http sub-resources, such as images.
        if (Build.VERSION.SDK_INT >= 21) {
            webviewContext.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        cName = title;
        logoUrl = getIntent().getStringExtra("imgUrl");
        editmode = getIntent().getStringExtra("editmode");
        is_share = getIntent().getBooleanExtra("is_share", true);

        // Only ever shows the icon; when is_share is false, the layout's own visibility is left as
        // it is.
        if (is_share) {
            imgMore.setVisibility(View.VISIBLE);
        }
        // finish does not end onCreate, so the listeners below are still installed on the closing
        // activity.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(title)) {
            ToastUtils.ToastOnThread(this, "no param");
            finish();
        } else {
            tvTitle.setText(title);
            webviewContext.loadUrl(url);
        }


        // Loading each requested URL in the same view and returning true keeps link taps inside
        // this screen instead of handing them to another app.
        webviewContext.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // editmode "3" replaces the shared url with a content-service address built from
                // the "ID" extra, which is 0 when absent. The new url stays in the field for later
                // taps.
                if ("3".equals(editmode)) {
                    int ID = getIntent().getIntExtra("ID", 0);
                    // 公告内容接口
                    url = "http://content.example:38280/v1/AD/selectContent/" + ID;
                } else if ("4".equals(editmode)) {
                    cName = getIntent().getStringExtra("cName");
                }
                // The share gets the possibly replaced url and cName together with the original
                // title and logo.
                new ShareNewsUtils(WebviewActivity.this, url, cName, title, logoUrl, "4004").share();
            }
        });
        // Downloads are handed to any app that can view the URL. If no such app is found, the
        // exception is printed and nothing else happens.
        webviewContext.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.setData(Uri.parse(url));
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });


    }


    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    /**
     * The back key first walks the WebView history. Only when there is no earlier page does the
     * default handling close the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webviewContext.canGoBack()) {
                webviewContext.goBack();
                return true;
            }

        }

        return super.onKeyDown(keyCode, event);

    }
}
