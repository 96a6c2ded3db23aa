/*
 * Binds the bulletin list screen's header title and ListView into the activity and gives the back
 * button a debouncing click listener that calls onPageBack. The button is looked up only to attach
 * that listener, so no field holds it, and reset nulls just the two view fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class TrafficBulletinActivity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.TrafficBulletinActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required id must exist in the inflated layout, or the lookup fails naming the quoted
    // field.
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.traffic_listView, "field 'trafficListView'");
    target.trafficListView = finder.castView(view, R.id.traffic_listView, "field 'trafficListView'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onPageBack();
        }
      });
  }

  @Override
  public void reset(T target) {
    target.tvTitle = null;
    target.trafficListView = null;
  }
}
