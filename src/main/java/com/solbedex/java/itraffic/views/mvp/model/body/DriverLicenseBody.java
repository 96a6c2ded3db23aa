/*
 * Holds dabh and sfzmhm as strings set and read only through accessors; both stay null until set
 * and nothing checks them.
 */
package com.solbedex.java.itraffic.views.mvp.model.body;

/**
 * 查询驾驶人详细信息参数实体类
 */

public class DriverLicenseBody {
    private String dabh;
    private String sfzmhm;

    public String getDabh() {
        return dabh;
    }

    public String getSfzmhm() {
        return sfzmhm;
    }

    public void setDabh(String dabh) {
        this.dabh = dabh;
    }

    public void setSfzmhm(String sfzmhm) {
        this.sfzmhm = sfzmhm;
    }
}
