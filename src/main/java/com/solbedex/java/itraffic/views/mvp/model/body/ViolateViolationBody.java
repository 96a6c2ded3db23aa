/*
 * Carries city, hphm, fdjh, hpzl and fzjg for a violation query, all given at construction.
 */
package com.solbedex.java.itraffic.views.mvp.model.body;

/**
 * 查询机动车违法详告记录参数实体类
 */

public class ViolateViolationBody {
    private String city;
    private String hphm;
    private String fdjh;
    private String hpzl;
    private String fzjg;

    /**
     * The five parameters are all Strings in a fixed order (city, hphm, fdjh, hpzl, fzjg), so
     * swapping two at a call site compiles but sends the wrong values; nothing is checked for
     * null.
     */
    public ViolateViolationBody(String city, String hphm, String fdjh, String hpzl, String fzjg) {
        this.city = city;
        this.hphm = hphm;
        this.fdjh = fdjh;
        this.hpzl = hpzl;
        this.fzjg = fzjg;
    }

    public String getCity() {
        return city;
    }

    public String getFdjh() {
        return fdjh;
    }

    public String getFzjg() {
        return fzjg;
    }

    public String getHphm() {
        return hphm;
    }

    public String getHpzl() {
        return hpzl;
    }

    public void setCity(String city) {
        this.city = city;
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
}
