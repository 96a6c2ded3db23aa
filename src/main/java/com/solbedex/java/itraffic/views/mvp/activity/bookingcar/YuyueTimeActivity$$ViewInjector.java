package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * Binds the title, list and date views. findRequiredView throws if any of these ids is missing.
 * The back button calls goBack through a debouncing listener.
 */
public class YuyueTimeActivity$$ViewInjector<T extends YuyueTimeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.topHeadTitile = finder.castView(finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'"), R.id.title_text, "field 'topHeadTitile'");
    target.timelist = finder.castView(finder.findRequiredView(source, R.id.timelist, "field 'timelist'"), R.id.timelist, "field 'timelist'");
    target.datatime = finder.castView(finder.findRequiredView(source, R.id.datatime, "field 'datatime'"), R.id.datatime, "field 'datatime'");
    View view;
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.goBack(clicked);
      }
    });
  }

  /**
   * Clears the field references only. The back button's listener is not removed.
   */
  @Override public void reset(T target) {
    target.topHeadTitile = null;
    target.timelist = null;
    target.datatime = null;
  }
}
