/*
 * Gson holder for one person's record as nine text fields, each read and written through a plain
 * getter and setter with no checks. It arrives as the data of HttpPeoplebean; keys missing from
 * the JSON leave the matching field null.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class people implements Serializable{

    /**
     * TimeAdapter reads a saved preference under the same key "bmlx" and treats "0" as the
     * 240-minute daily target and any other value as 180; this class does not store that
     * preference itself.
     */
    @SerializedName("bmlx")
    private String bmlx;
    @SerializedName("dabh")
    private String dabh;
    @SerializedName("xy_id")
    private String xy_id;

    @SerializedName("imgurl")
    private String imgurl;
    @SerializedName("jszh")
    private String jszh;
    @SerializedName("username")
    private String username;
    @SerializedName("shzt")
    private String shzt;
    @SerializedName("sfxw")
    private String sfxw;
    /**
     * Kept as text like every other field here, so numeric use needs parsing by the caller.
     */
    @SerializedName("todayjf")
    private String todayjf;


    public String getBmlx() {
        return bmlx;
    }

    public String getDabh() {
        return dabh;
    }

    public String getXy_id() {
        return xy_id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getJszh() {
        return jszh;
    }

    public String getUsername() {
        return username;
    }

    public String getShzt() {
        return shzt;
    }

    public String getSfxw() {
        return sfxw;
    }

    public String getTodayjf() {
        return todayjf;
    }

    public void setBmlx(String bmlx) {
        this.bmlx = bmlx;
    }

    public void setDabh(String dabh) {
        this.dabh = dabh;
    }

    public void setXy_id(String xy_id) {
        this.xy_id = xy_id;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setJszh(String jszh) {
        this.jszh = jszh;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setShzt(String shzt) {
        this.shzt = shzt;
    }

    public void setSfxw(String sfxw) {
        this.sfxw = sfxw;
    }

    public void setTodayjf(String todayjf) {
        this.todayjf = todayjf;
    }
}
