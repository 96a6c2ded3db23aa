package com.solbedex.java.itraffic.views.mvp.model.body;

/**
 * Motor vehicle query (/vehicle/get3) by plate number, plate type and VIN.
 */
public class MotorInfoBody {
    private String hphm;
    private String hpzl;
    private String clsbdh;

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public void setHpzl(String hpzl) {
        this.hpzl = hpzl;
    }

    public void setClsbdh(String clsbdh) {
        this.clsbdh = clsbdh;
    }
}
