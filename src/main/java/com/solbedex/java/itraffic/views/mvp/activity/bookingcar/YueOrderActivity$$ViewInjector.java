/*
 * Binds YueOrderActivity's six view fields and wires the title-left button to goBack. reset clears
 * the fields again. Each lookup fails with its quoted description if the id is missing or the view
 * has the wrong type, so the timeorder layout must carry every id used here.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class YueOrderActivity$$ViewInjector<T extends YueOrderActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // The field topHeadTitile is bound to the shared title_text id, not to an id of its own name.
    target.topHeadTitile = finder.castView(finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'"), R.id.title_text, "field 'topHeadTitile'");
    target.updatetime = finder.castView(finder.findRequiredView(source, R.id.updatetime, "field 'updatetime'"), R.id.updatetime, "field 'updatetime'");
    target.btnConfirmOrder = finder.castView(finder.findRequiredView(source, R.id.btn_confirm_order, "field 'btnConfirmOrder'"), R.id.btn_confirm_order, "field 'btnConfirmOrder'");
    target.tvOrderTime = finder.castView(finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'"), R.id.tv_order_time, "field 'tvOrderTime'");
    target.carno = finder.castView(finder.findRequiredView(source, R.id.carno, "field 'carno'"), R.id.carno, "field 'carno'");
    target.etPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
    View view;
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    // The debouncing listener ignores clicks that arrive right after an accepted one, so a quick
    // double tap calls goBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.goBack(clicked);
      }
    });
  }

  /**
   * reset leaves the click listener on the button and clears only the fields.
   */
  @Override public void reset(T target) {
    target.topHeadTitile = null;
    target.updatetime = null;
    target.btnConfirmOrder = null;
    target.tvOrderTime = null;
    target.carno = null;
    target.etPhone = null;
  }
}
