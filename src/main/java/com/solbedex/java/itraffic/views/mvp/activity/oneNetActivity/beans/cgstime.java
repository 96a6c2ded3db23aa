/*
 * Time slot record with an "id", "starttime" and "endtime" strings, and two counts, "booknum" and
 * "hasbookcount".
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class cgstime implements Serializable {


    /**
     * Both counts are kept as strings, so comparing them needs Integer.parseInt first; compared as
     * text, "10" sorts before "9".
     */
    @SerializedName("booknum")
    private String booknum;

    @SerializedName("endtime")
    private String endtime;

    @SerializedName("hasbookcount")
    private String hasbookcount;

    @SerializedName("id")
    private String id;

    /**
     * Times are stored as delivered, with no parsing, so their format is whatever the JSON holds.
     */
    @SerializedName("starttime")
    private String starttime;

    public String getBooknum() {
        return booknum;
    }

    public void setBooknum(String booknum) {
        this.booknum = booknum;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getHasbookcount() {
        return hasbookcount;
    }

    public void setHasbookcount(String hasbookcount) {
        this.hasbookcount = hasbookcount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }
}
