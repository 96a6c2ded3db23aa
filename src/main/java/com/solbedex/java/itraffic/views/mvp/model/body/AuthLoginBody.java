/*
 * Carries login credentials together with application and device details; the two-argument
 * constructor gathers the four extra values itself, so callers pass only userName and password.
 */
package com.solbedex.java.itraffic.views.mvp.model.body;

import com.solbedex.java.itraffic.utils.DeviceUtils;
import com.solbedex.java.itraffic.views.mvp.model.Config;

/**
 * 登录参数实体类
 */

public class AuthLoginBody {
    private String userName;
    private String password;
    private String applicationId;
    private String mac;
    private String model;
    private String mfrs;

    /**
     * Leaves all six fields null; nothing is read from Config or DeviceUtils on this path.
     */
    public AuthLoginBody() {
    }

    /**
     * applicationId comes from Config and mac, mfrs and model from DeviceUtils, each read once
     * here; the setters can overwrite them afterwards. mfrs takes the getManufacturer result and
     * model takes the getDeviceName result, so field names and sources do not match one to one.
     */
    public AuthLoginBody(String userName, String password) {
        this.userName = userName;
        this.password = password;
        this.applicationId = Config.getApplicationId();
        this.mac = DeviceUtils.getMac();
        this.mfrs = DeviceUtils.getManufacturer();
        this.model = DeviceUtils.getDeviceName();
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getMac() {
        return mac;
    }

    public String getMfrs() {
        return mfrs;
    }

    public String getModel() {
        return model;
    }

    public String getPassword() {
        return password;
    }

    public String getUserName() {
        return userName;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMfrs(String mfrs) {
        this.mfrs = mfrs;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
