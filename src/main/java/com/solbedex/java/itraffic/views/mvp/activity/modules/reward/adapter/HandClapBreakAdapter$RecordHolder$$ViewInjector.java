/*
 * Binds the row view fields of HandClapBreakAdapter.RecordHolder to views found by resource id in
 * a row layout. ButterKnife calls this when the holder constructor runs ButterKnife.inject. inject
 * looks up each of the nine ids in the source view and casts the result to the field's declared
 * type. reset sets the same nine fields to null, so the holder no longer points at the row views.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.reward.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class HandClapBreakAdapter$RecordHolder$$ViewInjector<T extends HandClapBreakAdapter.RecordHolder> implements ButterKnife.Injector<T> {
    @Override 
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wf_photo, "field 'wf_photo'");
        target.wf_photo = finder.castView(view, R.id.wf_photo, "field 'wf_photo'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.leave_time_tip, "field 'leave_time_tip'");
        target.leave_time_tip = finder.castView(view, R.id.leave_time_tip, "field 'leave_time_tip'");
        view = finder.findRequiredView(source, R.id.leave_time, "field 'leave_time'");
        target.leave_time = finder.castView(view, R.id.leave_time, "field 'leave_time'");
        view = finder.findRequiredView(source, R.id.wf_hphm, "field 'wf_hphm'");
        target.wf_hphm = finder.castView(view, R.id.wf_hphm, "field 'wf_hphm'");
        view = finder.findRequiredView(source, R.id.wf_address, "field 'wf_address'");
        target.wf_address = finder.castView(view, R.id.wf_address, "field 'wf_address'");
        view = finder.findRequiredView(source, R.id.wf_ysl, "field 'wf_ysl'");
        target.wf_ysl = finder.castView(view, R.id.wf_ysl, "field 'wf_ysl'");
        view = finder.findRequiredView(source, R.id.wf_wsl, "field 'wf_wsl'");
        target.wf_wsl = finder.castView(view, R.id.wf_wsl, "field 'wf_wsl'");
    }

    @Override 
    public void reset(T target) {
        target.wf_photo = null;
        target.name = null;
        target.time = null;
        target.leave_time_tip = null;
        target.leave_time = null;
        target.wf_hphm = null;
        target.wf_address = null;
        target.wf_ysl = null;
        target.wf_wsl = null;
    }
}
