package com.solbedex.java.itraffic;

/**
 * 电子监控违法记录. Plain entity for the VEHICLE_VIO_SURVEIL table; the field order is the column
 * order of VehicleVioSurveilDao.
 */
public class VehicleVioSurveil {

    private Long id;
    private String xh;// 序号
    private String tzsh;
    private String wfbh;// 违法编号
    private String jdsbh;
    private String jdslb;
    private String lxfs;
    private String hpzl;// 号牌种类
    private String jdcsyr;
    private String jszh;
    private String hphm;// 号牌号码（含发证机关）
    private String wfdd;
    private String wfdz;// 违法地址
    private Long wfsj;// 违法时间
    private String wfxw;// 违法行为
    private String xzqh;
    private String dsr;
    private String fzjg;
    private Long clsj;// 处理时间
    private Double fkje;// 罚款金额
    private String cjjg;
    private Double wfjfs;// 违法记分数
    private String fdjh;
    private String clbj;// 处理标记
    private String clsbdh;
    private Long lrsj;
    private String xxly;
    private Double znj;
    private Double yfznj;
    private String jkfs;
    private String cljg;
    private String fxjg;
    private String cfzl;
    private String jkbj;// 交款标记
    private String jsjg;
    private Long gxsj;
    private Integer sjly;// 数据来源

    public VehicleVioSurveil() {
    }

    public VehicleVioSurveil(Long id) {
        this.id = id;
    }

