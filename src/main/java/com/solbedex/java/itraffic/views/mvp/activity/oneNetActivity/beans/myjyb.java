/*
 * Record of thirteen string fields filled by Gson: "mobile", "address", "businessid",
 * "applyuserid", "nominalfee", "postfee", "paytypename", "expressno", "ordernum", "statusname",
 * "createtime", "businessname" and "refunddisagreecontent". Some Java field names differ from
 * their keys only in case, so the annotations, not the field names, fix the JSON keys.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class myjyb implements Serializable {

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("businessid")
    private String businessid;

    @SerializedName("applyuserid")
    private String applyuserid;

    @SerializedName("address")
    private String address;

    /**
     * nominalFee maps the all-lowercase key "nominalfee"; Gson matches keys case-sensitively, so a
     * response sending "nominalFee" would leave this field null.
     */
    @SerializedName("nominalfee")
    private String nominalFee;

    /**
     * The key "paytypename" fills payTypeName; only the text name is stored, with no separate pay
     * type code.
     */
    @SerializedName("paytypename")
    private String payTypeName;

    /**
     * Fees stay strings, so adding nominalFee and postFee needs parsing first: new
     * BigDecimal("12.50").add(new BigDecimal("8.00")) gives 20.50, while string + concatenates to
     * "12.508.00".
     */
    @SerializedName("postfee")
    private String postFee;

    /**
     * Stays null unless the response sends this key.
     */
    @SerializedName("refunddisagreecontent")
    private String refunddisagreecontent;

    @SerializedName("expressno")
    private String expressno;

    /**
     * Same lowercase-key pattern: "ordernum" fills orderNum, which is read through getOrderNum.
     */
    @SerializedName("ordernum")
    private String orderNum;

    @SerializedName("statusname")
    private String statusname;

    @SerializedName("createtime")
    private String createtime;

    @SerializedName("businessname")
    private String businessname;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public String getApplyuserid() {
        return applyuserid;
    }

    public void setApplyuserid(String applyuserid) {
        this.applyuserid = applyuserid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNominalFee() {
        return nominalFee;
    }

    public void setNominalFee(String nominalFee) {
        this.nominalFee = nominalFee;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getPostFee() {
        return postFee;
    }

    public void setPostFee(String postFee) {
        this.postFee = postFee;
    }

    public String getRefunddisagreecontent() {
        return refunddisagreecontent;
    }

    public void setRefunddisagreecontent(String refunddisagreecontent) {
        this.refunddisagreecontent = refunddisagreecontent;
    }

    public String getExpressno() {
        return expressno;
    }

    public void setExpressno(String expressno) {
        this.expressno = expressno;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getStatusname() {
        return statusname;
    }

    public void setStatusname(String statusname) {
        this.statusname = statusname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getBusinessname() {
        return businessname;
    }

    public void setBusinessname(String businessname) {
        this.businessname = businessname;
    }
}
