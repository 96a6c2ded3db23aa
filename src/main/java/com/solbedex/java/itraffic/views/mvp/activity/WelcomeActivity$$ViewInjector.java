/*
 * Binds the welcome screen's splash logo, advertisement image and company logo onto the target,
 * and routes clicks on the advertisement image to onWelcomeAdvertisement. reset nulls the three
 * image fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class WelcomeActivity$$ViewInjector<T extends WelcomeActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.ivWelcomeSplashLogo = finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_welcome_splash_logo, "field 'ivWelcomeSplashLogo'"), R.id.iv_welcome_splash_logo, "field 'ivWelcomeSplashLogo'");
        // One lookup serves both as the stored advertisement field and as the click source, so the
        // same View instance is cast into the field and receives the listener.
        View adView = (View) finder.findRequiredView(source, R.id.iv_welcome_advertisement, "field 'ivWelcomeAdvertisement' and method 'onWelcomeAdvertisement'");
        target.ivWelcomeAdvertisement = finder.castView(adView, R.id.iv_welcome_advertisement, "field 'ivWelcomeAdvertisement'");
        adView.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View view) {
                        target.onWelcomeAdvertisement();
                    }
                });
        // The company logo is bound only as a field, since the activity just toggles its
        // visibility.
        target.ivWelcomeCompanyLogo = finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_welcome_company_logo, "field 'ivWelcomeCompanyLogo'"), R.id.iv_welcome_company_logo, "field 'ivWelcomeCompanyLogo'");
    }

    @Override
    public void reset(T target) {
        target.ivWelcomeSplashLogo = null;
        target.ivWelcomeAdvertisement = null;
        target.ivWelcomeCompanyLogo = null;
    }
}
