package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * WeChat prepay order (getPrePayId.do); packmap holds the fields of the pay request.
 */
public class HttpPay implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("packMap")
    private packMap packmap;

    public String getCode() {
        return code;
    }

    public packMap getPackmap() {
        return packmap;
    }
}
