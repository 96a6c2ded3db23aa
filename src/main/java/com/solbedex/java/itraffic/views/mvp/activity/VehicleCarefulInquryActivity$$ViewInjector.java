/*
 * Binds the vehicle query screen's views and click handlers onto a VehicleCarefulInquryActivity
 * instance. inject looks up each required view by id in source and casts it into the matching
 * target field. It also attaches debouncing click listeners that forward to the target's handler
 * methods, and reset clears the stored view fields afterwards. The target's handlers read these
 * fields, so inject has to run before any of them is called.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class VehicleCarefulInquryActivity$$ViewInjector<T extends VehicleCarefulInquryActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given description when the id is missing from the
        // layout, so every binding here is mandatory. The string names the field for that error.
        target.tvTitle = finder.castView((android.view.View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
        target.tvAddVehicleBelongKey = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_add_vehicle_belong_key, "field 'tvAddVehicleBelongKey'"), R.id.tv_add_vehicle_belong_key, "field 'tvAddVehicleBelongKey'");
        target.etAddVehicleNum = finder.castView((android.view.View) finder.findRequiredView(source, R.id.et_add_vehicle_num, "field 'etAddVehicleNum'"), R.id.et_add_vehicle_num, "field 'etAddVehicleNum'");
        target.spinner = finder.castView((android.view.View) finder.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'");
        target.etAddVehicleEngineNum = finder.castView((android.view.View) finder.findRequiredView(source, R.id.et_add_vehicle_engine_num, "field 'etAddVehicleEngineNum'"), R.id.et_add_vehicle_engine_num, "field 'etAddVehicleEngineNum'");
        // Kept as a plain View because the activity only changes its visibility. The same lookup
        // also serves as the click source for layoutAddCarEngineHelpTipOnclick.
        target.layoutAddCarEngineHelpTip = (android.view.View) finder.findRequiredView(source, R.id.layout_add_car_engine_help_tip, "field 'layoutAddCarEngineHelpTip' and method 'layoutAddCarEngineHelpTipOnclick'");
        // DebouncingOnClickListener drops repeat clicks posted in quick succession, so a double
        // tap on the tip overlay runs the handler once.
        target.layoutAddCarEngineHelpTip.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.layoutAddCarEngineHelpTipOnclick();
            }
        });
        ((android.view.View) finder.findRequiredView(source, R.id.iv_add_vehicle_engine_tip_detail_cancel, "method 'ivAddVehicleEngineTipDetailCancelOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.ivAddVehicleEngineTipDetailCancelOnClick();
            }
        });
        ((android.view.View) finder.findRequiredView(source, R.id.iv_engine_tip, "method 'onEngineHelpTip'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onEngineHelpTip();
            }
        });
        ((android.view.View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.goBack();
            }
        });
        ((android.view.View) finder.findRequiredView(source, R.id.btn_driver_license_add, "method 'onCarQuery'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onCarQuery();
            }
        });
    }

    @Override
    public void reset(T target) {
        // Only the six stored fields are nulled. The listeners stay attached to their views and
        // still hold the captured target.
        target.tvTitle = null;
        target.tvAddVehicleBelongKey = null;
        target.etAddVehicleNum = null;
        target.spinner = null;
        target.etAddVehicleEngineNum = null;
        target.layoutAddCarEngineHelpTip = null;
    }
}
