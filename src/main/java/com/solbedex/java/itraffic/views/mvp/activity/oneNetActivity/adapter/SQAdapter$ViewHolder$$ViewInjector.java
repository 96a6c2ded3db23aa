/*
 * Binds the five fields of SQAdapter.ViewHolder, four TextViews plus the myimg ImageView, to the
 * views with matching ids in the given source, and reset nulls them. findRequiredView fails when
 * an id is absent and castView checks the type, so the layout must hold an ImageView under myimg.
 * ButterKnife.inject in the holder's constructor leads here.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class SQAdapter$ViewHolder$$ViewInjector<T extends SQAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.statename, "field 'statename'");
    target.statename = (TextView) finder.castView(view, R.id.statename, "field 'statename'");
    view = finder.findRequiredView(source, R.id.myimg, "field 'myimg'");
    target.myimg = (ImageView) finder.castView(view, R.id.myimg, "field 'myimg'");
    view = finder.findRequiredView(source, R.id.createtime, "field 'createtime'");
    target.createtime = (TextView) finder.castView(view, R.id.createtime, "field 'createtime'");
    view = finder.findRequiredView(source, R.id.huifutime, "field 'huifutime'");
    target.huifutime = (TextView) finder.castView(view, R.id.huifutime, "field 'huifutime'");
    view = finder.findRequiredView(source, R.id.huicon, "field 'huicon'");
    target.huicon = (TextView) finder.castView(view, R.id.huicon, "field 'huicon'");
  }

  /**
   * Clears the same five fields so the holder stops referring to the row's views.
   */
  @Override public void reset(T target) {
    target.statename = null;
    target.myimg = null;
    target.createtime = null;
    target.huifutime = null;
    target.huicon = null;
  }
}
