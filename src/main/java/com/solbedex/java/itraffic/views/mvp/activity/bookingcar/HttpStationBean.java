/*
 * Gson maps the response keys code, msg and data onto these fields, turning data into a list of
 * Statebean entries, the same element type that JianceAdapter draws as station rows. The accessors
 * hold no logic.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

//定义维修站点请求返回的objectbean
public   class HttpStationBean  implements Serializable{
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private List<Statebean> data;
    @SerializedName("msg")
    private String msg;

    public String getCode() {
        return code;
    }

    public List<Statebean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<Statebean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
