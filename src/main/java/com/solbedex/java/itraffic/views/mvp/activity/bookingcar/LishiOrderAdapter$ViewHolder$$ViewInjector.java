/*
 * Fills the view fields of a LishiOrderAdapter.ViewHolder from an inflated row, and clears them
 * again later. inject looks up each of the twelve row ids in source through the ButterKnife
 * Finder. It casts each found view to the field's type and stores it on the target. reset sets the
 * same twelve fields back to null. ButterKnife.inject in the ViewHolder constructor is what
 * reaches inject, so the fields are usable as soon as a holder exists.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class LishiOrderAdapter$ViewHolder$$ViewInjector<T extends LishiOrderAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the row layout, and the quoted text names
    // the field in that error. A layout that lacks any one of these ids therefore stops injection
    // at that point.
    view = finder.findRequiredView(source, R.id.chexiao, "field 'chexiao'");
    target.chexiao = finder.castView(view, R.id.chexiao, "field 'chexiao'");
    view = finder.findRequiredView(source, R.id.myimg, "field 'myimg'");
    target.myimg = finder.castView(view, R.id.myimg, "field 'myimg'");
    view = finder.findRequiredView(source, R.id.statename, "field 'statename'");
    target.statename = finder.castView(view, R.id.statename, "field 'statename'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.center, "field 'center'");
    target.center = finder.castView(view, R.id.center, "field 'center'");
    view = finder.findRequiredView(source, R.id.mytel, "field 'mytel'");
    target.mytel = finder.castView(view, R.id.mytel, "field 'mytel'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.daohang, "field 'daohang'");
    target.daohang = finder.castView(view, R.id.daohang, "field 'daohang'");
    view = finder.findRequiredView(source, R.id.fen, "field 'fen'");
    target.fen = finder.castView(view, R.id.fen, "field 'fen'");
    view = finder.findRequiredView(source, R.id.yuyuetime, "field 'yuyuetime'");
    target.yuyuetime = finder.castView(view, R.id.yuyuetime, "field 'yuyuetime'");
    view = finder.findRequiredView(source, R.id.qiandao, "field 'qiandao'");
    target.qiandao = finder.castView(view, R.id.qiandao, "field 'qiandao'");
  }

  /**
   * Only the holder's fields are cleared here; the row views themselves and any listeners set on
   * them are left as they are.
   */
  @Override public void reset(T target) {
    target.chexiao = null;
    target.myimg = null;
    target.statename = null;
    target.ratingBar = null;
    target.textView = null;
    target.center = null;
    target.mytel = null;
    target.address = null;
    target.daohang = null;
    target.fen = null;
    target.yuyuetime = null;
    target.qiandao = null;
  }
}
