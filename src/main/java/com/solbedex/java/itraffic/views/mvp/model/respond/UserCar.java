/*
 * Serializable holder of nine fields under the names shown: eight Strings and fkje as an int, each
 * with a plain getter and setter. No serialVersionUID is declared, so Java derives one from the
 * class's fields and methods, and changing them changes the derived value that serialized copies
 * are checked against.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

import java.io.Serializable;

/**
 * UserCar:车辆违章
 */

public class UserCar implements Serializable {
    private String fdjh;
    /**
     * Primitive int, so an absent value reads as 0 rather than null, unlike the String fields.
     */
    private int fkje;
    private String hphm;
    private String hpzl;
    private String jkbj;
    private String wfdz;
    private String wfjfs;
    private String wfsj;
    private String wfxw;

    public String getFdjh() {
        return fdjh;
    }

    public int getFkje() {
        return fkje;
    }

    public String getHphm() {
        return hphm;
    }

    public String getHpzl() {
        return hpzl;
    }

    public String getJkbj() {
        return jkbj;
    }

    public String getWfdz() {
        return wfdz;
    }

    public String getWfjfs() {
        return wfjfs;
    }

    public String getWfsj() {
        return wfsj;
    }

    public String getWfxw() {
        return wfxw;
    }

    public void setFdjh(String fdjh) {
        this.fdjh = fdjh;
    }

    public void setFkje(int fkje) {
        this.fkje = fkje;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public void setHpzl(String hpzl) {
        this.hpzl = hpzl;
    }

    public void setJkbj(String jkbj) {
        this.jkbj = jkbj;
    }

    public void setWfdz(String wfdz) {
        this.wfdz = wfdz;
    }

    public void setWfjfs(String wfjfs) {
        this.wfjfs = wfjfs;
    }

    public void setWfsj(String wfsj) {
        this.wfsj = wfsj;
    }

    public void setWfxw(String wfxw) {
        this.wfxw = wfxw;
    }
}
