/*
 * Decides on launch whether to show the first-use consent dialog or a splash ad, and ends by
 * opening the main screen. A stored first-use flag picks the path. On first use, the dialog shows
 * a tappable privacy-policy link. On agreement it saves the first-use and agree flags, runs an
 * optional static init hook and requests permissions. Otherwise an ad is requested with a 3000 ms
 * timeout and its view is placed in a full-screen container. Ad errors, timeouts, skips, countdown
 * end and both permission outcomes funnel into goToMainActivity, which leaves only when the agree
 * flag is stored as true.
 */
package com.solbedex.java.itraffic.views.mvp.activity.adshow;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.acp.Acp;
import com.solbedex.java.itraffic.acp.AcpListener;
import com.solbedex.java.itraffic.acp.AcpOptions;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.TTAdManagerHolder;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;
import com.solbedex.java.itraffic.views.mvp.activity.WebviewActivity;

import java.util.List;

/**
 * Holds the ad handle, the loaded ad and the consent dialog as instance state; the dialog
 * reference lets both button handlers dismiss it.
 */
public class SplashActivity extends Activity {

    private static final String TAG = "SplashActivity";

    // -------------广告--------------
    // 开屏广告加载超时时间
    private static final int AD_TIME_OUT = 3000;
    //开屏广告加载后展示的view
    private FrameLayout mSplashContainer;
    //开屏广告半屏展示时的广告容器
    private FrameLayout mSplashSplashContainer;
    //开屏广告半屏展示时的容器
    private LinearLayout mSplashHalfSizeLayout;
    // 开屏广告的 Ad Unit ID
    private String mCodeId = "YOUR_SPLASH_CODE_ID";


    private TTSplashAd mSplashAd;

    /**
     * Created in onCreate or on agreement; loadSplashAd dereferences it, so it must be set before
     * an ad is loaded.
     */
    private TTAdNative mTTAdNative;

    /**
     * Assigned from builder.show() when the consent dialog opens; the exit and agree handlers
     * dismiss the dialog through it.
     */
    private AlertDialog alertDialog1;

