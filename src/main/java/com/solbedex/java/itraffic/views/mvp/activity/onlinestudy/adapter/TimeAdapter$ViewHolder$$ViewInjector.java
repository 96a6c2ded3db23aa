/*
 * Binds the two TextViews of a TimeAdapter row holder by id and clears them again. Each lookup is
 * a required one, so a layout without daytime or minute fails in inject rather than leaving a null
 * field.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class TimeAdapter$ViewHolder$$ViewInjector<T extends TimeAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.daytime, "field 'daytime'");
    target.daytime = finder.castView(view, R.id.daytime, "field 'daytime'");
    view = finder.findRequiredView(source, R.id.minute, "field 'minute'");
    target.minute = finder.castView(view, R.id.minute, "field 'minute'");
  }

  @Override public void reset(T target) {
    target.daytime = null;
    target.minute = null;
  }
}
