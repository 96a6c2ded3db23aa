/*
 * Holds one decoded response envelope: Gson fills the list under "dataList" with myxny items and
 * the "code" and "error" strings, and callers read them through the getters.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Httpmyxny implements Serializable {
    /**
     * Stays null when the response has no "dataList" key, so callers check it before iterating.
     */
    @SerializedName("dataList")
    private List<myxny> dataList;
    @SerializedName("code")
    private String code;
    @SerializedName("error")
    private String error;

    public String getCode() {
        return code;
    }

    public List<myxny> getDataList() {
        return dataList;
    }

    public String getError() {
        return error;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDataList(List<myxny> dataList) {
        this.dataList = dataList;
    }

    public void setError(String error) {
        this.error = error;
    }
}
