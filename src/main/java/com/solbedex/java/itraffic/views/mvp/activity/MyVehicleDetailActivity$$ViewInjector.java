/*
 * Binds the vehicle detail screen. Eight text views are found by id in the source and cast into
 * the target's fields. Two views get debouncing click listeners: the left title button calls
 * onPageBack, and the delete button calls onDelVehicle. reset sets the eight fields back to null
 * but does not remove the listeners.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class MyVehicleDetailActivity$$ViewInjector<T extends MyVehicleDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the source, so
    // every id listed here must be present in the view tree.
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_vehicletype, "field 'tvVehicleNumberType'");
    target.tvVehicleNumberType = finder.castView(view, R.id.tv_vehicletype, "field 'tvVehicleNumberType'");
    view = finder.findRequiredView(source, R.id.tv_vehiclenumber, "field 'tvVehicleNumber'");
    target.tvVehicleNumber = finder.castView(view, R.id.tv_vehiclenumber, "field 'tvVehicleNumber'");
    view = finder.findRequiredView(source, R.id.tv_querycity, "field 'tvQueryCity'");
    target.tvQueryCity = finder.castView(view, R.id.tv_querycity, "field 'tvQueryCity'");
    view = finder.findRequiredView(source, R.id.tv_enginenumber, "field 'tvEngineNumber'");
    target.tvEngineNumber = finder.castView(view, R.id.tv_enginenumber, "field 'tvEngineNumber'");
    view = finder.findRequiredView(source, R.id.tv_vehiclebrand, "field 'tvVehicleBrand'");
    target.tvVehicleBrand = finder.castView(view, R.id.tv_vehiclebrand, "field 'tvVehicleBrand'");
    // The description strings only appear in error messages; they repeat the field names as they
    // stand, here tAnnualSurvey.
    view = finder.findRequiredView(source, R.id.tv_annualsurvey, "field 'tAnnualSurvey'");
    target.tAnnualSurvey = finder.castView(view, R.id.tv_annualsurvey, "field 'tAnnualSurvey'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    // The local view variable is reused, so each listener is attached to the view that was just
    // found.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onPageBack();
        }
      });
    // This replaces view with the delete button, so the listener below goes on that button and not
    // on the title button.
    view = finder.findRequiredView(source, R.id.btn_del_vehicle, "method 'onDelVehicle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onDelVehicle();
        }
      });
  }

  /**
   * Only the fields are cleared; a view that outlives the target still holds its listener.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tvVehicleNumberType = null;
    target.tvVehicleNumber = null;
    target.tvQueryCity = null;
    target.tvEngineNumber = null;
    target.tvVehicleBrand = null;
    target.tAnnualSurvey = null;
    target.tvRemark = null;
  }
}
