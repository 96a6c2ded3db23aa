/*
 * Envelope for the car-list reply. CarlistActicity.getDate takes data as the new list when code is
 * "1", hides the list when code is "2" because no cars are bound, and otherwise shows msg.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HttpBean implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private List<Carbean> data;
    @SerializedName("msg")
    private String msg;

    public String getCode() {
        return code;
    }

    public List<Carbean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<Carbean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
