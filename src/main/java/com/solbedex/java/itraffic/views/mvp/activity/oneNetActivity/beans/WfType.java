/*
 * Pairs an "illegalcode" with its "illegaldesc" text, as carried in the "data" list of
 * Httpxnycars; Gson fills both strings, and a missing key leaves null.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WfType implements Serializable {

    @SerializedName("illegaldesc")
    private String illegaldesc;

    @SerializedName("illegalcode")
    private String illegalcode;

    public String getIllegaldesc() {
        return illegaldesc;
    }

    public String getIllegalcode() {
        return illegalcode;
    }

    public void setIllegaldesc(String illegaldesc) {
        this.illegaldesc = illegaldesc;
    }

    public void setIllegalcode(String illegalcode) {
        this.illegalcode = illegalcode;
    }
}
