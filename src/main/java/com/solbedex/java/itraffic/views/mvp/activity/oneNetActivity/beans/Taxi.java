/*
 * Gson-mapped record for a company entry, with "id", "companyImage", "mobile" and "introduce" held
 * as strings.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Taxi implements Serializable {
    @SerializedName("id")
    private  String id;
    /**
     * Typed as Taxi, so the "companyName" key must hold a nested JSON object shaped like this
     * class, or null; Gson throws a JsonSyntaxException if it finds a plain string there, and the
     * nesting can recur to any depth.
     */
    @SerializedName("companyName")
    private Taxi companyName;
    @SerializedName("companyImage")
    private String  companyImage;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("introduce")
    private String introduce;

    public String getCompanyImage() {
        return companyImage;
    }

    public Taxi getCompanyName() {
        return companyName;
    }

    public String getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getMobile() {
        return mobile;
    }

    public void setCompanyImage(String companyImage) {
        this.companyImage = companyImage;
    }

    public void setCompanyName(Taxi companyName) {
        this.companyName = companyName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
