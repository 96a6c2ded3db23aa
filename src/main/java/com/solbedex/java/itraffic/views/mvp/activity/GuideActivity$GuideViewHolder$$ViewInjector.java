/*
 * Binds the guide page holder's image field to the imageview view inside the inflated page and
 * nulls it on reset; lookup fails if that id is absent.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class GuideActivity$GuideViewHolder$$ViewInjector<T extends GuideActivity.GuideViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageview, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageview, "field 'imageView'");
  }

  @Override public void reset(T target) {
    target.imageView = null;
  }
}
