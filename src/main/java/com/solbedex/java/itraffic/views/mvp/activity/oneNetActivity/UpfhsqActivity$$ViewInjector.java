/*
 * Binds the views of UpfhsqActivity's layout into that activity's fields and wires its back
 * button. inject looks up each id in source through the finder, casts the view to the field's
 * declared type and stores it, then attaches a debouncing click listener that calls onPageBack.
 * reset sets the bound fields back to null. inject has to run after the activity's content view is
 * set, because every lookup is required and the ids come from that layout.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * The type bound lets one injector serve UpfhsqActivity and any subclass of it, since it only
 * touches members declared on UpfhsqActivity.
 */
public class UpfhsqActivity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.UpfhsqActivity> implements ButterKnife.Injector<T> {
  /**
   * Each pair of calls below follows one pattern: findRequiredView fails with an exception naming
   * the quoted field when the layout has no view with that id, and castView fails when the view is
   * not of the field's type. A layout edit that drops or retypes a view therefore breaks the
   * screen when it starts, not later.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field and id names need not match: the id tv_jdczt feeds the field tv_cartype, and the
    // quoted text names the field, not the id, so error messages point at the Java side.
    view = finder.findRequiredView(source, R.id.tv_jdczt, "field 'tv_cartype'");
    target.tv_cartype = finder.castView(view, R.id.tv_jdczt, "field 'tv_cartype'");
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn, "field 'tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn'");
    target.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn = finder.castView(view, R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn, "field 'tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn'");
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small, "field 'tv_add_vehicle_select_vehicle_number_type_detail_type_small'");
    target.tv_add_vehicle_select_vehicle_number_type_detail_type_small = finder.castView(view, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small, "field 'tv_add_vehicle_select_vehicle_number_type_detail_type_small'");
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large, "field 'tv_add_vehicle_select_vehicle_number_type_detail_type_large'");
    target.tv_add_vehicle_select_vehicle_number_type_detail_type_large = finder.castView(view, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large, "field 'tv_add_vehicle_select_vehicle_number_type_detail_type_large'");
    view = finder.findRequiredView(source, R.id.danwei_jdczt, "field 'danwei_jdczt'");
    target.danwei_jdczt = finder.castView(view, R.id.danwei_jdczt, "field 'danwei_jdczt'");
    view = finder.findRequiredView(source, R.id.layout_select_vehicle_number_type, "field 'layout_select_vehicle_number_type'");
    target.layout_select_vehicle_number_type = finder.castView(view, R.id.layout_select_vehicle_number_type, "field 'layout_select_vehicle_number_type'");
    // The title bar's right button and title text are bound here; the activity relabels that
    // button and uses it as its submit control.
    view = finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'");
    target.registerText = finder.castView(view, R.id.title_right_btn, "field 'registerText'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.zm, "field 'zm'");
    target.zm = finder.castView(view, R.id.zm, "field 'zm'");
    view = finder.findRequiredView(source, R.id.fm, "field 'fm'");
    target.fm = finder.castView(view, R.id.fm, "field 'fm'");
    // Another run of renamed bindings: dw_hphm, tv_hpzl, tv_zwpp, tv_jdcsyr and edit_1 to edit_3
    // land in fields with other names, so searching the activity for one of these ids finds only
    // its annotation.
    view = finder.findRequiredView(source, R.id.dw_hphm, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.dw_hphm, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.dw_yjaddress, "field 'dw_yjaddress'");
    target.dw_yjaddress = finder.castView(view, R.id.dw_yjaddress, "field 'dw_yjaddress'");
    view = finder.findRequiredView(source, R.id.tv_hpzl, "field 'tv_postcard'");
    target.tv_postcard = finder.castView(view, R.id.tv_hpzl, "field 'tv_postcard'");
    view = finder.findRequiredView(source, R.id.tv_zwpp, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_zwpp, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.tv_jdcsyr, "field 'tv_carno'");
    target.tv_carno = finder.castView(view, R.id.tv_jdcsyr, "field 'tv_carno'");
    view = finder.findRequiredView(source, R.id.edit_1, "field 'tv_wfsj'");
    target.tv_wfsj = finder.castView(view, R.id.edit_1, "field 'tv_wfsj'");
    view = finder.findRequiredView(source, R.id.edit_2, "field 'tv_wfdd'");
    target.tv_wfdd = finder.castView(view, R.id.edit_2, "field 'tv_wfdd'");
    view = finder.findRequiredView(source, R.id.edit_sgsj, "field 'edit_sgsj'");
    target.edit_sgsj = finder.castView(view, R.id.edit_sgsj, "field 'edit_sgsj'");
    view = finder.findRequiredView(source, R.id.edit_3, "field 'tv_wfnl'");
    target.tv_wfnl = finder.castView(view, R.id.edit_3, "field 'tv_wfnl'");
    view = finder.findRequiredView(source, R.id.xsz, "field 'xsz'");
    target.xsz = finder.castView(view, R.id.xsz, "field 'xsz'");
    view = finder.findRequiredView(source, R.id.xszimg, "field 'xszimg'");
    target.xszimg = finder.castView(view, R.id.xszimg, "field 'xszimg'");
    view = finder.findRequiredView(source, R.id.xszimg1, "field 'xszimg1'");
    target.xszimg1 = finder.castView(view, R.id.xszimg1, "field 'xszimg1'");
    view = finder.findRequiredView(source, R.id.xszimg2, "field 'xszimg2'");
    target.xszimg2 = finder.castView(view, R.id.xszimg2, "field 'xszimg2'");
    view = finder.findRequiredView(source, R.id.zmcl1img, "field 'zmcl1img'");
    target.zmcl1img = finder.castView(view, R.id.zmcl1img, "field 'zmcl1img'");
    view = finder.findRequiredView(source, R.id.zmcl2img, "field 'zmcl2img'");
    target.zmcl2img = finder.castView(view, R.id.zmcl2img, "field 'zmcl2img'");
    view = finder.findRequiredView(source, R.id.zmcl3img, "field 'zmcl3img'");
    target.zmcl3img = finder.castView(view, R.id.zmcl3img, "field 'zmcl3img'");
    view = finder.findRequiredView(source, R.id.danwei_wfsj, "field 'danwei_wfsj'");
    target.danwei_wfsj = finder.castView(view, R.id.danwei_wfsj, "field 'danwei_wfsj'");
    view = finder.findRequiredView(source, R.id.yydz, "field 'yydz'");
    target.yydz = finder.castView(view, R.id.yydz, "field 'yydz'");
    view = finder.findRequiredView(source, R.id.layout_type, "field 'layout_type'");
    target.layout_type = finder.castView(view, R.id.layout_type, "field 'layout_type'");
    view = finder.findRequiredView(source, R.id.peo_type, "field 'peo_type'");
    target.peo_type = finder.castView(view, R.id.peo_type, "field 'peo_type'");
    view = finder.findRequiredView(source, R.id.danwei_sgsj, "field 'danwei_sgsj'");
    target.danwei_sgsj = finder.castView(view, R.id.danwei_sgsj, "field 'danwei_sgsj'");
    // The back button has no field; it is looked up only to attach the listener, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    // The debouncing listener ignores a tap that follows another before the main thread has
    // re-enabled it, so a quick double tap calls onPageBack once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // target is captured as a final parameter, so the listener holds the activity for as
          // long as the button holds the listener.
          target.onPageBack();
        }
      });
  }

  /**
   * Nulls each bound field so the view objects are no longer held by the activity; the click
   * listener set in inject stays on the back button.
   */
  @Override public void reset(T target) {
    target.tv_cartype = null;
    target.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn = null;
    target.tv_add_vehicle_select_vehicle_number_type_detail_type_small = null;
    target.tv_add_vehicle_select_vehicle_number_type_detail_type_large = null;
    target.danwei_jdczt = null;
    target.layout_select_vehicle_number_type = null;
    target.registerText = null;
    target.tvTitle = null;
    target.zm = null;
    target.fm = null;
    target.tv_name = null;
    target.dw_yjaddress = null;
    target.tv_postcard = null;
    target.tv_phone = null;
    target.tv_carno = null;
    target.tv_wfsj = null;
    target.tv_wfdd = null;
    target.edit_sgsj = null;
    target.tv_wfnl = null;
    target.xsz = null;
    target.xszimg = null;
    target.xszimg1 = null;
    target.xszimg2 = null;
    target.zmcl1img = null;
    target.zmcl2img = null;
    target.zmcl3img = null;
    target.danwei_wfsj = null;
    target.yydz = null;
    target.layout_type = null;
    target.peo_type = null;
    target.danwei_sgsj = null;
  }
}
