/*
 * Reply envelope with the same code, data and msg keys as HttpBean, but Gson fills data with
 * jfmxbean items instead of Carbean.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HttpJfmxBean implements Serializable {
    @SerializedName("code")
    private String code;
    /**
     * The element type decides how Gson reads each array entry, so the data key must hold objects
     * shaped like jfmxbean.
     */
    @SerializedName("data")
    private List<jfmxbean> data;
    @SerializedName("msg")
    private String msg;

    public String getCode() {
        return code;
    }

    public List<jfmxbean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<jfmxbean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
