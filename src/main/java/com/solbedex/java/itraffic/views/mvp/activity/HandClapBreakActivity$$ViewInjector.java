/*
 * Connects the HandClapBreakActivity layout to the activity. inject finds each required view by id
 * in source, casts it to the field type and stores it on target. For clickable views it routes
 * taps through a DebouncingOnClickListener to the matching activity method. The bound views cover
 * image and video upload slots, location widgets, text inputs for phone, name, time, plate,
 * address and content, the protocol checkbox and link, and a submit button. reset afterwards nulls
 * all thirty-three fields that inject set and leaves the listeners attached. The layout must
 * already be present in source, because a missing id or a view of the wrong type throws with the
 * description text.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class HandClapBreakActivity$$ViewInjector<T extends HandClapBreakActivity> implements ButterKnife.Injector<T> {

  /**
   * Field-only bindings cast straight from the lookup. Bindings that also need a handler keep the
   * found view in the local view, so the same instance receives both the field assignment and the
   * listener.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.topHeadTitile = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'"), R.id.title_text, "field 'topHeadTitile'");
    View view;
    // Six image slots share onClickImgUpload and pass the clicked view p0 so the activity can tell
    // them apart. Field indexes run one below the id suffix: for example, imgUpload0 holds
    // accident_photo_img_01 and imgUpload5 holds accident_photo_img_06.
    view = finder.findRequiredView(source, R.id.accident_photo_img_01, "field 'imgUpload0' and method 'onClickImgUpload'");
    target.imgUpload0 = finder.castView(view, R.id.accident_photo_img_01, "field 'imgUpload0'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickImgUpload(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.accident_photo_img_02, "field 'imgUpload1' and method 'onClickImgUpload'");
    target.imgUpload1 = finder.castView(view, R.id.accident_photo_img_02, "field 'imgUpload1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickImgUpload(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.accident_photo_img_03, "field 'imgUpload2' and method 'onClickImgUpload'");
    target.imgUpload2 = finder.castView(view, R.id.accident_photo_img_03, "field 'imgUpload2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickImgUpload(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.accident_photo_img_04, "field 'imgUpload3' and method 'onClickImgUpload'");
    target.imgUpload3 = finder.castView(view, R.id.accident_photo_img_04, "field 'imgUpload3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickImgUpload(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.accident_photo_img_05, "field 'imgUpload4' and method 'onClickImgUpload'");
    target.imgUpload4 = finder.castView(view, R.id.accident_photo_img_05, "field 'imgUpload4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickImgUpload(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.accident_photo_img_06, "field 'imgUpload5' and method 'onClickImgUpload'");
    target.imgUpload5 = finder.castView(view, R.id.accident_photo_img_06, "field 'imgUpload5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickImgUpload(p0);
      }
    });
    // Unlike the image slots, the video handler takes no argument, so onClickVideoUpload gets no
    // view; only iv_video routes to it.
    view = finder.findRequiredView(source, R.id.iv_video, "field 'ivVideoUpload1' and method 'onClickVideoUpload'");
    target.ivVideoUpload1 = finder.castView(view, R.id.iv_video, "field 'ivVideoUpload1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickVideoUpload();
      }
    });
    // These location widgets are bound as fields only, and no click is wired for them here.
    target.locationTextView = finder.castView((View) finder.findRequiredView(source, R.id.location_textView, "field 'locationTextView'"), R.id.location_textView, "field 'locationTextView'");
    target.tvDescrible = finder.castView((View) finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescrible'"), R.id.tv_describe, "field 'tvDescrible'");
    target.locationImageView = finder.castView((View) finder.findRequiredView(source, R.id.location_imageview, "field 'locationImageView'"), R.id.location_imageview, "field 'locationImageView'");
    target.tvgettingLoacation = finder.castView((View) finder.findRequiredView(source, R.id.getting_location_textView, "field 'tvgettingLoacation'"), R.id.getting_location_textView, "field 'tvgettingLoacation'");
    target.locationProgress = finder.castView((View) finder.findRequiredView(source, R.id.location_progressBar, "field 'locationProgress'"), R.id.location_progressBar, "field 'locationProgress'");
    // spinner and register_text are cast to whatever types the activity declares for them;
    // castView throws if the layout view has another type.
    target.spinner = finder.castView((View) finder.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'");
    target.register_text = finder.castView((View) finder.findRequiredView(source, R.id.register_text, "field 'register_text'"), R.id.register_text, "field 'register_text'");
    // illegalPlateType is both stored and made clickable; a tap calls onillegalPlateType without
    // passing the view.
    view = finder.findRequiredView(source, R.id.illegalPlateType, "field 'illegalPlateType' and method 'onillegalPlateType'");
    target.illegalPlateType = finder.castView(view, R.id.illegalPlateType, "field 'illegalPlateType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onillegalPlateType();
      }
    });
    // From tvSafetips through spnIllegalType, every binding except etIllegalTime is field-only, so
    // typing or selection in those views gets no handler from this class.
    target.tvSafetips = finder.castView((View) finder.findRequiredView(source, R.id.safety_tips_textview, "field 'tvSafetips'"), R.id.safety_tips_textview, "field 'tvSafetips'");
    target.etPhoneNumber = finder.castView((View) finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'"), R.id.et_phone_number, "field 'etPhoneNumber'");
    target.etUserName = finder.castView((View) finder.findRequiredView(source, R.id.et_name, "field 'etUserName'"), R.id.et_name, "field 'etUserName'");
    // etIllegalTime is stored and also made clickable; a tap calls onClickIllegalTime with no
    // argument.
    view = finder.findRequiredView(source, R.id.et_illegal_time, "field 'etIllegalTime' and method 'onClickIllegalTime'");
    target.etIllegalTime = finder.castView(view, R.id.et_illegal_time, "field 'etIllegalTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickIllegalTime();
      }
    });
    target.etIllegalPlate = finder.castView((View) finder.findRequiredView(source, R.id.et_illegal_plate, "field 'etIllegalPlate'"), R.id.et_illegal_plate, "field 'etIllegalPlate'");
    target.etIllegalAddress = finder.castView((View) finder.findRequiredView(source, R.id.et_illegal_address, "field 'etIllegalAddress'"), R.id.et_illegal_address, "field 'etIllegalAddress'");
    target.etIllegalContent = finder.castView((View) finder.findRequiredView(source, R.id.et_illegal_content, "field 'etIllegalContent'"), R.id.et_illegal_content, "field 'etIllegalContent'");
    target.spnIllegalType = finder.castView((View) finder.findRequiredView(source, R.id.spn_illegal_type, "field 'spnIllegalType'"), R.id.spn_illegal_type, "field 'spnIllegalType'");
    // cbProtocol is only stored as a field, with no listener on its checked state; the separate
    // tvProtocl view, bound further down, opens the protocol through gotoProtocol.
    target.cbProtocol = finder.castView((View) finder.findRequiredView(source, R.id.cb, "field 'cbProtocol'"), R.id.cb, "field 'cbProtocol'");
    // The six upload layouts are bound in the order 04, 05, 06, 01, 02, 03. The order has no
    // effect, because each lookup stands alone.
    target.accident_photo_layout_04 = finder.castView((View) finder.findRequiredView(source, R.id.accident_photo_layout_04, "field 'accident_photo_layout_04'"), R.id.accident_photo_layout_04, "field 'accident_photo_layout_04'");
    target.accident_photo_upload_layout_05 = finder.castView((View) finder.findRequiredView(source, R.id.accident_photo_upload_layout_05, "field 'accident_photo_upload_layout_05'"), R.id.accident_photo_upload_layout_05, "field 'accident_photo_upload_layout_05'");
    target.accident_photo_upload_layout_06 = finder.castView((View) finder.findRequiredView(source, R.id.accident_photo_upload_layout_06, "field 'accident_photo_upload_layout_06'"), R.id.accident_photo_upload_layout_06, "field 'accident_photo_upload_layout_06'");
    target.accident_photo_upload_layout_01 = finder.castView((View) finder.findRequiredView(source, R.id.accident_photo_upload_layout_01, "field 'accident_photo_upload_layout_01'"), R.id.accident_photo_upload_layout_01, "field 'accident_photo_upload_layout_01'");
    target.accident_photo_upload_layout_02 = finder.castView((View) finder.findRequiredView(source, R.id.accident_photo_upload_layout_02, "field 'accident_photo_upload_layout_02'"), R.id.accident_photo_upload_layout_02, "field 'accident_photo_upload_layout_02'");
    target.accident_photo_upload_layout_03 = finder.castView((View) finder.findRequiredView(source, R.id.accident_photo_upload_layout_03, "field 'accident_photo_upload_layout_03'"), R.id.accident_photo_upload_layout_03, "field 'accident_photo_upload_layout_03'");
    target.photo_tip = finder.castView((View) finder.findRequiredView(source, R.id.photo_tip, "field 'photo_tip'"), R.id.photo_tip, "field 'photo_tip'");
    // The submit button calls the activity's no-argument onClick. Because the listener is
    // debounced, a quick double tap is less likely to reach onClick twice in a row.
    view = finder.findRequiredView(source, R.id.accident_photo_upload_submit, "field 'accident_photo_upload_submit' and method 'onClick'");
    target.accident_photo_upload_submit = finder.castView(view, R.id.accident_photo_upload_submit, "field 'accident_photo_upload_submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    // The back button and tvProtocl bind methods only, so they have no field and reset leaves them
    // alone.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goback();
      }
    });
    view = finder.findRequiredView(source, R.id.tvProtocl, "method 'gotoProtocol'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gotoProtocol();
      }
    });
  }

  /**
   * Clears the fields in the same order inject assigned them, so the activity no longer holds its
   * views; listeners set in inject remain on the views and keep a reference to target.
   */
  @Override public void reset(T target) {
    target.topHeadTitile = null;
    target.imgUpload0 = null;
    target.imgUpload1 = null;
    target.imgUpload2 = null;
    target.imgUpload3 = null;
    target.imgUpload4 = null;
    target.imgUpload5 = null;
    target.ivVideoUpload1 = null;
    target.locationTextView = null;
    target.tvDescrible = null;
    target.locationImageView = null;
    target.tvgettingLoacation = null;
    target.locationProgress = null;
    target.spinner = null;
    target.register_text = null;
    target.illegalPlateType = null;
    target.tvSafetips = null;
    target.etPhoneNumber = null;
    target.etUserName = null;
    target.etIllegalTime = null;
    target.etIllegalPlate = null;
    target.etIllegalAddress = null;
    target.etIllegalContent = null;
    target.spnIllegalType = null;
    target.cbProtocol = null;
    target.accident_photo_layout_04 = null;
    target.accident_photo_upload_layout_05 = null;
    target.accident_photo_upload_layout_06 = null;
    target.accident_photo_upload_layout_01 = null;
    target.accident_photo_upload_layout_02 = null;
    target.accident_photo_upload_layout_03 = null;
    target.photo_tip = null;
    target.accident_photo_upload_submit = null;
  }
}
