/*
 * Pairs a fee name with its price and an id, all decoded from JSON as strings by Gson. feeprice is
 * text, so a caller summing or formatting prices must parse it, and a missing key leaves it null.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class payprice implements Serializable{


    @SerializedName("feename")
    private String feename;
    @SerializedName("feeprice")
    private String feeprice;
    @SerializedName("id")
    private String id;

    public String getFeename() {
        return feename;
    }

    public String getFeeprice() {
        return feeprice;
    }

    public String getId() {
        return id;
    }

    public void setFeename(String feename) {
        this.feename = feename;

    }

    public void setFeeprice(String feeprice) {
        this.feeprice = feeprice;
    }

    public void setId(String id) {
        this.id = id;
    }
}
