/*
 * Gson maps the response keys code, msg and data onto these fields, so data becomes a list of
 * Orderbean items. Callers read the status and message through plain getters, and the setters only
 * overwrite each field.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

//获取交易记录的返回类
public   class HttpRecodeBean implements Serializable {

    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private List<Orderbean> data;
    @SerializedName("msg")
    private String msg;

    public String getCode() {
        return code;
    }

    public List<Orderbean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<Orderbean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
