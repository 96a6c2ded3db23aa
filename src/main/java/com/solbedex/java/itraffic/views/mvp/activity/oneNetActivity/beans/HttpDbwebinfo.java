package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Business topic page (getCgsBusinessTopicDetail.do); data.content is its HTML.
 */
public class HttpDbwebinfo implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private dbwebinfo data;

    public String getCode() {
        return code;
    }

    public dbwebinfo getData() {
        return data;
    }
}
