package com.solbedex.java.itraffic;

/**
 * 机动车. Plain entity for the VEHICLE table; the field order is the column order of VehicleDao.
 */
public class Vehicle {

    private Long id;
    private String xh;// 序号
    private String hpzl;// 号牌种类
    private String hphm;// 号牌号码（不含发证机关简称）
    private String clpp1;// 车辆品牌
    private String clxh;// 车辆型号
    private String clsbdh;// 车辆识别代号
    private String fdjh;// 发动机号
    private String cllx;// 车辆类型
    private String csys;// 车身颜色
    private String syxz;// 使用性质
    private String syr;// 所有人
    private Long ccdjrq;// 初次登记日期
    private Long yxqz;// 检验有效期止
    private Long qzbfqz;// 强制报废期止
    private String zt;// 机动车状态
    private String fdjxh;
    private String rlzl;
    private Double pl;
    private Double gl;
    private Double zs;
    private Double zj;
    private Double qlj;
    private Double hlj;
    private Double lts;
    private Double zzl;
    private Double zbzl;
    private Double hdzzl;
    private Double hdzk;
    private Long ccrq;
    private String dybj;
    private String fzjg;// 发证机关（省简称，如 鲁）
    private String vehicleVinNumber;
    private String city;
    private String cityCode;
    private String vehicleBrand;// 品牌编号（VehicleBrand.brandId）
    private String vehicleBrandUri;
    private String vehicleRemark;// 备注

    public Vehicle() {
    }

    public Vehicle(Long id) {
        this.id = id;
    }

