/*
 * Binds MyYuyueActivity's title TextView and list view by resource id and makes clicks on the left
 * title button call onPageBack; reset clears only the two view fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class MyYuyueActivity$$ViewInjector<T extends MyYuyueActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
    target.mylist = finder.castView((View) finder.findRequiredView(source, R.id.mylist, "field 'mylist'"), R.id.mylist, "field 'mylist'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    // DebouncingOnClickListener ignores a repeat click that arrives in quick succession, so a
    // double tap calls onPageBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onPageBack();
      }
    });
  }

  @Override public void reset(T target) {
    target.tvTitle = null;
    target.mylist = null;
  }
}
