/*
 * Binds SelectCity2Activity's views to its layout. inject finds the province list, the city list
 * and the second-layer container by id and stores them in the target's fields. It then routes
 * clicks on the cancel text and the folding control to onCancel and onSecondLayerFolding. reset
 * clears the three view fields. findRequiredView throws, quoting the field or method name, when an
 * id is missing from the layout.
 */
package com.solbedex.java.itraffic.views.mvp.activity.selectcity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class SelectCity2Activity$$ViewInjector<T extends SelectCity2Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.first_layer_listview_provinces, "field 'firstLayerListviewProvinces'");
    target.firstLayerListviewProvinces = finder.castView(view, R.id.first_layer_listview_provinces, "field 'firstLayerListviewProvinces'");
    view = finder.findRequiredView(source, R.id.second_layer_listview_citys, "field 'secondLayerListviewCitys'");
    target.secondLayerListviewCitys = finder.castView(view, R.id.second_layer_listview_citys, "field 'secondLayerListviewCitys'");
    view = finder.findRequiredView(source, R.id.layout_second_layer, "field 'layoutSecondLayer'");
    target.layoutSecondLayer = finder.castView(view, R.id.layout_second_layer, "field 'layoutSecondLayer'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onCancel'");
    // A DebouncingOnClickListener ignores further clicks until the main thread re-enables them
    // after the current one, so a fast double tap runs onCancel once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCancel();
        }
      });
    view = finder.findRequiredView(source, R.id.second_layer_folding, "method 'onSecondLayerFolding'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSecondLayerFolding();
        }
      });
  }

  /**
   * Only the view fields are cleared; the click listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.firstLayerListviewProvinces = null;
    target.secondLayerListviewCitys = null;
    target.layoutSecondLayer = null;
  }
}
