/*
 * Wires AddDriverLicenseActivity to its layout: it casts eight views into typed fields and stores
 * one more as a plain View. It then attaches click handlers that forward to the activity's
 * methods. Several views share one handler: the captcha image and the refresh icon both regenerate
 * the code, both number-tip icons open the help overlay, and the tip-detail image and its
 * background both go to ivAddDriverLicenseTipDetailOnClick. inject has to run before any of those
 * fields are read. reset nulls only the stored fields; views that were bound just for clicks are
 * never kept on the target.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class AddDriverLicenseActivity$$ViewInjector<T extends AddDriverLicenseActivity>
		implements ButterKnife.Injector<T> {

	public void inject(ButterKnife.Finder finder, final T target, Object source) {

		target.titleText = ((TextView) finder.castView(
				(View) finder
						.findRequiredView(source, R.id.title_text, "field 'titleText'"),
				R.id.title_text, "field 'titleText'"));
		target.etDriverLicenseNumber = ((EditText) finder.castView(
				(View) finder.findRequiredView(source, R.id.et_driver_license_number,
						"field 'etDriverLicenseNumber'"), R.id.et_driver_license_number,
				"field 'etDriverLicenseNumber'"));

		target.etDriverArchivesNumber = ((EditText) finder.castView(
				(View) finder.findRequiredView(source, R.id.et_driver_archives_number,
						"field 'etDriverArchivesNumber'"), R.id.et_driver_archives_number,
				"field 'etDriverArchivesNumber'"));

		target.etDriverLicenseName = ((EditText) finder.castView(
				(View) finder.findRequiredView(source, R.id.et_driver_license_name,
						"field 'etDriverLicenseName'"), R.id.et_driver_license_name,
				"field 'etDriverLicenseName'"));

		target.checkboxRemindPoinUtpdate = ((CheckBox) finder.castView(
				(View) finder.findRequiredView(source, R.id.checkbox_remind_point_update,
						"field 'checkboxRemindPoinUtpdate'"), R.id.checkbox_remind_point_update,
				"field 'checkboxRemindPoinUtpdate'"));

		// This view is looked up once and used twice, as the btnDriverLicenseAdd field and as the
		// click source, so the field and the listener always refer to the same button.
		View addButtonView = (View) finder
				.findRequiredView(source, R.id.btn_driver_license_add,
						"field 'btnDriverLicenseAdd' and method 'onDriverLicenseAdd'");

		target.btnDriverLicenseAdd = ((Button) finder.castView(addButtonView,
				R.id.btn_driver_license_add, "field 'btnDriverLicenseAdd'"));

		// A tap on the add button goes to onDriverLicenseAdd, which checks the inputs and the
		// captcha before going any further.
		addButtonView
				.setOnClickListener(new DebouncingOnClickListener() {

					public void doClick(View view) {

						target.onDriverLicenseAdd();
					}
				});
		// The captcha image both fills ivShowCode and acts as a button, so tapping the picture
		// draws a new code.
		View ivShowCodeView = (View) finder.findRequiredView(source, R.id.iv_showCode,
				"field 'ivShowCode' and method 'showCode'");

		target.ivShowCode =((ImageView) finder.castView(ivShowCodeView,
				R.id.iv_showCode, "field 'ivShowCode'"));
		ivShowCodeView.setOnClickListener(new DebouncingOnClickListener() {
					public void doClick(View view) {
						target.showCode();
					}
				});
		// The typed captcha is read from this field and compared with the code shown in
		// ivShowCode.
		target.editTextCode = ((EditText) finder.castView(
				(View) finder.findRequiredView(source, R.id.et_identify_code,
						"field 'editTextCode'"), R.id.et_identify_code,
				"field 'editTextCode'"));



		// The help overlay is kept only as a View because the activity does nothing but toggle its
		// visibility; tapping the overlay itself hides it again.
		target.layoutAddDriverLicenseEngineHelpTip = (View) finder
				.findRequiredView(source, R.id.layout_add_driver_license_engine_help_tip,
						"field 'layoutAddDriverLicenseEngineHelpTip' and method 'layoutAddDriverLicenseEngineHelpTipOnclick'");

		target.layoutAddDriverLicenseEngineHelpTip
				.setOnClickListener(new DebouncingOnClickListener() {

					public void doClick(View view) {

						target.layoutAddDriverLicenseEngineHelpTipOnclick();
					}
				});

		// The left title button is bound only for its click and is not stored, which is why reset
		// has nothing to clear for it.
		View btnTitleLeft = (View) finder.findRequiredView(source, R.id.ibtn_title_left,
				"method 'onTitleLeft'");
		btnTitleLeft.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View view) {

				target.onTitleLeft();
			}
		});

		// The cancel icon also hides the help overlay, giving a second way to close it besides
		// tapping the overlay.
		View ivAddDriverLicenseTipDetailCancelOnClick = (View) finder.findRequiredView(
				source, R.id.iv_add_driver_license_tip_detail_cancel,
				"method 'ivAddDriverLicenseEngineTipDetailCancelOnClick'");
		ivAddDriverLicenseTipDetailCancelOnClick
				.setOnClickListener(new DebouncingOnClickListener() {
					public void doClick(View view) {

						target.ivAddDriverLicenseEngineTipDetailCancelOnClick();
					}
				});

		View ivAddDriverLicenseTipDetailOnClick = (View) finder.findRequiredView(source,
				R.id.iv_add_driver_license_tip_detail, "method 'ivAddDriverLicenseTipDetailOnClick'");
		ivAddDriverLicenseTipDetailOnClick
				.setOnClickListener(new DebouncingOnClickListener() {

					public void doClick(View view) {
						target.ivAddDriverLicenseTipDetailOnClick();
					}
				});
		// The tip background is routed to the same method as the tip-detail image, so a tap on
		// either of them has the same effect.
		View layoutAddDriverLicenseTipBgOnClick = (View) finder.findRequiredView(source,
				R.id.layout_add_driver_license_tip_bg, "method 'ivAddDriverLicenseTipDetailOnClick'");
		layoutAddDriverLicenseTipBgOnClick
				.setOnClickListener(new DebouncingOnClickListener() {
					public void doClick(View view) {

						target.ivAddDriverLicenseTipDetailOnClick();
					}
				});
		// Both number-tip icons, this one and the archives one below, call
		// onDriverArchivesNumberTip, so either icon opens the same help overlay.
		View driverNumTip = (View) finder.findRequiredView(source,
				R.id.iv_driver_license_number_tip, "method 'onDriverArchivesNumberTip'");
		driverNumTip.setOnClickListener(new DebouncingOnClickListener() {

			public void doClick(View view) {

				target.onDriverArchivesNumberTip();
			}
		});

		View archivesNumTip = (View) finder.findRequiredView(source,
				R.id.iv_driver_archives_number_tip, "method 'onDriverArchivesNumberTip'");
		archivesNumTip.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View view) {

				target.onDriverArchivesNumberTip();
			}
		});
		// The refresh icon repeats the captcha image's action, so both of them replace the code
		// and the stored expected value together.
		View ivRefreshOnClick = (View) finder.findRequiredView(source,
				R.id.iv_refresh, "method 'showCode'");
		ivRefreshOnClick
				.setOnClickListener(new DebouncingOnClickListener() {
					public void doClick(View view) {

						target.showCode();
					}
				});

	}

	/**
	 * Only the fields assigned in inject are cleared; the click listeners stay attached to their
	 * views.
	 */
	public void reset(T target) {

		target.titleText = null;
		target.etDriverLicenseNumber = null;
		target.etDriverArchivesNumber = null;
		target.etDriverLicenseName = null;
		target.checkboxRemindPoinUtpdate = null;
		target.btnDriverLicenseAdd = null;
		target.ivShowCode = null;
		target.editTextCode=null;
		target.layoutAddDriverLicenseEngineHelpTip = null;
	}
}
