package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One reconsideration request; status "0", "1" or "2" gives its progress.
 */
public class myfy implements Serializable {
    @SerializedName("content")
    private String content;
    @SerializedName("vehiclenum")
    private String vehiclenum;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("status")
    private String status;

    public String getContent() {
        return content;
    }

    public String getVehiclenum() {
        return vehiclenum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatus() {
        return status;
    }
}
