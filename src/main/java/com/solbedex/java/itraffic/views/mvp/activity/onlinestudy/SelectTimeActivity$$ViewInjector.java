/*
 * Binds SelectTimeActivity to its layout with ButterKnife: inject fills the time list and title
 * fields by id and routes title-bar left-button clicks to goBack, passing the clicked view; reset
 * nulls both fields but leaves the click listener in place.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class SelectTimeActivity$$ViewInjector<T extends SelectTimeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mylist, "field 'mylist'");
    target.mylist = finder.castView(view, R.id.mylist, "field 'mylist'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    // DebouncingOnClickListener drops taps that arrive before the main thread has finished
    // handling the current click.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.goBack(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.mylist = null;
    target.topHeadTitile = null;
  }
}
