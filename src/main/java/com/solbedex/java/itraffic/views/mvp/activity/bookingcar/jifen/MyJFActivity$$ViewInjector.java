/*
 * Binds five TextViews of a MyJFActivity, namely the title, the shop and explanation entries, the
 * details entry and the points value, into its fields. It also sends left title button clicks to
 * goBack. Every bound view is required, so a layout missing any of these ids fails injection.
 * reset nulls all five fields, and it leaves the click listener on the button view untouched.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jifen;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class MyJFActivity$$ViewInjector<T extends MyJFActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.shop_sm, "field 'shop_sm'");
    target.shop_sm = finder.castView(view, R.id.shop_sm, "field 'shop_sm'");
    view = finder.findRequiredView(source, R.id.shuoming_sm, "field 'shuoming_sm'");
    target.shuoming_sm = finder.castView(view, R.id.shuoming_sm, "field 'shuoming_sm'");
    view = finder.findRequiredView(source, R.id.jfmx, "field 'jfmx'");
    target.jfmx = finder.castView(view, R.id.jfmx, "field 'jfmx'");
    view = finder.findRequiredView(source, R.id.tv_one_card_money, "field 'tv_one_card_money'");
    target.tv_one_card_money = finder.castView(view, R.id.tv_one_card_money, "field 'tv_one_card_money'");
    // A debouncing listener suppresses repeated taps, so goBack is not called twice from one burst
    // of clicks.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.goBack(clicked);
      }
    });
  }

  @Override public void reset(T target) {
    target.topHeadTitile = null;
    target.shop_sm = null;
    target.shuoming_sm = null;
    target.jfmx = null;
    target.tv_one_card_money = null;
  }
}
