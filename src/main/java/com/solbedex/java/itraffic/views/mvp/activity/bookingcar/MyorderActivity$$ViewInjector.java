/*
 * Binds MyorderActivity's title TextView and order ListView from its layout and wires the back
 * button to goBack, using ButterKnife's Finder lookups on the given source. reset clears only the
 * two view fields, so the click listener stays on the button view.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * MyorderActivity Injector
 */
public class MyorderActivity$$ViewInjector<T extends MyorderActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
        target.topHeadTitile = (TextView)finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
        view = (View)finder.findRequiredView(source, R.id.mylist, "field 'mylist'");
        target.mylist = (ListView)finder.castView(view, R.id.mylist, "field 'mylist'");
        // The back button is looked up only to attach its listener, so no field holds it.
        // DebouncingOnClickListener drops clicks that arrive in quick succession before goBack
        // runs.
        view = (View)finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.goBack(clicked);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.topHeadTitile = null;
        target.mylist = null;
    }
}
