/*
 * Envelope for a vehicle list whose rows sit one level down, at
 * getResult().getIllegalVehicleList(), just as IllegalCrossingRespond nests its
 * IllegalCrossingInfo list. Either step can return null when the reply or the list is absent.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class IllegalVehicleRespond
{

    private String errorcode;
    private String reason;
    private IllegalVehicleRespondResult result;
    private String status;

    public String getErrorcode() {
        return errorcode;
    }

    public String getReason() {
        return reason;
    }

    public IllegalVehicleRespondResult getResult() {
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

    public void setResult(IllegalVehicleRespondResult result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
