/*
 * Holds only the IllegalVehicle list beneath IllegalVehicleRespond, and the getter returns the
 * same list object, not a copy.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class IllegalVehicleRespondResult {

    private List<IllegalVehicle> illegalVehicleList;

    public List<IllegalVehicle> getIllegalVehicleList()
    {
        return illegalVehicleList;
    }

    public void setIllegalVehicleList(List<IllegalVehicle> illegalVehicleList)
    {
        this.illegalVehicleList = illegalVehicleList;
    }
}
