package com.solbedex.java.itraffic.views.mvp.model.body;

/**
 * Vehicle query (/vehicle/get3byfdjh) by plate type, plate number and engine number.
 */
public class VehicleQueryInfoBody {
    private String hpzl;
    private String hphm;
    private String fdjh;

    public void setHpzl(String hpzl) {
        this.hpzl = hpzl;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public void setFdjh(String fdjh) {
        this.fdjh = fdjh;
    }
}
