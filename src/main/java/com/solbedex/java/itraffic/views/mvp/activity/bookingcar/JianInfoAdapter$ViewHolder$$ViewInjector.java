/*
 * Binds the seven views of a JianInfoAdapter row holder, one CheckBox and six TextViews, from the
 * row view given as source, and nulls each of those fields again in reset.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class JianInfoAdapter$ViewHolder$$ViewInjector<T extends JianInfoAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup pairs findRequiredView, which throws if the id is missing from source and quotes
    // the field name in its message, with castView, which converts the found view to the field's
    // declared type. Binding stops at the first missing id.
    view = finder.findRequiredView(source, R.id.mycheck, "field 'mycheck'");
    target.mycheck = finder.castView(view, R.id.mycheck, "field 'mycheck'");
    view = finder.findRequiredView(source, R.id.fuwuname, "field 'fuwuname'");
    target.fuwuname = finder.castView(view, R.id.fuwuname, "field 'fuwuname'");
    view = finder.findRequiredView(source, R.id.jiage, "field 'jiage'");
    target.jiage = finder.castView(view, R.id.jiage, "field 'jiage'");
    view = finder.findRequiredView(source, R.id.zhonglei, "field 'zhonglei'");
    target.zhonglei = finder.castView(view, R.id.zhonglei, "field 'zhonglei'");
    view = finder.findRequiredView(source, R.id.xiangmu, "field 'xiangmu'");
    target.xiangmu = finder.castView(view, R.id.xiangmu, "field 'xiangmu'");
    view = finder.findRequiredView(source, R.id.huodongwenzi, "field 'huodongwenzi'");
    target.huodongwenzi = finder.castView(view, R.id.huodongwenzi, "field 'huodongwenzi'");
    view = finder.findRequiredView(source, R.id.huodong, "field 'huodong'");
    target.huodong = finder.castView(view, R.id.huodong, "field 'huodong'");
  }

  /**
   * After reset the holder's fields stay null until inject runs again on a row view.
   */
  @Override public void reset(T target) {
    target.mycheck = null;
    target.fuwuname = null;
    target.jiage = null;
    target.zhonglei = null;
    target.xiangmu = null;
    target.huodongwenzi = null;
    target.huodong = null;
  }
}
