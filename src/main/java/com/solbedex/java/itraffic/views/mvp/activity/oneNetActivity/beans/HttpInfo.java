package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Business guide (getBusinessDetail.do): the materials to bring and the steps of the flow.
 */
public class HttpInfo implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("error")
    private String error;
    @SerializedName("materialList")
    private List<materia> materialList;
    @SerializedName("flowList")
    private List<materia> flowList;

    public String getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public List<materia> getMaterialList() {
        return materialList;
    }

    public List<materia> getFlowList() {
        return flowList;
    }
}
