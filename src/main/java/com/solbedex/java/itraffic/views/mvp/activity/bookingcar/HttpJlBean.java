/*
 * Holds a JSON response envelope that Gson fills from the keys code, msg and data, with data read
 * as a list of Jlbean records; the accessors only read and write these three fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public   class HttpJlBean implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private List<Jlbean> data;
    @SerializedName("msg")
    private String msg;

    public String getCode() {
        return code;
    }

    public List<Jlbean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<Jlbean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
