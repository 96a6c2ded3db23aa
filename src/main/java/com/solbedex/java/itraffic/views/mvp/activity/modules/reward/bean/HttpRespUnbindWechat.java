package com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean;

import com.google.gson.annotations.Expose;

/**
 * Reply to unBoundWechat; on a status other than "success", reason says why.
 */
public class HttpRespUnbindWechat {
    @Expose
    private String status;
    @Expose
    private String reason;

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}
