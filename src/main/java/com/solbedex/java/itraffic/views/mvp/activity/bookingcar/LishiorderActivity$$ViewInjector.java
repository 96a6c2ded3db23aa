/*
 * Binds LishiorderActivity's title TextView and ListView from source, and routes clicks on the
 * back button to goBack. The click goes through a DebouncingOnClickListener, which drops rapid
 * repeat clicks. reset clears only the two fields and leaves the click listener in place.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class LishiorderActivity$$ViewInjector<T extends LishiorderActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.mylist, "field 'mylist'");
    target.mylist = finder.castView(view, R.id.mylist, "field 'mylist'");
    // The back button is looked up only to attach the listener; it is stored in no field.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goBack(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.topHeadTitile = null;
    target.mylist = null;
  }
}