    /**
     * Used only for its length, which fixes where the clickable span starts in showXiYi. The \\n
     * in source is two characters, a backslash and n, and both count toward that length.
     */
    private String startLength="请务必审慎阅读，充分理解“服务协议”和“隐私政策”各条款，为了向您提供完整得服务，我们收集你的设备信息，获取您设备的部分权限。你可以在设置中查看并管理你的授权。"
            +"\\n"+"你可阅读";
    /**
     * Only its length matters: 11 characters, which sets the width of the clickable span.
     */
    private String endLength="《服务协议及隐私政策》";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashad);
        mSplashContainer = (FrameLayout) findViewById(R.id.splash_container);
        mSplashHalfSizeLayout = (LinearLayout) findViewById(R.id.splash_half_size_layout);
        mSplashSplashContainer = (FrameLayout) findViewById(R.id.splash_container_half_size);
        // Defaults to true when the key was never written, so a fresh install sees the consent
        // dialog; agreeing stores false.
        boolean isFirstUse = PreferencesUtils.getBoolean(MyApp.getInst(), "bm_is_first_use_boolean", true);
        if(Boolean.valueOf(isFirstUse)){
            showXiYi();
        }else{
            // The ad handle must exist and the code id must be read from the intent before
            // loadSplashAd uses both.
            mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
            getExtraInfo();
            loadSplashAd();
        }
    }



    /**
     * Lets the launching intent override the ad unit id through the splash_rit extra; a missing
     * intent or an empty extra keeps the current value.
     */
    private void getExtraInfo() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String codeId = intent.getStringExtra("splash_rit");
        if (!TextUtils.isEmpty(codeId)) {
            mCodeId = codeId;
        }
    }
    private void loadSplashAd() {
        // Asks for an image sized for a 1080x1920 screen under the current code id.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setImageAcceptedSize(1080, 1920)
                .build();
        // The timeout goes in as the last argument, in milliseconds; a load error or a timeout
        // skips the ad and tries to open the main screen.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, String.valueOf(message));
                goToMainActivity();

            }

            @Override
            public void onTimeout() {
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // A null ad returns without navigating, leaving this screen as it is.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                mSplashAd = ad;
                View splashView = ad.getSplashView();
                // Attaching needs the ad view, the container and an activity that is not
                // finishing, so no ad is added to a closing screen.
                if (splashView != null && mSplashContainer != null && !SplashActivity.this.isFinishing()) {
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // Hiding the half-size layout lets the ad fill the full-screen container.
                    if (mSplashHalfSizeLayout!=null){
                        mSplashHalfSizeLayout.setVisibility(View.GONE);

                    }
                    // Clearing first leaves this ad's view as the container's only child.
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(splashView);
                } else {
                    //无法展示广告时直接进入应用主页面
                    goToMainActivity();
                }
                // The listener is set whether or not the view was attached; clicks and impressions
                // are ignored, while skip and countdown end leave for the main screen.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {

                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }

                    @Override
                    public void onAdSkip() {
                        goToMainActivity();

                    }

                    @Override
                    public void onAdTimeOver() {
                        goToMainActivity();


                    }
                });

                // 4: 下载类广告
                if (ad.getInteractionType() == 4) {
                    // Only download-type ads get this listener; hasShow flips to true on the first
                    // progress report and the other callbacks do nothing.
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }
            }
        }, AD_TIME_OUT);
    }
    /**
     * Builds the consent dialog from a layout holding a text with a clickable policy span, an exit
     * button and an agree button. Exit closes this screen without saving anything, so the dialog
     * comes back on the next launch.
     */
    private void showXiYi() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this,AlertDialog.THEME_DEVICE_DEFAULT_DARK);

        View editView1 = LayoutInflater.from(this).inflate(R.layout.layout_yonghuxieyi, null);

        final TextView exit = (TextView) editView1.findViewById(R.id.exit);
        final TextView et = (TextView) editView1.findViewById(R.id.tong_yi);
        final TextView qqfaceView = (TextView)editView1.findViewById(R.id.qqfaceView);

        String content=qqfaceView.getText().toString();

        SpannableStringBuilder spannableString=new SpannableStringBuilder();
        String addString= getResources().getString(R.string.yinsizhengce);
        spannableString.append(addString);

        // Tapping the span opens the web view screen with the policy page and its title, and with
        // sharing turned off.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //显示网页

                Intent intent = new Intent(SplashActivity.this,WebviewActivity.class);
                Bundle b = new Bundle();
                b.putString("editmode","");
                b.putString("url", "http://privacy.example:33110/upload/2wm/yinsi.html");
                b.putString("title", "菏易行隐私政策");
                b.putString("imgUrl", "");
                b.putBoolean("is_share",false);
                intent.putExtras(b);
                SplashActivity.this.startActivity(intent);


            }
        };

        //点击协议文字时打开隐私政策页面

        spannableString.setSpan(clickableSpan,
                startLength.length()-1,startLength.length()+endLength.length()-1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The span starts one character before startLength's length and covers endLength's 11
        // characters, so for a startLength of length L it spans [L-1, L+10), end exclusive.
        // LinkMovementMethod below is what makes the span react to taps.
        qqfaceView.setText(spannableString);
        qqfaceView.setMovementMethod(LinkMovementMethod.getInstance());

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog1 != null) {
                    alertDialog1.dismiss();
                }
                // Finishing without writing any flag leaves first-use true, so the dialog shows
                // again on the next launch.
                SplashActivity.this.finish();
            }
        });
        et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Prepares the ad handle and code id as on a normal launch, though no ad is loaded
                // on this path.
                mTTAdNative = TTAdManagerHolder.get().createAdNative(SplashActivity.this);
                getExtraInfo();
                // The static hook is optional and runs once for each tap on agree.
                if (layInitListenrt != null) {
                    layInitListenrt.init();
                }

                // alertDialog1 is assigned when the dialog shows, so it is set whenever a button
                // can be tapped.
                if (alertDialog1 != null) {

                    // Granted or denied, the user is sent on to the main screen; a denial first
                    // shows a message listing the refused permissions.
                    Acp.getInstance(SplashActivity.this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.READ_PHONE_STATE).build(),
                            new AcpListener() {
                                @Override
                                public void onGranted() {
                                    goToMainActivity();
                                }
                                @Override
                                public void onDenied(List<String> permissions) {
                                    MyApp.getInst().showHanderMessage(permissions.toString() + "权限拒绝,请开启权限");
                                    goToMainActivity();
                                }
                            });
                    alertDialog1.dismiss();
                    // Clearing first-use makes later launches take the ad path, and the agree flag
                    // is what lets goToMainActivity navigate.
                    PreferencesUtils.putBoolean(MyApp.getInst(), "bm_is_first_use_boolean", false);
                    PreferencesUtils.putBoolean(MyApp.getInst(), "bm_is_agree_use_boolean",true);

                }


            }
        });

        // Not cancelable, so back presses and outside taps cannot dismiss it; the user must pick
        // exit or agree.
        builder.setCancelable(false);

        builder.setView(editView1);

        alertDialog1 = builder.show();
    }


    /**
     * Opens the main screen and finishes this one only when the stored agree flag is true (default
     * false); otherwise it does nothing and this screen stays.
     */
    private void goToMainActivity() {
        boolean isAgree = PreferencesUtils.getBoolean(MyApp.getInst(),"bm_is_agree_use_boolean",false);
        if(Boolean.valueOf(isAgree)){
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Static, so one hook is shared by every instance and outlives this activity; it may be null,
     * and the agree handler checks for that.
     */
    public static OnLayInitListenrt layInitListenrt;


    public static void setLayInitListenrt(OnLayInitListenrt myLazy) {

        layInitListenrt = myLazy;

    }

    /**
     * Callback run when the user taps agree in the consent dialog.
     */
    public interface OnLayInitListenrt {

        void init();

    }


}
