/*
 * Binds the bulletin detail screen's four TextViews into the activity's fields and wires its back
 * button. inject looks each view up by id, casts it to the field's type and stores it, then gives
 * the back button a debouncing click listener that calls onPageBack. reset nulls the four fields
 * but leaves the listener in place.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class TrafficBullentinDetailActivity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.TrafficBullentinDetailActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails, naming the quoted field or method, when the id is absent from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitleContent'");
    target.tvTitleContent = finder.castView(view, R.id.tv_title, "field 'tvTitleContent'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onPageBack();
        }
      });
  }

  @Override
  public void reset(T target) {
    target.tvTitle = null;
    target.tvTitleContent = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
