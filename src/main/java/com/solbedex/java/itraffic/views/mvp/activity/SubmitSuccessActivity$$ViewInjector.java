/*
 * Binds the submit-result screen for a SubmitSuccessActivity. inject looks up seven views by id
 * and stores each on the target through castView, which checks the view against the field's type
 * (TextView, ImageView or Button). Debouncing listeners route the title's right button to goNext,
 * the call button to call, and the back button to goBack. reset nulls all seven fields, while the
 * listeners stay attached.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class SubmitSuccessActivity$$ViewInjector<T extends SubmitSuccessActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    // The title's right button is both stored as tvSubmit and wired to goNext, so the lookup is
    // reused for the listener.
    view = finder.findRequiredView(source, R.id.title_right_btn, "field 'tvSubmit' and method 'goNext'");
    target.tvSubmit = finder.castView(view, R.id.title_right_btn, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.goNext();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_submit_result, "field 'mIvResult'");
    target.mIvResult = finder.castView(view, R.id.iv_submit_result, "field 'mIvResult'");
    view = finder.findRequiredView(source, R.id.tv_submit_result, "field 'mTvResult'");
    target.mTvResult = finder.castView(view, R.id.tv_submit_result, "field 'mTvResult'");
    view = finder.findRequiredView(source, R.id.tv_submit_message, "field 'mTvMessage'");
    target.mTvMessage = finder.castView(view, R.id.tv_submit_message, "field 'mTvMessage'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    // mBtnCall is kept as a field because the activity shows or hides it depending on whether a
    // phone number arrived.
    view = finder.findRequiredView(source, R.id.btn_call, "field 'mBtnCall' and method 'call'");
    target.mBtnCall = finder.castView(view, R.id.btn_call, "field 'mBtnCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.call();
      }
    });
    // The back button gets only a listener, so it has no field and reset does not touch it.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.goBack();
      }
    });
  }

  @Override public void reset(T target) {
    target.topHeadTitile = null;
    target.tvSubmit = null;
    target.mIvResult = null;
    target.mTvResult = null;
    target.mTvMessage = null;
    target.mTvRemark = null;
    target.mBtnCall = null;
  }
}
