/*
 * Binds the eleven views of one record row into a RecordHolder. inject finds each required view by
 * id in source and casts it into its field, and reset sets the same eleven fields back to null. No
 * listeners are attached, so a row only displays data.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.reward.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class MyHandClapFragment$RecordHolder$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.modules.reward.fragment.MyHandClapFragment.RecordHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // source is the inflated row view passed in by the RecordHolder constructor. Every lookup
    // below is required, so a row layout that lacks any of these ids fails at inject time, with
    // the quoted field name in the message.
    view = finder.findRequiredView(source, R.id.illegalPlateNumber, "field 'illegalPlateNumber'");
    target.illegalPlateNumber = finder.castView(view, R.id.illegalPlateNumber, "field 'illegalPlateNumber'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tv_alarm_desc, "field 'mTvDescription'");
    target.mTvDescription = finder.castView(view, R.id.tv_alarm_desc, "field 'mTvDescription'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_date, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.mTvState = finder.castView(view, R.id.tv_state, "field 'mTvState'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'mTvReason'");
    target.mTvReason = finder.castView(view, R.id.tv_reason, "field 'mTvReason'");
    view = finder.findRequiredView(source, R.id.bonus_money, "field 'mTvBonusMoney'");
    target.mTvBonusMoney = finder.castView(view, R.id.bonus_money, "field 'mTvBonusMoney'");
    // The three photo fields are cast to the holder's declared image view type, so castView fails
    // if the layout puts another view class under these ids.
    view = finder.findRequiredView(source, R.id.iv_illegal_photo1, "field 'mIv1'");
    target.mIv1 = finder.castView(view, R.id.iv_illegal_photo1, "field 'mIv1'");
    view = finder.findRequiredView(source, R.id.iv_illegal_photo2, "field 'mIv2'");
    target.mIv2 = finder.castView(view, R.id.iv_illegal_photo2, "field 'mIv2'");
    view = finder.findRequiredView(source, R.id.iv_illegal_photo3, "field 'mIv3'");
    target.mIv3 = finder.castView(view, R.id.iv_illegal_photo3, "field 'mIv3'");
  }

  /**
   * This mirrors inject, so any field added there needs a matching null here to release the view.
   */
  @Override public void reset(T target) {
    target.illegalPlateNumber = null;
    target.mTvAddress = null;
    target.mTvDescription = null;
    target.mTvType = null;
    target.mTvTime = null;
    target.mTvState = null;
    target.mTvReason = null;
    target.mTvBonusMoney = null;
    target.mIv1 = null;
    target.mIv2 = null;
    target.mIv3 = null;
  }
}
