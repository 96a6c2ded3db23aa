/*
 * Pairs a "date" string with an "lxqdDays" value; both stay strings, so a caller wanting a number
 * must parse lxqdDays and handle null when the key is missing.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LianXuQd implements Serializable {

    @SerializedName("date")
    private String date;

    @SerializedName("lxqdDays")
    private String lxqdDays;

    public String getDate() {
        return date;
    }

    public String getLxqdDays() {
        return lxqdDays;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLxqdDays(String lxqdDays) {
        this.lxqdDays = lxqdDays;
    }
}
