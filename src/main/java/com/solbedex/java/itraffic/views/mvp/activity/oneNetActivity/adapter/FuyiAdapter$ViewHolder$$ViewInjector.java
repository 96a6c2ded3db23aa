/*
 * Binds the four TextViews of a FuyiAdapter row holder to views looked up by id in a source view,
 * and clears them again. inject fills the holder's fields once, when the holder is built; reset
 * nulls the same four fields so the holder no longer points at the row's views.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class FuyiAdapter$ViewHolder$$ViewInjector<T extends FuyiAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is looked up with findRequiredView before castView, so a layout missing the id fails
    // at once with the field name in the message.
    view = finder.findRequiredView(source, R.id.yuyuetime, "field 'yuyuetime'");
    target.yuyuetime = finder.castView(view, R.id.yuyuetime, "field 'yuyuetime'");
    view = finder.findRequiredView(source, R.id.fytime, "field 'fytime'");
    target.fytime = finder.castView(view, R.id.fytime, "field 'fytime'");
    view = finder.findRequiredView(source, R.id.tjtime, "field 'tjtime'");
    target.tjtime = finder.castView(view, R.id.tjtime, "field 'tjtime'");
    view = finder.findRequiredView(source, R.id.yiyuyue, "field 'yiyuyue'");
    target.yiyuyue = finder.castView(view, R.id.yiyuyue, "field 'yiyuyue'");
  }

  @Override public void reset(T target) {
    target.yuyuetime = null;
    target.fytime = null;
    target.tjtime = null;
    target.yiyuyue = null;
  }
}
