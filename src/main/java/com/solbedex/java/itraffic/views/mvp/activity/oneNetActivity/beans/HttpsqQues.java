/*
 * Envelope for a response whose "dataList" holds sqques items, next to a "code" string and an
 * "error" string; Gson writes the fields by reflection, so the setters serve only code that builds
 * one by hand.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HttpsqQues implements Serializable {
    @SerializedName("dataList")
    private List<sqques> dataList;
    /**
     * Kept as text, so callers compare codes as strings, not numbers.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("error")
    private String error;

    public String getCode() {
        return code;
    }

    public List<sqques> getDataList() {
        return dataList;
    }

    public String getError() {
        return error;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDataList(List<sqques> dataList) {
        this.dataList = dataList;
    }

    public void setError(String error) {
        this.error = error;
    }
}
