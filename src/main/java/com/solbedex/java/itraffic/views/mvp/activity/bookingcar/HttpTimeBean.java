/*
 * Gson fills code, msg and data from the response, with data read as a list of Timebean entries. A
 * key absent from the JSON leaves its field null, so getData can return null and callers must
 * check it.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*
* 定义预约时间请求返回bean类
*
* */
public   class HttpTimeBean implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private List<Timebean> data;
    @SerializedName("msg")
    private String msg;

    public String getCode() {
        return code;
    }

    public List<Timebean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<Timebean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
