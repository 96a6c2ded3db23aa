/*
 * Wraps one RegisterInfo result with status, errorcode and reason strings, stored and returned
 * without checks; each field starts null.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class AuthRegisterRespond {

    private String status;
    private String errorcode;
    private String reason;
    /**
     * With no toString in this class, printing a reply shows only the class name and hash code.
     */
    private RegisterInfo result;

    public String getErrorcode() {
        return errorcode;
    }

    public String getReason() {
        return reason;
    }

    public RegisterInfo getResult() {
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

    public void setResult(RegisterInfo result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
