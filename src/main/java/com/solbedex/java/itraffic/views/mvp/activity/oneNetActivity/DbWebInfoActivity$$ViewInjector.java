/*
 * Binds the title text, right title button, confirm button and WebView of a DbWebInfoActivity,
 * found by id under source, into tvTitle, registerText, btn_confirm_order and webview, casting
 * each one to the field's type. It forwards clicks on the back button to onPageBack through a
 * DebouncingOnClickListener. reset nulls those four fields, and the back button keeps its
 * listener.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class DbWebInfoActivity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.DbWebInfoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
    target.registerText = finder.castView((View) finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'"), R.id.title_right_btn, "field 'registerText'");
    target.btn_confirm_order = finder.castView((View) finder.findRequiredView(source, R.id.btn_confirm_order, "field 'btn_confirm_order'"), R.id.btn_confirm_order, "field 'btn_confirm_order'");
    target.webview = finder.castView((View) finder.findRequiredView(source, R.id.webView1, "field 'webview'"), R.id.webView1, "field 'webview'");
    View view;
    // The back button is looked up only to attach its listener and is not stored in any field.
    view = (View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPageBack();
      }
    });
  }

  @Override public void reset(T target) {
    target.tvTitle = null;
    target.registerText = null;
    target.btn_confirm_order = null;
    target.webview = null;
  }
}
