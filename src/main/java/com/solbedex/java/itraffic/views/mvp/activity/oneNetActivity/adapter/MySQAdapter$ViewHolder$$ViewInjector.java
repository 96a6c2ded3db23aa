package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class MySQAdapter$ViewHolder$$ViewInjector<T extends MySQAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView runs before castView for each id, so a layout missing any of the six ids
   * fails at once and names the field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.statename, "field 'statename'");
    target.statename = finder.castView(view, R.id.statename, "field 'statename'");
    view = finder.findRequiredView(source, R.id.myimg, "field 'myimg'");
    target.myimg = finder.castView(view, R.id.myimg, "field 'myimg'");
    view = finder.findRequiredView(source, R.id.createtime, "field 'createtime'");
    target.createtime = finder.castView(view, R.id.createtime, "field 'createtime'");
    view = finder.findRequiredView(source, R.id.huifutime, "field 'huifutime'");
    target.huifutime = finder.castView(view, R.id.huifutime, "field 'huifutime'");
    view = finder.findRequiredView(source, R.id.huicon, "field 'huicon'");
    target.huicon = finder.castView(view, R.id.huicon, "field 'huicon'");
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
  }

  @Override public void reset(T target) {
    target.statename = null;
    target.myimg = null;
    target.createtime = null;
    target.huifutime = null;
    target.huicon = null;
    target.state = null;
  }
}
