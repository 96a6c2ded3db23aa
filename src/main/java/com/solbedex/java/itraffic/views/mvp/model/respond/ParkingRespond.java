/*
 * Envelope with a single Parking object as result, plus the status, errorcode and reason strings
 * and a toString that prints the whole reply for logging.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class ParkingRespond
{

    private String errorcode;
    private String reason;
    private Parking result;
    private String status;

    public String getErrorcode()
    {
        return errorcode;
    }

    public String getReason()
    {
        return reason;
    }

    public Parking getResult()
    {
        return result;
    }

    public String getStatus()
    {
        return status;
    }

    public void setErrorcode(String errorcode)
    {
        this.errorcode = errorcode;
    }

    public void setReason(String reason)
    {
        this.reason = reason;
    }

    public void setResult(Parking result)
    {
        this.result = result;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ParkingRespond{" +
                "status='" + status + '\'' +
                ", errorcode='" + errorcode + '\'' +
                ", reason='" + reason + '\'' +
                ", result=" + result +
                '}';
    }
}
