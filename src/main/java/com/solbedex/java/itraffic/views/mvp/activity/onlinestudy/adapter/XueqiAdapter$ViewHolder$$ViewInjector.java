/*
 * Fills the five TextViews of an XueqiAdapter row holder from its row view by id, and reset sets
 * them all back to null. Every lookup is required, so a row layout missing any of bm, shengyu,
 * xueqi, dizhi or studytime fails during inject.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class XueqiAdapter$ViewHolder$$ViewInjector<T extends XueqiAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bm, "field 'bm'");
    target.bm = finder.castView(view, R.id.bm, "field 'bm'");
    view = finder.findRequiredView(source, R.id.shengyu, "field 'shengyu'");
    target.shengyu = finder.castView(view, R.id.shengyu, "field 'shengyu'");
    view = finder.findRequiredView(source, R.id.xueqi, "field 'xueqi'");
    target.xueqi = finder.castView(view, R.id.xueqi, "field 'xueqi'");
    view = finder.findRequiredView(source, R.id.dizhi, "field 'dizhi'");
    target.dizhi = finder.castView(view, R.id.dizhi, "field 'dizhi'");
    view = finder.findRequiredView(source, R.id.studytime, "field 'studytime'");
    target.studytime = finder.castView(view, R.id.studytime, "field 'studytime'");
  }

  /**
   * Clears the same five fields inject sets, so the holder no longer points at the row's views.
   */
  @Override public void reset(T target) {
    target.bm = null;
    target.shengyu = null;
    target.xueqi = null;
    target.dizhi = null;
    target.studytime = null;
  }
}
