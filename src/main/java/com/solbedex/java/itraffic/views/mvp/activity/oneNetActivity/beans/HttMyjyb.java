package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * My police-post orders (getMyPolicePostList.do).
 */
public class HttMyjyb implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("dataList")
    private List<myjyb> dataList;

    public String getCode() {
        return code;
    }

    public List<myjyb> getDataList() {
        return dataList;
    }
}
