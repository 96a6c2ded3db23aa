/*
 * Reply wrapper with status, error code and reason strings plus a single RoadAccidentDetail
 * result, where RoadAccidentsRespond nests a list instead. It has no toString, so logging it shows
 * only the default Object text.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class RoadAccidentsInfoRespond {
    private String status;
    private String errorcode;
    private String reason;
    private RoadAccidentDetail result;

    public String getErrorcode() {
        return errorcode;
    }

    public String getReason() {
        return reason;
    }

    public RoadAccidentDetail getResult() {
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

    public void setResult(RoadAccidentDetail result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
