/*
 * Shows three lists of appointment records fetched from the network under three tabs, and opens a
 * detail screen for a tapped entry. ButterKnife.inject in the activity's onCreate reaches this
 * class after setContentView, so every id looked up here must already be in the inflated layout.
 * inject fills the six view fields and wires the title-bar back button to goBack, and reset clears
 * those fields again.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class CkyybActicity$$ViewInjector<T extends CkyybActicity> implements ButterKnife.Injector<T> {
    @Override 
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'");
        target.registerText = finder.castView(view, R.id.title_right_btn, "field 'registerText'");
        view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
        target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
        view = finder.findRequiredView(source, R.id.jidongche, "field 'jidongche'");
        target.jidongche = finder.castView(view, R.id.jidongche, "field 'jidongche'");
        view = finder.findRequiredView(source, R.id.jiashizheng, "field 'jiashizheng'");
        target.jiashizheng = finder.castView(view, R.id.jiashizheng, "field 'jiashizheng'");
        view = finder.findRequiredView(source, R.id.weifachuli, "field 'weifachuli'");
        target.weifachuli = finder.castView(view, R.id.weifachuli, "field 'weifachuli'");
        view = finder.findRequiredView(source, R.id.mylist, "field 'mylist'");
        target.mylist = finder.castView(view, R.id.mylist, "field 'mylist'");
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
        // This is ButterKnife's debouncing listener, so rapid repeat taps are filtered before they
        // reach goBack.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View v
            ) {
                target.goBack(v);
            }
        });
    }

    /**
     * Nulls the six view fields that inject filled; the click listener set on the back button
     * stays on that view.
     */
    @Override public void reset(T target) {
        target.registerText = null;
        target.topHeadTitile = null;
        target.jidongche = null;
        target.jiashizheng = null;
        target.weifachuli = null;
        target.mylist = null;
    }
}
