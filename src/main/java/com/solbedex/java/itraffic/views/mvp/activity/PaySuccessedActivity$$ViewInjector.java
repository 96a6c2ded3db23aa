/*
 * Binds PaySuccessedActivity by casting the title view into tvTitle and attaching debounced click
 * listeners. The return-homepage view calls onViewReturnHomepage, and the title back button calls
 * onPageBack. Each lookup is required and fails if its id is missing from the current layout.
 * reset nulls only tvTitle, and the listeners stay on the views.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * view injector
 */
public class PaySuccessedActivity$$ViewInjector <T extends PaySuccessedActivity> implements ButterKnife.Injector<T>{
    @Override
    public void inject(ButterKnife.Finder finder, final T root, Object source) {
        root.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.title_text,"field 'tvTitle'"),R.id.title_text,"field 'tvTitle'");

        ((View) finder.findRequiredView(source, R.id.view_return_homepage,"method 'onViewReturnHomepage'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(View view) {
                        // onViewReturnHomepage is package-private, so this call works only because
                        // this class is in the same package.
                        root.onViewReturnHomepage();
                    }
                });

        ((View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                root.onPageBack();
            }
        });
    }

    @Override
    public void reset(T root) {
        root.tvTitle = null;
    }
}
