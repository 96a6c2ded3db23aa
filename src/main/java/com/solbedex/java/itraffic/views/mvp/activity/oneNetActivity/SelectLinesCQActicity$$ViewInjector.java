/*
 * Binds the views of SelectLinesCQActicity by resource id. inject finds the title-bar right
 * button, the title text and both list views in source, casts each one and stores it on target. It
 * then makes the title-bar left button call goBack through a debouncing click listener. reset sets
 * the four view fields back to null.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class SelectLinesCQActicity$$ViewInjector<T extends SelectLinesCQActicity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView raises an error that names the field when the id is missing from the
    // layout, so the layout must contain all five ids.
    target.registerText = finder.castView((View) finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'"), R.id.title_right_btn, "field 'registerText'");
    target.topHeadTitile = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'"), R.id.title_text, "field 'topHeadTitile'");
    target.listView1 = finder.castView((View) finder.findRequiredView(source, R.id.listView1, "field 'listView1'"), R.id.listView1, "field 'listView1'");
    target.listView2 = finder.castView((View) finder.findRequiredView(source, R.id.listView2, "field 'listView2'"), R.id.listView2, "field 'listView2'");
    View view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.goBack(p0);
      }
    });
  }

  /**
   * Only the view fields are cleared; the left button keeps its click listener.
   */
  @Override public void reset(T target) {
    target.registerText = null;
    target.topHeadTitile = null;
    target.listView1 = null;
    target.listView2 = null;
  }
}
