/*
 * Gson target for a response carrying code, msg and a list of studyDay entries under data, the
 * same element type TimeAdapter renders. If data is missing from the JSON, getData returns null
 * rather than an empty list.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HttpTime implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<studyDay> data;

    public String getCode() {
        return code;
    }

    public List<studyDay> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<studyDay> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
