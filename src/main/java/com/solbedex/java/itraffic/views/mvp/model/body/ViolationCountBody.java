/*
 * Plain holder for nine fields, set and read only through accessors, with no declared constructor
 * and no checks between fields.
 */
package com.solbedex.java.itraffic.views.mvp.model.body;

public class ViolationCountBody {
    private String fdjh;
    /**
     * fkje is the only int field; an unset instance reports 0, which a reader cannot tell from an
     * explicit 0, while every other field is a String that starts null.
     */
    private int fkje;
    private String hphm;
    private String hpzl;
    private String jkbj;
    private String wfdz;
    /**
     * wfjfs and jkbj are kept as Strings rather than numbers, so whatever text the caller sets is
     * passed on without parsing or range checks.
     */
    private String wfjfs;
    private String wfsj;
    private String wfxw;

    public String getFdjh() {
        return this.fdjh;
    }

    public int getFkje() {
        return this.fkje;
    }

    public String getHphm() {
        return this.hphm;
    }

    public String getHpzl() {
        return this.hpzl;
    }

    public String getJkbj() {
        return this.jkbj;
    }

    public String getWfdz() {
        return this.wfdz;
    }

    public String getWfjfs() {
        return this.wfjfs;
    }

    public String getWfsj() {
        return this.wfsj;
    }

    public String getWfxw() {
        return this.wfxw;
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
