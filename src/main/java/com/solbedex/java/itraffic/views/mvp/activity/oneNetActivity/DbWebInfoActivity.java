/*
 * Shows the HTML description of a reservation item and can lead the user on to booking it.
 * onCreate reads the "style" and "item" extras and shows the right title button as a booking entry
 * only when style is nonzero. It wires both that button and the confirm button to store the item
 * in Constants.myblyw and open CarsuoActivity, then calls getData. getData requests the content by
 * the item's id, and on code "1" loadUrl wraps the fragment with getHtmlData and loads it into the
 * WebView with caching off.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpDbwebinfo;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.yuyue;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.Constants;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;

import rx.Subscriber;

/**
 * 电办
 */
public class DbWebInfoActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.title_right_btn)
    TextView registerText;
    @InjectView(R.id.btn_confirm_order)
    Button btn_confirm_order;
    @InjectView(R.id.webView1)
    WebView webview;

    private yuyue reservation;
    /**
     * Defaults to 0 when the Intent lacks "style"; onCreate tests only for nonzero, so any value
     * other than 0 behaves like 1.
     */
    private int style = 0;// 0 只是查看 1 能预约
    private CustomProgress progressDialog;

    private void  getData(){
        progressDialogShow();
           NetWorks.getDbwebinfo(reservation.getId(), new Subscriber<HttpDbwebinfo>() {
               @Override
               public void onCompleted() {
                   progressDialogHide();
               }

               @Override
               public void onError(Throwable e) {
                   progressDialogHide();
                   ToastUtil.show(DbWebInfoActivity.this, "获取信息失败");
               }

               @Override
               public void onNext(HttpDbwebinfo httpDbwebinfo) {
                   progressDialogHide();
                   // A code other than "1" leaves the WebView blank and shows no message; only a
                   // failed request shows a toast.
                   if (httpDbwebinfo.getCode().equals("1")){
                       loadUrl(httpDbwebinfo.getData().getContent());
                   }

               }
           });
    }



    /**
     * 用 html 外壳包裹内容，meta 标签设置 width=设备宽度，
     * user-scalable=no 禁止手动缩放，图片宽度不超过屏幕
     */
    private String getHtmlData(String body) {
        // The fragment is placed verbatim between head and foot, so its markup is kept: for the
        // body "<p>a</p>" the result is the head, then "<p>a</p>", then "</body></html>".
        String head = "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, "
                + "initial-scale=1.0, user-scalable=no\"> "
                + "<style>"
                + "img{max-width: 100%; width:auto; height:auto;}"
                + "</style>" + "</head>" + "<body>";
        String foot = "</body></html>";
        return head + body + foot;
    }

    /**
     * 加载 Html 片段
     */
    private void loadUrl(String url) {
        WebSettings set = webview.getSettings();
        set.setBuiltInZoomControls(false);
        // Caching is turned off so that each load uses the content just passed in rather than a
        // stored copy.
        set.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Wide viewport plus overview mode make the page follow the viewport meta from getHtmlData
        // and fit its width to the screen.
        set.setUseWideViewPort(true);
        set.setLoadWithOverviewMode(true);
        // loadData treats the string as URL-encoded data, so a literal % would be read as an
        // escape and a # as the start of a fragment. % is replaced first, so the %23 inserted
        // afterwards is not escaped again: "50% #1" becomes "50%25 %231".
        webview.loadData(getHtmlData(url).replace("%", "%25").replace("#", "%23"), "text/html; charset=utf-8",
                "utf-8");

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dbwebinfo);
        ButterKnife.inject(this);
        style = getIntent().getIntExtra("style", 0);
        reservation = (yuyue) getIntent().getSerializableExtra("item");
        tvTitle.setText("详细流程");
        if (style != 0) {
            registerText.setVisibility(View.VISIBLE);
            registerText.setText("预约");
        } else {
            registerText.setVisibility(View.GONE);
        }
        // The title button and the confirm button run the same handler, and the confirm button is
        // wired whatever the style is.
        registerText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(DbWebInfoActivity.this,
                        CarsuoActivity.class);
                // The item travels through the static Constants.myblyw rather than the Intent; it
                // is assigned just before startActivity, so it holds this screen's item.
                Constants.myblyw = reservation;
                startActivity(intent);
            }
        });
        btn_confirm_order.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(DbWebInfoActivity.this,
                        CarsuoActivity.class);
                Constants.myblyw = reservation;
                startActivity(intent);
            }
        });

        // getData shows the progress dialog itself, so onCreate needs no separate show call.
        getData();
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);

    }

    @Override
    public void progressDialogHide() {
        // There is no isShowing check here, so the dialog from progressDialogShow must exist
        // before this runs.
        progressDialog.dismiss();

    }
}
