/*
 * Binds the three TextView fields of a JfmxAdapter row holder to the views with ids mxtime, jfinfo
 * and point inside the row view given as source, and clears them again in reset.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class JfmxAdapter$ViewHolder$$ViewInjector<T extends JfmxAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, quoting the field name in the
    // message. castView then converts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.mxtime, "field 'mxtime'");
    target.mxtime = finder.castView(view, R.id.mxtime, "field 'mxtime'");
    view = finder.findRequiredView(source, R.id.jfinfo, "field 'jfinfo'");
    target.jfinfo = finder.castView(view, R.id.jfinfo, "field 'jfinfo'");
    view = finder.findRequiredView(source, R.id.point, "field 'point'");
    target.point = finder.castView(view, R.id.point, "field 'point'");
  }

  @Override public void reset(T target) {
    target.mxtime = null;
    target.jfinfo = null;
    target.point = null;
  }
}
