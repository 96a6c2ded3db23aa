/*
 * Binds the face-check screen's title and countdown TextViews by resource id and routes clicks on
 * the left title button to goBack through a debouncing listener. findRequiredView fails when an id
 * is absent from the layout. reset clears only the two view fields; the click listener stays set
 * on the button.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class FaceCamaToSQActivity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FaceCamaToSQActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = (TextView) finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.mynum, "field 'mynum'");
    target.mynum = (TextView) finder.castView(view, R.id.mynum, "field 'mynum'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.goBack(clickedView);
        }
      });
  }

  @Override public void reset(T target) {
    target.topHeadTitile = null;
    target.mynum = null;
  }
}
