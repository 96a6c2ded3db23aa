/*
 * Holds one booking as Gson maps it from the server's record data, with every field kept as a
 * String, including the coordinates, star level and state codes. It is Serializable. The list
 * screen and the adapter read it through the getters, and the adapter changes its two state fields
 * through the setters after a successful check-in or cancel.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Orderbean implements Serializable {

    /**
     * Sent with the check-in and cancel requests to name the booking.
     */
    @SerializedName("reservation_id")
    private String reservation_id;
    @SerializedName("company_name")
    private String company_name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("address")
    private String address;
    @SerializedName("lon")
    private String lon;
    @SerializedName("lat")
    private String lat;
    @SerializedName("reservation_time")
    private String reservation_time;
    /**
     * Integer text expected by the adapter, which parses it for the rating bar.
     */
    @SerializedName("star_level")
    private String star_level;
    @SerializedName("photo_url")
    private String photo_url;
    /**
     * Codes read by the screens: the order list keeps "1", the adapter shows "10" as completed and
     * "-2" as cancelled, and the adapter sets "-2" after a cancel succeeds.
     */
    @SerializedName("reservation_state")
    private String reservation_state;
    /**
     * "0" means not yet checked in. The adapter sets "1" once check-in succeeds, and any value
     * other than "0" shows as checked in.
     */
    @SerializedName("arrive_state")
    private String arrive_state;

    public void setReservation_id(String reservation_id) {
        this.reservation_id = reservation_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setReservation_time(String reservation_time) {
        this.reservation_time = reservation_time;
    }

    public void setStar_level(String star_level) {
        this.star_level = star_level;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public void setReservation_state(String reservation_state) {
        this.reservation_state = reservation_state;
    }

    public void setArrive_state(String arrive_state) {
        this.arrive_state = arrive_state;
    }

    public String getReservation_id() {
        return reservation_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getLon() {
        return lon;
    }

    public String getLat() {
        return lat;
    }

    public String getReservation_time() {
        return reservation_time;
    }

    public String getStar_level() {
        return star_level;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public String getReservation_state() {
        return reservation_state;
    }

    public String getArrive_state() {
        return arrive_state;
    }
}
