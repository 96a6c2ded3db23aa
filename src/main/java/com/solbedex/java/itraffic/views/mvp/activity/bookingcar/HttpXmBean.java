/*
 * Gson maps code, msg and data from the response onto these fields, with data read as a list of
 * Fuwubean items, the same element type that JianInfoAdapter shows as checkable rows. The
 * accessors hold no logic.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*
* 检测项目的返回bean类
* */
public   class HttpXmBean implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private List<Fuwubean> data;
    @SerializedName("msg")
    private String msg;

    public String getCode() {
        return code;
    }

    public List<Fuwubean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<Fuwubean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
