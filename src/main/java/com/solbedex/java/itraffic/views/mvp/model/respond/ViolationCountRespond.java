package com.solbedex.java.itraffic.views.mvp.model.respond;

/**
 * Count of unhandled violations of the posted vehicles, in result when status is "SUCCESS".
 */
public class ViolationCountRespond {
    private String status;
    private int result;

    public String getStatus() {
        return status;
    }

    public int getResult() {
        return result;
    }
}
