/*
 * Binds GuideActivity's annotated fields and click handlers to views found by resource id in a
 * source, and clears those fields again. inject looks up each required view and casts it to the
 * field's declared type where the field is typed. It then attaches debouncing click listeners that
 * call back into the activity. reset nulls only the five fields and leaves the listeners in place.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class GuideActivity$$ViewInjector<T extends GuideActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string appears only in the error raised when the id is missing from the
    // source, so a layout lacking any of these ids fails during inject rather than later.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.circle_indicator, "field 'circleIndicator'");
    target.circleIndicator = finder.castView(view, R.id.circle_indicator, "field 'circleIndicator'");
    view = finder.findRequiredView(source, R.id.tv_guide_skip, "field 'tvGuideSkip' and method 'onGuideSkip'");
    target.tvGuideSkip = finder.castView(view, R.id.tv_guide_skip, "field 'tvGuideSkip'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onGuideSkip();
        }
      });
    // The skip label and the go-to-next view share one handler, so both leave the guide the same
    // way.
    view = finder.findRequiredView(source, R.id.view_guide_goto_next, "field 'viewGuideGotoNext' and method 'onGuideSkip'");
    target.viewGuideGotoNext = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onGuideSkip();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_title_guide, "field 'layoutTitleGuide'");
    target.layoutTitleGuide = view;
    // The back button has no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onPageBack();
        }
      });
  }

  @Override public void reset(T target) {
    target.viewPager = null;
    target.circleIndicator = null;
    target.tvGuideSkip = null;
    target.viewGuideGotoNext = null;
    target.layoutTitleGuide = null;
  }
}
