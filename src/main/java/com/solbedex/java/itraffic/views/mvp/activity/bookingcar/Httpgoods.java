/*
 * Gson fills code, msg and data from the response, with data read as a list of Goodbean entries.
 * The SerializedName values, not the field names, decide which JSON keys are read.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

//定义返回商品bean类
public   class Httpgoods implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private List<Goodbean> data;
    @SerializedName("msg")
    private String msg;

    public String getCode() {
        return code;
    }

    public List<Goodbean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<Goodbean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
