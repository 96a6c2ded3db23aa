/*
 * Reply wrapper whose result is one UpdateUserVehicleBoundRespondChild, next to the status, error
 * code and reason strings. Fields start null and setters store values unchecked. There is no
 * toString, so printing it shows the default Object text.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class UpdateUserVehicleBoundRespond {
    private String status;
    private String errorcode;
    private String reason;
    private UpdateUserVehicleBoundRespondChild result;

    public String getErrorcode() {
        return errorcode;
    }

    public String getReason() {
        return reason;
    }

    public UpdateUserVehicleBoundRespondChild getResult() {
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

    public void setResult(UpdateUserVehicleBoundRespondChild result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
