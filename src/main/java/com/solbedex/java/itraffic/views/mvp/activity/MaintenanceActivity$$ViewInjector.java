/*
 * Binds MaintenanceActivity's title text, back button and web view from the given source into its
 * fields, and sends back-button taps to onPageGoBack. reset nulls those three fields so the
 * activity no longer holds the views.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class MaintenanceActivity$$ViewInjector<T extends MaintenanceActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. If the id is missing from the layout, or the view has another type,
    // injection fails with an error quoting the description string.
    view = (View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.title_text, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.ibtn_title_left, "field 'iBtbTitleLeft' and method 'onPageGoBack'");
    target.iBtbTitleLeft = (ImageButton) finder.castView(view, R.id.ibtn_title_left, "field 'iBtbTitleLeft'");
    // The debouncing listener ignores taps that come before the main thread has moved past the
    // current one, so a burst of taps gives a single onPageGoBack call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onPageGoBack();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.wv_public_web_page, "field 'wvPublicWebPage'");
    target.wvPublicWebPage = (WebView) finder.castView(view, R.id.wv_public_web_page, "field 'wvPublicWebPage'");
  }

  @Override public void reset(T target) {
    target.tvTitle = null;
    target.iBtbTitleLeft = null;
    target.wvPublicWebPage = null;
  }
}
