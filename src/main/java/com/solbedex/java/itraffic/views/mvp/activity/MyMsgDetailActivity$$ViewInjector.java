/*
 * Binds the message detail screen. It looks up the title and content text views in the source,
 * casts them into the target's two fields, and makes the left title button call goBack; reset
 * clears both fields but leaves the click listener in place.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class MyMsgDetailActivity$$ViewInjector<T extends MyMsgDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is not in the source's view tree, so
    // each bound id must exist there.
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTopHeadTitle'");
    target.tvTopHeadTitle = finder.castView(view, R.id.title_text, "field 'tvTopHeadTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    // The debouncing listener drops extra clicks that come right after a handled one, so a double
    // tap calls goBack once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.goBack(clicked);
        }
      });
  }

  @Override public void reset(T target) {
    target.tvTopHeadTitle = null;
    target.tvContent = null;
  }
}
