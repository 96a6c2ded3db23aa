/*
 * Binds OnlineMainActicity's title text and its two course buttons from the inflated layout, and
 * sends back-button clicks to goBack. Each findRequiredView call throws, naming the quoted field,
 * if its id is absent, and castView casts the view to the field's declared type. reset nulls the
 * three fields but leaves the click listener attached.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class OnlineMainActicity$$ViewInjector<T extends OnlineMainActicity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.manfen, "field 'manfen'");
    target.manfen = finder.castView(view, R.id.manfen, "field 'manfen'");
    view = finder.findRequiredView(source, R.id.shenyan, "field 'shenyan'");
    target.shenyan = finder.castView(view, R.id.shenyan, "field 'shenyan'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    // DebouncingOnClickListener drops a click that arrives before the previous one's re-enable has
    // run, so a quick double tap calls goBack once.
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
    target.manfen = null;
    target.shenyan = null;
  }
}
