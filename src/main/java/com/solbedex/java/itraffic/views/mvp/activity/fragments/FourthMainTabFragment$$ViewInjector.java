/*
 * Binds the views of a FourthMainTabFragment layout to the fragment's fields and wires up its
 * click handlers. inject looks up each id in source through the Finder, casts the view to the
 * field's type and stores it on target. It then sets a DebouncingOnClickListener on five ids,
 * which forward to the fragment's more, goMyCar, goMyDriverLicense, goBreakQuery and goMyMessage
 * methods. reset clears the nine view fields so the fragment drops its view references, but it
 * leaves the listeners in place on the views.
 */
package com.solbedex.java.itraffic.views.mvp.activity.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class FourthMainTabFragment$$ViewInjector<T extends FourthMainTabFragment> implements ButterKnife.Injector<T> {
    /**
     * Every lookup is required: if an id is absent from source, findRequiredView fails, and the
     * quoted text names the field or method in the error. castView uses the fragment's declared
     * field type, so a layout view of another class also fails here instead of later.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.grid_business, "field 'gridBusiness'");
        target.gridBusiness = finder.castView(view, R.id.grid_business, "field 'gridBusiness'");
        view = finder.findRequiredView(source, R.id.tips, "field 'layoutTips'");
        target.layoutTips = finder.castView(view, R.id.tips, "field 'layoutTips'");
        view = finder.findRequiredView(source, R.id.marqueeView2, "field 'marqueeView'");
        target.marqueeView = finder.castView(view, R.id.marqueeView2, "field 'marqueeView'");
        view = finder.findRequiredView(source, R.id.message_num, "field 'tvMessageNum'");
        target.tvMessageNum = finder.castView(view, R.id.message_num, "field 'tvMessageNum'");
        view = finder.findRequiredView(source, R.id.top_image_consult, "field 'flContent'");
        target.flContent = finder.castView(view, R.id.top_image_consult, "field 'flContent'");
        view = finder.findRequiredView(source, R.id.viewPage, "field 'adViewPage'");
        target.adViewPage = finder.castView(view, R.id.viewPage, "field 'adViewPage'");
        view = finder.findRequiredView(source, R.id.viewGgroup, "field 'group'");
        target.group = finder.castView(view, R.id.viewGgroup, "field 'group'");
        view = finder.findRequiredView(source, R.id.wf_num, "field 'tvWFNum'");
        target.tvWFNum = finder.castView(view, R.id.wf_num, "field 'tvWFNum'");
        view = finder.findRequiredView(source, R.id.yiwangt, "field 'yiwangt'");
        target.yiwangt = finder.castView(view, R.id.yiwangt, "field 'yiwangt'");
        // Only img_more passes the clicked view on. The four tab handlers take no argument, so p0
        // is dropped for them.
        view = finder.findRequiredView(source, R.id.img_more, "method 'more'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.more(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.linear_tab_first, "method 'goMyCar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.goMyCar();
          }
        });
        view = finder.findRequiredView(source, R.id.linear_tab_second, "method 'goMyDriverLicense'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.goMyDriverLicense();
          }
        });
        view = finder.findRequiredView(source, R.id.linear_tab_third, "method 'goBreakQuery'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.goBreakQuery();
          }
        });
        view = finder.findRequiredView(source, R.id.linear_tab_fourth, "method 'goMyMessage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.goMyMessage();
          }
        });
      }

  /**
   * Nulls exactly the nine fields that inject set. The fragment reaches this through
   * ButterKnife.reset in onDestroyView.
   */
  @Override public void reset(T target) {
    target.gridBusiness = null;
    target.layoutTips = null;
    target.marqueeView = null;
    target.tvMessageNum = null;
    target.flContent = null;
    target.adViewPage = null;
    target.group = null;
    target.tvWFNum = null;
    target.yiwangt = null;
  }
}
