/*
 * Pairs an applicationId and a phone value as two Gson-exposed strings with plain accessors. No
 * format check is made on the phone value.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean;

import com.google.gson.annotations.Expose;

public class HttpReqSendSms {

    @Expose
    private String applicationId;
    @Expose
    private String phone;

    public String getApplicationId() {
        return applicationId;
    }

    public String getPhone() {
        return phone;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
