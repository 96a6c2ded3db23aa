/*
 * Gson target for a response holding code, msg and one yuyueinfo object under data. Code and msg
 * stay as strings, and a response without data leaves getData returning null.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HttpYuyue implements Serializable {

    @SerializedName("msg")
    private String msg;
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private yuyueinfo data;


    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public yuyueinfo getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(yuyueinfo data) {
        this.data = data;
    }
}
