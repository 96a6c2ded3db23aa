/*
 * Binds MyselfActicity's eleven annotated view fields and its back-button handler to the views
 * found in a source, and clears those fields again. inject looks up each id through the
 * ButterKnife Finder, casts the view to the field's declared type and assigns it. reset nulls the
 * same fields. The activity reaches inject through its ButterKnife.inject(this) call in onCreate,
 * so every field is usable only after that call.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class MyselfActicity$$ViewInjector<T extends MyselfActicity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is absent from the layout, findRequiredView throws an exception naming the quoted
    // field. A renamed or removed view id therefore fails at inject time instead of later.
    view = finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'");
    target.registerText = finder.castView(view, R.id.title_right_btn, "field 'registerText'");
    view = finder.findRequiredView(source, R.id.myimglay, "field 'myimglay'");
    target.myimglay = finder.castView(view, R.id.myimglay, "field 'myimglay'");
    view = finder.findRequiredView(source, R.id.tv_one_card_money, "field 'tv_one_card_money'");
    target.tv_one_card_money = finder.castView(view, R.id.tv_one_card_money, "field 'tv_one_card_money'");
    view = finder.findRequiredView(source, R.id.tongguo, "field 'tongguo'");
    target.tongguo = finder.castView(view, R.id.tongguo, "field 'tongguo'");
    view = finder.findRequiredView(source, R.id.myimg, "field 'myimg'");
    target.myimg = finder.castView(view, R.id.myimg, "field 'myimg'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.postka, "field 'postka'");
    target.postka = finder.castView(view, R.id.postka, "field 'postka'");
    view = finder.findRequiredView(source, R.id.dabh, "field 'dabh'");
    target.dabh = finder.castView(view, R.id.dabh, "field 'dabh'");
    view = finder.findRequiredView(source, R.id.startstudy, "field 'startstudy'");
    target.startstudy = finder.castView(view, R.id.startstudy, "field 'startstudy'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.timelist, "field 'timelist'");
    target.timelist = finder.castView(view, R.id.timelist, "field 'timelist'");
    // The back button is only given a listener and is not stored in a field, so reset leaves this
    // listener in place.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    // DebouncingOnClickListener filters rapid repeated taps, so a burst of clicks does not call
    // goBack several times.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.goBack(v);
        }
      });
  }

  /**
   * After reset, every field assigned in inject reads null until inject runs again.
   */
  @Override public void reset(T target) {
    target.registerText = null;
    target.myimglay = null;
    target.tv_one_card_money = null;
    target.tongguo = null;
    target.myimg = null;
    target.name = null;
    target.postka = null;
    target.dabh = null;
    target.startstudy = null;
    target.topHeadTitile = null;
    target.timelist = null;
  }
}
