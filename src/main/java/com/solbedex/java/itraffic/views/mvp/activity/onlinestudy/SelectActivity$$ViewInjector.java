/*
 * Binds SelectActivity's title and four row layouts from the inflated layout, and sends
 * back-button clicks to goBack. Each findRequiredView call throws, naming the quoted field, if its
 * id is missing, and castView casts the view to the field's declared type. The field manfesthree
 * is filled from xianshangtwo and manfesix from xianshangone, so renaming ids or fields must keep
 * those pairs together. reset nulls only the five fields; the back listener stays attached.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class SelectActivity$$ViewInjector<T extends SelectActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shenyan, "field 'shenyan'");
    target.shenyan = finder.castView(view, R.id.shenyan, "field 'shenyan'");
    view = finder.findRequiredView(source, R.id.xianshangtwo, "field 'manfesthree'");
    target.manfesthree = finder.castView(view, R.id.xianshangtwo, "field 'manfesthree'");
    view = finder.findRequiredView(source, R.id.xianshangone, "field 'manfesix'");
    target.manfesix = finder.castView(view, R.id.xianshangone, "field 'manfesix'");
    view = finder.findRequiredView(source, R.id.manfen, "field 'manfen'");
    target.manfen = finder.castView(view, R.id.manfen, "field 'manfen'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // released, so one quick double tap closes the screen once.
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
    target.shenyan = null;
    target.manfesthree = null;
    target.manfesix = null;
    target.manfen = null;
    target.topHeadTitile = null;
  }
}
