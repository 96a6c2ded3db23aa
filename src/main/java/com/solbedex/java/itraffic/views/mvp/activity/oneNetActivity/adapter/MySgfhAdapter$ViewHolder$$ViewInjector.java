package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class MySgfhAdapter$ViewHolder$$ViewInjector<T extends MySgfhAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each id goes through findRequiredView and then castView, so a layout missing any of the seven
   * ids fails at once and the message names the field that could not be bound.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yuyuetime, "field 'yuyuetime'");
    target.yuyuetime = finder.castView(view, R.id.yuyuetime, "field 'yuyuetime'");
    view = finder.findRequiredView(source, R.id.fytime, "field 'fytime'");
    target.fytime = finder.castView(view, R.id.fytime, "field 'fytime'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.sltime, "field 'sltime'");
    target.sltime = finder.castView(view, R.id.sltime, "field 'sltime'");
    view = finder.findRequiredView(source, R.id.bjtime, "field 'bjtime'");
    target.bjtime = finder.castView(view, R.id.bjtime, "field 'bjtime'");
    view = finder.findRequiredView(source, R.id.bjaddress, "field 'bjaddress'");
    target.bjaddress = finder.castView(view, R.id.bjaddress, "field 'bjaddress'");
  }

  @Override public void reset(T target) {
    target.yuyuetime = null;
    target.fytime = null;
    target.phone = null;
    target.state = null;
    target.sltime = null;
    target.bjtime = null;
    target.bjaddress = null;
  }
}
