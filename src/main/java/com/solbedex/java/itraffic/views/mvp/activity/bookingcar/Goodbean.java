/*
 * Holds one entry with a name, points, a remaining count, a url and a creation time as Gson reads
 * it, each field filled from the JSON key in its SerializedName annotation. Every field is a
 * String, including points and remaining, so readers must parse them before comparing or counting.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Goodbean implements Serializable {
    @SerializedName("account_")
    private String account_;
    /**
     * Kept in whatever format the server sends; nothing here parses it.
     */
    @SerializedName("createtime")
    private String createtime;
    @SerializedName("id_")
    private String id_;
    @SerializedName("name")
    private String name;
    /**
     * points and remaining are text. A value like "200" needs Integer.parseInt before arithmetic,
     * and that call throws on non-numeric input.
     */
    @SerializedName("points")
    private String points;
    @SerializedName("remaining")
    private String remaining;
    @SerializedName("remark")
    private String remark;
    @SerializedName("url")
    private String url;

    public String getAccount_() {
        return account_;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getId_() {
        return id_;
    }

    public String getName() {
        return name;
    }

    public String getPoints() {
        return points;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getRemark() {
        return remark;
    }

    public String getUrl() {
        return url;
    }

    public void setAccount_(String account_) {
        this.account_ = account_;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
