/*
 * Looks up the three views that PublicWebPageActivity uses by resource id, stores them in its
 * fields and makes a click on the title-bar back button call onPageGoBack; reset sets those fields
 * back to null. findRequiredView throws when an id is absent, so inject has to run after the
 * activity's layout is in place.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class PublicWebPageActivity$$ViewInjector<T extends PublicWebPageActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "field 'iBtbTitleLeft' and method 'onPageGoBack'");
        target.iBtbTitleLeft = finder.castView(view, R.id.ibtn_title_left, "field 'iBtbTitleLeft'");
        // The debouncing listener ignores a further click that arrives before the previous one has
        // been handled, so a double tap does not run onPageGoBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onPageGoBack();
            }
        });
        view = finder.findRequiredView(source, R.id.wv_public_web_page, "field 'wvPublicWebPage'");
        target.wvPublicWebPage = finder.castView(view, R.id.wv_public_web_page, "field 'wvPublicWebPage'");
    }

    @Override public void reset(T target) {
        target.tvTitle = null;
        target.iBtbTitleLeft = null;
        target.wvPublicWebPage = null;
    }
}
