/*
 * Holds four Gson-exposed strings: an applicationId, a userName, and a check code together with
 * its id.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean;

import com.google.gson.annotations.Expose;

public class HttpReqUnbindWeChat {

    @Expose
    private String applicationId;
    /**
     * checkCode and checkCodeId are set separately. Nothing here ties one to the other or checks
     * either for null.
     */
    @Expose
    private String checkCode;
    @Expose
    private String checkCodeId;
    @Expose
    private String userName;

    public String getApplicationId() {
        return applicationId;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public String getCheckCodeId() {
        return checkCodeId;
    }

    public String getUserName() {
        return userName;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setCheckCodeId(String checkCodeId) {
        this.checkCodeId = checkCodeId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
