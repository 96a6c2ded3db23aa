/*
 * Through ButterKnife, inject finds ivImage in source, failing with the quoted field description
 * if it is absent, and assigns it to imageView. reset sets the field back to null.
 */
package com.solbedex.java.itraffic.views.mvp.activity.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class SimpleShowDialog$$ViewInjector<T extends SimpleShowDialog> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'imageView'");
    target.imageView = (ImageView)finder.castView(view, R.id.ivImage, "field 'imageView'");
  }

  @Override public void reset(T target) {
    target.imageView = null;
  }
}
