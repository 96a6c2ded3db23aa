/*
 * Binds the query detail screen's title and expandable list onto the target and routes the title
 * bar's left button to goBack. reset nulls the two stored fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class VehicleIlleagalQueryDetailActivity$$ViewInjector<T extends VehicleIlleagalQueryDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = finder.castView((android.view.View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
        target.expandableListView = finder.castView((android.view.View) finder.findRequiredView(source, R.id.expand_query_detail, "field 'expandableListView'"), R.id.expand_query_detail, "field 'expandableListView'");
        ((android.view.View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.goBack();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.tvTitle = null;
        target.expandableListView = null;
    }
}
