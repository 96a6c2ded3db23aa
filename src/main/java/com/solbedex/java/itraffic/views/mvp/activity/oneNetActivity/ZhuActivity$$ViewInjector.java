/*
 * Binds ZhuActivity's title text and accept button by id as required views, failing with the
 * quoted field name if either is missing or mistyped. Debounced back-button clicks are routed to
 * goBack. reset nulls the two fields but leaves the listener.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class ZhuActivity$$ViewInjector<T extends ZhuActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.topHeadTitile = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'"), R.id.title_text, "field 'topHeadTitile'");
        target.accept = (Button) finder.castView((View) finder.findRequiredView(source, R.id.accept, "field 'accept'"), R.id.accept, "field 'accept'");
        ((View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // The clicked view p0 is passed on because goBack takes a View parameter.
                        target.goBack(p0);
                    }
                });
    }

    @Override public void reset(T target) {
        target.topHeadTitile = null;
        target.accept = null;
    }
}
