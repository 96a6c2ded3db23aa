/*
 * Envelope for a single vehicle record: status, errorcode and reason, with one
 * IllegalVehicleDetail as result. Unlike IllegalInfoByIdRespond it defines no toString, so
 * printing it shows only the class name and hash.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class IllegalVehicleInfoByIdRespond
{

    private String errorcode;
    private String reason;
    private IllegalVehicleDetail result;
    private String status;

    public String getErrorcode()
    {
        return errorcode;
    }

    public String getReason()
    {
        return reason;
    }

    public IllegalVehicleDetail getResult()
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

    public void setResult(IllegalVehicleDetail result)
    {
        this.result = result;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

}
