/*
 * Binds the pass-type screen's views to its fields and its back button to goBack, and clears those
 * bindings later. inject finds each view in source by id and casts it to the field's type, failing
 * with the quoted field or method label if the id is missing. reset nulls the same three fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * 选择通行证类型
 */
public class SelectTypeActicity$$ViewInjector<T extends SelectTypeActicity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'");
    target.registerText = finder.castView(view, R.id.title_right_btn, "field 'registerText'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.listView1, "field 'listView1'");
    target.listView1 = finder.castView(view, R.id.listView1, "field 'listView1'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    // The debouncing listener drops taps that come too close after the previous one, so one quick
    // double tap calls goBack only once.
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
   * Only the fields are cleared here; the click listener set in inject stays on the view.
   */
  @Override public void reset(T target) {
    target.registerText = null;
    target.topHeadTitile = null;
    target.listView1 = null;
  }
}
