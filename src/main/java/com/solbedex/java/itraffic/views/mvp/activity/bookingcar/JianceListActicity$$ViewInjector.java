/*
 * Connects the station list screen's title, list and right-hand button to JianceListActicity's
 * fields, and routes back-button clicks to goBack. Every lookup goes through findRequiredView, so
 * a layout lacking any of these ids fails during inject.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class JianceListActicity$$ViewInjector<T extends JianceListActicity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The field topHeadTitile is filled from R.id.title_text, not from an id matching its own
        // name.
        view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
        target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
        view = finder.findRequiredView(source, R.id.mylist, "field 'mylist'");
        target.mylist = finder.castView(view, R.id.mylist, "field 'mylist'");
        view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
        target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View clickedView
                ) {
                    target.goBack(clickedView);
                }
            });
    }

    /**
     * Sets the three bound fields back to null; the back-button listener is not detached.
     */
    @Override public void reset(T target) {
        target.topHeadTitile = null;
        target.mylist = null;
        target.rightBtn = null;
    }
}
