/*
 * Carries a reply of status, errorcode and reason strings together with one LoginRespond result;
 * the fields are stored and returned unchanged and start null.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class AuthLoginRespond {

    private String status;
    private String errorcode;
    private String reason;
    private LoginRespond result;

    public String getErrorcode() {
        return errorcode;
    }

    public String getReason() {
        return reason;
    }

    public LoginRespond getResult() {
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

    public void setResult(LoginRespond result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Quotes the three strings and prints result through its own toString, so a null result shows
     * as result=null and a null string as 'null', with no exception.
     */
    @Override
    public String toString()
    {
        return "AuthLoginRespond{" +
                "status='" + status + '\'' +
                ", errorcode='" + errorcode + '\'' +
                ", reason='" + reason + '\'' +
                ", result=" + result +
                '}';
    }
}
