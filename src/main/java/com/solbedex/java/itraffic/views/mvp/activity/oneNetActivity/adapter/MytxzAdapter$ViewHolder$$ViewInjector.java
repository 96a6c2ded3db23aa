/*
 * Binds each of the sixteen TextView fields of MytxzAdapter.ViewHolder to the view with the
 * matching id inside the given source, and clears those fields again. inject looks up each id with
 * findRequiredView, which in ButterKnife fails when the id is absent. castView then checks that
 * the view is a TextView, and the string argument names the field in that failure message. reset
 * sets the same sixteen fields back to null so the holder stops referring to the row's views. The
 * holder's constructor calls ButterKnife.inject, which leads here, so the holder must come from a
 * layout that contains all sixteen ids.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class MytxzAdapter$ViewHolder$$ViewInjector<T extends MytxzAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * The local view is reused for each lookup, and each pair of lines finds one id in source and
   * stores the cast result. The first id missing from the layout stops injection, with the fields
   * before it already set.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yuyuetime, "field 'yuyuetime'");
    target.yuyuetime = (TextView) finder.castView(view, R.id.yuyuetime, "field 'yuyuetime'");
    view = finder.findRequiredView(source, R.id.fytime, "field 'fytime'");
    target.fytime = (TextView) finder.castView(view, R.id.fytime, "field 'fytime'");
    view = finder.findRequiredView(source, R.id.problem, "field 'problem'");
    target.problem = (TextView) finder.castView(view, R.id.problem, "field 'problem'");
    view = finder.findRequiredView(source, R.id.danhao, "field 'danhao'");
    target.danhao = (TextView) finder.castView(view, R.id.danhao, "field 'danhao'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = (TextView) finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = (TextView) finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.sqtype, "field 'sqtype'");
    target.sqtype = (TextView) finder.castView(view, R.id.sqtype, "field 'sqtype'");
    view = finder.findRequiredView(source, R.id.cartype, "field 'cartype'");
    target.cartype = (TextView) finder.castView(view, R.id.cartype, "field 'cartype'");
    view = finder.findRequiredView(source, R.id.goodname, "field 'goodname'");
    target.goodname = (TextView) finder.castView(view, R.id.goodname, "field 'goodname'");
    view = finder.findRequiredView(source, R.id.lines, "field 'lines'");
    target.lines = (TextView) finder.castView(view, R.id.lines, "field 'lines'");
    view = finder.findRequiredView(source, R.id.mdd, "field 'mdd'");
    target.mdd = (TextView) finder.castView(view, R.id.mdd, "field 'mdd'");
    view = finder.findRequiredView(source, R.id.shdu, "field 'shdu'");
    target.shdu = (TextView) finder.castView(view, R.id.shdu, "field 'shdu'");
    view = finder.findRequiredView(source, R.id.pizline, "field 'pizline'");
    target.pizline = (TextView) finder.castView(view, R.id.pizline, "field 'pizline'");
    view = finder.findRequiredView(source, R.id.liyou, "field 'liyou'");
    target.liyou = (TextView) finder.castView(view, R.id.liyou, "field 'liyou'");
    view = finder.findRequiredView(source, R.id.pizdate, "field 'pizdate'");
    target.pizdate = (TextView) finder.castView(view, R.id.pizdate, "field 'pizdate'");
    view = finder.findRequiredView(source, R.id.notAllowTime, "field 'notAllowTime'");
    target.notAllowTime = (TextView) finder.castView(view, R.id.notAllowTime, "field 'notAllowTime'");
  }

  /**
   * Nulls every field that inject set, in the same order, so a detached holder drops its view
   * references; inject has to run again before the holder is used.
   */
  @Override public void reset(T target) {
    target.yuyuetime = null;
    target.fytime = null;
    target.problem = null;
    target.danhao = null;
    target.phone = null;
    target.state = null;
    target.sqtype = null;
    target.cartype = null;
    target.goodname = null;
    target.lines = null;
    target.mdd = null;
    target.shdu = null;
    target.pizline = null;
    target.liyou = null;
    target.pizdate = null;
    target.notAllowTime = null;
  }
}
