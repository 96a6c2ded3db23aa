/*
 * Holds nine string fields that a caller fills through setters and reads through getters, with no
 * logic between them. Each field carries Gson's @Expose, so a Gson instance built with
 * excludeFieldsWithoutExposeAnnotation still writes and reads all of them; without that option the
 * annotation changes nothing.
 */
package com.solbedex.java.itraffic.views.mvp.model.body;

import com.google.gson.annotations.Expose;

public class AnalyseBody {
    @Expose
    private String address;
    @Expose
    private String appId;
    @Expose
    private String area;
    @Expose
    private String city;
    @Expose
    private String deviceId;
    /**
     * lat and lng are kept as Strings, not numbers, so their precision and format are whatever the
     * caller passes in; nothing here parses, rounds or range-checks them.
     */
    @Expose
    private String lat;
    @Expose
    private String lng;
    @Expose
    private String terminal;
    @Expose
    private String userId;

    public String getAddress() {
        return this.address;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getArea() {
        return this.area;
    }

    public String getCity() {
        return this.city;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getLat() {
        return this.lat;
    }

    public String getLng() {
        return this.lng;
    }

    public String getTerminal() {
        return this.terminal;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
