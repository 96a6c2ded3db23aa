/*
 * Declares access to the VehicleNumberType list and to a lookup that returns a String for a
 * vehicle number.
 */
package com.solbedex.java.itraffic.views.mvp.model;

import com.solbedex.java.itraffic.VehicleNumberType;

import java.util.List;

public interface IVehicleNumberTypeModel {
    List<VehicleNumberType> get();

    String queryInfo(String vehicleNumber);
}
