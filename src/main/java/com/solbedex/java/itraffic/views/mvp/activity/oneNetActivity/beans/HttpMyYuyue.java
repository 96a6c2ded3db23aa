package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Business items of one booking type (getBookItems.do). code "1" means success; otherwise error
 * holds the reason.
 */
public class HttpMyYuyue implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("error")
    private String error;
    @SerializedName("dataList")
    private List<yuyue> dataList;

    public String getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public List<yuyue> getDataList() {
        return dataList;
    }
}
