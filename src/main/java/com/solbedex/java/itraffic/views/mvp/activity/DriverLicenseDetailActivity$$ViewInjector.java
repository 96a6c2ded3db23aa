/*
 * Binds the detail activity's views and click handlers from a source through a ButterKnife Finder,
 * and later clears them. inject looks up each view by resource id, casts it to its field's type
 * and stores it on the target. Four views get debouncing click listeners that call methods on the
 * target. reset nulls the eleven view fields so the activity no longer holds them after unbinding.
 * The back and close views are bound only to methods and have no field, so reset has nothing to
 * clear for them.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * Generic over T, bounded by the activity, so a subclass of the activity can reuse this binding
 * with its own type.
 */
public class DriverLicenseDetailActivity$$ViewInjector<T extends DriverLicenseDetailActivity> implements ButterKnife.Injector<T> {
    /**
     * Every lookup uses findRequiredView, so any id missing from source stops binding, and the
     * quoted description names the field or method in the resulting error.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Reused holder for the views that need both a field and a listener, so each such view is
        // looked up only once.
        View view;
        // castView checks that the found view really is a TextView before the assignment, using
        // the same description in its error.
        target.titleText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'");
        target.tvDriverLicenseDetailPoint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_driver_license_detail_point, "field 'tvDriverLicenseDetailPoint'"), R.id.tv_driver_license_detail_point, "field 'tvDriverLicenseDetailPoint'");
        target.tvDriverLicenseDetailNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_driver_license_detail_number, "field 'tvDriverLicenseDetailNumber'"), R.id.tv_driver_license_detail_number, "field 'tvDriverLicenseDetailNumber'");
        target.tvDriverLicenseDetailArchivesNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_driver_license_detail_archives_number, "field 'tvDriverLicenseDetailArchivesNumber'"), R.id.tv_driver_license_detail_archives_number, "field 'tvDriverLicenseDetailArchivesNumber'");
        target.tvDriverLicenseDetailName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_driver_license_detail_name, "field 'tvDriverLicenseDetailName'"), R.id.tv_driver_license_detail_name, "field 'tvDriverLicenseDetailName'");
        target.tvDriverLicenseDetailFirstGetCardTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_driver_license_detail_first_get_card_time, "field 'tvDriverLicenseDetailFirstGetCardTime'"), R.id.tv_driver_license_detail_first_get_card_time, "field 'tvDriverLicenseDetailFirstGetCardTime'");
        target.tvDriverLicenseDetailValidTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_driver_license_detail_valid_time, "field 'tvDriverLicenseDetailValidTime'"), R.id.tv_driver_license_detail_valid_time, "field 'tvDriverLicenseDetailValidTime'");
        // The delete button's field is a plain View, so the found view is stored directly without
        // a castView check.
        view = (View) finder.findRequiredView(source, R.id.btn_driver_license_detail_delete_current_license, "field 'btnDriverLicenseDetailDeleteCurrentLicense' and method 'onDeleteCurrentLicense'");
        target.btnDriverLicenseDetailDeleteCurrentLicense = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a fast double tap triggers only one delete prompt.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onDeleteCurrentLicense();
            }
        });
        target.tvSyncTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sync_tip, "field 'tvSyncTip'"), R.id.tv_sync_tip, "field 'tvSyncTip'");
        target.tvSyncTip2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sync_tip2, "field 'tvSyncTip2'"), R.id.tv_sync_tip2, "field 'tvSyncTip2'");
        // Same view serves both the RelativeLayout field (after its cast) and the click listener
        // that starts a sync.
        view = (View) finder.findRequiredView(source, R.id.layout_sync, "field 'layoutSync' and method 'onLayoutSync'");
        target.layoutSync = (RelativeLayout) finder.castView(view, R.id.layout_sync, "field 'layoutSync'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onLayoutSync();
            }
        });
        // Bound only to a method, so no field stores this view and reset does not touch it.
        view = (View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onPageBack();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_sync_close, "method 'onSyncTipClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onSyncTipClose();
            }
        });
    }

    /**
     * Clears each field set in inject, in the same order, letting the views be released while the
     * activity object lives on.
     */
    @Override public void reset(T target) {
        target.titleText = null;
        target.tvDriverLicenseDetailPoint = null;
        target.tvDriverLicenseDetailNumber = null;
        target.tvDriverLicenseDetailArchivesNumber = null;
        target.tvDriverLicenseDetailName = null;
        target.tvDriverLicenseDetailFirstGetCardTime = null;
        target.tvDriverLicenseDetailValidTime = null;
        target.btnDriverLicenseDetailDeleteCurrentLicense = null;
        target.tvSyncTip = null;
        target.tvSyncTip2 = null;
        target.layoutSync = null;
    }
}
