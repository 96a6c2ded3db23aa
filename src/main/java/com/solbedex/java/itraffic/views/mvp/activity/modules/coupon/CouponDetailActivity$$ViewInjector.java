/*
 * Binds the views of CouponDetailActivity by id into its fields, wires the show-code button to
 * showCode, and clears those fields on reset. ButterKnife.inject(this) in the activity drives
 * inject, with finder resolving each id against source.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.coupon;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class CouponDetailActivity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.modules.coupon.CouponDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up with findRequiredView, which fails with the quoted field description if
   * the layout lacks the id; castView then converts the view to the field's type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_coupon_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_coupon_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_summary, "field 'mTvSummary'");
    target.mTvSummary = finder.castView(view, R.id.tv_summary, "field 'mTvSummary'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
    view = finder.findRequiredView(source, R.id.tv_merchant, "field 'mTvMerchant'");
    target.mTvMerchant = finder.castView(view, R.id.tv_merchant, "field 'mTvMerchant'");
    view = finder.findRequiredView(source, R.id.tv_validate_date_from, "field 'mTvValidateDateFrom'");
    target.mTvValidateDateFrom = finder.castView(view, R.id.tv_validate_date_from, "field 'mTvValidateDateFrom'");
    view = finder.findRequiredView(source, R.id.tv_validate_date_to, "field 'mTvValidateDateTo'");
    target.mTvValidateDateTo = finder.castView(view, R.id.tv_validate_date_to, "field 'mTvValidateDateTo'");
    view = finder.findRequiredView(source, R.id.tv_instructions, "field 'mTvInstructions'");
    target.mTvInstructions = finder.castView(view, R.id.tv_instructions, "field 'mTvInstructions'");
    // The same view becomes mBtnShowCode and the click source; the debouncing listener drops
    // clicks that come in quick succession before it forwards to showCode.
    view = finder.findRequiredView(source, R.id.btn_show_code, "field 'mBtnShowCode' and method 'showCode'");
    target.mBtnShowCode = finder.castView(view, R.id.btn_show_code, "field 'mBtnShowCode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.showCode(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_code, "field 'mTVCode'");
    target.mTVCode = finder.castView(view, R.id.tv_code, "field 'mTVCode'");
  }

  /**
   * Drops every view reference set in inject, so the target no longer holds onto the views.
   */
  @Override public void reset(T target) {
    target.mTvName = null;
    target.mTvSummary = null;
    target.mTvLocation = null;
    target.mTvMerchant = null;
    target.mTvValidateDateFrom = null;
    target.mTvValidateDateTo = null;
    target.mTvInstructions = null;
    target.mBtnShowCode = null;
    target.mTVCode = null;
  }
}
