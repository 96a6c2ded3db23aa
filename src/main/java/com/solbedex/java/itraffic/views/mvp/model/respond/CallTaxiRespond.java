package com.solbedex.java.itraffic.views.mvp.model.respond;

/**
 * Result of saveCallPhone.do: code "1" on success, otherwise error holds the reason.
 */
public class CallTaxiRespond {
    private String code;
    private String error;

    public String getCode() {
        return code;
    }

    public String getError() {
        return error;
    }
}
