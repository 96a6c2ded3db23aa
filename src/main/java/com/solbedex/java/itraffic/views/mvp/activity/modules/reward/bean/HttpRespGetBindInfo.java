/*
 * Models a reply as Gson reads it: string status, errorcode and reason fields, plus a nested
 * ResultBean holding the bound account details. Every field has a plain getter and setter with no
 * validation. A caller decides success by inspecting status or errorcode itself.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean;

import com.google.gson.annotations.Expose;

public class HttpRespGetBindInfo {

    @Expose
    private String errorcode;
    @Expose
    private String reason;
    /**
     * Null when the reply has no result object, so check it before reading account details.
     */
    @Expose
    private ResultBean result;
    @Expose
    private String status;

    public String getErrorcode() {
        return errorcode;
    }

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Declared static so that Gson can create it without an enclosing HttpRespGetBindInfo
     * instance.
     */
    public static class ResultBean {

        /**
         * Primitive ints and longs default to 0 when their keys are missing, so a 0 id can mean
         * either absent or zero.
         */
        @Expose
        private int id;
        @Expose
        private String username;
        /**
         * createDate and lastModifyTime are raw longs, and this class applies no unit or
         * conversion to them.
         */
        @Expose
        private long createDate;
        @Expose
        private String applicationId;
        /**
         * wxOpenId, wxUnionId, wxAvatar and nickName have the same names as in HttpReqBindWeChat,
         * so values read here can be copied across field by field.
         */
        @Expose
        private String wxOpenId;
        @Expose
        private String wxUnionId;
        @Expose
        private String wxAvatar;
        @Expose
        private String nickName;
        @Expose
        private long lastModifyTime;
        @Expose
        private String password;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getApplicationId() {
            return applicationId;
        }

        public String getWxOpenId() {
            return wxOpenId;
        }

        public String getWxUnionId() {
            return wxUnionId;
        }

        public String getWxAvatar() {
            return wxAvatar;
        }

        public String getNickName() {
            return nickName;
        }

        public long getLastModifyTime() {
            return lastModifyTime;
        }

        public String getPassword() {
            return password;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setApplicationId(String applicationId) {
            this.applicationId = applicationId;
        }

        public void setWxOpenId(String wxOpenId) {
            this.wxOpenId = wxOpenId;
        }

        public void setWxUnionId(String wxUnionId) {
            this.wxUnionId = wxUnionId;
        }

        public void setWxAvatar(String wxAvatar) {
            this.wxAvatar = wxAvatar;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setLastModifyTime(long lastModifyTime) {
            this.lastModifyTime = lastModifyTime;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
