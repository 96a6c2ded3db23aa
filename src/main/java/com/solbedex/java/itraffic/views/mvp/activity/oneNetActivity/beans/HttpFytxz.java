package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user record with the uploaded pass code image (getCodeImgInfoByUserId.do), in userInof.
 */
public class HttpFytxz implements Serializable {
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
