/*
 * Binds the booking screen's nine views onto the fields of a MainbookingCar, wires its back
 * button, and clears those fields again on reset. inject finds each view by resource id in the
 * given source, casts it to the field's type and assigns it. reset only nulls the fields, so the
 * target must not use its views after reset.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class MainbookingCar$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.bookingcar.MainbookingCar> implements ButterKnife.Injector<T> {
  @Override 
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup. findRequiredView throws when an id is
    // absent, quoting the field or method name, so a layout missing any of these ids fails here
    // and not later.
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.rayuyue, "field 'rayuyue'");
    target.rayuyue = finder.castView(view, R.id.rayuyue, "field 'rayuyue'");
    view = finder.findRequiredView(source, R.id.dingdan, "field 'dingdan'");
    target.dingdan = finder.castView(view, R.id.dingdan, "field 'dingdan'");
    view = finder.findRequiredView(source, R.id.lishidingdan, "field 'lishidingdan'");
    target.lishidingdan = finder.castView(view, R.id.lishidingdan, "field 'lishidingdan'");
    view = finder.findRequiredView(source, R.id.jifen, "field 'jifen'");
    target.jifen = finder.castView(view, R.id.jifen, "field 'jifen'");
    view = finder.findRequiredView(source, R.id.yuyuestate, "field 'yuyuestate'");
    target.yuyuestate = finder.castView(view, R.id.yuyuestate, "field 'yuyuestate'");
    view = finder.findRequiredView(source, R.id.mundingdan, "field 'mundingdan'");
    target.mundingdan = finder.castView(view, R.id.mundingdan, "field 'mundingdan'");
    view = finder.findRequiredView(source, R.id.chepaihao, "field 'chepaihao'");
    target.chepaihao = finder.castView(view, R.id.chepaihao, "field 'chepaihao'");
    view = finder.findRequiredView(source, R.id.nexttime, "field 'nexttime'");
    target.nexttime = finder.castView(view, R.id.nexttime, "field 'nexttime'");
    // The back button gets no field, only a listener, and reset leaves that listener in place.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // it, so a quick double tap calls goBack once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.goBack(v);
        }
      });
  }

  @Override public void reset(T target) {
    target.topHeadTitile = null;
    target.rayuyue = null;
    target.dingdan = null;
    target.lishidingdan = null;
    target.jifen = null;
    target.yuyuestate = null;
    target.mundingdan = null;
    target.chepaihao = null;
    target.nexttime = null;
  }
}
