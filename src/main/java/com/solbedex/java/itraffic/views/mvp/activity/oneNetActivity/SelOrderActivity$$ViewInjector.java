/*
 * Binds SelOrderActivity's title, confirm button, time, address, business and phone views to its
 * fields, and clears them again. `inject` requires each id to exist and casts it into the field of
 * that name. The title-bar back button gets a debounced listener that passes the clicked view to
 * `goBack`. `reset` nulls the six view fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class SelOrderActivity$$ViewInjector<T extends SelOrderActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string is only the field description used in the error raised when the id is absent.
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.btn_confirm_order, "field 'btnConfirmOrder'");
    target.btnConfirmOrder = finder.castView(view, R.id.btn_confirm_order, "field 'btnConfirmOrder'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_yewu, "field 'tv_yewu'");
    target.tv_yewu = finder.castView(view, R.id.tv_yewu, "field 'tv_yewu'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    // Looked up for its listener alone; no field holds the back button.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        // `goBack` takes the view, unlike PayActivity's no-argument `onPageBack`.
        target.goBack(clickedView);
      }
    });
  }

  /**
   * The back button keeps its listener after reset.
   */
  @Override public void reset(T target) {
    target.topHeadTitile = null;
    target.btnConfirmOrder = null;
    target.tvOrderTime = null;
    target.tv_address = null;
    target.tv_yewu = null;
    target.et_phone = null;
  }
}
