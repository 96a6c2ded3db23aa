/*
 * Wraps a list of UpdateUserVehicleBoundBodyChild entries, stored and returned by reference; it is
 * null until setVehicles is called.
 */
package com.solbedex.java.itraffic.views.mvp.model.body;

import java.util.List;

public class UpdateUserVehicleBoundBody {
    private List<UpdateUserVehicleBoundBodyChild> vehicles;

    public List<UpdateUserVehicleBoundBodyChild> getVehicles() {
        return this.vehicles;
    }

    public void setVehicles(List<UpdateUserVehicleBoundBodyChild> vehicles) {
        this.vehicles = vehicles;
    }
}
