/*
 * Connects RecordActivity's layout views and button clicks to its fields and handler methods.
 * inject looks up each required view by id and casts it into the matching field, and for the
 * record, confirm and cancel buttons it also attaches a debounced listener that calls the
 * activity's handler. reset clears every field that inject filled. inject has to run after the
 * layout is set, because every lookup needs its view to exist.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.recording;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class RecordActivity$$ViewInjector<T extends RecordActivity> implements ButterKnife.Injector<T> {
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the handler method, so a missing view
    // reports which binding failed.
    view = finder.findRequiredView(source, R.id.btn_record, "field 'btnRecord' and method 'onBtnRecordClick'");
    target.btnRecord = finder.castView(view, R.id.btn_record, "field 'btnRecord'");
    // DebouncingOnClickListener drops a second click that arrives right after the first, so one
    // tap cannot toggle recording twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBtnRecordClick();
        }
      });
    // Views without a click handler are looked up and cast in one expression, with no local
    // variable.
    target.timer = finder.castView(finder.findRequiredView(source, R.id.video_time, "field 'timer'"), R.id.video_time, "field 'timer'");
    view = finder.findRequiredView(source, R.id.btn_record_confirm, "field 'btnConfirm' and method 'onBtnRecordConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_record_confirm, "field 'btnConfirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBtnRecordConfirm();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_record_cancel, "field 'btnCancel' and method 'onBtnRecordCancel'");
    target.btnCancel = finder.castView(view, R.id.btn_record_cancel, "field 'btnCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBtnRecordCancel();
        }
      });
    target.videoRecorderView = finder.castView(finder.findRequiredView(source, R.id.recorder, "field 'videoRecorderView'"), R.id.recorder, "field 'videoRecorderView'");
    target.progressBar = finder.castView(finder.findRequiredView(source, R.id.pd_recording, "field 'progressBar'"), R.id.pd_recording, "field 'progressBar'");
    target.mIVPreview = finder.castView(finder.findRequiredView(source, R.id.iv_preview, "field 'mIVPreview'"), R.id.iv_preview, "field 'mIVPreview'");
  }

  /**
   * Nulls only the fields. The click listeners set in inject stay attached to the views
   * themselves.
   */
  public void reset(T target) {
    target.btnRecord = null;
    target.timer = null;
    target.btnConfirm = null;
    target.btnCancel = null;
    target.videoRecorderView = null;
    target.progressBar = null;
    target.mIVPreview = null;
  }
}
