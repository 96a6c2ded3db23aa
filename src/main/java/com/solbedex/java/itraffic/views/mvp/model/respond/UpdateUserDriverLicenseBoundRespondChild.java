/*
 * Flat holder of eight String fields under the names shown, each with one getter and one setter.
 * Every field is a String, so any value is kept as text and any parsing or conversion is left to
 * callers. Nothing here validates input, and each field stays null until its setter runs.
 * UpdateUserDriverLicenseBoundRespond carries one of these as its result.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class UpdateUserDriverLicenseBoundRespondChild {
    private String username;
    private String dabh;
    private String sfzmhm;
    private String yxqz;
    private String yxqs;
    private String cclzrq;
    private String ljjf;
    private String xm;

    public String getCclzrq() {
        return cclzrq;
    }

    public String getDabh() {
        return dabh;
    }

    public String getLjjf() {
        return ljjf;
    }

    public String getSfzmhm() {
        return sfzmhm;
    }

    public String getUsername() {
        return username;
    }

    public String getXm() {
        return xm;
    }

    public String getYxqs() {
        return yxqs;
    }

    public String getYxqz() {
        return yxqz;
    }

    public void setCclzrq(String cclzrq) {
        this.cclzrq = cclzrq;
    }

    public void setDabh(String dabh) {
        this.dabh = dabh;
    }

    public void setLjjf(String ljjf) {
        this.ljjf = ljjf;
    }

    public void setSfzmhm(String sfzmhm) {
        this.sfzmhm = sfzmhm;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public void setYxqs(String yxqs) {
        this.yxqs = yxqs;
    }

    public void setYxqz(String yxqz) {
        this.yxqz = yxqz;
    }

}
