/*
 * Holds five fields set only through setters; with no declared constructor every String starts
 * null and devicetype starts at 0 until set. The field names are all lowercase, unlike the
 * camelCase Auth bodies, so any serializer that maps field names directly produces these lowercase
 * keys.
 */
package com.solbedex.java.itraffic.views.mvp.model.body;

public class PushInfoBody {

    private String applicationid;
    private String authtoken;
    private String devicetoken;
    private int devicetype;
    private String username;

    public String getApplicationid() {
        return this.applicationid;
    }

    public String getAuthtoken() {
        return this.authtoken;
    }

    public String getDevicetoken() {
        return this.devicetoken;
    }

    public int getDevicetype() {
        return this.devicetype;
    }

    public String getUsername() {
        return this.username;
    }

    public void setApplicationid(String applicationid) {
        this.applicationid = applicationid;
    }

    public void setAuthtoken(String authtoken) {
        this.authtoken = authtoken;
    }

    public void setDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
    }

    public void setDevicetype(int devicetype) {
        this.devicetype = devicetype;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
