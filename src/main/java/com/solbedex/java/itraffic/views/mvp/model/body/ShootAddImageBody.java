/*
 * Plain holder for ten fields set and read through accessors, with no constructor logic, no
 * defaults beyond Java's, and no checks between fields.
 */
package com.solbedex.java.itraffic.views.mvp.model.body;

import java.util.List;

public class ShootAddImageBody {
    /**
     * hphm and hpzl are separate strings and are not checked against each other.
     */
    private String hphm;
    private String hpzl;
    /**
     * setList stores the caller's list and getList returns that same list, so later changes by
     * either party are visible through the other.
     */
    private List<Long> list;
    /**
     * locationX and locationY are doubles, so an unset instance reports 0.0 rather than null, and
     * a receiver cannot tell an unset location from one at 0.0.
     */
    private double locationX;
    private double locationY;
    private String noticeType;
    private String shootAddress;
    private String shootId;
    private String shootType;
    private String userName;

    public String getHphm() {
        return hphm;
    }

    public String getHpzl() {
        return hpzl;
    }

    public List<Long> getList() {
        return list;
    }

    public double getLocationX() {
        return locationX;
    }

    public double getLocationY() {
        return locationY;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public String getShootAddress() {
        return shootAddress;
    }

    public String getShootId() {
        return shootId;
    }

    public String getShootType() {
        return shootType;
    }

    public String getUserName() {
        return userName;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public void setHpzl(String hpzl) {
        this.hpzl = hpzl;
    }

    public void setList(List<Long> list) {
        this.list = list;
    }

    public void setLocationX(double locationX) {
        this.locationX = locationX;
    }

    public void setLocationY(double locationY) {
        this.locationY = locationY;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public void setShootAddress(String shootAddress) {
        this.shootAddress = shootAddress;
    }

    public void setShootId(String shootId) {
        this.shootId = shootId;
    }

    public void setShootType(String shootType) {
        this.shootType = shootType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
