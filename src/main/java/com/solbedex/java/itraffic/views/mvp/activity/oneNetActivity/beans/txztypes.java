/*
 * Holds one JSON record decoded by Gson into ten string fields, with generic text and value keys
 * next to several named ones. Getters and setters only read and replace fields, and absent keys
 * leave fields null.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class txztypes  implements Serializable{


    /**
     * Keys here are all lowercase, such as createtime and passportname, unlike createTime and
     * passportName in mytxz, so each annotation must stay exactly as written for decoding to
     * match.
     */
    @SerializedName("createtime")
    private String createtime;
    @SerializedName("effecttime")
    private String effecttime;
    @SerializedName("id")
    private String id;
    @SerializedName("passportname")
    private String passportname;
    @SerializedName("passtime")
    private String passtime;
    /**
     * text and value come from keys of those exact names and are independent of txzname and
     * txztype; this class does not derive one pair from the other.
     */
    @SerializedName("text")
    private String text;
    @SerializedName("txzlx")
    private String txzlx;
    @SerializedName("txzname")
    private String txzname;
    @SerializedName("txztype")
    private String txztype;
    @SerializedName("value")
    private String value;


    public String getCreatetime() {
        return createtime;
    }

    public String getEffecttime() {
        return effecttime;
    }

    public String getId() {
        return id;
    }

    public String getPassportname() {
        return passportname;
    }

    public String getPasstime() {
        return passtime;
    }

    public String getText() {
        return text;
    }

    public String getTxzlx() {
        return txzlx;
    }

    public String getTxzname() {
        return txzname;
    }

    public String getTxztype() {
        return txztype;
    }

    public String getValue() {
        return value;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setEffecttime(String effecttime) {
        this.effecttime = effecttime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPassportname(String passportname) {
        this.passportname = passportname;
    }

    public void setPasstime(String passtime) {
        this.passtime = passtime;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTxzlx(String txzlx) {
        this.txzlx = txzlx;
    }

    public void setTxzname(String txzname) {
        this.txzname = txzname;
    }

    public void setTxztype(String txztype) {
        this.txztype = txztype;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
