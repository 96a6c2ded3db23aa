/*
 * Wraps a list reply: the status, errorcode and reason strings sit beside a result object whose
 * single field holds the IllegalCrossingInfo list. Reaching the rows takes two steps,
 * getResult().getIllegalCrossingList(), and either step may return null.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class IllegalCrossingRespond
{

    private String errorcode;
    private String reason;
    private IllegalCrossingRespondResult result;
    private String status;

    public String getErrorcode()
    {
        return errorcode;
    }

    public String getReason()
    {
        return reason;
    }

    public IllegalCrossingRespondResult getResult()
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

    public void setResult(IllegalCrossingRespondResult result)
    {
        this.result = result;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

}
