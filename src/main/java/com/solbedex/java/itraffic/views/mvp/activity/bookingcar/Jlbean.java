/*
 * Holds one goods entry with a name, a price and a URL, all stored as strings. Gson fills the
 * fields from the JSON keys goodname, goodprice and goodurl. Implementing Serializable lets an
 * instance be put into an Intent extra.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Jlbean implements Serializable{
    @SerializedName("goodname")
    private  String goodname;

    public String getGoodname() {
        return goodname;
    }

    public String getGoodprice() {
        return goodprice;
    }

    public String getGoodurl() {
        return goodurl;
    }

    @SerializedName("goodprice")
    private  String goodprice;
    @SerializedName("goodurl")
    private  String goodurl;

    public void setGoodname(String goodname) {
        this.goodname = goodname;
    }

    public void setGoodprice(String goodprice) {
        this.goodprice = goodprice;
    }

    public void setGoodurl(String goodurl) {
        this.goodurl = goodurl;
    }


}
