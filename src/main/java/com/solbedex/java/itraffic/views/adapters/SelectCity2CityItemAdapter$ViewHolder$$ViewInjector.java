/*
 * Binds the city name TextView and the arrow ImageView of a SelectCity2CityItemAdapter row by id.
 * reset nulls both fields.
 */
package com.solbedex.java.itraffic.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class SelectCity2CityItemAdapter$ViewHolder$$ViewInjector<T extends SelectCity2CityItemAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    // Both ids are required, so the row layout must contain them or binding fails.
    target.city = finder.castView(finder.findRequiredView(source, R.id.city, "field 'city'"), R.id.city, "field 'city'");
    target.ivRightArrow = finder.castView(finder.findRequiredView(source, R.id.iv_right_arrow, "field 'ivRightArrow'"), R.id.iv_right_arrow, "field 'ivRightArrow'");
  }

  @Override
  public void reset(T target) {
    target.city = null;
    target.ivRightArrow = null;
  }
}
