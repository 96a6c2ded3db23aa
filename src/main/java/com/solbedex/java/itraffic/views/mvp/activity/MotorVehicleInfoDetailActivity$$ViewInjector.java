/*
 * Binds the seven text and layout views that MotorVehicleInfoDetailActivity fills from its query
 * result into the activity's fields, and attaches the header's left button to goBack. That button
 * is looked up only for its click listener and never stored, so reset nulls just the seven fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class MotorVehicleInfoDetailActivity$$ViewInjector<T extends MotorVehicleInfoDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with an error quoting the description string if the id is missing
    // or the view has another type. The field names in those strings are the activity's own,
    // including the ones starting with get.
    view = (View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.title_text, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_add_vehicle_num_type, "field 'tvVehicleType'");
    target.tvVehicleType = (TextView) finder.castView(view, R.id.tv_add_vehicle_num_type, "field 'tvVehicleType'");
    view = (View) finder.findRequiredView(source, R.id.tv_add_vehicle_num, "field 'getTvVehicleNum'");
    target.getTvVehicleNum = (TextView) finder.castView(view, R.id.tv_add_vehicle_num, "field 'getTvVehicleNum'");
    view = (View) finder.findRequiredView(source, R.id.tv_add_vehicle_owner, "field 'tvVehicleOwner'");
    target.tvVehicleOwner = (TextView) finder.castView(view, R.id.tv_add_vehicle_owner, "field 'tvVehicleOwner'");
    view = (View) finder.findRequiredView(source, R.id.tv_add_vehicle_unusual_date, "field 'getTvVehicleUnusualDate'");
    target.getTvVehicleUnusualDate = (TextView) finder.castView(view, R.id.tv_add_vehicle_unusual_date, "field 'getTvVehicleUnusualDate'");
    view = (View) finder.findRequiredView(source, R.id.tv_add_vehicle_status, "field 'getTvVehicleStatus'");
    target.getTvVehicleStatus = (TextView) finder.castView(view, R.id.tv_add_vehicle_status, "field 'getTvVehicleStatus'");
    view = (View) finder.findRequiredView(source, R.id.layout_info, "field 'layoutInfo'");
    target.layoutInfo = (LinearLayout) finder.castView(view, R.id.layout_info, "field 'layoutInfo'");
    // The description names only the method, since no field is assigned. The debouncing listener
    // turns a burst of taps into a single goBack call.
    view = (View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goBack();
        }
      });
  }

  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tvVehicleType = null;
    target.getTvVehicleNum = null;
    target.tvVehicleOwner = null;
    target.getTvVehicleUnusualDate = null;
    target.getTvVehicleStatus = null;
    target.layoutInfo = null;
  }
}
