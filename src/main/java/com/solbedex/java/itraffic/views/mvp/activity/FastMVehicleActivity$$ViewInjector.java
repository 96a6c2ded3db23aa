/*
 * Wires the views of the FastMVehicleActivity layout into the activity's fields and attaches click
 * handlers through ButterKnife. inject looks up each view by id in source, casts it to the field's
 * declared type and stores it. For clickable views it wraps the target's handler in a
 * DebouncingOnClickListener, which suppresses rapid repeated taps. reset later clears the same
 * fields, but the listeners stay on the views. Every lookup is required, so the layout must
 * already be present in source, and a missing id or a mismatched type stops injection with an
 * exception that quotes the description string.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class FastMVehicleActivity$$ViewInjector<T extends FastMVehicleActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
    target.etVehicleNum = finder.castView((View) finder.findRequiredView(source, R.id.et_vehicle_num, "field 'etVehicleNum'"), R.id.et_vehicle_num, "field 'etVehicleNum'");
    View view;
    // This view backs both the field ivShowCode and the showCode handler, so it is looked up once
    // into the shared local and reused for the cast and the listener. iv_refresh further down also
    // calls showCode, which gives two views that trigger the same method.
    view = finder.findRequiredView(source, R.id.iv_showCode, "field 'ivShowCode' and method 'showCode'");
    target.ivShowCode = finder.castView(view, R.id.iv_showCode, "field 'ivShowCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showCode();
      }
    });
    target.etYzCode = finder.castView((View) finder.findRequiredView(source, R.id.et_yz_code, "field 'etYzCode'"), R.id.et_yz_code, "field 'etYzCode'");
    // Both photo slots call onClickImgUpload with the clicked view p0, which lets the activity
    // tell iv_photo1 (stored as imgUpload0) apart from iv_photo2 (imgUpload1).
    view = finder.findRequiredView(source, R.id.iv_photo1, "field 'imgUpload0' and method 'onClickImgUpload'");
    target.imgUpload0 = finder.castView(view, R.id.iv_photo1, "field 'imgUpload0'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickImgUpload(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_photo2, "field 'imgUpload1' and method 'onClickImgUpload'");
    target.imgUpload1 = finder.castView(view, R.id.iv_photo2, "field 'imgUpload1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickImgUpload(p0);
      }
    });
    target.accidentPhotoUploadingText01 = finder.castView((View) finder.findRequiredView(source, R.id.accident_photo_uploading_text_01, "field 'accidentPhotoUploadingText01'"), R.id.accident_photo_uploading_text_01, "field 'accidentPhotoUploadingText01'");
    target.accidentPhotoUploadingText02 = finder.castView((View) finder.findRequiredView(source, R.id.accident_photo_uploading_text_02, "field 'accidentPhotoUploadingText02'"), R.id.accident_photo_uploading_text_02, "field 'accidentPhotoUploadingText02'");
    // These two layouts are stored straight from findRequiredView without castView, so they are
    // kept as plain View results with no further type check.
    target.accidentPhotoUploadingLayout01 = finder.findRequiredView(source, R.id.accident_photo_uploading_layout_01, "field 'accidentPhotoUploadingLayout01'");
    target.accidentPhotoUploadingLayout02 = finder.findRequiredView(source, R.id.accident_photo_uploading_layout_02, "field 'accidentPhotoUploadingLayout02'");
    target.spinner = finder.castView((View) finder.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.tv_relocate, "field 'tvRelocate' and method 'relocate'");
    target.tvRelocate = finder.castView(view, R.id.tv_relocate, "field 'tvRelocate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.relocate();
      }
    });
    target.etVehicleLocation = finder.castView((View) finder.findRequiredView(source, R.id.et_vehicle_location, "field 'etVehicleLocation'"), R.id.et_vehicle_location, "field 'etVehicleLocation'");
    // btnCall and btnSms share onCarQuery. castParam casts the clicked view to Button; if it were
    // any other type, it would throw an exception naming doClick argument 0 and onCarQuery
    // parameter 0.
    view = finder.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onCarQuery'");
    target.btnCall = finder.castView(view, R.id.btn_call, "field 'btnCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCarQuery(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarQuery", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sms, "field 'btnSms' and method 'onCarQuery'");
    target.btnSms = finder.castView(view, R.id.btn_sms, "field 'btnSms'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCarQuery(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarQuery", 0));
      }
    });
    // The back button and iv_refresh bind only a method and no field, so reset has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goBack();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_refresh, "method 'showCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showCode();
      }
    });
  }

  /**
   * Nulls every field that inject assigned, so the activity drops its view references; the click
   * listeners set in inject are not removed and still point at target.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.etVehicleNum = null;
    target.ivShowCode = null;
    target.etYzCode = null;
    target.imgUpload0 = null;
    target.imgUpload1 = null;
    target.accidentPhotoUploadingText01 = null;
    target.accidentPhotoUploadingText02 = null;
    target.accidentPhotoUploadingLayout01 = null;
    target.accidentPhotoUploadingLayout02 = null;
    target.spinner = null;
    target.tvRelocate = null;
    target.etVehicleLocation = null;
    target.btnCall = null;
    target.btnSms = null;
  }
}
