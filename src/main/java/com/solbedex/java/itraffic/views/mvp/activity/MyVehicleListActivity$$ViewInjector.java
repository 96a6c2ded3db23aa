/*
 * Binds the vehicle list screen's views and click handlers onto a MyVehicleListActivity, using
 * ButterKnife's Finder to look up each view by resource id and cast it to its field's type. inject
 * fills four fields and attaches debounced click listeners to the title right button, the
 * add-vehicle view and the title back button. reset clears the same four fields so the activity
 * stops holding those views, though the listeners stay on them. Every lookup is required, so
 * inject must run after the activity's layout is set.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * MyVehicleListActivity view register class
 */
public class MyVehicleListActivity$$ViewInjector<T extends MyVehicleListActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");

        // A view holds only one click listener, so a single listener calls both bound handlers on
        // each click, onVehicleEdit first and then onEditVehicle.
        View titleRightBtn = (View) finder.findRequiredView(source, R.id.title_right_btn, "field 'tvTitleRightBtn', method 'onVehicleEdit', and method 'onEditVehicle'");
        target.tvTitleRightBtn = (TextView) finder.castView(titleRightBtn, R.id.title_right_btn, "field 'tvTitleRightBtn'");
        titleRightBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onVehicleEdit();
                target.onEditVehicle();
            }
        });

        View addVehicle = (View) finder.findRequiredView(source, R.id.tv_add_vehicle, "field 'tvAddVehicle' and method 'onAddVehicle'");
        // The field is declared as a plain View, so no cast is needed.
        target.tvAddVehicle = addVehicle;
        addVehicle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAddVehicle();
            }
        });

        target.mListView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.vehiclelist, "field 'mListView'"), R.id.vehiclelist, "field 'mListView'");

        ((View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPageBack();
            }
        });
    }

    @Override
    public void reset(T target) {
        // Only the injected fields are cleared; the views keep their listeners.
        target.tvTitle = null;
        target.tvTitleRightBtn = null;
        target.tvAddVehicle = null;
        target.mListView = null;

    }
}
