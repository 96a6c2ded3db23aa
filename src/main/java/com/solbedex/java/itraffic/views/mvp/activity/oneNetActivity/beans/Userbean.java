/*
 * Flat record of user details that Gson decodes from one JSON object, each key named in its
 * annotation; every field but companyName is a string, nothing is checked or normalized, and a
 * missing key leaves its field null. It also carries the companyName, companyImage and introduce
 * keys of Taxi, so one object can hold both the user data and the company data.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Userbean implements Serializable {

    @SerializedName("phone")
    private String phone;
    @SerializedName("scanurlf")
    private String scanurlf;
    @SerializedName("scanurlz")
    private String scanurlz;
    @SerializedName("cphm")
    private String cphm;
    @SerializedName("codeimg")
    private String codeimg;
    /**
     * Three identifiers sit side by side: "id", "userid" and "id_" each map to their own field,
     * and nothing here ties them together, so callers must use the one the endpoint fills.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("userid")
    private String userid;
    @SerializedName("sfzh")
    private String sfzh;
    @SerializedName("realname")
    private String realname;
    @SerializedName("id_")
    private String id_;
    /**
     * Both "phone" and "mobile" keys exist; each getter returns only its own key's value, so a
     * response that fills just one leaves the other null.
     */
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("createtime")
    private String createtime;
    /**
     * Same nested Taxi type as in Taxi itself, so this key must hold a JSON object rather than a
     * string.
     */
    @SerializedName("companyName")
    private Taxi companyName;
    @SerializedName("companyImage")
    private String  companyImage;
    @SerializedName("introduce")
    private String introduce;

    public String getPhone() {
        return phone;
    }

    public String getScanurlf() {
        return scanurlf;
    }

    public String getScanurlz() {
        return scanurlz;
    }

    public String getCphm() {
        return cphm;
    }

    public String getCodeimg() {
        return codeimg;
    }

    public String getId() {
        return id;
    }

    public String getUserid() {
        return userid;
    }

    public String getSfzh() {
        return sfzh;
    }

    public String getRealname() {
        return realname;
    }

    public String getId_() {
        return id_;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getCompanyImage() {
        return companyImage;
    }

    public Taxi getCompanyName() {
        return companyName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setCompanyImage(String companyImage) {
        this.companyImage = companyImage;
    }

    public void setCompanyName(Taxi companyName) {
        this.companyName = companyName;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setCodeimg(String codeimg) {
        this.codeimg = codeimg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setScanurlf(String scanurlf) {
        this.scanurlf = scanurlf;
    }

    public void setScanurlz(String scanurlz) {
        this.scanurlz = scanurlz;
    }

    public void setCphm(String cphm) {
        this.cphm = cphm;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
