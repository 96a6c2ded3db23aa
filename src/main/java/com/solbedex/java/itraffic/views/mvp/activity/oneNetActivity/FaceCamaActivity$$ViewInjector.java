/*
 * Binds the title text and countdown text of a FaceCamaActivity, found by id under source, into
 * topHeadTitile and mynum. It sends back-button clicks to goBack through a
 * DebouncingOnClickListener, passing the clicked view. reset nulls only those two fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class FaceCamaActivity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FaceCamaActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.topHeadTitile = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'"), R.id.title_text, "field 'topHeadTitile'");
    target.mynum = finder.castView((View) finder.findRequiredView(source, R.id.mynum, "field 'mynum'"), R.id.mynum, "field 'mynum'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed on because goBack takes a View parameter.
        target.goBack(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.topHeadTitile = null;
    target.mynum = null;
  }
}
