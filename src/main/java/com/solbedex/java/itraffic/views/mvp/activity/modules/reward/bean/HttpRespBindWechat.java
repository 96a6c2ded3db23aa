package com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean;

import com.google.gson.annotations.Expose;

/**
 * Reply to boundWechat; status "success" means the WeChat account is bound.
 */
public class HttpRespBindWechat {
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
