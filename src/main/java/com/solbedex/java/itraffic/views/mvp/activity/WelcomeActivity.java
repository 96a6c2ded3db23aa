/*
 * Runs the splash screen: it shows a fading-in logo or an advertisement image and then moves on to
 * the main or guide screen. onCreate binds the views and hands this view and the image loader to a
 * WelcomePresenter before calling its initView. The presenter then drives the screen through the
 * IWelcomeView callbacks and supplies the display times and the current advertisement. A tap on
 * the advertisement opens its web address at most once per created activity, guarded by
 * isClickWelcomeAdvertisement.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.Advertisement;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseImageLoadActivity;
import com.solbedex.java.itraffic.views.mvp.presenter.WelcomePresenter;
import com.solbedex.java.itraffic.views.mvp.view.IWelcomeView;

public class WelcomeActivity extends BaseImageLoadActivity implements IWelcomeView {
    private static final String TAG = WelcomeActivity.class.getSimpleName();

    @InjectView(R.id.iv_welcome_splash_logo)
    ImageView ivWelcomeSplashLogo;
    @InjectView(R.id.iv_welcome_advertisement)
    ImageView ivWelcomeAdvertisement;
    @InjectView(R.id.iv_welcome_company_logo)
    ImageView ivWelcomeCompanyLogo;

    private String vName;
    private WelcomePresenter welcomePresenter;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.inject(this);

        // The presenter gets the view and imageLoader before initView, because initView may call
        // back into this activity straight away.
        welcomePresenter = new WelcomePresenter();
        welcomePresenter.setiWelcomeView(this);
        welcomePresenter.setImageLoader(imageLoader);
        welcomePresenter.initView();

        // Cleared again on creation so the advertisement click guard always starts open.
        isClickWelcomeAdvertisement = false;
    }

    @Override
    public void showMessage(String message) {
        LogUtils.logE(TAG, message);
    }

    @Override
    public void showDefaultInfo() {
        // 加载闪屏 logo。
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1f);
        // Fades the logo from 0.5 to full opacity over the presenter's logo show time, given in
        // milliseconds as Animation.setDuration expects.
        alphaAnimation.setDuration(welcomePresenter.getLogoShowTime());
        ivWelcomeSplashLogo.startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The first-use preference defaults to true when unset, so on a fresh install the
                // end of the fade asks the presenter to move on after its old-ad show time. When
                // the flag is false, this callback does nothing.
                boolean isFirstUse = PreferencesUtils.getBoolean(MyApp.getInst(),
                        "welcome_is_first_use_boolean", true);
                if (isFirstUse) {
                    welcomePresenter.uiGotoMainActivity(welcomePresenter.getOldAdShowTime());
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    @Override
    public void showAdvertisement(Advertisement advertisement) {
        // Switches to the advertisement only when there is one with a non-empty image URI.
        // Otherwise the splash logo stays visible.
        if (advertisement != null) {
            if (!TextUtils.isEmpty(advertisement.getImageUri())) {
                ivWelcomeSplashLogo.setVisibility(View.GONE);
                ivWelcomeAdvertisement.setVisibility(View.VISIBLE);
                imageLoader.displayImage(advertisement.getImageUri(),
                        ivWelcomeAdvertisement);
                ivWelcomeCompanyLogo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the bundled splash drawable in the advertisement slot, with the same visibility swap
     * as showAdvertisement but without loading a network image.
     */
    public void loadAdvertisementShow() {
        ivWelcomeSplashLogo.setVisibility(View.GONE);
        ivWelcomeAdvertisement.setVisibility(View.VISIBLE);
        ivWelcomeAdvertisement.setImageDrawable(AppRes.getDrawable(R.drawable.welcome_splash_logo));
        ivWelcomeCompanyLogo.setVisibility(View.VISIBLE);
    }

    /**
     * Each navigation finishes this activity, so pressing back on the next screen does not return
     * to the splash.
     */
    @Override
    public void gotoMaiActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void gotoGuide() {
        Intent intent = new Intent(this, GuideActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Set on the first tap that opens the advertisement link. It is cleared only in onCreate, so
     * later taps do nothing.
     */
    boolean isClickWelcomeAdvertisement = false;

    @OnClick(R.id.iv_welcome_advertisement)
    void onWelcomeAdvertisement() {
        Advertisement advertisement = welcomePresenter.getAdvertisement();
        // A tap does nothing when there is no advertisement or no web URL. For a valid tap, the
        // ACTION_VIEW intent lets the system pick an app to show the address.
        if (!isClickWelcomeAdvertisement && advertisement != null && !TextUtils.isEmpty(advertisement.getWebUrl())) {
            isClickWelcomeAdvertisement = true;
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(advertisement.getWebUrl());
            intent.setData(content_url);
            startActivity(intent);
        }
    }
}
