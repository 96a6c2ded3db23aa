/*
 * Attaches HandClapBreakListActivity's title text and two tab views to its fields. Clicks on both
 * tabs and on the back button all go to goBack, which tells them apart by view id. inject must run
 * after the layout is set, and reset clears the three fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.reward;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class HandClapBreakListActivity$$ViewInjector<T extends HandClapBreakListActivity>
        implements ButterKnife.Injector<T> {
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.mTvText = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.title_text, "field 'mTvText'"), R.id.title_text, "field 'mTvText'");
        // One lookup serves both the field and the click handler, so its description names both; a
        // missing view fails with that text.
        View view = (View) finder.findRequiredView(source, R.id.type1, "field 'type1' and method 'goBack'");
        target.type1 = (TextView) finder.castView(view, R.id.type1, "field 'type1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.goBack(v);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.type2, "field 'type2' and method 'goBack'");
        target.type2 = (TextView) finder.castView(view, R.id.type2, "field 'type2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.goBack(v);
            }
        });

        ((View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    public void doClick(View v) {
                        target.goBack(v);
                    }
                });
    }

    /**
     * The back button has a listener but no field, so reset has nothing of it to clear.
     */
    public void reset(T target) {
        target.mTvText = null;
        target.type1 = null;
        target.type2 = null;
    }
}
