/*
 * Holds six string values tied to a WeChat account, which Gson writes under exactly these field
 * names. Each field has a plain getter and setter. Fields left unset stay null, and a default Gson
 * instance leaves null fields out of its output. So a skipped setter call drops that key rather
 * than writing an empty value.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean;

import com.google.gson.annotations.Expose;

public class HttpReqBindWeChat {

    @Expose
    private String applicationId;
    @Expose
    private String nickName;
    @Expose
    private String userName;
    @Expose
    private String wxAvatar;
    @Expose
    private String wxOpenId;
    @Expose
    private String wxUnionId;

    public String getApplicationId() {
        return applicationId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserName() {
        return userName;
    }

    public String getWxAvatar() {
        return wxAvatar;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public String getWxUnionId() {
        return wxUnionId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWxAvatar(String wxAvatar) {
        this.wxAvatar = wxAvatar;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public void setWxUnionId(String wxUnionId) {
        this.wxUnionId = wxUnionId;
    }

}
