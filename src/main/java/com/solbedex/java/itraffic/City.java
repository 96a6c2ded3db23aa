package com.solbedex.java.itraffic;

/**
 * 城市. Plain entity for the CITY table, filled from the seed file on first start.
 * code is the city's administrative code (e.g. 371700 for 菏泽市), provinceCode its province's
 * code, fzjg the plate prefix of its vehicle office (e.g. 鲁R), cityCode the telephone area code.
 */
public class City {

    private Long id;
    private Long code;// 城市编码
    private String name;// 城市名称
    private String namePinyin;// 城市名称拼音
    private Long provinceCode;// 省编码
    private String fzjg;// 车辆管理所代号，例：鲁R
    private String cityCode;// 区号

    public City() {
    }

    public City(Long id) {
        this.id = id;
    }

    /**
     * Argument order follows the CITY column order, which CityDao.readEntity relies on.
     */
    public City(Long id, Long code, String name, String namePinyin, Long provinceCode, String fzjg,
            String cityCode) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.namePinyin = namePinyin;
        this.provinceCode = provinceCode;
        this.fzjg = fzjg;
        this.cityCode = cityCode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCode() {
        return code;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamePinyin() {
        return namePinyin;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    public Long getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(Long provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getFzjg() {
        return fzjg;
    }

    public void setFzjg(String fzjg) {
        this.fzjg = fzjg;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

}
