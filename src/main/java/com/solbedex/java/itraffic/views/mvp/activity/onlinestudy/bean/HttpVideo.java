/*
 * Gson target for a response carrying code, msg and a list of video entries under data; its fields
 * are set only by Gson or the setters. A missing data key leaves getData returning null, not an
 * empty list.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HttpVideo implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<video> data;

    public String getCode() {
        return code;
    }

    public List<video> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<video> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
