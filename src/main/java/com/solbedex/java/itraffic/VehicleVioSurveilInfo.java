/*
 * Holds one row's id, vioSurveilId and desc with plain getters and setters;
 * VehicleVioSurveilInfoDao builds it through the three-argument constructor and refreshes it
 * through the setters.
 */
package com.solbedex.java.itraffic;

public class VehicleVioSurveilInfo {

    /**
     * Stays null until set; the DAO writes the inserted row id here.
     */
    private Long id;
    private String vioSurveilId;
    private String desc;


    public String getDesc() {
        return desc;
    }

    public VehicleVioSurveilInfo() {
    }

    public VehicleVioSurveilInfo(Long id) {
        this.id = id;
    }

    public VehicleVioSurveilInfo(Long id, String vioSurveilId, String desc) {
        this.id = id;
        this.vioSurveilId = vioSurveilId;
        this.desc = desc;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVioSurveilId() {
        return vioSurveilId;
    }

    public void setVioSurveilId(String vioSurveilId) {
        this.vioSurveilId = vioSurveilId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
