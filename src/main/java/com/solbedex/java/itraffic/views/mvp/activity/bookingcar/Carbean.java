/*
 * Holds one bound car as Gson reads it, with each field mapped to the JSON key named in its
 * SerializedName annotation. CarAdapter renders it into a row. CarlistActicity uses its plate,
 * plate type and illegal_processing to decide between deleting and booking.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Carbean implements Serializable {
    @SerializedName("engine_no")
    private String engine_no;
    @SerializedName("fuel_type")
    private String fuel_type;
    @SerializedName("id_")
    private String id_;
    /**
     * 0 lets the car be booked: the row shows blue text and a tap opens MainbookingCar. Any other
     * value shows red text, and a tap only shows a toast.
     */
    @SerializedName("illegal_processing")
    private int illegal_processing;
    /**
     * Sent as the key when deleting a car, and copied into Constants.CarNo before booking.
     */
    @SerializedName("license_plate")
    private String license_plate;
    /**
     * Compared as text: only "01" and "02" get a label in CarAdapter. The raw value is also passed
     * as the "type" extra to MainbookingCar.
     */
    @SerializedName("plate_type")
    private String plate_type;
    @SerializedName("syr")
    private String syr;
    @SerializedName("userid")
    private String userid;
    @SerializedName("valid_date")
    private String valid_date;

    public String getEngine_no() {
        return engine_no;
    }

    public String getFuel_type() {
        return fuel_type;
    }

    public String getId_() {
        return id_;
    }

    public int getIllegal_processing() {
        return illegal_processing;
    }

    public String getLicense_plate() {
        return license_plate;
    }

    public String getPlate_type() {
        return plate_type;
    }

    public String getSyr() {
        return syr;
    }

    public String getUserid() {
        return userid;
    }

    public String getValid_date() {
        return valid_date;
    }

    public void setEngine_no(String engine_no) {
        this.engine_no = engine_no;
    }

    public void setFuel_type(String fuel_type) {
        this.fuel_type = fuel_type;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

    public void setIllegal_processing(int illegal_processing) {
        this.illegal_processing = illegal_processing;
    }

    public void setLicense_plate(String license_plate) {
        this.license_plate = license_plate;
    }

    public void setPlate_type(String plate_type) {
        this.plate_type = plate_type;
    }

    public void setSyr(String syr) {
        this.syr = syr;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setValid_date(String valid_date) {
        this.valid_date = valid_date;
    }
}
