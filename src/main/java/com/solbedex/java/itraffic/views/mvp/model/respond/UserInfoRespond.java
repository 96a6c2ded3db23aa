package com.solbedex.java.itraffic.views.mvp.model.respond;

/**
 * User info update result: status "success" and result "SUCCESSFUL" mean it was saved.
 */
public class UserInfoRespond {
    private String status;
    private String result;

    public String getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }
}
