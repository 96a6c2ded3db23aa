package com.solbedex.java.itraffic.views.mvp.model.respond;

/**
 * Unread-message count: result holds the count when status is "SUCCESS".
 */
public class MsgNoReadCountRespond {
    private String status;
    private int result;

    public String getStatus() {
        return status;
    }

    public int getResult() {
        return result;
    }
}
