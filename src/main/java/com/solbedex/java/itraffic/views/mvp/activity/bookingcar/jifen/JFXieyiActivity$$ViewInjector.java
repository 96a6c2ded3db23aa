/*
 * Binds the title TextView of a JFXieyiActivity into its topHeadTitile field and routes clicks on
 * the left title button to goBack. findRequiredView fails with the quoted field or method name
 * when the layout lacks that id. reset nulls the bound field so the target stops holding the view.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jifen;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class JFXieyiActivity$$ViewInjector<T extends JFXieyiActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.goBack(clicked);
      }
    });
  }

  @Override public void reset(T target) {
    target.topHeadTitile = null;
  }
}
