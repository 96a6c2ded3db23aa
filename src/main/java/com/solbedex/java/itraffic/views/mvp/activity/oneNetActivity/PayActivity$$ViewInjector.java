/*
 * Binds PayActivity's views to its fields and wires its back button, and clears those fields
 * again. `inject` looks up each id in `source` through the finder and casts the view into the
 * field of the same name on the target. The title-bar back button gets a listener that calls
 * `onPageBack`. `reset` nulls the eight view fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class PayActivity$$ViewInjector<T extends PayActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` fails when the id is not in the layout; the description string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.pay_ddh, "field 'pay_ddh'");
    target.pay_ddh = finder.castView(view, R.id.pay_ddh, "field 'pay_ddh'");
    view = finder.findRequiredView(source, R.id.pay_address, "field 'pay_address'");
    target.pay_address = finder.castView(view, R.id.pay_address, "field 'pay_address'");
    view = finder.findRequiredView(source, R.id.pay_gbf, "field 'pay_gbf'");
    target.pay_gbf = finder.castView(view, R.id.pay_gbf, "field 'pay_gbf'");
    view = finder.findRequiredView(source, R.id.pay_yjf, "field 'pay_yjf'");
    target.pay_yjf = finder.castView(view, R.id.pay_yjf, "field 'pay_yjf'");
    view = finder.findRequiredView(source, R.id.pay_basname, "field 'pay_basname'");
    target.pay_basname = finder.castView(view, R.id.pay_basname, "field 'pay_basname'");
    view = finder.findRequiredView(source, R.id.pay_max, "field 'pay_max'");
    target.pay_max = finder.castView(view, R.id.pay_max, "field 'pay_max'");
    view = finder.findRequiredView(source, R.id.accept, "field 'accept'");
    target.accept = finder.castView(view, R.id.accept, "field 'accept'");
    // The back button is fetched only to attach its listener; no field keeps it.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    // A debouncing listener drops a click that arrives right after another, so a burst of taps
    // does not call `onPageBack` repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onPageBack();
      }
    });
  }

  /**
   * Only the field references are cleared; the back button keeps its listener.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.pay_ddh = null;
    target.pay_address = null;
    target.pay_gbf = null;
    target.pay_yjf = null;
    target.pay_basname = null;
    target.pay_max = null;
    target.accept = null;
  }
}
