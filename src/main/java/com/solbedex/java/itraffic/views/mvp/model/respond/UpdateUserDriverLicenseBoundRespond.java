/*
 * Reply wrapper whose result is one UpdateUserDriverLicenseBoundRespondChild, next to the status,
 * error code and reason strings. Every field starts null and no setter checks its input. There is
 * no toString, so logging it shows the default Object text.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class UpdateUserDriverLicenseBoundRespond {
    private String status;
    private String errorcode;
    private String reason;
    private UpdateUserDriverLicenseBoundRespondChild result;

    public String getErrorcode() {
        return errorcode;
    }

    public String getReason() {
        return reason;
    }

    public UpdateUserDriverLicenseBoundRespondChild getResult() {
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

    public void setResult(UpdateUserDriverLicenseBoundRespondChild result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
