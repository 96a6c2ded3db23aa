package com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean;

import com.google.gson.annotations.Expose;

/**
 * Reply to the SMS check-code request. result.id names the code sent, and goes back with the
 * code the user types.
 */
public class HttpRespSendSms {
    @Expose
    private String status;
    @Expose
    private String reason;
    @Expose
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        @Expose
        private String id;

        public String getId() {
            return id;
        }
    }
}
