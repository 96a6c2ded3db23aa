package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Urban pass-form choices (cgsPossport/getPassportInitData.do). Unlike HttpTxzinfo, passportVerify
 * holds txztypes items here.
 */
public class HttpTxzinfo_ssdd implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("passportVerify")
    private List<txztypes> passportVerify;
    @SerializedName("passportList")
    private List<txztypes> passportList;

    public String getCode() {
        return code;
    }

    public List<txztypes> getPassportVerify() {
        return passportVerify;
    }

    public List<txztypes> getPassportList() {
        return passportList;
    }
}
