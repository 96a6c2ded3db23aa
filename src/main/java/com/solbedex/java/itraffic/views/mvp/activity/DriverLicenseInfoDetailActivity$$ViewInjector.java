package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class DriverLicenseInfoDetailActivity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.DriverLicenseInfoDetailActivity>
		implements ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		// findRequiredView fails with the given description when the id is absent from the
		// inflated layout. Every id here must therefore exist in that layout.
		target.tvDriverLicenseNumber = finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_driver_license_detail_number,
						"field 'tvDriverLicenseNumber'"), R.id.tv_driver_license_detail_number,
				"field 'tvDriverLicenseNumber'");
		target.tvDriverLicenseDabh = finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_driver_license_detail_archives_number,
						"field 'tvDriverLicenseDabh'"), R.id.tv_driver_license_detail_archives_number,
				"field 'tvDriverLicenseDabh'");
		target.tvDriverLicenseName = finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_driver_license_detail_name,
						"field 'tvDriverLicenseName'"), R.id.tv_driver_license_detail_name,
				"field 'tvDriverLicenseName'");
		target.tvDriverLicensePoint = finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_driver_license_detail_point,
						"field 'tvDriverLicensePoint'"), R.id.tv_driver_license_detail_point,
				"field 'tvDriverLicensePoint'");
		target.tvDriverYXQX = finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_driver_license_detail_valid_time,
						"field 'tvDriverYXQX'"), R.id.tv_driver_license_detail_valid_time,
				"field 'tvDriverYXQX'");
		target.tvDriverLicenseSyyxqz = finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_driver_license_detail_first_get_card_time,
						"field 'tvDriverLicenseSyyxqz'"), R.id.tv_driver_license_detail_first_get_card_time,
				"field 'tvDriverLicenseSyyxqz'");
		target.tvTitleName = finder.castView(
				(View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitleName'"),
				R.id.title_text, "field 'tvTitleName'");
		target.tvDriverLIcenseStatus = finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_driver_license_detail_status,
						"field 'tvDriverLIcenseStatus'"), R.id.tv_driver_license_detail_status,
				"field 'tvDriverLIcenseStatus'");
		target.tvDriverLicenseType = finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_driver_license_detail_type,
						"field 'tvDriverLicenseType'"), R.id.tv_driver_license_detail_type,
				"field 'tvDriverLicenseType'");
		((View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'"))
				.setOnClickListener(new DebouncingOnClickListener() {
					@Override
					public void doClick(View view) {
						target.goBack();
					}
				});
		((View) finder.findRequiredView(source, R.id.btn_driver_license_detail_delete_current_license,
				"method 'goDelete'")).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.goDelete();
			}
		});
	}

	/**
	 * Only the fields are nulled. The click listeners stay attached to the views.
	 */
	@Override
	public void reset(T target) {
		target.tvDriverLicenseNumber = null;
		target.tvDriverLicenseDabh = null;
		target.tvDriverLicenseName = null;
		target.tvDriverLicensePoint = null;
		target.tvDriverYXQX = null;
		target.tvDriverLicenseSyyxqz = null;
		target.tvTitleName = null;
		target.tvDriverLIcenseStatus = null;
		target.tvDriverLicenseType = null;
	}
}
