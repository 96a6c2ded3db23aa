/*
 * Record with "content", "businessid", "id", "createtime" and an int "sort", filled by Gson from
 * one JSON object.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class materia implements Serializable {

    @SerializedName("content")
    private String content;

    /**
     * myccyyb and myjyb also carry a "businessid" string, so these records can be matched by
     * comparing that value with equals.
     */
    @SerializedName("businessid")
    private String businessid;

    @SerializedName("id")
    private String id;

    @SerializedName("createtime")
    private String createtime;

    /**
     * An int field: a missing key gives 0, and a non-numeric string makes Gson throw.
     */
    @SerializedName("sort")
    private int sort;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
