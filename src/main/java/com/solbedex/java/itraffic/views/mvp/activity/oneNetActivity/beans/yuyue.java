/*
 * Holds one JSON record decoded by Gson into eight string fields: a business name, logo, type,
 * sort, cgsIds and two timestamps. Getters and setters only read and replace fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 预约办理
 */

public class yuyue implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("logo")
    private String logo;
    /**
     * sort is a String, so ordering records by it compares text: "10" sorts before "9" unless the
     * caller parses it to a number first.
     */
    @SerializedName("sort")
    private String sort;
    @SerializedName("businessName")
    private String businessName;
    @SerializedName("type")
    private String type;
    /**
     * cgsIds is a single string; this class does not split it, so reading several ids out of it is
     * left to the caller.
     */
    @SerializedName("cgsIds")
    private String cgsIds;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("updateTime")
    private String updateTime;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getSort() {
        return sort;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getType() {
        return type;
    }

    public String getCgsIds() {
        return cgsIds;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCgsIds(String cgsIds) {
        this.cgsIds = cgsIds;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
