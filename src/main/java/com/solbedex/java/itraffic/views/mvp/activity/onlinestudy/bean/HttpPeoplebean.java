/*
 * Gson target for a response whose data field holds a single people object next to code and msg
 * text. Being Serializable, it can be put into an Intent or Bundle; keys absent from the JSON
 * leave the matching field null.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HttpPeoplebean implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private people data;

    public String getCode() {
        return code;
    }

    public people getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(people data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
