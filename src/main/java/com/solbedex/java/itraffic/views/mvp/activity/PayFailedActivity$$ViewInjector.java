/*
 * Binds PayFailedActivity's title text into tvTitle and makes the title back button call
 * onPageBack through a debounced listener. Both lookups are required, so inject fails if the
 * layout lacks either id. reset clears tvTitle, the only injected field.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class PayFailedActivity$$ViewInjector<T extends PayFailedActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");

        ((View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPageBack();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.tvTitle = null;

    }
}
