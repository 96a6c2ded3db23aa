/*
 * Pulls the title text, web view, progress bar and share icon out of the activity's layout into
 * its fields, and attaches debounced click listeners so the share icon calls share and the title
 * bar's left button calls onBackPressed. Only the four field views are stored; the left button is
 * looked up just to attach its listener. reset sets those four fields back to null.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.webview;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class WebfydjActivity$$ViewInjector<T extends WebfydjActivity> implements ButterKnife.Injector<T> {

  @Override 
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
    target.webView = finder.castView((View) finder.findRequiredView(source, R.id.wv_ad, "field 'webView'"), R.id.wv_ad, "field 'webView'");
    target.mProgressBar = finder.castView((View) finder.findRequiredView(source, R.id.progressbar, "field 'mProgressBar'"), R.id.progressbar, "field 'mProgressBar'");
    // One lookup serves both the ivshare field and the share click listener, which is why its
    // description names the field and the method.
    view = (View) finder.findRequiredView(source, R.id.iv_share, "field 'ivshare' and method 'share'");
    target.ivshare = finder.castView(view, R.id.iv_share, "field 'ivshare'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.share();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onBackPressed'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBackPressed();
        }
      });
  }

  @Override public void reset(T target) {
    target.tvTitle = null;
    target.webView = null;
    target.mProgressBar = null;
    target.ivshare = null;
  }
}
