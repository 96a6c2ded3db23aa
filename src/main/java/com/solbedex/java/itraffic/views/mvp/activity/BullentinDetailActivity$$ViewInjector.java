/*
 * Binds BullentinDetailActivity's title, web view, ad container, ad pager, share icon and dot
 * group by id from source. It also sets goBack as a debounced click handler on the back button.
 * reset clears the six view fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class BullentinDetailActivity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.BullentinDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTopHeadTitle'");
    target.tvTopHeadTitle = finder.castView(view, R.id.title_text, "field 'tvTopHeadTitle'");
    // castView casts to the field's declared type, so in the layout webView_travel_map must be a
    // WebView and viewPage a CustomViewPager.
    view = finder.findRequiredView(source, R.id.webView_travel_map, "field 'myWebView'");
    target.myWebView = finder.castView(view, R.id.webView_travel_map, "field 'myWebView'");
    view = finder.findRequiredView(source, R.id.adCcontent, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.adCcontent, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.viewPage, "field 'adViewPage'");
    target.adViewPage = finder.castView(view, R.id.viewPage, "field 'adViewPage'");
    view = finder.findRequiredView(source, R.id.imgmore, "field 'imgMore'");
    target.imgMore = finder.castView(view, R.id.imgmore, "field 'imgMore'");
    view = finder.findRequiredView(source, R.id.viewGgroup, "field 'group'");
    target.group = finder.castView(view, R.id.viewGgroup, "field 'group'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap calls goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goBack(p0);
      }
    });
  }

  /**
   * The back button keeps its click listener after reset.
   */
  @Override public void reset(T target) {
    target.tvTopHeadTitle = null;
    target.myWebView = null;
    target.flContent = null;
    target.adViewPage = null;
    target.imgMore = null;
    target.group = null;
  }
}
