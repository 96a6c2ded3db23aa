/*
 * Envelope whose result is one DriverLicense from the com.solbedex.java.itraffic package, beside
 * status, errorcode and reason, with a toString that prints the whole reply.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

import com.solbedex.java.itraffic.DriverLicense;

public class QueryUserDriverLicenseRespond
{

    private String errorcode;
    private String reason;
    /**
     * One object rather than a list; it is null until setResult is called or when the reply
     * carries none.
     */
    private DriverLicense result;
    private String status;

    public String getErrorcode()
    {
        return errorcode;
    }

    public String getReason()
    {
        return reason;
    }

    public DriverLicense getResult()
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

    public void setResult(DriverLicense result)
    {
        this.result = result;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    public String toString() {
        return "QueryUserDriverLicenseRespond{" +
                "status='" + status + '\'' +
                ", errorcode='" + errorcode + '\'' +
                ", reason='" + reason + '\'' +
                ", result=" + result +
                '}';
    }
}
