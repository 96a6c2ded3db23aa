package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * My passes (getPassportList.do).
 */
public class Httpmytxz implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("dataList")
    private List<mytxz> dataList;

    public String getCode() {
        return code;
    }

    public List<mytxz> getDataList() {
        return dataList;
    }
}
