/*
 * Pairs an applicationId and a userName as two Gson-exposed strings written under those exact
 * names. Either one left unset stays null.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean;

import com.google.gson.annotations.Expose;

public class HttpReqGetBindInfo {

    @Expose
    private String applicationId;
    @Expose
    private String userName;

    public String getApplicationId() {
        return applicationId;
    }

    public String getUserName() {
        return userName;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
