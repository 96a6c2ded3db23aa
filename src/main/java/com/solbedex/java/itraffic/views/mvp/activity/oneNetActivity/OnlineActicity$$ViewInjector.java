/*
 * Binds the views of OnlineActicity by their resource ids and wires its back button to goBack.
 * inject stores each required view on the target and fails fast if an id is missing or has the
 * wrong view class. reset nulls those same fields afterwards.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class OnlineActicity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.OnlineActicity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.registerText = finder.castView((View) finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'"), R.id.title_right_btn, "field 'registerText'");
    target.topHeadTitile = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'"), R.id.title_text, "field 'topHeadTitile'");
    target.txzsq = finder.castView((View) finder.findRequiredView(source, R.id.txzsq, "field 'txzsq'"), R.id.txzsq, "field 'txzsq'");
    target.qx_txz = finder.castView((View) finder.findRequiredView(source, R.id.qx_txz, "field 'qx_txz'"), R.id.qx_txz, "field 'qx_txz'");
    target.fyjc = finder.castView((View) finder.findRequiredView(source, R.id.fyjc, "field 'fyjc'"), R.id.fyjc, "field 'fyjc'");
    target.fycl = finder.castView((View) finder.findRequiredView(source, R.id.fycl, "field 'fycl'"), R.id.fycl, "field 'fycl'");
    target.wdfy = finder.castView((View) finder.findRequiredView(source, R.id.wdfy, "field 'wdfy'"), R.id.wdfy, "field 'wdfy'");
    target.xcjszg = finder.castView((View) finder.findRequiredView(source, R.id.xcjszg, "field 'xcjszg'"), R.id.xcjszg, "field 'xcjszg'");
    target.xcbphf = finder.castView((View) finder.findRequiredView(source, R.id.xcbphf, "field 'xcbphf'"), R.id.xcbphf, "field 'xcbphf'");
    Object view;
    // The back button has no field. It is looked up only to attach a debounced listener that
    // forwards the clicked view to goBack.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.goBack(clickedView);
        }
      });
  }

  /**
   * Drops the target's references to the bound views; the back button's listener is left in place.
   */
  @Override public void reset(T target) {
    target.registerText = null;
    target.topHeadTitile = null;
    target.txzsq = null;
    target.qx_txz = null;
    target.fyjc = null;
    target.fycl = null;
    target.wdfy = null;
    target.xcjszg = null;
    target.xcbphf = null;
  }
}
