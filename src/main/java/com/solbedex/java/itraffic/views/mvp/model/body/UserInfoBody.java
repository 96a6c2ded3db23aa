package com.solbedex.java.itraffic.views.mvp.model.body;

/**
 * User info update (/info/{applicationId}). Empty driving fields unbind the driving licence.
 */
public class UserInfoBody {
    private String drivingdabh;
    private String drivingsfzmhm;
    private String applicationId;
    private String username;
    private String iconurl;
    private String phone;

    public void setDrivingdabh(String drivingdabh) {
        this.drivingdabh = drivingdabh;
    }

    public void setDrivingsfzmhm(String drivingsfzmhm) {
        this.drivingsfzmhm = drivingsfzmhm;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
