package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A list of hotques items (consultations, or the sign-in days of a month).
 */
public class HttpHostQues implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("error")
    private String error;
    @SerializedName("dataList")
    private List<hotques> dataList;

    public String getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public List<hotques> getDataList() {
        return dataList;
    }
}
