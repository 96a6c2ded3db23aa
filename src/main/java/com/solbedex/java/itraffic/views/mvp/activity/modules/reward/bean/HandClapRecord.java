/*
 * Carries one hand-clap record as Gson reads it, with a plain getter and setter for every field
 * and no checks or conversion. HandClapBreakAdapter reads username, time, address,
 * illegal_plate_area, illegal_plate_number and illegalphoto1 to fill a row. It also passes time to
 * TimeUtils.twoTimeDiff for its countdown. Several values appear twice under differently spelled
 * fields, such as illegalPlateArea and illegal_plate_area, or userName and username. With no
 * @SerializedName, Gson fills each field only from the JSON key spelled exactly like it, so the
 * two fields of a pair can differ or one can stay null.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean;

import com.google.gson.annotations.Expose;

public class HandClapRecord {

    @Expose
    private String address;
    @Expose
    private String alarmDesc;
    @Expose
    private String bonusMoney;
    @Expose
    private String currenttime;
    @Expose
    private String id_;
    /**
     * The adapter loads its photo from illegalphoto1, not from this field.
     */
    @Expose
    private String illegalPhoto1;
    @Expose
    private String illegalPhoto2;
    @Expose
    private String illegalPhoto3;
    /**
     * Camel-case twin of illegal_plate_area; the adapter shows the underscore pair only.
     */
    @Expose
    private String illegalPlateArea;
    @Expose
    private String illegalPlateNumber;
    @Expose
    private String illegalType;
    @Expose
    private String illegalTypeCode;
    @Expose
    private String illegal_plate_area;
    @Expose
    private String illegal_plate_number;
    @Expose
    private String illegal_plate_type;
    @Expose
    private String illegal_type;
    @Expose
    private String illegalphoto1;
    @Expose
    private String imei;
    @Expose
    private String reason;
    /**
     * A primitive, so a record with no state key keeps 0 rather than null.
     */
    @Expose
    private int state;
    @Expose
    private String stateName;
    /**
     * Shown as is and also passed to TimeUtils.twoTimeDiff, so its text must be in a form that
     * method parses.
     */
    @Expose
    private String time;
    /**
     * Kept as a string. The adapter works out elapsed time from time itself and never reads this
     * field.
     */
    @Expose
    private String timediff;
    /**
     * userName and username are filled from different JSON keys; rows display username only.
     */
    @Expose
    private String userName;
    @Expose
    private String userid;
    @Expose
    private String username;

    public String getAddress() {
        return address;
    }

    public String getAlarmDesc() {
        return alarmDesc;
    }

    public String getBonusMoney() {
        return bonusMoney;
    }

    public String getCurrenttime() {
        return currenttime;
    }

    public String getId_() {
        return id_;
    }

    public String getIllegalPhoto1() {
        return illegalPhoto1;
    }

    public String getIllegalPhoto2() {
        return illegalPhoto2;
    }

    public String getIllegalPhoto3() {
        return illegalPhoto3;
    }

    public String getIllegalPlateArea() {
        return illegalPlateArea;
    }

    public String getIllegalPlateNumber() {
        return illegalPlateNumber;
    }

    public String getIllegalType() {
        return illegalType;
    }

    public String getIllegalTypeCode() {
        return illegalTypeCode;
    }

    public String getIllegal_plate_area() {
        return illegal_plate_area;
    }

    public String getIllegal_plate_number() {
        return illegal_plate_number;
    }

    public String getIllegal_plate_type() {
        return illegal_plate_type;
    }

    public String getIllegal_type() {
        return illegal_type;
    }

    public String getIllegalphoto1() {
        return illegalphoto1;
    }

    public String getImei() {
        return imei;
    }

    public String getReason() {
        return reason;
    }

    public int getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public String getTime() {
        return time;
    }

    public String getTimediff() {
        return timediff;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlarmDesc(String alarmDesc) {
        this.alarmDesc = alarmDesc;
    }

    public void setBonusMoney(String bonusMoney) {
        this.bonusMoney = bonusMoney;
    }

    public void setCurrenttime(String currenttime) {
        this.currenttime = currenttime;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

    public void setIllegalPhoto1(String illegalPhoto1) {
        this.illegalPhoto1 = illegalPhoto1;
    }

    public void setIllegalPhoto2(String illegalPhoto2) {
        this.illegalPhoto2 = illegalPhoto2;
    }

    public void setIllegalPhoto3(String illegalPhoto3) {
        this.illegalPhoto3 = illegalPhoto3;
    }

    public void setIllegalPlateArea(String illegalPlateArea) {
        this.illegalPlateArea = illegalPlateArea;
    }

    public void setIllegalPlateNumber(String illegalPlateNumber) {
        this.illegalPlateNumber = illegalPlateNumber;
    }

    public void setIllegalType(String illegalType) {
        this.illegalType = illegalType;
    }

    public void setIllegalTypeCode(String illegalTypeCode) {
        this.illegalTypeCode = illegalTypeCode;
    }

    public void setIllegal_plate_area(String illegal_plate_area) {
        this.illegal_plate_area = illegal_plate_area;
    }

    public void setIllegal_plate_number(String illegal_plate_number) {
        this.illegal_plate_number = illegal_plate_number;
    }

    public void setIllegal_plate_type(String illegal_plate_type) {
        this.illegal_plate_type = illegal_plate_type;
    }

    public void setIllegal_type(String illegal_type) {
        this.illegal_type = illegal_type;
    }

    public void setIllegalphoto1(String illegalphoto1) {
        this.illegalphoto1 = illegalphoto1;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimediff(String timediff) {
        this.timediff = timediff;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Setting userName leaves this field untouched, and this is the one the adapter reads.
     */
    public void setUsername(String username) {
        this.username = username;
    }
}
