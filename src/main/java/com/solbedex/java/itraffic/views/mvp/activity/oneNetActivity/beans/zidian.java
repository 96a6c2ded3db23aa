/*
 * Holds one JSON record decoded by Gson: a display and value pair plus jscx_name, jsr_name and
 * jsz_name, all strings. Getters and setters only read and replace fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class zidian implements Serializable{



    /**
     * Field names equal their JSON keys, so Gson would match them even without the annotations;
     * the annotations keep the mapping fixed if a field is renamed.
     */
    @SerializedName("display")
    private String display;
    @SerializedName("jscx_name")
    private String jscx_name;
    @SerializedName("jsr_name")
    private String jsr_name;
    @SerializedName("jsz_name")
    private String jsz_name;
    @SerializedName("value")
    private String value;



    public String getDisplay() {
        return display;
    }

    public String getJscx_name() {
        return jscx_name;
    }

    public String getJsr_name() {
        return jsr_name;
    }

    public String getJsz_name() {
        return jsz_name;
    }

    public String getValue() {
        return value;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setJscx_name(String jscx_name) {
        this.jscx_name = jscx_name;
    }

    public void setJsr_name(String jsr_name) {
        this.jsr_name = jsr_name;
    }

    public void setJsz_name(String jsz_name) {
        this.jsz_name = jsz_name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
