package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * My accident review requests (getAccidentCheckList.do).
 */
public class Httpmyfhsq implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("dataList")
    private List<myfhsq> dataList;

    public String getCode() {
        return code;
    }

    public List<myfhsq> getDataList() {
        return dataList;
    }
}