    /**
     * Argument order follows the VEHICLE column order, which VehicleDao.readEntity relies on.
     */
    public Vehicle(Long id, String xh, String hpzl, String hphm, String clpp1, String clxh, String clsbdh,
            String fdjh, String cllx, String csys, String syxz, String syr, Long ccdjrq, Long yxqz,
            Long qzbfqz, String zt, String fdjxh, String rlzl, Double pl, Double gl, Double zs, Double zj,
            Double qlj, Double hlj, Double lts, Double zzl, Double zbzl, Double hdzzl, Double hdzk,
            Long ccrq, String dybj, String fzjg, String vehicleVinNumber, String city, String cityCode,
            String vehicleBrand, String vehicleBrandUri, String vehicleRemark) {
        this.id = id;
        this.xh = xh;
        this.hpzl = hpzl;
        this.hphm = hphm;
        this.clpp1 = clpp1;
        this.clxh = clxh;
        this.clsbdh = clsbdh;
        this.fdjh = fdjh;
        this.cllx = cllx;
        this.csys = csys;
        this.syxz = syxz;
        this.syr = syr;
        this.ccdjrq = ccdjrq;
        this.yxqz = yxqz;
        this.qzbfqz = qzbfqz;
        this.zt = zt;
        this.fdjxh = fdjxh;
        this.rlzl = rlzl;
        this.pl = pl;
        this.gl = gl;
        this.zs = zs;
        this.zj = zj;
        this.qlj = qlj;
        this.hlj = hlj;
        this.lts = lts;
        this.zzl = zzl;
        this.zbzl = zbzl;
        this.hdzzl = hdzzl;
        this.hdzk = hdzk;
        this.ccrq = ccrq;
        this.dybj = dybj;
        this.fzjg = fzjg;
        this.vehicleVinNumber = vehicleVinNumber;
        this.city = city;
        this.cityCode = cityCode;
        this.vehicleBrand = vehicleBrand;
        this.vehicleBrandUri = vehicleBrandUri;
        this.vehicleRemark = vehicleRemark;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getHpzl() {
        return hpzl;
    }

    public void setHpzl(String hpzl) {
        this.hpzl = hpzl;
    }

    public String getHphm() {
        return hphm;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public String getClpp1() {
        return clpp1;
    }

    public void setClpp1(String clpp1) {
        this.clpp1 = clpp1;
    }

    public String getClxh() {
        return clxh;
    }

    public void setClxh(String clxh) {
        this.clxh = clxh;
    }

    public String getClsbdh() {
        return clsbdh;
    }

    public void setClsbdh(String clsbdh) {
        this.clsbdh = clsbdh;
    }

    public String getFdjh() {
        return fdjh;
    }

    public void setFdjh(String fdjh) {
        this.fdjh = fdjh;
    }

    public String getCllx() {
        return cllx;
    }

    public void setCllx(String cllx) {
        this.cllx = cllx;
    }

    public String getCsys() {
        return csys;
    }

    public void setCsys(String csys) {
        this.csys = csys;
    }

    public String getSyxz() {
        return syxz;
    }

    public void setSyxz(String syxz) {
        this.syxz = syxz;
    }

    public String getSyr() {
        return syr;
    }

    public void setSyr(String syr) {
        this.syr = syr;
    }

    public Long getCcdjrq() {
        return ccdjrq;
    }

    public void setCcdjrq(Long ccdjrq) {
        this.ccdjrq = ccdjrq;
    }

    public Long getYxqz() {
        return yxqz;
    }

    public void setYxqz(Long yxqz) {
        this.yxqz = yxqz;
    }

    public Long getQzbfqz() {
        return qzbfqz;
    }

    public void setQzbfqz(Long qzbfqz) {
        this.qzbfqz = qzbfqz;
    }

    public String getZt() {
        return zt;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }

    public String getFdjxh() {
        return fdjxh;
    }

    public void setFdjxh(String fdjxh) {
        this.fdjxh = fdjxh;
    }

    public String getRlzl() {
        return rlzl;
    }

    public void setRlzl(String rlzl) {
        this.rlzl = rlzl;
    }

    public Double getPl() {
        return pl;
    }

    public void setPl(Double pl) {
        this.pl = pl;
    }

    public Double getGl() {
        return gl;
    }

    public void setGl(Double gl) {
        this.gl = gl;
    }

    public Double getZs() {
        return zs;
    }

    public void setZs(Double zs) {
        this.zs = zs;
    }

    public Double getZj() {
        return zj;
    }

    public void setZj(Double zj) {
        this.zj = zj;
    }

    public Double getQlj() {
        return qlj;
    }

    public void setQlj(Double qlj) {
        this.qlj = qlj;
    }

    public Double getHlj() {
        return hlj;
    }

    public void setHlj(Double hlj) {
        this.hlj = hlj;
    }

    public Double getLts() {
        return lts;
    }

    public void setLts(Double lts) {
        this.lts = lts;
    }

    public Double getZzl() {
        return zzl;
    }

    public void setZzl(Double zzl) {
        this.zzl = zzl;
    }

    public Double getZbzl() {
        return zbzl;
    }

    public void setZbzl(Double zbzl) {
        this.zbzl = zbzl;
    }

    public Double getHdzzl() {
        return hdzzl;
    }

    public void setHdzzl(Double hdzzl) {
        this.hdzzl = hdzzl;
    }

    public Double getHdzk() {
        return hdzk;
    }

    public void setHdzk(Double hdzk) {
        this.hdzk = hdzk;
    }

    public Long getCcrq() {
        return ccrq;
    }

    public void setCcrq(Long ccrq) {
        this.ccrq = ccrq;
    }

    public String getDybj() {
        return dybj;
    }

    public void setDybj(String dybj) {
        this.dybj = dybj;
    }

    public String getFzjg() {
        return fzjg;
    }

    public void setFzjg(String fzjg) {
        this.fzjg = fzjg;
    }

    public String getVehicleVinNumber() {
        return vehicleVinNumber;
    }

    public void setVehicleVinNumber(String vehicleVinNumber) {
        this.vehicleVinNumber = vehicleVinNumber;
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

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public String getVehicleBrandUri() {
        return vehicleBrandUri;
    }

    public void setVehicleBrandUri(String vehicleBrandUri) {
        this.vehicleBrandUri = vehicleBrandUri;
    }

    public String getVehicleRemark() {
        return vehicleRemark;
    }

    public void setVehicleRemark(String vehicleRemark) {
        this.vehicleRemark = vehicleRemark;
    }

    /**
     * The full plate as shown and as stored on violation rows: the issuing office's abbreviation
     * followed by the number, e.g. "鲁" + "R12345" gives "鲁R12345". Null when there is no number.
     */
    public String getHphmWithFzjg() {
        if (hphm == null || hphm.length() == 0) {
            return null;
        }
        return (fzjg == null ? "" : fzjg) + hphm;
    }

}
