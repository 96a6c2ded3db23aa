/*
 * Binds seven ShoppingActivity view fields to views found by id in the source, each one required,
 * and wires the title's back button to goBack through a debouncing click listener. reset clears
 * those same seven fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jifen;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * The bound type is ShoppingActivity or a subclass, so its package-private fields can be assigned
 * directly from this package.
 */
public class ShoppingActivity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jifen.ShoppingActivity>
        implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is absent from source,
        // and castView then casts the view to each field's declared type.
        target.mydqjf = finder.castView(finder.findRequiredView(source, R.id.mydqjf, "field 'mydqjf'"), R.id.mydqjf, "field 'mydqjf'");
        target.myjifen = finder.castView(finder.findRequiredView(source, R.id.myjifen, "field 'myjifen'"), R.id.myjifen, "field 'myjifen'");
        target.duijilu = finder.castView(finder.findRequiredView(source, R.id.duijilu, "field 'duijilu'"), R.id.duijilu, "field 'duijilu'");
        target.topHeadTitile = finder.castView(finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'"), R.id.title_text, "field 'topHeadTitile'");
        target.shoplist = finder.castView(finder.findRequiredView(source, R.id.shoplist, "field 'shoplist'"), R.id.shoplist, "field 'shoplist'");
        target.adViewPage = finder.castView(finder.findRequiredView(source, R.id.viewPage, "field 'adViewPage'"), R.id.viewPage, "field 'adViewPage'");
        target.group = finder.castView(finder.findRequiredView(source, R.id.viewGgroup, "field 'group'"), R.id.viewGgroup, "field 'group'");
        View view;
        // The back button is looked up but kept in no field, so reset leaves its listener in
        // place.
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.goBack(p0);
                    }
                }
        );
    }

    @Override
    public void reset(T target) {
        target.mydqjf = null;
        target.myjifen = null;
        target.duijilu = null;
        target.topHeadTitile = null;
        target.shoplist = null;
        target.adViewPage = null;
        target.group = null;
    }
}
