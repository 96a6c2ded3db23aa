/*
 * Binds the five views of one shop_item row into a ShopAdapter.ViewHolder, and later clears them.
 * inject looks up each id under the source view and casts it to the field's type. reset nulls the
 * same fields, so the holder no longer keeps those views alive.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class ShopAdapter$ViewHolder$$ViewInjector<T extends ShopAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent, and castView
   * fails when the view has another type, so the row layout must carry all five ids.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.shopname = finder.castView(finder.findRequiredView(source, R.id.shopname, "field 'shopname'"), R.id.shopname, "field 'shopname'");
    target.shopjifen = finder.castView(finder.findRequiredView(source, R.id.shopjifen, "field 'shopjifen'"), R.id.shopjifen, "field 'shopjifen'");
    target.shopitem = finder.castView(finder.findRequiredView(source, R.id.shopitem, "field 'shopitem'"), R.id.shopitem, "field 'shopitem'");
    target.miaoshu = finder.castView(finder.findRequiredView(source, R.id.miaoshu, "field 'miaoshu'"), R.id.miaoshu, "field 'miaoshu'");
    target.kucun = finder.castView(finder.findRequiredView(source, R.id.kucun, "field 'kucun'"), R.id.kucun, "field 'kucun'");
  }

  @Override public void reset(T target) {
    target.shopname = null;
    target.shopjifen = null;
    target.shopitem = null;
    target.miaoshu = null;
    target.kucun = null;
  }
}
