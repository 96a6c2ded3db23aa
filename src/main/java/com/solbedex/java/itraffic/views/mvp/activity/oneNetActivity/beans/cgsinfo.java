package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One vehicle office that takes bookings.
 */
public class cgsinfo implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("cgsName")
    private String cgsName;
    @SerializedName("address")
    private String address;

    public String getId() {
        return id;
    }

    public String getCgsName() {
        return cgsName;
    }

    public String getAddress() {
        return address;
    }
}
