/*
 * Wires MyHandClapFragment's views and clicks by resource id. inject finds each required view in
 * source, casts it into the matching field and attaches click listeners, and reset clears those
 * fields again. Both date buttons call the same onTimeButtonClick, which gets the clicked view
 * cast to its parameter type so it can tell the buttons apart by id.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.reward.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class MyHandClapFragment$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.modules.reward.fragment.MyHandClapFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so the layout and these fields must stay in step.
    view = finder.findRequiredView(source, R.id.lv_records, "field 'mLvRecord'");
    target.mLvRecord = finder.castView(view, R.id.lv_records, "field 'mLvRecord'");
    view = finder.findRequiredView(source, R.id.btn_time_start, "field 'mBtnStartTime' and method 'onTimeButtonClick'");
    target.mBtnStartTime = finder.castView(view, R.id.btn_time_start, "field 'mBtnStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTimeButtonClick(finder.castParam(p0, "doClick", 0, "onTimeButtonClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.btn_time_end, "field 'mBtnEndTime' and method 'onTimeButtonClick'");
    target.mBtnEndTime = finder.castView(view, R.id.btn_time_end, "field 'mBtnEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTimeButtonClick(finder.castParam(p0, "doClick", 0, "onTimeButtonClick", 0));
      }
    });
    // The search button gets only a listener and no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_search, "method 'onBtnSearchClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnSearchClick(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.mLvRecord = null;
    target.mBtnStartTime = null;
    target.mBtnEndTime = null;
  }
}
