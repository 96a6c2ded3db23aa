/*
 * Binds the appeal list screen's title, right-hand button and list view to SqListActivity's
 * fields, and routes the back button to goBack. Each lookup fails with the quoted label if source
 * lacks the id. reset nulls the three fields again.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * 我的诉求问题列表
 */
public class SqListActivity$$ViewInjector<T extends SqListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'");
    target.registerText = finder.castView(view, R.id.title_right_btn, "field 'registerText'");
    view = finder.findRequiredView(source, R.id.mylist, "field 'mylist'");
    target.mylist = finder.castView(view, R.id.mylist, "field 'mylist'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    // Debouncing ignores taps that follow the previous one too quickly, so a rapid double tap runs
    // goBack once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goBack(p0);
        }
      });
  }

  /**
   * Only the fields are cleared here; the back button keeps its listener.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.registerText = null;
    target.mylist = null;
  }
}
