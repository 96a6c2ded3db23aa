/*
 * Fills the activity's annotated fields with views from source and wires the back button's click
 * to goBack. inject looks up each required view by id, casts it to the field's type and stores it
 * on target; the quoted text names the field or method whenever the finder reports a missing or
 * mistyped view. reset clears the same seven fields once the views are released.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class MyBreakCarlistActicity$$ViewInjector<T extends MyBreakCarlistActicity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.touimg, "field 'touimg'");
    target.touimg = finder.castView(view, R.id.touimg, "field 'touimg'");
    view = finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'");
    target.registerText = finder.castView(view, R.id.title_right_btn, "field 'registerText'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.mylist, "field 'carlist'");
    target.carlist = finder.castView(view, R.id.mylist, "field 'carlist'");
    view = finder.findRequiredView(source, R.id.bottomlay, "field 'bottomlay'");
    target.bottomlay = finder.castView(view, R.id.bottomlay, "field 'bottomlay'");
    view = finder.findRequiredView(source, R.id.bianji, "field 'bianji'");
    target.bianji = finder.castView(view, R.id.bianji, "field 'bianji'");
    view = finder.findRequiredView(source, R.id.tvBangding, "field 'tvBangding'");
    target.tvBangding = finder.castView(view, R.id.tvBangding, "field 'tvBangding'");
    // The back button gets a DebouncingOnClickListener, so a quick double tap reaches goBack once
    // rather than twice.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.goBack(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listener set on the back button stays on that
   * view.
   */
  @Override public void reset(T target) {
    target.touimg = null;
    target.registerText = null;
    target.topHeadTitile = null;
    target.carlist = null;
    target.bottomlay = null;
    target.bianji = null;
    target.tvBangding = null;
  }
}
