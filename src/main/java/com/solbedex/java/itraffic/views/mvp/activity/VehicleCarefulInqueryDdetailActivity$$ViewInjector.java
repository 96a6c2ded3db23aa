/*
 * Binds the vehicle inspection result screen's views into the activity: the header title, the
 * result text, the info container and three detail text views. Each is looked up by id as a
 * required view and cast to its field's type. The back button is looked up only to attach a
 * debouncing click listener that calls goBack, so no field holds it. reset nulls the six view
 * fields but leaves that listener in place.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class VehicleCarefulInqueryDdetailActivity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.VehicleCarefulInqueryDdetailActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails, naming the quoted field or method, when its id is absent from the
    // inflated layout, so all seven ids must be present.
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvResult, "field 'tvResult'");
    target.tvResult = finder.castView(view, R.id.tvResult, "field 'tvResult'");
    view = finder.findRequiredView(source, R.id.layout_info, "field 'layoutInfo'");
    target.layoutInfo = finder.castView(view, R.id.layout_info, "field 'layoutInfo'");
    view = finder.findRequiredView(source, R.id.tv_driver_license_type, "field 'tvDriverLicenseType'");
    target.tvDriverLicenseType = finder.castView(view, R.id.tv_driver_license_type, "field 'tvDriverLicenseType'");
    view = finder.findRequiredView(source, R.id.tv_driver_license_detail_number, "field 'tvDriverLicenseNumber'");
    target.tvDriverLicenseNumber = finder.castView(view, R.id.tv_driver_license_detail_number, "field 'tvDriverLicenseNumber'");
    view = finder.findRequiredView(source, R.id.tv_driver_license_name, "field 'tvDriverLicenseName'");
    target.tvDriverLicenseName = finder.castView(view, R.id.tv_driver_license_name, "field 'tvDriverLicenseName'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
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
    target.tvResult = null;
    target.layoutInfo = null;
    target.tvDriverLicenseType = null;
    target.tvDriverLicenseNumber = null;
    target.tvDriverLicenseName = null;
  }
}
