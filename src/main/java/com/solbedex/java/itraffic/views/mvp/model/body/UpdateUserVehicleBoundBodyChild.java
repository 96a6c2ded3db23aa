/*
 * Copies six fields from a Vehicle into a body of strings, one per vehicle;
 * UpdateUserVehicleBoundBody holds a list of these.
 */
package com.solbedex.java.itraffic.views.mvp.model.body;

import com.solbedex.java.itraffic.Vehicle;

public class UpdateUserVehicleBoundBodyChild {
    private String fdjh;
    private String fzjg;
    private String hphm;
    private String hpzl;
    private String vehicleBrand;
    private String vehicleRemark;

    /**
     * The only constructor copies hphm, fzjg, hpzl, fdjh, vehicleBrand and vehicleRemark from the
     * Vehicle's getters at this moment, so later edits to the Vehicle do not reach this body,
     * though the setters can still change each field. A null vehicle yields a body with every
     * field null rather than an exception.
     */
    public UpdateUserVehicleBoundBodyChild(Vehicle vehicle) {
        if (vehicle != null) {
            setHphm(vehicle.getHphm());
            setFzjg(vehicle.getFzjg());
            setHpzl(vehicle.getHpzl());
            setFdjh(vehicle.getFdjh());
            setVehicleBrand(vehicle.getVehicleBrand());
            setVehicleRemark(vehicle.getVehicleRemark());
        }
    }

    public String getFdjh() {
        return this.fdjh;
    }

    public String getFzjg() {
        return this.fzjg;
    }

    public String getHphm() {
        return this.hphm;
    }

    public String getHpzl() {
        return this.hpzl;
    }

    public String getVehicleBrand() {
        return this.vehicleBrand;
    }

    public String getVehicleRemark() {
        return this.vehicleRemark;
    }

    public void setFdjh(String fdjh) {
        this.fdjh = fdjh;
    }

    public void setFzjg(String fzjg) {
        this.fzjg = fzjg;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public void setHpzl(String hpzl) {
        this.hpzl = hpzl;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public void setVehicleRemark(String vehicleRemark) {
        this.vehicleRemark = vehicleRemark;
    }
}
