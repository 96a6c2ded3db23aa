/*
 * Holds one entry with a service name, company, fuel type, price and states as Gson reads it. Each
 * field is filled from the JSON key named in its SerializedName annotation and exposed through a
 * plain getter and setter. Every field is a String, so numeric or flag-like values arrive as text,
 * and any parsing is left to the code that reads them. The class is Serializable, so instances can
 * be put in an Intent or Bundle.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Fuwubean implements Serializable {
    @SerializedName("check_items")
    private String check_items;
    @SerializedName("company_id")
    private String company_id;
    @SerializedName("company_name")
    private String company_name;
    @SerializedName("fuel_type")
    private String fuel_type;
    /**
     * The JSON key is "id_" with the trailing underscore, matching the field name.
     */
    @SerializedName("id_")
    private String id_;
    /**
     * Both state fields are raw strings, and this class interprets neither value.
     */
    @SerializedName("preferential_state")
    private String preferential_state;
    /**
     * Kept as text, so a value such as "120.00" must be parsed before any arithmetic.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("service_name")
    private String service_name;
    @SerializedName("state")
    private String state;

    public String getCheck_items() {
        return check_items;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getFuel_type() {
        return fuel_type;
    }

    public String getId_() {
        return id_;
    }

    public String getPreferential_state() {
        return preferential_state;
    }

    public String getPrice() {
        return price;
    }

    public String getService_name() {
        return service_name;
    }

    public String getState() {
        return state;
    }

    public void setCheck_items(String check_items) {
        this.check_items = check_items;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setFuel_type(String fuel_type) {
        this.fuel_type = fuel_type;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

    public void setPreferential_state(String preferential_state) {
        this.preferential_state = preferential_state;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public void setState(String state) {
        this.state = state;
    }
}
