package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Police-post fees of a business (getPolicePostFee.do): postage and nominal fee choices.
 */
public class HttpPayList implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("postFee")
    private List<payprice> postFee;
    @SerializedName("nominalFee")
    private List<payprice> nominalFee;

    public String getCode() {
        return code;
    }

    public List<payprice> getPostFee() {
        return postFee;
    }

    public List<payprice> getNominalFee() {
        return nominalFee;
    }
}
