/*
 * Reply wrapper with status, error code and reason strings and a ViolateViolationRespondChild
 * result, with a getter and setter for each and a toString.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class ViolateViolationRespond {
    private String status;
    private String errorcode;
    private String reason;
    private ViolateViolationRespondChild result;

    public static void main(String[] ss) throws Exception {

    }

    public String getErrorcode() {
        return errorcode;
    }

    public String getReason() {
        return reason;
    }

    public ViolateViolationRespondChild getResult() {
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

    public void setResult(ViolateViolationRespondChild result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints result through ViolateViolationRespondChild's own toString, or as null when no
        // result is set. The string fields appear quoted, with null shown as 'null'.
        return "ViolateViolationRespond{" +
                "status='" + status + '\'' +
                ", errorcode='" + errorcode + '\'' +
                ", reason='" + reason + '\'' +
                ", result=" + result +
                '}';
    }
}
