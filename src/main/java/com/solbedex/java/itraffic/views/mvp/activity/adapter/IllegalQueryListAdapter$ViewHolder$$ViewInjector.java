/*
 * Binds the views of one IllegalQueryListAdapter row into its ViewHolder fields for ButterKnife.
 * ViewHolder's constructor calls ButterKnife.inject, which runs inject here with the row view as
 * source, and reset sets the same eight fields back to null. Each field is paired with one layout
 * id, so adding an @InjectView field to ViewHolder needs matching lines in both methods.
 */
package com.solbedex.java.itraffic.views.mvp.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class IllegalQueryListAdapter$ViewHolder$$ViewInjector<T extends IllegalQueryListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the row lacks the id.
        // castView fails the same way when the view does not match the field's type. So the layout
        // must hold a TextView under each of these ids.
        view = finder.findRequiredView(source, R.id.tv_illegal_time, "field 'tvIllegalTime'");
        target.tvIllegalTime = finder.castView(view, R.id.tv_illegal_time, "field 'tvIllegalTime'");
        view = finder.findRequiredView(source, R.id.tv_illegal_address, "field 'tvIllegalAddress'");
        target.tvIllegalAddress = finder.castView(view, R.id.tv_illegal_address, "field 'tvIllegalAddress'");
        view = finder.findRequiredView(source, R.id.tv_illegal_action, "field 'tvIllegalAction'");
        target.tvIllegalAction = finder.castView(view, R.id.tv_illegal_action, "field 'tvIllegalAction'");
        view = finder.findRequiredView(source, R.id.tv_illegal_money, "field 'tvIllegalMoney'");
        target.tvIllegalMoney = finder.castView(view, R.id.tv_illegal_money, "field 'tvIllegalMoney'");
        view = finder.findRequiredView(source, R.id.tv_illegal_point, "field 'tvIllegalPoint'");
        target.tvIllegalPoint = finder.castView(view, R.id.tv_illegal_point, "field 'tvIllegalPoint'");
        view = finder.findRequiredView(source, R.id.tv_operate_status, "field 'tvOperateStatus'");
        target.tvOperateStatus = finder.castView(view, R.id.tv_operate_status, "field 'tvOperateStatus'");
        view = finder.findRequiredView(source, R.id.tv_vehicle_number_action, "field 'tvVehicleNumber'");
        target.tvVehicleNumber = finder.castView(view, R.id.tv_vehicle_number_action, "field 'tvVehicleNumber'");
        view = finder.findRequiredView(source, R.id.layout_vehicle_number, "field 'layoutVehicleNumber'");
        // The vehicle-number container is a plain View field, so it is assigned without a cast.
        target.layoutVehicleNumber = view;
    }

    @Override public void reset(T target) {
        target.tvIllegalTime = null;
        target.tvIllegalAddress = null;
        target.tvIllegalAction = null;
        target.tvIllegalMoney = null;
        target.tvIllegalPoint = null;
        target.tvOperateStatus = null;
        target.tvVehicleNumber = null;
        target.layoutVehicleNumber = null;
    }
}
