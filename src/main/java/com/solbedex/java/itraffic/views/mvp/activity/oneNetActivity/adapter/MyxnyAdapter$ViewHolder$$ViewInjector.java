/*
 * Binds the four TextView fields of MyxnyAdapter.ViewHolder to the views with matching ids in the
 * given source, and nulls them again in reset. Each lookup uses findRequiredView, so a layout
 * lacking any of yuyuetime, fytime, phone or state fails injection, and castView checks that each
 * view is a TextView. The holder's constructor reaches this through ButterKnife.inject.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class MyxnyAdapter$ViewHolder$$ViewInjector<T extends MyxnyAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yuyuetime, "field 'yuyuetime'");
    target.yuyuetime = (TextView) finder.castView(view, R.id.yuyuetime, "field 'yuyuetime'");
    view = finder.findRequiredView(source, R.id.fytime, "field 'fytime'");
    target.fytime = (TextView) finder.castView(view, R.id.fytime, "field 'fytime'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = (TextView) finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = (TextView) finder.castView(view, R.id.state, "field 'state'");
  }

  @Override public void reset(T target) {
    target.yuyuetime = null;
    target.fytime = null;
    target.phone = null;
    target.state = null;
  }
}
