/*
 * Shows a company's introduction and lets the user dial its phone number. onCreate sets the title
 * texts, reads the stored username, starts the asynchronous company-info request, asks for the
 * call-log permission and configures the WebView. When a response has code "1", the introduction
 * HTML is loaded and the mobile number is cleaned; only then is a CallContentObserver created with
 * mHandler and registered on the call log. mHandler handles what 0 and 1 by uploading a call
 * record with userid, mobile and a result flag. onDestroy unregisters the observer and drops
 * pending handler messages.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.CallLog;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.CallContentObserver;
import com.solbedex.java.itraffic.utils.LLog;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.marqueeview.MarqueeFactory;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.model.body.CallTaxiBody;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.CallTaxiRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.PaomadengRespond;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TaxiServeActivity extends BaseActivity {

    @InjectView(R.id.call_button)
    Button call_button;
    @InjectView(R.id.title_text)
    TextView tvTitle;

    @InjectView(R.id.company_details)
    WebView webview;
    @InjectView(R.id.register_text)
    TextView register_text;

    /**
     * Stays null until a response with code "1" arrives, so until then both call buttons do
     * nothing.
     */
    private String mobile;

    /**
     * Read in onCreate from the "username" preference and sent as the user id in uploadMobileNum.
     */
    String userid;
    private MarqueeFactory<RelativeLayout, PaomadengRespond.ResultBean> marqueeFactory;

    /**
     * Created only after a successful fetch, so it can still be null in onDestroy; hence the null
     * check there.
     */
    CallContentObserver callContentObserver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxi_serve);
        ButterKnife.inject(this);

        tvTitle.setText("0530代驾");
        register_text.setText("一键呼出");
        // setTextSize with a single float argument uses sp units.
        register_text.setTextSize(15);
        register_text.setVisibility(View.VISIBLE);

        userid = PreferencesUtils.getString(this, "username");
        // getData returns at once, and its callbacks come later, so the permission check below
        // runs before any response.
        getData();
        checkCallLogNeedPermissions();

        //setting WebView的样式
        WebSettings webSettings = webview.getSettings();
        webSettings.setBuiltInZoomControls(false);
        // LOAD_NO_CACHE stops the WebView from using cached copies of what it loads.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);
        // Together with the wide viewport, overview mode fits the page to the screen width.
        webSettings.setLoadWithOverviewMode(true);
    }

    /**
     * 动态获取读取通话记录权限
     */
    private void checkCallLogNeedPermissions() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {//未开启
            // The request runs asynchronously with request code 100, and onCreate continues
            // without waiting for the answer.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CALL_LOG}, 100);
        }
    }


    private void getData() {
        // Each of onCompleted, onError and onNext hides the indicator, so it disappears whether
        // the request succeeds or fails.
        showLoading();
        NetWorks.getCompanyInfo(new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                hideLoading();
                JSONObject resultJson;
                JSONObject companyJson;
                try {
                    resultJson = new JSONObject(jsonObject.toString());
                    // A missing "code" key makes getString throw, which the catch below turns into
                    // a toast.
                    if (resultJson.getString("code").equals("1")) {
                        // optString returns "" for a missing key, and new JSONObject("") throws,
                        // which also lands in the catch.
                        companyJson = new JSONObject(resultJson.optString("companyInfo"));
                        String str = companyJson.optString("introduce");
                        // '%' must be escaped before '#': "50%#" becomes "50%25#" and then
                        // "50%25%23", whereas the reverse order would turn the added "%23" into
                        // "%2523".
                        webview.loadData(getHtmlData(str).replace("%", "%25").replace("#", "%23"), "text/html; charset=utf-8", "utf-8");

                        //获取号码
                        mobile = companyJson.optString("mobile");
                        // Strips parentheses and spaces, so for example "(012) 345 678" becomes
                        // "012345678" before it is dialled and reported.
                        mobile = mobile.replace("(","");
                        mobile = mobile.replace(")","");
                        mobile = mobile.replace(" ","");
                        callContentObserver = new CallContentObserver(mHandler,TaxiServeActivity.this,mobile);
                        // Registration happens inside the success path, so the call log is watched
                        // only once a number is known.
                        registerContentObservers();
                    } else {
                        ToastUtil.show(TaxiServeActivity.this, resultJson.getString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.show(TaxiServeActivity.this, "网络异常,请联系工作人员");
                }
            }
        });
    }

    private String getHtmlData(String bodyHTML) {
        // The viewport meta tag and the img max-width rule keep the introduction and its images
        // within the screen width.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @OnClick(R.id.call_button)
    public void onCall() {
        // Guards against both a null and an empty number; in either case nothing happens.
        if (mobile == null || "".equals(mobile)) {
            return;
        }
        callPhone(mobile);
    }

    @OnClick(R.id.register_text)
    public void onCallPhone() {

        if (mobile == null || "".equals(mobile)) {
            return;
        }
        callPhone(mobile);
    }

    /**
     * 监听通话记录的变化
     */
    private void registerContentObservers() {

        // false means the observer is told about changes to this URI itself but not about URIs
        // beneath it.
        Uri uri = CallLog.Calls.CONTENT_URI;
        getContentResolver().registerContentObserver(
                uri, false, callContentObserver);

    }

    private Handler mHandler = new android.os.Handler() {
        //接收通话结果：0 已拨通，1 未拨通
        @Override
        public void handleMessage(Message msg) {
            // Values of what other than 0 and 1 are ignored.
            switch (msg.what) {
                case 0:
                    LLog.d("mHandler------------>已拨通");
                    // The mapping is inverted: what 0 uploads "1", and what 1 uploads "0".
                    uploadMobileNum("1");
                    break;
                case 1:
                    LLog.d("mHandler------------>未拨通");
                    uploadMobileNum("0");

                    break;
            }
        }
    };

    private void uploadMobileNum(String result) {
        CallTaxiBody callTaxiBody = new CallTaxiBody();
        callTaxiBody.setUserId(userid);
        callTaxiBody.setCallPhone(mobile);
        callTaxiBody.setSuccess(result);

        // The request runs on an IO thread and the callbacks run on the main thread, so onNext can
        // show a toast.
        ApiFactory.setCallTaxi_ITrafficApi().saveCallPhone(callTaxiBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CallTaxiRespond>() {
                    @Override
                    public void onCompleted() {
                        LLog.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A failed upload is only logged; the user is not told.
                        LLog.d("onError");
                    }

                    @Override
                    public void onNext(CallTaxiRespond jobRespond) {
                        if (jobRespond != null) {

                            // Only a code other than "1" shows the server's error text; a success
                            // is silent.
                            if (!jobRespond.getCode().equals("1")) {
                                ToastUtil.show(TaxiServeActivity.this, jobRespond.getError());
                            }
                        }
                    }
                });
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (callContentObserver != null) {
            // The observer is unregistered before the field is cleared, so the content resolver
            // keeps no reference to it after destroy.
            getContentResolver().unregisterContentObserver(callContentObserver);
            callContentObserver = null;
        }
        // Passing null removes every pending callback and message, so no upload can start after
        // the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
