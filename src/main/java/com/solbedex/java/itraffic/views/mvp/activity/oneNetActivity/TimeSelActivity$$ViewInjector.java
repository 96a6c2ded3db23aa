/*
 * Binds TimeSelActivity's four view fields to the views found in source by resource id. It also
 * wires the back button's click to goBack through a debouncing listener, and reset sets the four
 * fields back to null. Every lookup here is a required one, so the inflated layout has to contain
 * all five ids before inject runs.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class TimeSelActivity$$ViewInjector<T extends TimeSelActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.yuetime, "field 'yuetime'");
        target.yuetime = finder.castView(view, R.id.yuetime, "field 'yuetime'");
        view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
        target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
        view = finder.findRequiredView(source, R.id.timelist, "field 'timelist'");
        target.timelist = finder.castView(view, R.id.timelist, "field 'timelist'");
        view = finder.findRequiredView(source, R.id.datatime, "field 'datatime'");
        target.datatime = finder.castView(view, R.id.datatime, "field 'datatime'");
        // The back button is looked up only to attach the listener; no field on the target keeps a
        // reference to it.
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                final View v
            ) {
                target.goBack(v);
            }
        });
    }

    /**
     * Only the view fields are cleared here; the click listener set in inject stays on the button
     * view.
     */
    @Override public void reset(T target) {
        target.yuetime = null;
        target.topHeadTitile = null;
        target.timelist = null;
        target.datatime = null;
    }
}
