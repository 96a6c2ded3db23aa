/*
 * Envelope whose result is a single IllegalHistry rather than a list, matching
 * IllegalVehicleHistryRespond field for field. A null result leaves the title and the list out of
 * reach, so callers check getResult() first.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class IllegalHistryRespond
{

    private String errorcode;
    private String reason;
    private IllegalHistry result;
    private String status;

    public String getErrorcode()
    {
        return errorcode;
    }

    public String getReason()
    {
        return reason;
    }

    public IllegalHistry getResult()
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

    public void setResult(IllegalHistry result)
    {
        this.result = result;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }
}
