package com.solbedex.java.itraffic.views.mvp.model.respond;

/**
 * Message state update result; status is "SUCCESS" when the message was updated.
 */
public class MsgUpdateRespond {
    private String status;

    public String getStatus() {
        return status;
    }
}
