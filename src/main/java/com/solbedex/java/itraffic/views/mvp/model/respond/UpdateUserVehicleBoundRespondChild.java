package com.solbedex.java.itraffic.views.mvp.model.respond;

import com.solbedex.java.itraffic.Vehicle;

import java.util.List;

/**
 * Pairs a list of VehicleRespondState entries with a list of Vehicle objects; nothing here ties
 * the two lists together by index or size.
 */
public class UpdateUserVehicleBoundRespondChild {
    /**
     * Package-private like vehicleList, so code in this package can reach it without the
     * accessors.
     */
    List<VehicleRespondState> stateList;
    List<Vehicle> vehicleList;

    public List<VehicleRespondState> getStateList() {
        return stateList;
    }

    public List<Vehicle> getVehicleList() {
        return vehicleList;
    }

    public void setStateList(List<VehicleRespondState> stateList) {
        this.stateList = stateList;
    }

    public void setVehicleList(List<Vehicle> vehicleList) {
        this.vehicleList = vehicleList;
    }
}
