/*
 * Carries one JSON record of five string fields, filled by Gson through the @SerializedName keys,
 * with getters and setters that just read and replace them. The lowercase keys createtime and
 * companyname must match the incoming JSON exactly, or those fields stay null.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class myxny implements Serializable{


    @SerializedName("id")
    private String id;
    @SerializedName("content")
    private String content;
    @SerializedName("createtime")
    private String createtime;
    @SerializedName("companyname")
    private String companyname;
    /**
     * status is an opaque string; no values are checked or mapped here.
     */
    @SerializedName("status")
    private String status;



    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getCompanyname() {
        return companyname;
    }

    public String getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
