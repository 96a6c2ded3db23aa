/*
 * Binds HandClapFragment's views and click handlers for ButterKnife. inject looks up each id in
 * the given source, fills the checkBox and mRlTip fields, and wires ten clickable views to the
 * fragment's methods; reset clears the two fields. findRequiredView makes every id mandatory, so a
 * layout that lacks one fails during inject instead of leaving a null field.
 */
package com.solbedex.java.itraffic.views.mvp.activity.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class HandClapFragment$$ViewInjector<T extends HandClapFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. The description string passed with each id names the
    // field or method in any error message.
    View view;
    view = finder.findRequiredView(source, R.id.cb, "field 'checkBox'");
    // castView converts the found view to the field's declared type, which is CheckBox here.
    target.checkBox = finder.castView(view, R.id.cb, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.rl_bind_tip, "field 'mRlTip'");
    target.mRlTip = finder.castView(view, R.id.rl_bind_tip, "field 'mRlTip'");
    view = finder.findRequiredView(source, R.id.img_more, "method 'more'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap calls the handler only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.more(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvProtocl, "method 'goProtocl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goProtocl();
        }
      });
    // The six category buttons all share onClick, which tells them apart by the id of the view it
    // receives.
    view = finder.findRequiredView(source, R.id.bt_start, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.bt_wf, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.bt_sg, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.bt_yd, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.bt_sh, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.bt_zfjb, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0
          );
        }
      });
    // The binding and close-tip handlers take no arguments, so the clicked view is not passed to
    // them.
    view = finder.findRequiredView(source, R.id.btn_bind_wx, "method 'onBindButtonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBindButtonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_closetip, "method 'onCloseTipButtonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCloseTipButtonClick();
        }
      });
  }

  /**
   * Only the two fields are cleared here; the click listeners stay on their views.
   */
  @Override public void reset(T target) {
    target.checkBox = null;
    target.mRlTip = null;
  }
}
