/*
 * Binds HandClapBreakActivityForVideo's ten view fields and three click handlers to views found by
 * id in a source, and clears the fields in reset. Each lookup is required, so a missing id stops
 * injection with an error naming the field or method. Typed fields are cast to their declared view
 * class. Clicks on the video button, the submit button and the title back button reach the
 * activity through debouncing listeners, which drop repeat clicks that arrive in quick succession.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class HandClapBreakActivityForVideo$$ViewInjector<T extends HandClapBreakActivityForVideo> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.location_textView, "field 'locationTextView'");
    target.locationTextView = finder.castView(view, R.id.location_textView, "field 'locationTextView'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescrible'");
    target.tvDescrible = finder.castView(view, R.id.tv_describe, "field 'tvDescrible'");
    view = finder.findRequiredView(source, R.id.location_imageview, "field 'locationImageView'");
    target.locationImageView = finder.castView(view, R.id.location_imageview, "field 'locationImageView'");
    view = finder.findRequiredView(source, R.id.getting_location_textView, "field 'tvgettingLoacation'");
    target.tvgettingLoacation = finder.castView(view, R.id.getting_location_textView, "field 'tvgettingLoacation'");
    view = finder.findRequiredView(source, R.id.location_progressBar, "field 'locationProgress'");
    target.locationProgress = finder.castView(view, R.id.location_progressBar, "field 'locationProgress'");
    view = finder.findRequiredView(source, R.id.safety_tips_textview, "field 'tvSafetips'");
    target.tvSafetips = finder.castView(view, R.id.safety_tips_textview, "field 'tvSafetips'");
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'");
    target.etPhoneNumber = finder.castView(view, R.id.et_phone_number, "field 'etPhoneNumber'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.et_name, "field 'etUserName'");
    // One lookup serves both the field and the click handler, so the same view instance is cast,
    // stored and wired.
    view = finder.findRequiredView(source, R.id.iv_video, "field 'mIvVideo' and method 'onClickVideoUpload'");
    target.mIvVideo = finder.castView(view, R.id.iv_video, "field 'mIvVideo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickVideoUpload();
        }
      });
    // The submit and back buttons are wired only to methods and keep no field, which is why reset
    // does not touch them.
    view = finder.findRequiredView(source, R.id.accident_photo_upload_submit, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.goback();
        }
      });
  }

  /**
   * Only the fields are nulled; the listeners set on the views stay attached to them.
   */
  @Override public void reset(T target) {
    target.topHeadTitile = null;
    target.locationTextView = null;
    target.tvDescrible = null;
    target.locationImageView = null;
    target.tvgettingLoacation = null;
    target.locationProgress = null;
    target.tvSafetips = null;
    target.etPhoneNumber = null;
    target.etUserName = null;
    target.mIvVideo = null;
  }
}
