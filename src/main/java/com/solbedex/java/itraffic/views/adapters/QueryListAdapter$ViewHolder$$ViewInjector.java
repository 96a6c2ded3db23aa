/*
 * Fills the eight row views of a QueryListAdapter.ViewHolder from an inflated row. Seven are found
 * by id and cast to TextView. The plate container is kept as a plain View. reset nulls all eight
 * fields.
 */
package com.solbedex.java.itraffic.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class QueryListAdapter$ViewHolder$$ViewInjector<T extends QueryListAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.tvIllegalTime = finder.castView(finder.findRequiredView(source, R.id.tv_illegal_time, "field 'tvIllegalTime'"), R.id.tv_illegal_time, "field 'tvIllegalTime'");
    target.tvIllegalAddress = finder.castView(finder.findRequiredView(source, R.id.tv_illegal_address, "field 'tvIllegalAddress'"), R.id.tv_illegal_address, "field 'tvIllegalAddress'");
    target.tvIllegalAction = finder.castView(finder.findRequiredView(source, R.id.tv_illegal_action, "field 'tvIllegalAction'"), R.id.tv_illegal_action, "field 'tvIllegalAction'");
    target.tvIllegalMoney = finder.castView(finder.findRequiredView(source, R.id.tv_illegal_money, "field 'tvIllegalMoney'"), R.id.tv_illegal_money, "field 'tvIllegalMoney'");
    target.tvIllegalPoint = finder.castView(finder.findRequiredView(source, R.id.tv_illegal_point, "field 'tvIllegalPoint'"), R.id.tv_illegal_point, "field 'tvIllegalPoint'");
    target.tvOperateStatus = finder.castView(finder.findRequiredView(source, R.id.tv_operate_status, "field 'tvOperateStatus'"), R.id.tv_operate_status, "field 'tvOperateStatus'");
    target.tvVehicleNumber = finder.castView(finder.findRequiredView(source, R.id.tv_vehicle_number_action, "field 'tvVehicleNumber'"), R.id.tv_vehicle_number_action, "field 'tvVehicleNumber'");
    // The field is declared as View, so the found view is assigned without a castView step.
    target.layoutVehicleNumber = finder.findRequiredView(source, R.id.layout_vehicle_number, "field 'layoutVehicleNumber'");
  }

  @Override
  public void reset(T target) {
    // Clears every reference inject set, so the holder keeps no views after reset.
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
