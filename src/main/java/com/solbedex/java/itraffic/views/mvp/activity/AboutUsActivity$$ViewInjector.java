/*
 * Binds the about screen's title and phone TextViews into the given AboutUsActivity and wires two
 * click handlers: tapping the phone number runs target.call() and the title-bar left button runs
 * onPageBack(). inject must run before the activity reads those fields, because findRequiredView
 * throws if a view id is absent from the source. reset clears the two fields, so the activity no
 * longer references those views.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class AboutUsActivity$$ViewInjector<T extends AboutUsActivity> implements ButterKnife.Injector<T> {
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'"));
        View telView = (View) finder.findRequiredView(source, R.id.tv_tel, "field 'mTvTel' and method 'call'");
        target.mTvTel = ((TextView) finder.castView(telView, R.id.tv_tel, "field 'mTvTel'"));
        // DebouncingOnClickListener drops rapid repeated taps and forwards only the first to
        // doClick, so one quick double tap opens the dialer once.
        telView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.call();
            }
        });
        ((View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onPageBack();
            }
        });
    }

    public void reset(T target) {
        target.tvTitle = null;
        target.mTvTel = null;
    }
}
