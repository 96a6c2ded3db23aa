/*
 * Binds the views and click handlers of QueryResultParentActivity: inject looks up each required
 * view in the source by resource ID, casts it to the field's declared type and stores it on the
 * target, and attaches click listeners that call the target's handler methods. reset clears the
 * stored view fields again. Each lookup carries a description of the field or method it serves, so
 * a failed lookup names what was missing. inject must run after the layout holding these IDs is in
 * place, and the target's view fields are usable only between inject and reset.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class QueryResultParentActivity$$ViewInjector<T extends QueryResultParentActivity> implements ButterKnife.Injector<T> {
  /**
   * target is final so the anonymous listeners below can hold it; view is reused for every lookup,
   * so each listener is attached to the view found just before it.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.title_right_btn, "field 'tvTitleRightBtn'");
    target.tvTitleRightBtn = finder.castView(view, R.id.title_right_btn, "field 'tvTitleRightBtn'");
    // This view feeds both a field and the onUncomplete handler, so its description names both
    // uses.
    view = finder.findRequiredView(source, R.id.tv_uncomplete_text, "field 'tvUncompleteText' and method 'onUncomplete'");
    target.tvUncompleteText = finder.castView(view, R.id.tv_uncomplete_text, "field 'tvUncompleteText'");
    // The debouncing listener drops a click that follows another before clicks have been
    // re-enabled on the main thread, so a quick burst of taps runs the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onUncomplete();
        }
      });
    // Tapping either the uncomplete text or its underline runs onUncomplete, which selects page 0.
    view = finder.findRequiredView(source, R.id.tv_uncomplete_underline, "field 'tvUncompleteUnderline' and method 'onUncomplete'");
    // The underline field is declared as a plain View, so it is stored without castView.
    target.tvUncompleteUnderline = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onUncomplete();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_sync_tip, "field 'tvVehicleSyncTip'");
    target.tvVehicleSyncTip = finder.castView(view, R.id.tv_sync_tip, "field 'tvVehicleSyncTip'");
    view = finder.findRequiredView(source, R.id.tv_sync_tip2, "field 'tvVehicleSyncTip2'");
    target.tvVehicleSyncTip2 = finder.castView(view, R.id.tv_sync_tip2, "field 'tvVehicleSyncTip2'");
    view = finder.findRequiredView(source, R.id.layout_page_select, "field 'layoutPageSelect'");
    target.layoutPageSelect = finder.castView(view, R.id.layout_page_select, "field 'layoutPageSelect'");
    view = finder.findRequiredView(source, R.id.tv_divide_line, "field 'tvDivideLine'");
    target.tvDivideLine = finder.castView(view, R.id.tv_divide_line, "field 'tvDivideLine'");
    view = finder.findRequiredView(source, R.id.layout_sync, "field 'layoutVehicleSync' and method 'onLayoutVehicleSync'");
    target.layoutVehicleSync = finder.castView(view, R.id.layout_sync, "field 'layoutVehicleSync'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onLayoutVehicleSync();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_complete_text, "field 'tvCompleteText' and method 'onComplete'");
    target.tvCompleteText = finder.castView(view, R.id.tv_complete_text, "field 'tvCompleteText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onComplete();
        }
      });
    // As with the uncomplete pair, both the complete text and its underline run onComplete, which
    // selects page 1.
    view = finder.findRequiredView(source, R.id.tv_complete_underline, "field 'tvCompleteUnderline' and method 'onComplete'");
    target.tvCompleteUnderline = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onComplete();
        }
      });
    view = finder.findRequiredView(source, R.id.viewPager_query_result, "field 'viewPagerQueryResult'");
    target.viewPagerQueryResult = finder.castView(view, R.id.viewPager_query_result, "field 'viewPagerQueryResult'");
    // iv_sync_close and ibtn_title_left get only a click handler and no backing field, so reset
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_sync_close, "method 'onVehicleSyncTipClose'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onVehicleSyncTipClose();
        }
      });
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onPageBack();
        }
      });
  }

  /**
   * Nulls every view field set in inject but leaves the click listeners on the views; the target
   * must not use these fields after this call.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tvTitleRightBtn = null;
    target.tvUncompleteText = null;
    target.tvUncompleteUnderline = null;
    target.tvVehicleSyncTip = null;
    target.tvVehicleSyncTip2 = null;
    target.layoutPageSelect = null;
    target.tvDivideLine = null;
    target.layoutVehicleSync = null;
    target.tvCompleteText = null;
    target.tvCompleteUnderline = null;
    target.viewPagerQueryResult = null;
  }
}
