/*
 * Carries a reply of status, errorcode and reason strings with one GenCheckCode result, which
 * holds only a checkCodeId string; every field starts null.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class AuthGenCheckCodeRespond {

    private String status;
    private String errorcode;
    private String reason;
    /**
     * With no toString here, printing the reply shows the class name and hash code, not these
     * fields.
     */
    private GenCheckCode result;

    public String getErrorcode() {
        return errorcode;
    }

    public String getReason() {
        return reason;
    }

    public GenCheckCode getResult() {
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

    public void setResult(GenCheckCode result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
