/*
 * Gson target for a response whose data is a list of yuyuetime slots, the element type
 * XueqiAdapter takes, alongside code and msg text. code is kept as a string, so checks on it must
 * compare text, not numbers.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HttpXuetime implements Serializable {
    @SerializedName("msg")
    private String msg;
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private List<yuyuetime> data;

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public List<yuyuetime> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<yuyuetime> data) {
        this.data = data;
    }
}
