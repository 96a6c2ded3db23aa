package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user record of cgsBusiness/getUserInfo.do, in userInof.
 */
public class HttpUserBean implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("error")
    private String error;
    @SerializedName("userInof")
    private Userbean userInof;

    public String getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public Userbean getUserInof() {
        return userInof;
    }
}
