/*
 * Binds AgencyNetkActivity's views. inject looks up the title text and the list view by id in
 * source, casts them into the target's fields, and wires the back button to goBack through a
 * debouncing click listener. reset clears the two fields again.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class AgencyNetkActivity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.AgencyNetkActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, so every id bound here must exist
    // in the inflated layout.
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTopHeadTitle'");
    target.tvTopHeadTitle = finder.castView(view, R.id.title_text, "field 'tvTopHeadTitle'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goBack(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener stays on the back button's view.
   */
  @Override public void reset(T target) {
    target.tvTopHeadTitle = null;
    target.listView = null;
  }
}
