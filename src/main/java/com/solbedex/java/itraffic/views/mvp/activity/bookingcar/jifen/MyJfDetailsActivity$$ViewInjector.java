/*
 * Binds the activity's view fields and back-button handler for its layout. inject looks up five
 * views by id, casts each to the type of its field on the target, and attaches a click listener to
 * the title's left button that calls goBack. reset clears those five fields again.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jifen;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class MyJfDetailsActivity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jifen.MyJfDetailsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not in the inflated layout, and puts the quoted
    // description into the error so the field is named.
    view = finder.findRequiredView(source, R.id.mydqjf, "field 'mydqjf'");
    target.mydqjf = finder.castView(view, R.id.mydqjf, "field 'mydqjf'");
    view = finder.findRequiredView(source, R.id.myjifen, "field 'myjifen'");
    target.myjifen = finder.castView(view, R.id.myjifen, "field 'myjifen'");
    view = finder.findRequiredView(source, R.id.duijilu, "field 'duijilu'");
    target.duijilu = finder.castView(view, R.id.duijilu, "field 'duijilu'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.shopbtn, "field 'shopbtn'");
    target.shopbtn = finder.castView(view, R.id.shopbtn, "field 'shopbtn'");
    // The back button is only looked up to get a listener and is never stored on the target.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a fast
    // double tap calls goBack once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.goBack(clickedView);
        }
      });
  }

  /**
   * Only the five view fields are nulled; the listener set on the back button stays attached to
   * that view.
   */
  @Override public void reset(T target) {
    target.mydqjf = null;
    target.myjifen = null;
    target.duijilu = null;
    target.topHeadTitile = null;
    target.shopbtn = null;
  }
}
