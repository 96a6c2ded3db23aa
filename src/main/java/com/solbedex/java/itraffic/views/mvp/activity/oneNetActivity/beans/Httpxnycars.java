/*
 * Response envelope that carries two lists at once: WfType items under "data" and xnycars items
 * under "dataList", plus "code" and "error" strings.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Httpxnycars implements Serializable {

    /**
     * The JSON key "data" lands in a field named wf_list, so getWf_list and setWf_list are the
     * accessors for that key; the annotation fixes the key, so renaming the field keeps the
     * mapping.
     */
    @SerializedName("data")
    private List<WfType> wf_list;

    @SerializedName("dataList")
    private List<xnycars> dataList;
    @SerializedName("code")
    private String code;
    @SerializedName("error")
    private String error;

    public List<WfType> getWf_list() {
        return wf_list;
    }

    public void setWf_list(List<WfType> wf_list) {
        this.wf_list = wf_list;
    }

    public String getCode() {
        return code;
    }

    public List<xnycars> getDataList() {
        return dataList;
    }

    public String getError() {
        return error;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDataList(List<xnycars> dataList) {
        this.dataList = dataList;
    }

    public void setError(String error) {
        this.error = error;
    }
}
