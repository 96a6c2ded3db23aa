/*
 * Binds the seven TextViews of one coupon row to a CouponListActivity.ViewHolder. inject finds
 * each id in source, which is the row view passed in by the holder's constructor, casts it and
 * stores it in the matching field. reset sets all seven fields back to null.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.coupon;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class CouponListActivity$ViewHolder$$ViewInjector<T extends CouponListActivity.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent, and the quoted text names the field in
        // that error, so a row layout missing any of these ids fails when the row is created
        // rather than at the first setText.
        view = finder.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount'");
        target.mTvAmount = finder.castView(view, R.id.tv_amount, "field 'mTvAmount'");
        view = finder.findRequiredView(source, R.id.tv_limit, "field 'mTvLimit'");
        target.mTvLimit = finder.castView(view, R.id.tv_limit, "field 'mTvLimit'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.tv_summary, "field 'mTvSummary'");
        target.mTvSummary = finder.castView(view, R.id.tv_summary, "field 'mTvSummary'");
        view = finder.findRequiredView(source, R.id.tv_merchant, "field 'mTvMerchant'");
        target.mTvMerchant = finder.castView(view, R.id.tv_merchant, "field 'mTvMerchant'");
        view = finder.findRequiredView(source, R.id.tv_validate_date, "field 'mTvValidateDate'");
        target.mTvValidateDate = finder.castView(view, R.id.tv_validate_date, "field 'mTvValidateDate'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
        target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    }

    /**
     * Nulling each field drops this holder's references to the row's views.
     */
    @Override public void reset(T target) {
        target.mTvAmount = null;
        target.mTvLimit = null;
        target.mTvName = null;
        target.mTvSummary = null;
        target.mTvMerchant = null;
        target.mTvValidateDate = null;
        target.mTvStatus = null;
    }
}
