/*
 * Binds CouponListActivity's list view: inject finds R.id.lv_coupon in source, casts it and stores
 * it in mLVCoupon, failing with the quoted field text if it is absent; reset clears that field.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.coupon;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class CouponListActivity$$ViewInjector<T extends CouponListActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_coupon, "field 'mLVCoupon'");
        target.mLVCoupon = finder.castView(view, R.id.lv_coupon, "field 'mLVCoupon'");
    }

    @Override public void reset(T target) {
        target.mLVCoupon = null;
    }
}
