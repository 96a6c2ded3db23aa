/*
 * Holds three Strings, state, fzjg and hphm, for one entry; UpdateUserVehicleBoundRespondChild
 * keeps a list of these beside its Vehicle list.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class VehicleRespondState {
    private String state;
    private String fzjg;
    private String hphm;

    public String getFzjg() {
        return fzjg;
    }

    public String getHphm() {
        return hphm;
    }

    public String getState() {
        return state;
    }

    public void setFzjg(String fzjg) {
        this.fzjg = fzjg;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public void setState(String state) {
        this.state = state;
    }
}
