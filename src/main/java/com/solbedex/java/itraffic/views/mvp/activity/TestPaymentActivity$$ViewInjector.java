/*
 * Binds the payment screen's layout views to a TestPaymentActivity and wires its buttons;
 * ButterKnife calls it when the activity injects itself. inject looks up each of fourteen views by
 * resource id, casts it to its field's type and stores it. It then attaches eleven click
 * listeners, each forwarding to one of the activity's no-argument handlers. reset nulls the
 * fourteen view fields again. inject needs the layout to be set first, because every lookup is
 * required and fails when its id is absent.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * T is bounded by TestPaymentActivity so the field assignments and handler calls type-check for
 * that activity or any subclass of it.
 */
public class TestPaymentActivity$$ViewInjector<T extends TestPaymentActivity> implements ButterKnife.Injector<T> {
  /**
   * finder knows how to search source for ids; for an activity ButterKnife passes the activity
   * itself as both target and source. The single local view is reused for every lookup.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is not in the layout, so a
    // removed or renamed view fails here at inject time rather than showing up later as a null
    // field.
    view = finder.findRequiredView(source, R.id.relative_jiaofeixuanze, "field 'relative_jiaofeixuanze'");
    // castView casts to the field's declared type, here RelativeLayout; a layout that declares a
    // different widget under this id fails at this cast with the same description.
    target.relative_jiaofeixuanze = finder.castView(view, R.id.relative_jiaofeixuanze, "field 'relative_jiaofeixuanze'");
    // The quoted name follows the activity's field, not the id, since the two are spelled
    // differently; the string only feeds error messages.
    view = finder.findRequiredView(source, R.id.jiaofeixuanze_img_jiaofeixuanze, "field 'jiafeixuanze_img_jiaofeixuanze'");
    target.jiafeixuanze_img_jiaofeixuanze = finder.castView(view, R.id.jiaofeixuanze_img_jiaofeixuanze, "field 'jiafeixuanze_img_jiaofeixuanze'");
    view = finder.findRequiredView(source, R.id.relative_yinlianzhifu_step1, "field 'relative_yinlianzhifu_step1'");
    target.relative_yinlianzhifu_step1 = finder.castView(view, R.id.relative_yinlianzhifu_step1, "field 'relative_yinlianzhifu_step1'");
    view = finder.findRequiredView(source, R.id.yinlianzhifu_step1_img, "field 'yinlianzhifu_step1_img'");
    target.yinlianzhifu_step1_img = finder.castView(view, R.id.yinlianzhifu_step1_img, "field 'yinlianzhifu_step1_img'");
    view = finder.findRequiredView(source, R.id.relative_yinlianzhifu_step2, "field 'relative_yinlianzhifu_step2'");
    target.relative_yinlianzhifu_step2 = finder.castView(view, R.id.relative_yinlianzhifu_step2, "field 'relative_yinlianzhifu_step2'");
    view = finder.findRequiredView(source, R.id.yinlianzhifu_step2_img, "field 'yinlianzhifu_step2_img'");
    target.yinlianzhifu_step2_img = finder.castView(view, R.id.yinlianzhifu_step2_img, "field 'yinlianzhifu_step2_img'");
    view = finder.findRequiredView(source, R.id.relative_yinlianzhifu_step3, "field 'relative_yinlianzhifu_step3'");
    target.relative_yinlianzhifu_step3 = finder.castView(view, R.id.relative_yinlianzhifu_step3, "field 'relative_yinlianzhifu_step3'");
    view = finder.findRequiredView(source, R.id.yinlianzhifu_step3_img, "field 'yinlianzhifu_step3_img'");
    target.yinlianzhifu_step3_img = finder.castView(view, R.id.yinlianzhifu_step3_img, "field 'yinlianzhifu_step3_img'");
    view = finder.findRequiredView(source, R.id.relative_yinlianzhifu_step4, "field 'relative_yinlianzhifu_step4'");
    target.relative_yinlianzhifu_step4 = finder.castView(view, R.id.relative_yinlianzhifu_step4, "field 'relative_yinlianzhifu_step4'");
    view = finder.findRequiredView(source, R.id.yinlianzhifu_step4_img, "field 'yinlianzhifu_step4_img'");
    target.yinlianzhifu_step4_img = finder.castView(view, R.id.yinlianzhifu_step4_img, "field 'yinlianzhifu_step4_img'");
    view = finder.findRequiredView(source, R.id.relative_gongshangyinhang_step1, "field 'relative_gongshangyinhang_step1'");
    target.relative_gongshangyinhang_step1 = finder.castView(view, R.id.relative_gongshangyinhang_step1, "field 'relative_gongshangyinhang_step1'");
    view = finder.findRequiredView(source, R.id.gongshangyinhang_step1_img, "field 'gongshangyinhang_step1_img'");
    target.gongshangyinhang_step1_img = finder.castView(view, R.id.gongshangyinhang_step1_img, "field 'gongshangyinhang_step1_img'");
    view = finder.findRequiredView(source, R.id.relative_gongshangyinhang_step2, "field 'relative_gongshangyinhang_step2'");
    target.relative_gongshangyinhang_step2 = finder.castView(view, R.id.relative_gongshangyinhang_step2, "field 'relative_gongshangyinhang_step2'");
    view = finder.findRequiredView(source, R.id.gongshangyinhang_step2_img, "field 'gongshangyinhang_step2_img'");
    target.gongshangyinhang_step2_img = finder.castView(view, R.id.gongshangyinhang_step2_img, "field 'gongshangyinhang_step2_img'");
    // From here on the lookups bind buttons rather than fields: the view is not stored, only given
    // a listener, so reset has nothing to clear for these.
    view = finder.findRequiredView(source, R.id.jiaofeixuanze_button_gongshangyinhang, "method 'onJiaofeixuanze_button_gongshagnyinhang'");
    // DebouncingOnClickListener drops further clicks on any such listener until the main thread
    // has run the re-enable step it posts, so a quick double tap cannot run one screen transition
    // twice; the clicked view p0 is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // target is final so the anonymous listener can capture it; this handler leaves the choice
        // screen for the gongshangyinhang path.
        target.onJiaofeixuanze_button_gongshagnyinhang();
      }
    });
    view = finder.findRequiredView(source, R.id.jiaofeixuanze_button_yinlianzhifu, "method 'onJiaofeixuanze_button_yinlianzhifu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onJiaofeixuanze_button_yinlianzhifu();
      }
    });
    view = finder.findRequiredView(source, R.id.jiaofeixuanze_button_fanhui, "method 'onJiaofeixuanze_button_fanhui'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onJiaofeixuanze_button_fanhui();
      }
    });
    // The step buttons follow the same pattern: in the activity each zhifu handler moves one step
    // forward and each fanhui handler one step back.
    view = finder.findRequiredView(source, R.id.yinlianzhifu_step1_button_zhifu, "method 'yinlianzhifu_step1_button_zhifu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.yinlianzhifu_step1_button_zhifu();
      }
    });
    view = finder.findRequiredView(source, R.id.yinlianzhifu_step1_button_fanhui, "method 'yinlianzhifu_step1_button_fanhui'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.yinlianzhifu_step1_button_fanhui();
      }
    });
    view = finder.findRequiredView(source, R.id.yinlianzhifu_step2_button_zhifu, "method 'yinlianzhifu_step2_button_zhifu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.yinlianzhifu_step2_button_zhifu();
      }
    });
    view = finder.findRequiredView(source, R.id.yinlianzhifu_step2_button_fanhui, "method 'yinlianzhifu_step2_button_fanhui'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.yinlianzhifu_step2_button_fanhui();
      }
    });
    view = finder.findRequiredView(source, R.id.yinlianzhifu_step3_button_zhifu, "method 'yinlianzhifu_step3_button_zhifu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.yinlianzhifu_step3_button_zhifu();
      }
    });
    view = finder.findRequiredView(source, R.id.yinlianzhifu_step3_button_fanhui, "method 'yinlianzhifu_step3_button_fanhui'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.yinlianzhifu_step3_button_fanhui();
      }
    });
    view = finder.findRequiredView(source, R.id.gongshangyinhang_step1_button_zhifu, "method 'gongshangyinhang_step1_button_zhifu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.gongshangyinhang_step1_button_zhifu();
      }
    });
    view = finder.findRequiredView(source, R.id.gongshangyinhang_step1_button_fanhui, "method 'gongshangyinhang_step1_button_fanhui'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.gongshangyinhang_step1_button_fanhui();
      }
    });
  }

  /**
   * Nulls every field that inject assigned, in the same order, so the activity no longer holds the
   * views; the click listeners stay attached to their views and still reference target.
   */
  @Override public void reset(T target) {
    target.relative_jiaofeixuanze = null;
    target.jiafeixuanze_img_jiaofeixuanze = null;
    target.relative_yinlianzhifu_step1 = null;
    target.yinlianzhifu_step1_img = null;
    target.relative_yinlianzhifu_step2 = null;
    target.yinlianzhifu_step2_img = null;
    target.relative_yinlianzhifu_step3 = null;
    target.yinlianzhifu_step3_img = null;
    target.relative_yinlianzhifu_step4 = null;
    target.yinlianzhifu_step4_img = null;
    target.relative_gongshangyinhang_step1 = null;
    target.gongshangyinhang_step1_img = null;
    target.relative_gongshangyinhang_step2 = null;
    target.gongshangyinhang_step2_img = null;
  }
}
