/*
 * Carries status, errorcode and reason strings plus an AuthUserIconRespondChild result. That child
 * wraps its own list under a field also called result, so the items are reached through
 * getResult().getResult(), and either level may be null.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class AuthUserIconRespond {

    private String status;
    private String errorcode;
    private String reason;
    private AuthUserIconRespondChild result;

    public String getErrorcode() {
        return errorcode;
    }

    public String getReason() {
        return reason;
    }

    public AuthUserIconRespondChild getResult() {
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

    public void setResult(AuthUserIconRespondChild result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Delegates to AuthUserIconRespondChild's toString for result, so the item list appears nested
     * inside this text.
     */
    @Override
    public String toString()
    {
        return "AuthUserIconRespond{" +
                "status='" + status + '\'' +
                ", errorcode='" + errorcode + '\'' +
                ", reason='" + reason + '\'' +
                ", result=" + result +
                '}';
    }

}
