/*
 * Binds the title TextView and the ListView of a JiLuActivity into its fields and routes left
 * title button clicks to goBack through a debouncing listener. reset nulls both fields so the
 * target stops referencing views.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jifen;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class JiLuActivity$$ViewInjector<T extends JiLuActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.mylist, "field 'mylist'");
    target.mylist = finder.castView(view, R.id.mylist, "field 'mylist'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.goBack(clicked);
      }
    });
  }

  /**
   * Only the stored fields are cleared. The click listener set on the back button stays on that
   * view.
   */
  @Override public void reset(T target) {
    target.topHeadTitile = null;
    target.mylist = null;
  }
}
