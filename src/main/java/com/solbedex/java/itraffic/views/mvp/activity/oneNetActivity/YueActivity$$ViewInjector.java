/*
 * Binds YueActivity's title text, info text and startyue button by id. Each is a required lookup
 * that fails with the quoted field name if the view is missing or of the wrong type. The back
 * button is not stored; its debounced click calls onPageBack. reset clears only the three fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class YueActivity$$ViewInjector<T extends YueActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
        target.info = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.info, "field 'info'"), R.id.info, "field 'info'");
        target.startyue = (Button) finder.castView((View) finder.findRequiredView(source, R.id.startyue, "field 'startyue'"), R.id.startyue, "field 'startyue'");
        ((View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onPageBack();
                    }
                });
    }

    @Override public void reset(T target) {
        target.tvTitle = null;
        target.info = null;
        target.startyue = null;
    }
}
