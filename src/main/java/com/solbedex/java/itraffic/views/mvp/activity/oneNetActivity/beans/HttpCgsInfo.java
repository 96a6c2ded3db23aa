package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A list of vehicle offices (getCgsList.do) or of violation places (getIllegalAddressList.do).
 */
public class HttpCgsInfo implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("error")
    private String error;
    @SerializedName("dataList")
    private List<cgsinfo> dataList;

    public String getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public List<cgsinfo> getDataList() {
        return dataList;
    }
}
