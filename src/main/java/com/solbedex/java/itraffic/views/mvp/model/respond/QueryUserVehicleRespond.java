/*
 * Holds one reply to a vehicle query: a status string, an error code, a reason text and a list of
 * Vehicle objects. Each setter stores its value as given with no checks, so any field stays null
 * until its setter runs.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

import com.solbedex.java.itraffic.Vehicle;

import java.util.List;

/**
 * QueryUserVehicleRespond:queryUserVehicleRespond 请求响应
 */

public class QueryUserVehicleRespond {
    private String status;
    private String errorcode;
    private String reason;
    /**
     * The getter returns this stored list reference itself, so changes made through the returned
     * list show up here.
     */
    private List<Vehicle> result;

    public String getErrorcode() {
        return errorcode;
    }

    public String getReason() {
        return reason;
    }

    public List<Vehicle> getResult() {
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

    public void setResult(List<Vehicle> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // A null string field prints as 'null' inside its quotes; the list prints through its own
        // toString.
        return "QueryUserVehicleRespond{" +
                "status='" + status + '\'' +
                ", errorcode='" + errorcode + '\'' +
                ", reason='" + reason + '\'' +
                ", result=" + result +
                '}';
    }
}
