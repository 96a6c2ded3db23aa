/*
 * Binds the views of UpfyActivity's layout to the activity's fields and wires its back button,
 * acting as the ButterKnife injector for that activity. inject looks up each view by resource id
 * in source through the Finder, casts it to the field's declared type and stores it on target.
 * reset nulls those same fields. inject must run after the layout is set, because every lookup is
 * required and fails when its id is absent. The field list in reset must stay in step with the one
 * in inject.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * The type is declared on T extends UpfyActivity, so the same injector fills the package-visible
 * fields of UpfyActivity or of any subclass passed in as target.
 */
public class UpfyActivity$$ViewInjector<T extends UpfyActivity> implements ButterKnife.Injector<T> {

    /**
     * source is whatever holds the views, and finder decides how ids are searched in it. The
     * single view variable is reused for every lookup and then handed to castView, which casts it
     * to the type of the receiving field.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text only names the binding in the finder's error messages. Here the field
        // tv_cartype takes the view with id tv_jdczt, so field names and ids need not match.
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
        view = finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'");
        target.registerText = finder.castView(view, R.id.title_right_btn, "field 'registerText'");
        view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.zm, "field 'zm'");
        target.zm = finder.castView(view, R.id.zm, "field 'zm'");
        view = finder.findRequiredView(source, R.id.fm, "field 'fm'");
        target.fm = finder.castView(view, R.id.fm, "field 'fm'");
        // tv_name is bound to id dw_hphm. The activity declares this field as an EditText, so the
        // view in the layout must really be one, or castView fails.
        view = finder.findRequiredView(source, R.id.dw_hphm, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.dw_hphm, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_hpzl, "field 'tv_postcard'");
        target.tv_postcard = finder.castView(view, R.id.tv_hpzl, "field 'tv_postcard'");
        view = finder.findRequiredView(source, R.id.tv_zwpp, "field 'tv_phone'");
        target.tv_phone = finder.castView(view, R.id.tv_zwpp, "field 'tv_phone'");
        view = finder.findRequiredView(source, R.id.tv_jdcsyr, "field 'tv_carno'");
        target.tv_carno = finder.castView(view, R.id.tv_jdcsyr, "field 'tv_carno'");
        // castView follows the field type, not the id. edit_1 goes into a TextView field, while
        // edit_2 and edit_3 go into EditText fields.
        view = finder.findRequiredView(source, R.id.edit_1, "field 'tv_wfsj'");
        target.tv_wfsj = finder.castView(view, R.id.edit_1, "field 'tv_wfsj'");
        view = finder.findRequiredView(source, R.id.edit_2, "field 'tv_wfdd'");
        target.tv_wfdd = finder.castView(view, R.id.edit_2, "field 'tv_wfdd'");
        view = finder.findRequiredView(source, R.id.edit_3, "field 'tv_wfnl'");
        target.tv_wfnl = finder.castView(view, R.id.edit_3, "field 'tv_wfnl'");
        view = finder.findRequiredView(source, R.id.xsz, "field 'xsz'");
        target.xsz = finder.castView(view, R.id.xsz, "field 'xsz'");
        view = finder.findRequiredView(source, R.id.xszimg, "field 'xszimg'");
        target.xszimg = finder.castView(view, R.id.xszimg, "field 'xszimg'");
        view = finder.findRequiredView(source, R.id.zmcl1img, "field 'zmcl1img'");
        target.zmcl1img = finder.castView(view, R.id.zmcl1img, "field 'zmcl1img'");
        view = finder.findRequiredView(source, R.id.zmcl2img, "field 'zmcl2img'");
        target.zmcl2img = finder.castView(view, R.id.zmcl2img, "field 'zmcl2img'");
        view = finder.findRequiredView(source, R.id.danwei_wfsj, "field 'danwei_wfsj'");
        target.danwei_wfsj = finder.castView(view, R.id.danwei_wfsj, "field 'danwei_wfsj'");
        view = finder.findRequiredView(source, R.id.zmcl, "field 'zmcl'");
        target.zmcl = finder.castView(view, R.id.zmcl, "field 'zmcl'");
        view = finder.findRequiredView(source, R.id.layout_txztype, "field 'layout_txztype'");
        target.layout_txztype = finder.castView(view, R.id.layout_txztype, "field 'layout_txztype'");
        view = finder.findRequiredView(source, R.id.car_xingzheng, "field 'car_xingzheng'");
        target.car_xingzheng = finder.castView(view, R.id.car_xingzheng, "field 'car_xingzheng'");
        view = finder.findRequiredView(source, R.id.layout_type, "field 'layout_type'");
        target.layout_type = finder.castView(view, R.id.layout_type, "field 'layout_type'");
        view = finder.findRequiredView(source, R.id.qita, "field 'qita'");
        target.qita = finder.castView(view, R.id.qita, "field 'qita'");
        view = finder.findRequiredView(source, R.id.peo_type, "field 'peo_type'");
        target.peo_type = finder.castView(view, R.id.peo_type, "field 'peo_type'");
        // The back button is bound to a method rather than a field. Its view is looked up but
        // stored nowhere, so the only reference to it is the listener set below.
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
        // pass of the main thread, so a rapid double tap reaches onPageBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onPageBack();
            }
        });
    }

    /**
     * Nulls every field that inject assigned, so the activity stops holding its views. The back
     * button's listener is untouched because it was never kept in a field.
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
        target.tv_postcard = null;
        target.tv_phone = null;
        target.tv_carno = null;
        target.tv_wfsj = null;
        target.tv_wfdd = null;
        target.tv_wfnl = null;
        target.xsz = null;
        target.xszimg = null;
        target.zmcl1img = null;
        target.zmcl2img = null;
        target.danwei_wfsj = null;
        target.zmcl = null;
        target.layout_txztype = null;
        target.car_xingzheng = null;
        target.layout_type = null;
        target.qita = null;
        target.peo_type = null;
    }
}
