package com.solbedex.java.itraffic;

/**
 * 车辆品牌. Plain entity for the VEHICLE_BRAND table, filled from the seed file on first start.
 * pic is relative to MyApp.getSeverResourcesRoot().
 */
public class VehicleBrand {

    private Long id;
    private String brandId;// 品牌编号
    private String name;// 品牌名称
    private String shortname;// 名称拼音，用于排序
    private String initials;// 首字母
    private String pic;// 品牌图标

    public VehicleBrand() {
    }

    public VehicleBrand(Long id) {
        this.id = id;
    }

    /**
     * Argument order follows the VEHICLE_BRAND column order, which VehicleBrandDao.readEntity relies on.
     */
    public VehicleBrand(Long id, String brandId, String name, String shortname, String initials, String pic) {
        this.id = id;
        this.brandId = brandId;
        this.name = name;
        this.shortname = shortname;
        this.initials = initials;
        this.pic = pic;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

}
