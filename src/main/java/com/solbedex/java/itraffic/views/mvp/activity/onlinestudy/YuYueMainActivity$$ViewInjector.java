/*
 * Looks up the six views of a YuYueMainActivity in the source through the finder, casts each one
 * to its field type and stores it on the target. The left title button then gets a debounced click
 * listener that calls goBack. reset sets those six fields back to null and keeps no reference to
 * the back button.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class YuYueMainActivity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.YuYueMainActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yuyuestate, "field 'yuyuestate'");
    target.yuyuestate = finder.castView(view, R.id.yuyuestate, "field 'yuyuestate'");
    view = finder.findRequiredView(source, R.id.jifen, "field 'jifen'");
    target.jifen = finder.castView(view, R.id.jifen, "field 'jifen'");
    view = finder.findRequiredView(source, R.id.chepaihao, "field 'chepaihao'");
    target.chepaihao = finder.castView(view, R.id.chepaihao, "field 'chepaihao'");
    // The registerText field is bound to the title's right button, title_right_btn, which the
    // activity relabels and uses to open the cancel dialog.
    view = finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'");
    target.registerText = finder.castView(view, R.id.title_right_btn, "field 'registerText'");
    view = finder.findRequiredView(source, R.id.rayuyue, "field 'rayuyue'");
    target.rayuyue = finder.castView(view, R.id.rayuyue, "field 'rayuyue'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    // findRequiredView fails when the view is absent, so the layout must contain ibtn_title_left
    // even though only a listener is attached and no field is set.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.goBack(v);
        }
      });
  }

  @Override public void reset(T target) {
    target.yuyuestate = null;
    target.jifen = null;
    target.chepaihao = null;
    target.registerText = null;
    target.rayuyue = null;
    target.topHeadTitile = null;
  }
}
