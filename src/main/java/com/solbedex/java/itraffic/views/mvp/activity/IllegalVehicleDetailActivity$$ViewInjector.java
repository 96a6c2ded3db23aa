/*
 * Binds IllegalVehicleDetailActivity's four TextView fields to their views by resource id, and
 * routes the back button's clicks to goBack. inject must run after the layout is set, because
 * findRequiredView fails when a view is missing; reset later clears the same four fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class IllegalVehicleDetailActivity$$ViewInjector<T extends IllegalVehicleDetailActivity> implements ButterKnife.Injector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the error raised when the id is not in the layout.
    view = finder.findRequiredView(source, R.id.title_text, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.title_text, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_number, "field 'tvVehicleNumber'");
    target.tvVehicleNumber = finder.castView(view, R.id.tv_vehicle_number, "field 'tvVehicleNumber'");
    view = finder.findRequiredView(source, R.id.tv_illegal_owner, "field 'tvIllegalOwner'");
    target.tvIllegalOwner = finder.castView(view, R.id.tv_illegal_owner, "field 'tvIllegalOwner'");
    view = finder.findRequiredView(source, R.id.tv_illegal_count, "field 'tvIllegalCount'");
    target.tvIllegalCount = finder.castView(view, R.id.tv_illegal_count, "field 'tvIllegalCount'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    // The debouncing listener drops further clicks for a short time after one is handled, so a
    // fast double tap calls goBack once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.goBack(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the click listener stays on the button.
   */
  @Override public void reset(T target) {
    target.textViewTitle = null;
    target.tvVehicleNumber = null;
    target.tvIllegalOwner = null;
    target.tvIllegalCount = null;
  }
}
