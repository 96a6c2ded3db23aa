/*
 * Envelope for a lookup by id: status, errorcode and reason, with a single IllegalCrossingDetail
 * as result.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class IllegalInfoByIdRespond
{

    private String errorcode;
    private String reason;
    /**
     * One object, not a list; it is null before setResult is called or when no detail was
     * supplied.
     */
    private IllegalCrossingDetail result;
    private String status;

    public String getErrorcode()
    {
        return errorcode;
    }

    public String getReason()
    {
        return reason;
    }

    public IllegalCrossingDetail getResult()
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

    public void setResult(IllegalCrossingDetail result)
    {
        this.result = result;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    public String toString() {
        return "IllegalInfoByIdResPond{" +
                "status='" + status + '\'' +
                ", errorcode='" + errorcode + '\'' +
                ", reason='" + reason + '\'' +
                ", result=" + result +
                '}';
    }
}
