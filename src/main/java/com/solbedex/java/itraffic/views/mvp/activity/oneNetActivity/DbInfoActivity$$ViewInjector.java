/*
 * Binds the views of a DbInfoActivity found under source to its bzlc, tvTitle and liuimg fields,
 * casting each to the field's type. It routes clicks on the title-bar back button to onPageBack
 * through a DebouncingOnClickListener. reset clears the three view fields but leaves the listener
 * on the button.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class DbInfoActivity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.DbInfoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the given description when the id is absent, so a layout lacking
    // any of these ids stops injection at that lookup.
    target.bzlc = finder.castView((View) finder.findRequiredView(source, R.id.bzlc, "field 'bzlc'"), R.id.bzlc, "field 'bzlc'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
    target.liuimg = finder.castView((View) finder.findRequiredView(source, R.id.liuimg, "field 'liuimg'"), R.id.liuimg, "field 'liuimg'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPageBack();
      }
    });
  }

  @Override public void reset(T target) {
    target.bzlc = null;
    target.tvTitle = null;
    target.liuimg = null;
  }
}
