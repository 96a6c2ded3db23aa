/*
 * Reply wrapper with status, error code and reason strings and a result. The result is a
 * UserBindInfo, not a UserInfo, so readers get the vehicle list and driver license through
 * getResult().
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class UserQueryUserInfoRespond {
    private String status;
    private String errorcode;
    private String reason;
    private UserBindInfo result;

    public String getErrorcode() {
        return errorcode;
    }

    public String getReason() {
        return reason;
    }

    public UserBindInfo getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResult(UserBindInfo result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Nests UserBindInfo's toString, which in turn prints its vehicles and driver license, so
        // the whole result appears on one line.
        return "UserQueryUserInfoRespond{" +
                "status='" + status + '\'' +
                ", errorcode='" + errorcode + '\'' +
                ", reason='" + reason + '\'' +
                ", result=" + result +
                '}';
    }
}
