package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Pass-form choices. Each call fills only the lists it is about: line names, plate types,
 * vehicle types, goods names, verify options or pass types.
 */
public class HttpTxzinfo implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("lineNameList")
    private List<hptype> lineNameList;
    @SerializedName("hpzlList")
    private List<txztypes> hpzlList;
    @SerializedName("vehicleTypeList")
    private List<hptype> vehicleTypeList;
    @SerializedName("goodsNameList")
    private List<hptype> goodsNameList;
    @SerializedName("passportVerify")
    private List<hptype> passportVerify;
    @SerializedName("passportList")
    private List<txztypes> passportList;

    public String getCode() {
        return code;
    }

    public List<hptype> getLineNameList() {
        return lineNameList;
    }

    public List<txztypes> getHpzlList() {
        return hpzlList;
    }

    public List<hptype> getVehicleTypeList() {
        return vehicleTypeList;
    }

    public List<hptype> getGoodsNameList() {
        return goodsNameList;
    }

    public List<hptype> getPassportVerify() {
        return passportVerify;
    }

    public List<txztypes> getPassportList() {
        return passportList;
    }
}
