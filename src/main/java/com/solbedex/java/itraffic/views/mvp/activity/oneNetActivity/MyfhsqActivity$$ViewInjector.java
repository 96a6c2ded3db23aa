/*
 * Binds MyfhsqActivity's title TextView and list view by resource id and makes clicks on the left
 * title button call onPageBack; reset clears the two view fields but leaves the button's listener
 * attached.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class MyfhsqActivity$$ViewInjector<T extends MyfhsqActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
    target.mylist = finder.castView((View) finder.findRequiredView(source, R.id.mylist, "field 'mylist'"), R.id.mylist, "field 'mylist'");
    // findRequiredView throws rather than returning null when the id is absent, so the layout must
    // hold all three ids bound here.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onPageBack();
      }
    });
  }

  @Override public void reset(T target) {
    target.tvTitle = null;
    target.mylist = null;
  }
}
