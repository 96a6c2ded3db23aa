/*
 * Fills the two row views of a MyVehicleListAdapter.ViewHolder from an inflated row. inject finds
 * each required view by id in source and casts it to the field's type. reset sets both fields back
 * to null.
 */
package com.solbedex.java.itraffic.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class MyVehicleListAdapter$ViewHolder$$ViewInjector<T extends MyVehicleListAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails at bind time when the id is absent from the row, so the layout must
    // contain both ids.
    target.ivVehicleNumber = finder.castView(finder.findRequiredView(source, R.id.vehicleNumber, "field 'ivVehicleNumber'"), R.id.vehicleNumber, "field 'ivVehicleNumber'");
    target.ivVehicleLogo = finder.castView(finder.findRequiredView(source, R.id.vehicleLogo, "field 'ivVehicleLogo'"), R.id.vehicleLogo, "field 'ivVehicleLogo'");
  }

  @Override
  public void reset(T target) {
    target.ivVehicleNumber = null;
    target.ivVehicleLogo = null;
  }
}
