/*
 * Fills the message screen's title, right-hand text and list fields from source by id and routes
 * clicks on the back button to goBack through a debouncing listener. reset nulls the three fields
 * and leaves the listener in place.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class MyMsgAllActivity$$ViewInjector<T extends MyMsgAllActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTopHeadTitle'");
    target.tvTopHeadTitle = finder.castView(view, R.id.title_text, "field 'tvTopHeadTitle'");
    view = finder.findRequiredView(source, R.id.register_text, "field 'register_text'");
    target.register_text = finder.castView(view, R.id.register_text, "field 'register_text'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.goBack(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.tvTopHeadTitle = null;
    target.register_text = null;
    target.listView = null;
  }
}
