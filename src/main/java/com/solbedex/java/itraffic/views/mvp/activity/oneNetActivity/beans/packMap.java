/*
 * Holds a group of string values decoded by Gson from one JSON object, including a signature, a
 * nonce, a timestamp and several identifiers; the class only stores and returns them and computes
 * or verifies nothing. Fields are filled by reflection from the annotated keys, so absent keys
 * stay null.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class packMap  implements Serializable{



    @SerializedName("appid")
    private String appid;
    @SerializedName("msg")
    private String msg;
    @SerializedName("noncestr")
    private String noncestr;
    /**
     * The JSON key is package, a Java keyword, so the field is named packages and the annotation
     * maps it; getPackages and setPackages follow the field name, not the key.
     */
    @SerializedName("package")
    private String packages;
    @SerializedName("partnerid")
    private String partnerid;
    @SerializedName("prepayid")
    private String prepayid;
    @SerializedName("sendUrl")
    private String sendUrl;
    @SerializedName("sign")
    private String sign;
    /**
     * timestamp is a String, so a number in the JSON is stored as its text and any arithmetic on
     * it needs parsing by the caller.
     */
    @SerializedName("timestamp")
    private String timestamp;



    public String getAppid() {
        return appid;
    }

    public String getMsg() {
        return msg;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackages() {
        return packages;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSendUrl() {
        return sendUrl;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setPackages(String aPackage) {
        this.packages = aPackage;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setSendUrl(String sendUrl) {
        this.sendUrl = sendUrl;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
