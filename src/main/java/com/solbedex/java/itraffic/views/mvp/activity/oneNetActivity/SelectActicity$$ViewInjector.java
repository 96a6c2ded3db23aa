/*
 * Binds the three view fields of a SelectActicity to views found by id in the source and routes
 * clicks on the left title button to goBack. reset later nulls those fields. findRequiredView gets
 * the field or method name so a missing view can be reported against it.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class SelectActicity$$ViewInjector<T extends SelectActicity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'");
        target.registerText = (TextView) finder.castView(view, R.id.title_right_btn, "field 'registerText'");
        view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
        target.topHeadTitile = (TextView) finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
        view = finder.findRequiredView(source, R.id.listView1, "field 'listView1'");
        target.listView1 = (ListView) finder.castView(view, R.id.listView1, "field 'listView1'");
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
        // DebouncingOnClickListener passes clicks to doClick, which hands the clicked view to
        // goBack.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.goBack(clicked);
            }
        });
    }

    @Override
    public void reset(T target) {
        // Only the fields are cleared here; the click listener set in inject stays on its view.
        target.registerText = null;
        target.topHeadTitile = null;
        target.listView1 = null;
    }
}
