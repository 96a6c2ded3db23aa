/*
 * Binds the views and click handlers of DriverLicenseInfoActicity to the fields and methods that
 * its annotations name. inject runs once per screen: it looks up each required view in the source
 * by resource id, casts it to the field's declared type and stores it in the target. It then
 * attaches click listeners to the back button and the bind button. reset later clears only the
 * stored view fields, so that the target no longer holds the view hierarchy.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * The type bound T lets inject write the package-private fields of DriverLicenseInfoActicity
 * directly and call its methods without reflection.
 */
public class DriverLicenseInfoActicity$$ViewInjector<T extends DriverLicenseInfoActicity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is absent from the layout, findRequiredView throws, and the quoted description
    // names the missing field in the error message. castView likewise fails when the view is not
    // the declared widget type.
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = (TextView) finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.tv_driver_license_detail_point, "field 'tvDriverLicenseDetailPoint'");
    target.tvDriverLicenseDetailPoint = (TextView) finder.castView(view, R.id.tv_driver_license_detail_point, "field 'tvDriverLicenseDetailPoint'");
    view = finder.findRequiredView(source, R.id.tv_driver_license_detail_number, "field 'tvDriverLicenseDetailNumber'");
    target.tvDriverLicenseDetailNumber = (TextView) finder.castView(view, R.id.tv_driver_license_detail_number, "field 'tvDriverLicenseDetailNumber'");
    view = finder.findRequiredView(source, R.id.tv_driver_license_detail_archives_number, "field 'tvDriverLicenseDetailArchivesNumber'");
    target.tvDriverLicenseDetailArchivesNumber = (TextView) finder.castView(view, R.id.tv_driver_license_detail_archives_number, "field 'tvDriverLicenseDetailArchivesNumber'");
    view = finder.findRequiredView(source, R.id.tv_driver_license_detail_name, "field 'tvDriverLicenseDetailName'");
    target.tvDriverLicenseDetailName = (TextView) finder.castView(view, R.id.tv_driver_license_detail_name, "field 'tvDriverLicenseDetailName'");
    view = finder.findRequiredView(source, R.id.tv_driver_license_detail_first_get_card_time, "field 'tvDriverLicenseDetailFirstGetCardTime'");
    target.tvDriverLicenseDetailFirstGetCardTime = (TextView) finder.castView(view, R.id.tv_driver_license_detail_first_get_card_time, "field 'tvDriverLicenseDetailFirstGetCardTime'");
    view = finder.findRequiredView(source, R.id.tv_driver_license_detail_valid_time, "field 'tvDriverLicenseDetailValidTime'");
    target.tvDriverLicenseDetailValidTime = (TextView) finder.castView(view, R.id.tv_driver_license_detail_valid_time, "field 'tvDriverLicenseDetailValidTime'");
    view = finder.findRequiredView(source, R.id.tv_driver_license_name, "field 'tvDriverLicenseName'");
    target.tvDriverLicenseName = (TextView) finder.castView(view, R.id.tv_driver_license_name, "field 'tvDriverLicenseName'");
    view = finder.findRequiredView(source, R.id.tv_driver_license_type, "field 'tvDriverLicenseType'");
    target.tvDriverLicenseType = (TextView) finder.castView(view, R.id.tv_driver_license_type, "field 'tvDriverLicenseType'");
    view = finder.findRequiredView(source, R.id.layout_info, "field 'layoutInfo'");
    target.layoutInfo = (LinearLayout) finder.castView(view, R.id.layout_info, "field 'layoutInfo'");
    view = finder.findRequiredView(source, R.id.relay_btn_bd, "field 'relayBtn'");
    target.relayBtn = (RelativeLayout) finder.castView(view, R.id.relay_btn_bd, "field 'relayBtn'");
    // These two ids are never stored in fields. Each is only wired to a target method, so the
    // description names the method rather than a field.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    // DebouncingOnClickListener drops a click that arrives before the previous click's dispatch
    // has cleared. A rapid double tap therefore calls onPageBack or goBDDriverLicense once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onPageBack();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_driver_license_bd, "method 'goBDDriverLicense'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goBDDriverLicense();
        }
      });
  }

  /**
   * Nulls each of the eleven view fields that inject set. The click listeners stay attached to
   * their views, because only the target's references are cleared here.
   */
  @Override public void reset(T target) {
    target.titleText = null;
    target.tvDriverLicenseDetailPoint = null;
    target.tvDriverLicenseDetailNumber = null;
    target.tvDriverLicenseDetailArchivesNumber = null;
    target.tvDriverLicenseDetailName = null;
    target.tvDriverLicenseDetailFirstGetCardTime = null;
    target.tvDriverLicenseDetailValidTime = null;
    target.tvDriverLicenseName = null;
    target.tvDriverLicenseType = null;
    target.layoutInfo = null;
    target.relayBtn = null;
  }
}
