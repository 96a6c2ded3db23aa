/*
 * Record of eight string fields that Gson fills from one JSON object: "id", "vehiclenum",
 * "postAddress", a "status", a "notAcceptReason" and three times, "createTime", "acceptTime" and
 * "handleTime".
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class myfhsq implements Serializable {

    /**
     * The three time fields are kept as text, and each is null when its key is absent from the
     * response.
     */
    @SerializedName("handleTime")
    private String handleTime;

    @SerializedName("id")
    private String id;

    @SerializedName("acceptTime")
    private String acceptTime;

    @SerializedName("vehiclenum")
    private String vehiclenum;

    @SerializedName("createTime")
    private String createTime;

    @SerializedName("postAddress")
    private String postAddress;

    /**
     * "status" is a string code that this class never interprets, so mapping it to a label is left
     * to callers.
     */
    @SerializedName("status")
    private String status;

    /**
     * Filled only when the response includes "notAcceptReason"; otherwise null, so display code
     * must guard against null.
     */
    @SerializedName("notAcceptReason")
    private String notAcceptReason;

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getVehiclenum() {
        return vehiclenum;
    }

    public void setVehiclenum(String vehiclenum) {
        this.vehiclenum = vehiclenum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPostAddress() {
        return postAddress;
    }

    public void setPostAddress(String postAddress) {
        this.postAddress = postAddress;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNotAcceptReason() {
        return notAcceptReason;
    }

    public void setNotAcceptReason(String notAcceptReason) {
        this.notAcceptReason = notAcceptReason;
    }
}
