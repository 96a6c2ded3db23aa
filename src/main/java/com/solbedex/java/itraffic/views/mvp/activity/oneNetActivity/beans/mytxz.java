/*
 * Holds one record decoded from JSON by Gson: each private field is filled from the JSON key named
 * in its @SerializedName annotation, and the public getters and setters only read or replace that
 * field. Every value, including the date, time and status fields, is kept as a raw String with no
 * parsing or checking, so callers must interpret formats themselves. Keys missing from the JSON
 * leave their fields null.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable with only String fields, so an instance can be written to and read back from an
 * object stream whole; with no declared serialVersionUID the JVM computes one from the class
 * shape, so adding or removing a member changes it.
 */
public class mytxz implements Serializable{



    /**
     * The quoted key, not the field name, decides which JSON value fills the field, so a field can
     * be renamed freely but editing the key makes Gson leave the field null without any error.
     */
    @SerializedName("applyRole")
    private String applyRole;
    @SerializedName("auditDept")
    private String auditDept;
    @SerializedName("auditDeptName")
    private String auditDeptName;
    /**
     * beginDate, createTime, pizhunDate and toDate are plain strings; nothing here compares or
     * orders them, so any date logic depends on the text format the server sends.
     */
    @SerializedName("beginDate")
    private String beginDate;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("destination")
    private String destination;
    @SerializedName("goodsName")
    private String goodsName;
    @SerializedName("id")
    private String id;
    @SerializedName("lineName")
    private String lineName;
    @SerializedName("notAllowTime")
    private String notAllowTime;
    @SerializedName("passTime")
    private String passTime;
    @SerializedName("passportName")
    private String passportName;
    @SerializedName("pizhunDate")
    private String pizhunDate;
    /**
     * status and statusExplain are filled independently, and nothing here keeps them consistent,
     * so one being set does not mean the other is.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("statusExplain")
    private String statusExplain;
    @SerializedName("toDate")
    private String toDate;
    @SerializedName("vehicleNum")
    private String vehicleNum;
    /**
     * vehicleType and vehicleTypeName come from separate keys; setting one through its setter does
     * not update the other.
     */
    @SerializedName("vehicleType")
    private String vehicleType;
    @SerializedName("vehicleTypeName")
    private String vehicleTypeName;
    @SerializedName("verifyLineName")
    private String verifyLineName;



    /**
     * Getters return the stored reference as is, which is null when the key was absent or its
     * value was JSON null.
     */
    public String getApplyRole() {
        return applyRole;
    }

    public String getAuditDept() {
        return auditDept;
    }

    public String getAuditDeptName() {
        return auditDeptName;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDestination() {
        return destination;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getId() {
        return id;
    }

    public String getLineName() {
        return lineName;
    }

    public String getNotAllowTime() {
        return notAllowTime;
    }

    public String getPassTime() {
        return passTime;
    }

    public String getPassportName() {
        return passportName;
    }

    public String getPizhunDate() {
        return pizhunDate;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusExplain() {
        return statusExplain;
    }

    public String getToDate() {
        return toDate;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public String getVerifyLineName() {
        return verifyLineName;
    }

    /**
     * Setters store the argument without validation; Gson writes fields directly by reflection, so
     * code added to a setter does not run while decoding.
     */
    public void setApplyRole(String applyRole) {
        this.applyRole = applyRole;
    }

    public void setAuditDept(String auditDept) {
        this.auditDept = auditDept;
    }

    public void setAuditDeptName(String auditDeptName) {
        this.auditDeptName = auditDeptName;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setNotAllowTime(String notAllowTime) {
        this.notAllowTime = notAllowTime;
    }

    public void setPassTime(String passTime) {
        this.passTime = passTime;
    }

    public void setPassportName(String passportName) {
        this.passportName = passportName;
    }

    public void setPizhunDate(String pizhunDate) {
        this.pizhunDate = pizhunDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusExplain(String statusExplain) {
        this.statusExplain = statusExplain;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public void setVerifyLineName(String verifyLineName) {
        this.verifyLineName = verifyLineName;
    }
}
