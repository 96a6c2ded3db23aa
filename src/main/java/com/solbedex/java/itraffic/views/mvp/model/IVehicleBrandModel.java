/*
 * Declares brand lookups by howtell value: one at a time, or a whole list at once answered as a
 * String-keyed map.
 */
package com.solbedex.java.itraffic.views.mvp.model;

import com.solbedex.java.itraffic.VehicleBrand;

import java.util.List;
import java.util.Map;

public interface IVehicleBrandModel {

    VehicleBrand query(String howtell);

    Map<String, VehicleBrand> query(List<String> howtell);
}
