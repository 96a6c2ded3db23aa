package com.solbedex.java.itraffic.views.mvp.model.body;

/**
 * Violation query (/Violation/get3) by plate number, plate type and the engine or frame number.
 */
public class lllegalQueryBody {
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