    /**
     * Argument order follows the VEHICLE_VIO_SURVEIL column order, which VehicleVioSurveilDao.readEntity relies on.
     */
    public VehicleVioSurveil(Long id, String xh, String tzsh, String wfbh, String jdsbh, String jdslb,
            String lxfs, String hpzl, String jdcsyr, String jszh, String hphm, String wfdd, String wfdz,
            Long wfsj, String wfxw, String xzqh, String dsr, String fzjg, Long clsj, Double fkje,
            String cjjg, Double wfjfs, String fdjh, String clbj, String clsbdh, Long lrsj, String xxly,
            Double znj, Double yfznj, String jkfs, String cljg, String fxjg, String cfzl, String jkbj,
            String jsjg, Long gxsj, Integer sjly) {
        this.id = id;
        this.xh = xh;
        this.tzsh = tzsh;
        this.wfbh = wfbh;
        this.jdsbh = jdsbh;
        this.jdslb = jdslb;
        this.lxfs = lxfs;
        this.hpzl = hpzl;
        this.jdcsyr = jdcsyr;
        this.jszh = jszh;
        this.hphm = hphm;
        this.wfdd = wfdd;
        this.wfdz = wfdz;
        this.wfsj = wfsj;
        this.wfxw = wfxw;
        this.xzqh = xzqh;
        this.dsr = dsr;
        this.fzjg = fzjg;
        this.clsj = clsj;
        this.fkje = fkje;
        this.cjjg = cjjg;
        this.wfjfs = wfjfs;
        this.fdjh = fdjh;
        this.clbj = clbj;
        this.clsbdh = clsbdh;
        this.lrsj = lrsj;
        this.xxly = xxly;
        this.znj = znj;
        this.yfznj = yfznj;
        this.jkfs = jkfs;
        this.cljg = cljg;
        this.fxjg = fxjg;
        this.cfzl = cfzl;
        this.jkbj = jkbj;
        this.jsjg = jsjg;
        this.gxsj = gxsj;
        this.sjly = sjly;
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

    public String getTzsh() {
        return tzsh;
    }

    public void setTzsh(String tzsh) {
        this.tzsh = tzsh;
    }

    public String getWfbh() {
        return wfbh;
    }

    public void setWfbh(String wfbh) {
        this.wfbh = wfbh;
    }

    public String getJdsbh() {
        return jdsbh;
    }

    public void setJdsbh(String jdsbh) {
        this.jdsbh = jdsbh;
    }

    public String getJdslb() {
        return jdslb;
    }

    public void setJdslb(String jdslb) {
        this.jdslb = jdslb;
    }

    public String getLxfs() {
        return lxfs;
    }

    public void setLxfs(String lxfs) {
        this.lxfs = lxfs;
    }

    public String getHpzl() {
        return hpzl;
    }

    public void setHpzl(String hpzl) {
        this.hpzl = hpzl;
    }

    public String getJdcsyr() {
        return jdcsyr;
    }

    public void setJdcsyr(String jdcsyr) {
        this.jdcsyr = jdcsyr;
    }

    public String getJszh() {
        return jszh;
    }

    public void setJszh(String jszh) {
        this.jszh = jszh;
    }

    public String getHphm() {
        return hphm;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public String getWfdd() {
        return wfdd;
    }

    public void setWfdd(String wfdd) {
        this.wfdd = wfdd;
    }

    public String getWfdz() {
        return wfdz;
    }

    public void setWfdz(String wfdz) {
        this.wfdz = wfdz;
    }

    public Long getWfsj() {
        return wfsj;
    }

    public void setWfsj(Long wfsj) {
        this.wfsj = wfsj;
    }

    public String getWfxw() {
        return wfxw;
    }

    public void setWfxw(String wfxw) {
        this.wfxw = wfxw;
    }

    public String getXzqh() {
        return xzqh;
    }

    public void setXzqh(String xzqh) {
        this.xzqh = xzqh;
    }

    public String getDsr() {
        return dsr;
    }

    public void setDsr(String dsr) {
        this.dsr = dsr;
    }

    public String getFzjg() {
        return fzjg;
    }

    public void setFzjg(String fzjg) {
        this.fzjg = fzjg;
    }

    public Long getClsj() {
        return clsj;
    }

    public void setClsj(Long clsj) {
        this.clsj = clsj;
    }

    public Double getFkje() {
        return fkje;
    }

    public void setFkje(Double fkje) {
        this.fkje = fkje;
    }

    public String getCjjg() {
        return cjjg;
    }

    public void setCjjg(String cjjg) {
        this.cjjg = cjjg;
    }

    public Double getWfjfs() {
        return wfjfs;
    }

    public void setWfjfs(Double wfjfs) {
        this.wfjfs = wfjfs;
    }

    public String getFdjh() {
        return fdjh;
    }

    public void setFdjh(String fdjh) {
        this.fdjh = fdjh;
    }

    public String getClbj() {
        return clbj;
    }

    public void setClbj(String clbj) {
        this.clbj = clbj;
    }

    public String getClsbdh() {
        return clsbdh;
    }

    public void setClsbdh(String clsbdh) {
        this.clsbdh = clsbdh;
    }

    public Long getLrsj() {
        return lrsj;
    }

    public void setLrsj(Long lrsj) {
        this.lrsj = lrsj;
    }

    public String getXxly() {
        return xxly;
    }

    public void setXxly(String xxly) {
        this.xxly = xxly;
    }

    public Double getZnj() {
        return znj;
    }

    public void setZnj(Double znj) {
        this.znj = znj;
    }

    public Double getYfznj() {
        return yfznj;
    }

    public void setYfznj(Double yfznj) {
        this.yfznj = yfznj;
    }

    public String getJkfs() {
        return jkfs;
    }

    public void setJkfs(String jkfs) {
        this.jkfs = jkfs;
    }

    public String getCljg() {
        return cljg;
    }

    public void setCljg(String cljg) {
        this.cljg = cljg;
    }

    public String getFxjg() {
        return fxjg;
    }

    public void setFxjg(String fxjg) {
        this.fxjg = fxjg;
    }

    public String getCfzl() {
        return cfzl;
    }

    public void setCfzl(String cfzl) {
        this.cfzl = cfzl;
    }

    public String getJkbj() {
        return jkbj;
    }

    public void setJkbj(String jkbj) {
        this.jkbj = jkbj;
    }

    public String getJsjg() {
        return jsjg;
    }

    public void setJsjg(String jsjg) {
        this.jsjg = jsjg;
    }

    public Long getGxsj() {
        return gxsj;
    }

    public void setGxsj(Long gxsj) {
        this.gxsj = gxsj;
    }

    public Integer getSjly() {
        return sjly;
    }

    public void setSjly(Integer sjly) {
        this.sjly = sjly;
    }

}
