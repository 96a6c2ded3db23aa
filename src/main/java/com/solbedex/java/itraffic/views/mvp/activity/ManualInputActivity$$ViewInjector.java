/*
 * Binds ManualInputActivity's back, search and delete icons, the address input, the confirm button
 * and the list into its fields. It routes taps on back, delete and confirm to onBack, onDelete and
 * onConfirm; the search icon and the list get no click binding here. reset nulls all six fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class ManualInputActivity$$ViewInjector<T extends ManualInputActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with an error naming the field if the id is missing from the
    // layout or the view has another type. The same View reference then gets the click listener,
    // so the field and the listener share one view.
    view = (View) finder.findRequiredView(source, R.id.iv_manual_input_back, "field 'ivManualInputBack' and method 'onBack'");
    target.ivManualInputBack = (ImageView) finder.castView(view, R.id.iv_manual_input_back, "field 'ivManualInputBack'");
    // The debouncing listener ignores further taps until the main thread has moved past the
    // current one, so a burst of taps yields a single onBack call. The delete and confirm
    // listeners below behave the same way.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBack();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.et_manual_input, "field 'etManualInput'");
    target.etManualInput = (EditText) finder.castView(view, R.id.et_manual_input, "field 'etManualInput'");
    view = (View) finder.findRequiredView(source, R.id.iv_manual_input_search, "field 'ivManualInputSearch'");
    target.ivManualInputSearch = (ImageView) finder.castView(view, R.id.iv_manual_input_search, "field 'ivManualInputSearch'");
    view = (View) finder.findRequiredView(source, R.id.iv_manual_input_delete, "field 'ivManualInputDelete' and method 'onDelete'");
    target.ivManualInputDelete = (ImageView) finder.castView(view, R.id.iv_manual_input_delete, "field 'ivManualInputDelete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onDelete();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onConfirm'");
    target.confirm = (TextView) finder.castView(view, R.id.confirm, "field 'confirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onConfirm();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListView) finder.castView(view, R.id.listview, "field 'listview'");
  }

  /**
   * Clears every injected field so the activity stops referencing the views. The click listeners
   * stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.ivManualInputBack = null;
    target.etManualInput = null;
    target.ivManualInputSearch = null;
    target.ivManualInputDelete = null;
    target.confirm = null;
    target.listview = null;
  }
}
