/*
 * Holds one record decoded from JSON by Gson, with an appeal's text, images and time, the
 * applicant's identity and contact fields, feedback fields keyed cgs and leader, a handling
 * deadline and a status. All seventeen values are plain strings bound by @SerializedName. Getters
 * and setters only read and replace them, so no ordering, deadline check or status rule is
 * enforced here.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class sqques implements Serializable{

    /**
     * appealImg, cgsFeedBackImg and leaderFeedbakImg are each one string, and this class neither
     * splits nor checks them.
     */
    @SerializedName("appealImg")
    private String appealImg;
    @SerializedName("appealTime")
    private String appealTime;
    /**
     * The field is spelled applealContent while the key is appealContent; the annotation is what
     * makes decoding work, and getApplealContent and setApplealContent follow the field spelling.
     */
    @SerializedName("appealContent")
    private String applealContent;
    @SerializedName("applyUserId")
    private String applyUserId;
    @SerializedName("applyUserName")
    private String applyUserName;
    @SerializedName("cgsFeedBack")
    private String cgsFeedBack;
    @SerializedName("cgsFeedBackImg")
    private String cgsFeedBackImg;
    @SerializedName("cgsId")
    private String cgsId;
    @SerializedName("cgsName")
    private String cgsName;
    @SerializedName("createTime")
    private String createTime;
    /**
     * handleDeadline, appealTime, createTime and leaderHandleTime are text; nothing here parses or
     * compares them, so deadline logic depends on the sender's format.
     */
    @SerializedName("handleDeadline")
    private String handleDeadline;
    @SerializedName("id")
    private String id;
    /**
     * idCardNum and mobile are stored and returned exactly as received, with no masking or format
     * checks.
     */
    @SerializedName("idCardNum")
    private String idCardNum;
    /**
     * The key leaderFeedbakImg is matched character for character, so changing its spelling in the
     * annotation would stop the field from being filled.
     */
    @SerializedName("leaderFeedbakImg")
    private String leaderFeedbakImg;
    @SerializedName("leaderHandleTime")
    private String leaderHandleTime;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("status")
    private String status;


    public String getAppealImg() {
        return appealImg;
    }

    public String getAppealTime() {
        return appealTime;
    }

    public String getApplealContent() {
        return applealContent;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getCgsFeedBack() {
        return cgsFeedBack;
    }

    public String getCgsFeedBackImg() {
        return cgsFeedBackImg;
    }

    public String getCgsId() {
        return cgsId;
    }

    public String getCgsName() {
        return cgsName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHandleDeadline() {
        return handleDeadline;
    }

    public String getId() {
        return id;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public String getLeaderFeedbakImg() {
        return leaderFeedbakImg;
    }

    public String getLeaderHandleTime() {
        return leaderHandleTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStatus() {
        return status;
    }

    public void setAppealImg(String appealImg) {
        this.appealImg = appealImg;
    }

    public void setAppealTime(String appealTime) {
        this.appealTime = appealTime;
    }

    public void setApplealContent(String applealContent) {
        this.applealContent = applealContent;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public void setCgsFeedBack(String cgsFeedBack) {
        this.cgsFeedBack = cgsFeedBack;
    }

    public void setCgsFeedBackImg(String cgsFeedBackImg) {
        this.cgsFeedBackImg = cgsFeedBackImg;
    }

    public void setCgsId(String cgsId) {
        this.cgsId = cgsId;
    }

    public void setCgsName(String cgsName) {
        this.cgsName = cgsName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHandleDeadline(String handleDeadline) {
        this.handleDeadline = handleDeadline;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setLeaderFeedbakImg(String leaderFeedbakImg) {
        this.leaderFeedbakImg = leaderFeedbakImg;
    }

    public void setLeaderHandleTime(String leaderHandleTime) {
        this.leaderHandleTime = leaderHandleTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
