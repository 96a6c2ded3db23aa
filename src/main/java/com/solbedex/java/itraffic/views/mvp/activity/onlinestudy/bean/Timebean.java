/*
 * Plain Gson holder for three text values, id_, time and isqiandao, with getters and setters and
 * no other logic.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Timebean implements Serializable {


    /**
     * The JSON key includes the trailing underscore, so only "id_" fills this field, not "id".
     */
    @SerializedName("id_")
    private String id_;
    @SerializedName("time")
    private String time;
    @SerializedName("isqiandao")
    private String isqiandao;

    public String getId_() {
        return id_;
    }

    public String getTime() {
        return time;
    }

    public String getIsqiandao() {
        return isqiandao;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setIsqiandao(String isqiandao) {
        this.isqiandao = isqiandao;
    }
}
