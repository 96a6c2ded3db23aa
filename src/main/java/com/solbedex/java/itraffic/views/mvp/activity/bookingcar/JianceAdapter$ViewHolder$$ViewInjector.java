/*
 * Binds the nine view fields of a JianceAdapter row holder (an ImageView, a RatingBar, a
 * RelativeLayout and six TextViews) from the row view given as source, and nulls them all in
 * reset.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class JianceAdapter$ViewHolder$$ViewInjector<T extends JianceAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception quoting the field name when an id is absent, and
    // castView converts the view to the field's declared type. A layout that lacks any of these
    // ids therefore stops binding at the first missing one.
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
    view = finder.findRequiredView(source, R.id.xingfen, "field 'xingfen'");
    target.xingfen = finder.castView(view, R.id.xingfen, "field 'xingfen'");
    view = finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.distance, "field 'distance'");
  }

  /**
   * Setting every field to null undoes inject; calling inject again on a row view binds them anew.
   */
  @Override public void reset(T target) {
    target.myimg = null;
    target.statename = null;
    target.ratingBar = null;
    target.textView = null;
    target.center = null;
    target.mytel = null;
    target.address = null;
    target.xingfen = null;
    target.distance = null;
  }
}
