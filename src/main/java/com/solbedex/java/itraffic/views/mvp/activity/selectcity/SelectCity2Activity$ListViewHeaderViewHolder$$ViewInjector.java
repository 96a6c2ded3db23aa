/*
 * Binds the province list header's views. inject finds the location city text, the location info
 * text and the history-city grid by id and stores them in a ListViewHeaderViewHolder. reset sets
 * those three fields back to null. A missing id throws, naming the field it was meant for.
 */
package com.solbedex.java.itraffic.views.mvp.activity.selectcity;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class SelectCity2Activity$ListViewHeaderViewHolder$$ViewInjector<T extends SelectCity2Activity.ListViewHeaderViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Here source is the inflated header layout passed to the holder's constructor, not the
    // activity, so the ids are searched only inside that header.
    view = finder.findRequiredView(source, R.id.tv_current_location_city, "field 'tvCurrentLocationCity'");
    target.tvCurrentLocationCity = finder.castView(view, R.id.tv_current_location_city, "field 'tvCurrentLocationCity'");
    view = finder.findRequiredView(source, R.id.tv_current_location_info, "field 'tvCurrentLocationInfo'");
    target.tvCurrentLocationInfo = finder.castView(view, R.id.tv_current_location_info, "field 'tvCurrentLocationInfo'");
    view = finder.findRequiredView(source, R.id.gridview_history_citys, "field 'gridviewHistoryCitys'");
    target.gridviewHistoryCitys = finder.castView(view, R.id.gridview_history_citys, "field 'gridviewHistoryCitys'");
  }

  @Override public void reset(T target) {
    target.tvCurrentLocationCity = null;
    target.tvCurrentLocationInfo = null;
    target.gridviewHistoryCitys = null;
  }
}
