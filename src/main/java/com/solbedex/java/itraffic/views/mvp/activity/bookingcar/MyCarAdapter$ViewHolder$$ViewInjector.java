/*
 * Binds a car-list row's nine views, found by resource id in the row view, onto a
 * MyCarAdapter.ViewHolder and nulls them on reset. Each lookup throws if its id is absent, so the
 * row layout must contain all nine ids. castView throws if a view does not match the field's type,
 * so the view behind img must be a TextView, because that is how the holder declares it.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class MyCarAdapter$ViewHolder$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.bookingcar.MyCarAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.carno, "field 'carno'");
    target.carno = finder.castView(view, R.id.carno, "field 'carno'");
    view = finder.findRequiredView(source, R.id.cartype, "field 'cartype'");
    target.cartype = finder.castView(view, R.id.cartype, "field 'cartype'");
    view = finder.findRequiredView(source, R.id.zhonglei, "field 'zhonglei'");
    target.zhonglei = finder.castView(view, R.id.zhonglei, "field 'zhonglei'");
    view = finder.findRequiredView(source, R.id.carstate, "field 'carstate'");
    target.carstate = finder.castView(view, R.id.carstate, "field 'carstate'");
    view = finder.findRequiredView(source, R.id.youxiaotime, "field 'youxiaotime'");
    target.youxiaotime = finder.castView(view, R.id.youxiaotime, "field 'youxiaotime'");
    view = finder.findRequiredView(source, R.id.huodongwenzi, "field 'huodongwenzi'");
    target.huodongwenzi = finder.castView(view, R.id.huodongwenzi, "field 'huodongwenzi'");
    view = finder.findRequiredView(source, R.id.yuyuezhuangtai, "field 'yuyuezhuangtai'");
    target.yuyuezhuangtai = finder.castView(view, R.id.yuyuezhuangtai, "field 'yuyuezhuangtai'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.carname, "field 'carname'");
    target.carname = finder.castView(view, R.id.carname, "field 'carname'");
  }

  /**
   * Clears only the holder's references; the views themselves and the row's tag are left
   * untouched.
   */
  @Override public void reset(T target) {
    target.carno = null;
    target.cartype = null;
    target.zhonglei = null;
    target.carstate = null;
    target.youxiaotime = null;
    target.huodongwenzi = null;
    target.yuyuezhuangtai = null;
    target.img = null;
    target.carname = null;
  }
}
