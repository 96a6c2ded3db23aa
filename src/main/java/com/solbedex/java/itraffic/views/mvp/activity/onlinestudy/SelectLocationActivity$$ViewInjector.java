/*
 * Binds SelectLocationActivity to its layout with ButterKnife: inject looks up the title text and
 * the location list by id, casts them into the activity's fields, and routes clicks on the
 * title-bar left button to onBackPressed; reset clears the two fields again.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class SelectLocationActivity$$ViewInjector<T extends SelectLocationActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted name appears
    // in that error message.
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.lv_location, "field 'mIVLocation'");
    target.mIVLocation = finder.castView(view, R.id.lv_location, "field 'mIVLocation'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onBackPressed'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBackPressed();
        }
      });
  }

  @Override public void reset(T target) {
    target.topHeadTitile = null;
    target.mIVLocation = null;
  }
}
