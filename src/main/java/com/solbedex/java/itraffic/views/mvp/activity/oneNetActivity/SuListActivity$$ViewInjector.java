/*
 * Binds SuListActivity's title, its right-hand title button and its list view to fields, and
 * routes the back button's clicks to goBack. reset clears exactly the three fields that inject
 * set.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class SuListActivity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.SuListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
    // The right-hand title button is stored as registerText; the activity relabels it and attaches
    // its own click listener.
    target.registerText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'"), R.id.title_right_btn, "field 'registerText'");
    target.mylist = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.mylist, "field 'mylist'"), R.id.mylist, "field 'mylist'");
    ((View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'")).setOnClickListener(new DebouncingOnClickListener() {
      // Clicks are debounced, so only the first of a quick double tap reaches goBack.
      @Override public void doClick(
        android.view.View p0
      ) {
        target.goBack(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.tvTitle = null;
    target.registerText = null;
    target.mylist = null;
  }
}
