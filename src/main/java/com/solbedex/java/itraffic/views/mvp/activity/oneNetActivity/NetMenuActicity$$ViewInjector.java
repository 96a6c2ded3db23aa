/*
 * Binds the views of NetMenuActicity by their resource ids and wires its back button. inject looks
 * up each required view in the source, casts it to the field's type and stores it on the target,
 * then sets a click listener that calls goBack. reset clears the same fields, so inject must run
 * before the activity reads any of them.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class NetMenuActicity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.NetMenuActicity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws if an id is missing from the inflated layout, and castView throws if
   * the view's class does not match the field, so a layout change shows up here rather than as a
   * null field later.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.registerText = finder.castView((View) finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'"), R.id.title_right_btn, "field 'registerText'");
    target.topHeadTitile = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'"), R.id.title_text, "field 'topHeadTitile'");
    target.ywdb = finder.castView((View) finder.findRequiredView(source, R.id.ywdb, "field 'ywdb'"), R.id.ywdb, "field 'ywdb'");
    target.jyb = finder.castView((View) finder.findRequiredView(source, R.id.jyb, "field 'jyb'"), R.id.jyb, "field 'jyb'");
    target.zxsp = finder.castView((View) finder.findRequiredView(source, R.id.zxsp, "field 'zxsp'"), R.id.zxsp, "field 'zxsp'");
    target.ckyyb = finder.castView((View) finder.findRequiredView(source, R.id.ckyyb, "field 'ckyyb'"), R.id.ckyyb, "field 'ckyyb'");
    target.aqjy = finder.castView((View) finder.findRequiredView(source, R.id.aqjy, "field 'aqjy'"), R.id.aqjy, "field 'aqjy'");
    target.yysc = finder.castView((View) finder.findRequiredView(source, R.id.yysc, "field 'yysc'"), R.id.yysc, "field 'yysc'");
    target.fwzn = finder.castView((View) finder.findRequiredView(source, R.id.fwzn, "field 'fwzn'"), R.id.fwzn, "field 'fwzn'");
    target.wsb = finder.castView((View) finder.findRequiredView(source, R.id.wsb, "field 'wsb'"), R.id.wsb, "field 'wsb'");
    target.wtfk = finder.castView((View) finder.findRequiredView(source, R.id.wtfk, "field 'wtfk'"), R.id.wtfk, "field 'wtfk'");
    target.mybottomtext = finder.castView((View) finder.findRequiredView(source, R.id.mybottomtext, "field 'mybottomtext'"), R.id.mybottomtext, "field 'mybottomtext'");
    target.mybottomtext1 = finder.castView((View) finder.findRequiredView(source, R.id.mybottomtext1, "field 'mybottomtext1'"), R.id.mybottomtext1, "field 'mybottomtext1'");
    target.kcp = finder.castView((View) finder.findRequiredView(source, R.id.kcp, "field 'kcp'"), R.id.kcp, "field 'kcp'");
    Object view;
    // The back button has no field, so the view is looked up only to attach its listener.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a double tap does not call goBack twice.
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.goBack(clickedView);
        }
      });
  }

  /**
   * Sets every injected field back to null so the target no longer holds these views; the back
   * button listener set in inject is not removed.
   */
  @Override public void reset(T target) {
    target.registerText = null;
    target.topHeadTitile = null;
    target.ywdb = null;
    target.jyb = null;
    target.zxsp = null;
    target.ckyyb = null;
    target.aqjy = null;
    target.yysc = null;
    target.fwzn = null;
    target.wsb = null;
    target.wtfk = null;
    target.mybottomtext = null;
    target.mybottomtext1 = null;
    target.kcp = null;
  }
}
