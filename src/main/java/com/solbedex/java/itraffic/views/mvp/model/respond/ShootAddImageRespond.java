package com.solbedex.java.itraffic.views.mvp.model.respond;

/**
 * Reply of ITrafficApi.handBreakInfo: status "SUCCESS", or errorcode and reason;
 * result is the owner's phone for a call request.
 */
public class ShootAddImageRespond {
    private String status;
    private String errorcode;
    private String reason;
    private String result;

    public String getStatus() {
        return status;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public String getReason() {
        return reason;
    }

    public String getResult() {
        return result;
    }
}
