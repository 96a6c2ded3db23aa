/*
 * Binds the driver-service screen for a TaxiServeActivity. inject stores four views through
 * castView: the title, the call button, the title-bar text and the WebView. Debouncing listeners
 * send the call button to onCall, the title-bar text to onCallPhone and the back button to
 * onPageBack. reset nulls the four fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class TaxiServeActivity$$ViewInjector<T extends TaxiServeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.call_button, "field 'call_button' and method 'onCall'");
    target.call_button = finder.castView(view, R.id.call_button, "field 'call_button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onCall();
      }
    });
    // The title-bar text acts as a second call trigger through onCallPhone.
    view = finder.findRequiredView(source, R.id.register_text, "field 'register_text' and method 'onCallPhone'");
    target.register_text = finder.castView(view, R.id.register_text, "field 'register_text'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onCallPhone();
      }
    });
    // The WebView is only stored; it has no click handler.
    view = finder.findRequiredView(source, R.id.company_details, "field 'webview'");
    target.webview = finder.castView(view, R.id.company_details, "field 'webview'");
    // The back button gets only a listener, so it has no field.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onPageBack();
      }
    });
  }

  @Override public void reset(T target) {
    target.tvTitle = null;
    target.call_button = null;
    target.register_text = null;
    target.webview = null;
  }
}
