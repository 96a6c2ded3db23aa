/*
 * Copies views from the inflated layout into the activity's fields and attaches the back button's
 * click handler. The activity calls inject right after setting its content view, and every field
 * must be filled before it registers its own listeners on them. Each view is looked up by id, then
 * cast to the declared type of its field. reset later drops those same field references, but
 * leaves the back button's listener in place.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * The type bound lets the injector assign the activity's package-private fields directly, without
 * reflection.
 */
public class UpmysqActivity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.UpmysqActivity> implements ButterKnife.Injector<T> {
	/**
	 * Every lookup is required: if an id is absent from the source, findRequiredView throws, and
	 * its message names the quoted field or method. The quoted string is used only in that
	 * message.
	 */
	@Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup, because each view is consumed by the cast or the
		// listener right after it is found.
		View view;
		// Several fields are bound to ids with unrelated names, such as tv_cartype to tv_jdczt.
		// When you edit the layout, match on the id, not on the field name.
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
		// The title bar's right button becomes registerText, which the activity shows and uses as
		// the submit button.
		view = finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'");
		target.registerText = finder.castView(view, R.id.title_right_btn, "field 'registerText'");
		view = finder.findRequiredView(source, R.id.car_xingzheng, "field 'car_xingzheng'");
		target.car_xingzheng = finder.castView(view, R.id.car_xingzheng, "field 'car_xingzheng'");
		view = finder.findRequiredView(source, R.id.car_gbf, "field 'car_gbf'");
		target.car_gbf = finder.castView(view, R.id.car_gbf, "field 'car_gbf'");
		view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.zm, "field 'zm'");
		target.zm = finder.castView(view, R.id.zm, "field 'zm'");
		view = finder.findRequiredView(source, R.id.fm, "field 'fm'");
		target.fm = finder.castView(view, R.id.fm, "field 'fm'");
		// The applicant name, ID number, phone and plate fields are bound to ids named for other
		// data (dw_hphm, tv_hpzl, tv_zwpp, tv_jdcsyr). Only the id decides which view is used.
		view = finder.findRequiredView(source, R.id.dw_hphm, "field 'tv_name'");
		target.tv_name = finder.castView(view, R.id.dw_hphm, "field 'tv_name'");
		view = finder.findRequiredView(source, R.id.tv_hpzl, "field 'tv_postcard'");
		target.tv_postcard = finder.castView(view, R.id.tv_hpzl, "field 'tv_postcard'");
		view = finder.findRequiredView(source, R.id.tv_zwpp, "field 'tv_phone'");
		target.tv_phone = finder.castView(view, R.id.tv_zwpp, "field 'tv_phone'");
		view = finder.findRequiredView(source, R.id.tv_jdcsyr, "field 'tv_carno'");
		target.tv_carno = finder.castView(view, R.id.tv_jdcsyr, "field 'tv_carno'");
		view = finder.findRequiredView(source, R.id.car_zjg, "field 'car_zjg'");
		target.car_zjg = finder.castView(view, R.id.car_zjg, "field 'car_zjg'");
		view = finder.findRequiredView(source, R.id.car_yjf, "field 'car_yjf'");
		target.car_yjf = finder.castView(view, R.id.car_yjf, "field 'car_yjf'");
		// The free-text content box comes from edit_1 but is stored as tv_address.
		view = finder.findRequiredView(source, R.id.edit_1, "field 'tv_address'");
		target.tv_address = finder.castView(view, R.id.edit_1, "field 'tv_address'");
		view = finder.findRequiredView(source, R.id.xszbxd, "field 'xszbxd'");
		target.xszbxd = finder.castView(view, R.id.xszbxd, "field 'xszbxd'");
		view = finder.findRequiredView(source, R.id.layout_yjf, "field 'layout_yjf'");
		target.layout_yjf = finder.castView(view, R.id.layout_yjf, "field 'layout_yjf'");
		view = finder.findRequiredView(source, R.id.layout_txztype, "field 'layout_txztype'");
		target.layout_txztype = finder.castView(view, R.id.layout_txztype, "field 'layout_txztype'");
		view = finder.findRequiredView(source, R.id.xszimg, "field 'xszimg'");
		target.xszimg = finder.castView(view, R.id.xszimg, "field 'xszimg'");
		view = finder.findRequiredView(source, R.id.bxdimg, "field 'bxdimg'");
		target.bxdimg = finder.castView(view, R.id.bxdimg, "field 'bxdimg'");
		// This view is not kept in a field. It exists only to receive the click handler for
		// onPageBack.
		view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
		// ButterKnife's debouncing listener ignores a second click that arrives while an earlier
		// click is still being handled.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View v
			) {
				// The target is final, so the anonymous listener can capture it and call back into
				// the activity.
				target.onPageBack();
			}
		});
	}

	/**
	 * Nulls each field set by inject, so the activity stops referring to the views.
	 */
	@Override public void reset(T target) {
		target.tv_cartype = null;
		target.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn = null;
		target.tv_add_vehicle_select_vehicle_number_type_detail_type_small = null;
		target.tv_add_vehicle_select_vehicle_number_type_detail_type_large = null;
		target.danwei_jdczt = null;
		target.layout_select_vehicle_number_type = null;
		target.registerText = null;
		target.car_xingzheng = null;
		target.car_gbf = null;
		target.tvTitle = null;
		target.zm = null;
		target.fm = null;
		target.tv_name = null;
		target.tv_postcard = null;
		target.tv_phone = null;
		target.tv_carno = null;
		target.car_zjg = null;
		target.car_yjf = null;
		target.tv_address = null;
		target.xszbxd = null;
		target.layout_yjf = null;
		target.layout_txztype = null;
		target.xszimg = null;
		target.bxdimg = null;
	}
}
