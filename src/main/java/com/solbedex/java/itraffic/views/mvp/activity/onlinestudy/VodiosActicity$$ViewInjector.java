/*
 * Binds a VodiosActicity's title TextView and list view to its fields and sends back-button clicks
 * to goBack, looking each view up in the source through the finder; reset clears the two fields
 * again.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class VodiosActicity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.VodiosActicity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.mylist, "field 'mylist'");
    target.mylist = finder.castView(view, R.id.mylist, "field 'mylist'");
    // The back button is only looked up so it can get a debounced listener that calls goBack on
    // the target, and no field keeps it; findRequiredView fails when the view is absent, so the
    // layout must contain it.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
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
    target.mylist = null;
  }
}
