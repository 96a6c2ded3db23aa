/*
 * Binds NetListActicity's two title TextViews, the two MyGridView grids and the wfbl layout by
 * resource id, then makes clicks on the left title button call goBack with the clicked view. reset
 * nulls all five view fields but leaves the button's listener attached.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class NetListActicity$$ViewInjector<T extends NetListActicity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.registerText = finder.castView((View) finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'"), R.id.title_right_btn, "field 'registerText'");
    target.topHeadTitile = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'"), R.id.title_text, "field 'topHeadTitile'");
    target.mygrid_jdc = finder.castView((View) finder.findRequiredView(source, R.id.grid_jdc, "field 'mygrid_jdc'"), R.id.grid_jdc, "field 'mygrid_jdc'");
    target.mygrid_jsz = finder.castView((View) finder.findRequiredView(source, R.id.grid_jsz, "field 'mygrid_jsz'"), R.id.grid_jsz, "field 'mygrid_jsz'");
    target.wfbl = finder.castView((View) finder.findRequiredView(source, R.id.wfbl, "field 'wfbl'"), R.id.wfbl, "field 'wfbl'");
    // findRequiredView throws when an id is absent, so the ckyybitem layout set in onCreate must
    // contain every id bound here.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        // p0 is passed through because goBack takes the clicked view as its parameter.
        target.goBack(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.registerText = null;
    target.topHeadTitile = null;
    target.mygrid_jdc = null;
    target.mygrid_jsz = null;
    target.wfbl = null;
  }
}
