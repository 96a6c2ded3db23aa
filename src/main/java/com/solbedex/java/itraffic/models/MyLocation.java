package com.solbedex.java.itraffic.models;

/**
 * A location fix or a chosen city: position, city name and codes, district and address. It is
 * cached as JSON (fastjson), so it keeps a no-argument constructor and a getter and setter per
 * field.
 */
public class MyLocation implements Cloneable {

    private double latitude;
    private double longitude;
    private String city;// 城市名称
    private String cityCode;// 城市编码
    private String district;// 区县
    private String adCode;// 区县行政区划代码
    private String address;// 详细地址

    public MyLocation() {
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /** A copy with the same values; all fields are values or immutable strings. */
    @Override
    public MyLocation clone() {
        try {
            return (MyLocation) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "MyLocation{" + city + "(" + cityCode + ") " + district + "(" + adCode + ") " + address
                + " @" + latitude + "," + longitude + "}";
    }
}
