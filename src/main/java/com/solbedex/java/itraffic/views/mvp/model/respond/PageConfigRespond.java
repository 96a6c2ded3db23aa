/*
 * Envelope whose result is a list of CustomPageConfigItemRespond items beside status, errorcode
 * and reason. The getter hands back the stored list itself, and an unset list stays null, so
 * callers check it before iterating.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class PageConfigRespond
{

    private String errorcode;
    private String reason;
    private String status;

    private List<CustomPageConfigItemRespond> result;

    public String getErrorcode()
    {
        return errorcode;
    }

    public String getReason()
    {
        return reason;
    }

    public String getStatus()
    {
        return status;
    }

    public List<CustomPageConfigItemRespond> getResult()
    {
        return result;
    }

    public void setErrorcode(String errorcode)
    {
        this.errorcode = errorcode;
    }

    public void setReason(String reason)
    {
        this.reason = reason;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setResult(List<CustomPageConfigItemRespond> result)
    {
        this.result = result;
    }

}
