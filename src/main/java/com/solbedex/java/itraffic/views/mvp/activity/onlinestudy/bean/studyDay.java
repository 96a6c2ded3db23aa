/*
 * Holds one day's entry as two strings: the day, shown verbatim in a TimeAdapter row, and the
 * minutes value checked against the daily target.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// 学时查询结果
public class studyDay implements Serializable {

    /**
     * Passed straight to setText, so the row shows whatever format the server sends.
     */
    @SerializedName("day_time")
    private String day_time;
    /**
     * Kept as text. TimeAdapter parses it and compares it with 180 or 240.
     */
    @SerializedName("minuter")
    private String minuter;

    public String getDay_time() {
        return day_time;
    }

    public String getMinuter() {
        return minuter;
    }

    public void setDay_time(String day_time) {
        this.day_time = day_time;
    }

    public void setMinuter(String minuter) {
        this.minuter = minuter;
    }
}
