/*
 * Wires a SecondManTabFragment to its inflated layout. inject looks up four required views by id,
 * casts each to its field's type and assigns it. It then puts a debounced click listener on the
 * img_more view that forwards to the fragment's more method. reset nulls the four view fields so
 * the fragment stops holding views after they are gone.
 */
package com.solbedex.java.itraffic.views.mvp.activity.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.widgets.CustomViewPager;
import com.solbedex.java.itraffic.views.widgets.ExpandableHeightGridView;

public class SecondManTabFragment$$ViewInjector<T extends SecondManTabFragment>
    implements ButterKnife.Injector<T> {

  /**
   * Each lookup is required. The description string names the field or method so a missing or
   * mistyped view can be traced to its binding.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.gridNews =
        ((ExpandableHeightGridView) finder.castView((View) finder.findRequiredView(source,
            R.id.grid_news, "field 'gridNews'"), R.id.grid_news, "field 'gridNews'"));
    target.flContent =
        ((RelativeLayout) finder.castView((View) finder.findRequiredView(source,
            R.id.top_image_consult, "field 'flContent'"), R.id.top_image_consult,
            "field 'flContent'"));
    target.adViewPage =
        ((CustomViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPage,
            "field 'adViewPage'"), R.id.viewPage, "field 'adViewPage'"));
    target.group =
        ((ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.viewGgroup,
            "field 'group'"), R.id.viewGgroup, "field 'group'"));
    View view;
    // The clicked view is held only in a local, so reset has nothing to clear for it. The listener
    // stays on the view itself.
    view = (View) finder.findRequiredView(source, R.id.img_more, "method 'more'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.more(clicked);
      }
    });
  }

  @Override public void reset(T target) {
    target.gridNews = null;
    target.flContent = null;
    target.adViewPage = null;
    target.group = null;
  }
}
