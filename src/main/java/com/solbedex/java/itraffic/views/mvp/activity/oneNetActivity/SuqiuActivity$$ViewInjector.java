/*
 * Binds SuqiuActivity's title and its two clickable LinearLayout entries to fields, and routes the
 * back button to goBack. A missing id or a wrong view type makes inject throw at once, and reset
 * nulls the three fields again.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class SuqiuActivity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.SuqiuActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
    target.zxl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.zxl, "field 'zxl'"), R.id.zxl, "field 'zxl'");
    // zxl and sql only get their fields here; the activity attaches their click listeners itself
    // in onCreate.
    target.sql = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.sql, "field 'sql'"), R.id.sql, "field 'sql'");
    ((View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.goBack(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.tvTitle = null;
    target.zxl = null;
    target.sql = null;
  }
}
