package com.solbedex.java.itraffic;

/**
 * 号牌种类. Plain entity for the VEHICLE_NUMBER_TYPE table, filled from the seed file on first
 * start: code is the plate type code (hpzl, e.g. "02"), info its name (e.g. "小型汽车").
 */
public class VehicleNumberType {

    private Long id;
    private String code;// 号牌种类代码
    private String info;// 号牌种类名称

    public VehicleNumberType() {
    }

    public VehicleNumberType(Long id) {
        this.id = id;
    }

    /**
     * Argument order follows the VEHICLE_NUMBER_TYPE column order, which
     * VehicleNumberTypeDao.readEntity relies on.
     */
    public VehicleNumberType(Long id, String code, String info) {
        this.id = id;
        this.code = code;
        this.info = info;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

}
