/*
 * Binds SixCamaActivity to its layout with ButterKnife: inject assigns the title text and the
 * countdown number view by id and sends title-bar left-button clicks to goBack with the clicked
 * view; reset clears both fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class SixCamaActivity$$ViewInjector<T extends SixCamaActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fields are bound before the listener, so if a lookup throws on a missing id, no click
    // listener is attached.
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.mynum, "field 'mynum'");
    target.mynum = finder.castView(view, R.id.mynum, "field 'mynum'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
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
    target.topHeadTitile = null;
    target.mynum = null;
  }
}
