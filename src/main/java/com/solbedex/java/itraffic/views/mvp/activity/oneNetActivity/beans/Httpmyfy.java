package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * My reconsideration requests (getMyReconsiderList.do).
 */
public class Httpmyfy implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("dataList")
    private List<myfy> dataList;

    public String getCode() {
        return code;
    }

    public List<myfy> getDataList() {
        return dataList;
    }
}
