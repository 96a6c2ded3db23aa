package com.solbedex.java.itraffic.views.mvp.model.body;

/**
 * Record of one taxi call (saveCallPhone.do): success is "1" or "0".
 */
public class CallTaxiBody {
    private String userId;
    private String callPhone;
    private String success;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCallPhone(String callPhone) {
        this.callPhone = callPhone;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
