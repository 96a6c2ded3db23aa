package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Booking time slots of an office (getBookTimeList.do) for the day in nextWorkDay.
 */
public class HttpCgstimes implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("nextWorkDay")
    private String nextWorkDay;
    @SerializedName("dataList")
    private List<cgstime> dataList;

    public String getCode() {
        return code;
    }

    public String getNextWorkDay() {
        return nextWorkDay;
    }

    public List<cgstime> getDataList() {
        return dataList;
    }
}
