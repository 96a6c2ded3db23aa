package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * My window bookings (getMyBookList.do).
 */
public class HttpCgsyy implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("error")
    private String error;
    @SerializedName("dataList")
    private List<myccyyb> dataList;

    public String getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public List<myccyyb> getDataList() {
        return dataList;
    }
}
