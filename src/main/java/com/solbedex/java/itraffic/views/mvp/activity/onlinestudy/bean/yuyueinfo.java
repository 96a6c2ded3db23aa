/*
 * Gson holder for the five text fields of a booking result, returned as the data of HttpYuyue,
 * with plain getters and setters and no checks.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class yuyueinfo implements Serializable {

    @SerializedName("sfzh")
    private String sfzh;
    @SerializedName("creditscore")
    private String creditscore;
    /**
     * A plain string here, not the yuyuetime class of the same package that describes a bookable
     * slot.
     */
    @SerializedName("yuyuetime")
    private String yuyuetime;
    @SerializedName("id")
    private String id;

    /**
     * Keys absent from the JSON leave this and the other fields null.
     */
    @SerializedName("name")
    private String name;

    public String getSfzh() {
        return sfzh;
    }

    public String getCreditscore() {
        return creditscore;
    }

    public String getYuyuetime() {
        return yuyuetime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public void setCreditscore(String creditscore) {
        this.creditscore = creditscore;
    }

    public void setYuyuetime(String yuyuetime) {
        this.yuyuetime = yuyuetime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
