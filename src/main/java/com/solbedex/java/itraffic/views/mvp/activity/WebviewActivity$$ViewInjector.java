/*
 * Binds the web page screen's title, web view and share icon onto the target, and routes the title
 * bar's left button to onPageBack. The share icon is bound only as a field; the activity sets its
 * click handler itself in onCreate. reset nulls the three stored fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class WebviewActivity$$ViewInjector<T extends WebviewActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = finder.castView((android.view.View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
        target.webviewContext = finder.castView((android.view.View) finder.findRequiredView(source, R.id.webview, "field 'webviewContext'"), R.id.webview, "field 'webviewContext'");
        // The field has to be set here, because onCreate uses imgMore for visibility and its
        // listener right after inject returns.
        target.imgMore = finder.castView((android.view.View) finder.findRequiredView(source, R.id.imgmore, "field 'imgMore'"), R.id.imgmore, "field 'imgMore'");
        ((android.view.View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onPageBack();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.tvTitle = null;
        target.webviewContext = null;
        target.imgMore = null;
    }
}
