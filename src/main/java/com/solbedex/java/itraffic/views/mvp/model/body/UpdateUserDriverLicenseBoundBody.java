/*
 * Builds a body from a DriverLicense, copying three string fields and turning its remind-point
 * value into a "0" or "1" string.
 */
package com.solbedex.java.itraffic.views.mvp.model.body;

import com.solbedex.java.itraffic.DriverLicense;

public class UpdateUserDriverLicenseBoundBody {
    private String dabh;
    private String remindFlag;
    private String sfzmhm;
    private String xm;

    public UpdateUserDriverLicenseBoundBody(DriverLicense driverLicense) {
        // A null driverLicense leaves all four fields null, remindFlag included, instead of
        // throwing.
        if (driverLicense != null) {
            setXm(driverLicense.getXm());
            setSfzmhm(driverLicense.getSfzmhm());
            setDabh(driverLicense.getDabh());
            // getRemindPointUpdate gives a Boolean that may be null; null and false both yield "0"
            // and only true yields "1", so Boolean.TRUE gives "1" and null gives "0".
            setRemindFlag((driverLicense.getRemindPointUpdate() == null || !driverLicense.getRemindPointUpdate().booleanValue()) ? "0" : "1");
        }
    }

    public String getDabh() {
        return this.dabh;
    }

    public String getRemindFlag() {
        return this.remindFlag;
    }

    public String getSfzmhm() {
        return this.sfzmhm;
    }

    public String getXm() {
        return this.xm;
    }

    public void setDabh(String dabh) {
        this.dabh = dabh;
    }

    public void setRemindFlag(String remindFlag) {
        this.remindFlag = remindFlag;
    }

    public void setSfzmhm(String sfzmhm) {
        this.sfzmhm = sfzmhm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }
}
