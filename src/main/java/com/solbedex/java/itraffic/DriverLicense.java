/*
 * Holds one driver licence record as a plain entity: an id key plus String, Long, Double and
 * Boolean fields, all reached through getters and setters. The full constructor fills every field
 * in declaration order, while the four-argument one sets only the three identifying values and the
 * reminder flag. Identity rests on dabh, sfzmhm and xm: equals, hashCode and isValid look only at
 * those three, and toString prints every field.
 */
package com.solbedex.java.itraffic;

import android.util.Log;

import com.solbedex.java.itraffic.utils.StringUtils;

/**
 * 驾驶证
 */
public class DriverLicense {

    /**
     * id is ignored by equals and hashCode, so two records with different ids but the same dabh,
     * sfzmhm and xm compare equal; the no-argument and four-argument constructors leave it null.
     */
    private Long id;
    private String dabh;
    private String sfzmhm;
    private String zjcx;
    /**
     * syrq, cclzrq, yxqs, yxqz, gxsj and csrq are kept as Long values and toString prints them as
     * raw numbers.
     */
    private Long syrq;
    private Long cclzrq;
    private Long yxqs;
    private Long yxqz;
    private Double ljjf;
    private String zt;
    private String xzqh;
    private String fzjg;
    private Long gxsj;
    private String zxbh;
    private String sfzmmc;
    private String hmcd;
    private String xm;
    private String xb;
    private Long csrq;
    private String gj;
    private String djzsxzqh;
    private String djzsxxdz;
    private String lxzsxzqh;
    private String lxzsxxdz;
    private String lxzsyzbm;
    private String lxdh;
    private String sjhm;
    private String dzyx;
    private String zzzm;
    /**
     * Boolean rather than boolean, so it stays null when a constructor does not set it.
     */
    private Boolean remindPointUpdate;

    /**
     * Leaves every field null, so this object fails isValid and must not reach equals or hashCode
     * until dabh, sfzmhm and xm are set.
     */
    public DriverLicense(){}

    public DriverLicense(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow the field declarations one to one. With this many same-typed positional
     * arguments, swapping two String or Long values still compiles, so callers must keep this
     * exact order.
     */
    public DriverLicense(Long id, String dabh, String sfzmhm, String zjcx, Long syrq, Long cclzrq, Long yxqs,
                         Long yxqz, Double ljjf, String zt, String xzqh, String fzjg, Long gxsj, String zxbh,
                         String sfzmmc, String hmcd, String xm, String xb, Long csrq, String gj, String djzsxzqh,
                         String djzsxxdz, String lxzsxzqh, String lxzsxxdz, String lxzsyzbm, String lxdh, String sjhm,
                         String dzyx, String zzzm, Boolean remindPointUpdate) {
        this.id = id;
        this.dabh = dabh;
        this.sfzmhm = sfzmhm;
        this.zjcx = zjcx;
        this.syrq = syrq;
        this.cclzrq = cclzrq;
        this.yxqs = yxqs;
        this.yxqz = yxqz;
        this.ljjf = ljjf;
        this.zt = zt;
        this.xzqh = xzqh;
        this.fzjg = fzjg;
        this.gxsj = gxsj;
        this.zxbh = zxbh;
        this.sfzmmc = sfzmmc;
        this.hmcd = hmcd;
        this.xm = xm;
        this.xb = xb;
        this.csrq = csrq;
        this.gj = gj;
        this.djzsxzqh = djzsxzqh;
        this.djzsxxdz = djzsxxdz;
        this.lxzsxzqh = lxzsxzqh;
        this.lxzsxxdz = lxzsxxdz;
        this.lxzsyzbm = lxzsyzbm;
        this.lxdh = lxdh;
        this.sjhm = sjhm;
        this.dzyx = dzyx;
        this.zzzm = zzzm;
        this.remindPointUpdate = remindPointUpdate;
    }

    /**
     * Unlike the field order, sfzmhm comes before dabh here: new DriverLicense("A", "B", "C",
     * true) sets sfzmhm=A, dabh=B and xm=C, leaving id and all other fields null.
     */
    public DriverLicense(String sfzmhm, String dabh, String xm, Boolean remindPointUpdate) {
        this.sfzmhm = sfzmhm;
        this.dabh = dabh;
        this.xm = xm;
        this.remindPointUpdate = remindPointUpdate;
    }

    /**
     * Requires the exact class, so a subclass instance never equals a DriverLicense. The three
     * fields are compared case-sensitively with String.equals. Each must be non-null on this
     * object or a NullPointerException is thrown, while a null field on the other object just
     * yields false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || DriverLicense.class != obj.getClass())
            return false;
        DriverLicense another = (DriverLicense) obj;
        return dabh.equals(another.dabh) && sfzmhm.equals(another.sfzmhm) && xm.equals(another.xm);
    }

    public Long getCclzrq() {
        return cclzrq;
    }

    public Long getCsrq() {
        return csrq;
    }

    public String getDabh() {
        return dabh;
    }

    public String getDjzsxxdz() {
        return djzsxxdz;
    }

    public String getDjzsxzqh() {
        return djzsxzqh;
    }

    public String getDzyx() {
        return dzyx;
    }

    public String getFzjg() {
        return fzjg;
    }

    public String getGj() {
        return gj;
    }

    public Long getGxsj() {
        return gxsj;
    }

    public String getHmcd() {
        return hmcd;
    }

    public Long getId() {
        return id;
    }

    public Double getLjjf() {
        return ljjf;
    }

    public String getLxdh() {
        return lxdh;
    }

    public String getLxzsxxdz() {
        return lxzsxxdz;
    }

    public String getLxzsxzqh() {
        return lxzsxzqh;
    }

    public String getLxzsyzbm() {
        return lxzsyzbm;
    }

    /**
     * May return null; unboxing the result into a boolean then throws NullPointerException.
     */
    public Boolean getRemindPointUpdate() {
        return remindPointUpdate;
    }

    public String getSfzmhm() {
        return sfzmhm;
    }

    public String getSfzmmc() {
        return sfzmmc;
    }

    public String getSjhm() {
        return sjhm;
    }

    public Long getSyrq() {
        return syrq;
    }

    public String getXb() {
        return xb;
    }

    public String getXm() {
        return xm;
    }

    public String getXzqh() {
        return xzqh;
    }

    public Long getYxqs() {
        return yxqs;
    }

    public Long getYxqz() {
        return yxqz;
    }

    public String getZjcx() {
        return zjcx;
    }

    public String getZt() {
        return zt;
    }

    public String getZxbh() {
        return zxbh;
    }

    public String getZzzm() {
        return zzzm;
    }

    /**
     * Uses the same three fields as equals, so equal records hash equally and can serve as HashMap
     * keys or HashSet members. With field hashes a, b and c, the result is (31*a + b)*31 + c =
     * 961a + 31b + c, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = dabh.hashCode();
        result = 31 * result + sfzmhm.hashCode();
        result = 31 * result + xm.hashCode();
        return result;
    }
    /**
     * 验证驾驶证的有效性 身份证号码、档案号和姓名必须存在
     */
    public boolean isValid() {
        Log.i("DriverLicense", "sfzmhm=" + sfzmhm);
        Log.i("DriverLicense", "dabh=" + dabh);
        Log.i("DriverLicense", "xm=" + xm);
        Log.i("DriverLicense", "sfzmhm=" + getSfzmhm());
        Log.i("DriverLicense", "dabh=" + getDabh());
        Log.i("DriverLicense", "xm=" + getXm());
        // Returns true only when none of sfzmhm, dabh and xm counts as empty to
        // StringUtils.isEmpty; the && chain stops at the first empty one.
        return !StringUtils.isEmpty(sfzmhm) && !StringUtils.isEmpty(dabh) && !StringUtils.isEmpty(xm);
    }

    public void setCclzrq(Long cclzrq) {
        this.cclzrq = cclzrq;
    }

    public void setCsrq(Long csrq) {
        this.csrq = csrq;
    }

    /**
     * dabh, sfzmhm and xm feed hashCode, so changing one while the object sits in a HashSet or is
     * used as a HashMap key leaves it stored under its old hash.
     */
    public void setDabh(String dabh) {
        this.dabh = dabh;
    }

    public void setDjzsxxdz(String djzsxxdz) {
        this.djzsxxdz = djzsxxdz;
    }

    public void setDjzsxzqh(String djzsxzqh) {
        this.djzsxzqh = djzsxzqh;
    }

    public void setDzyx(String dzyx) {
        this.dzyx = dzyx;
    }

    public void setFzjg(String fzjg) {
        this.fzjg = fzjg;
    }

    public void setGj(String gj) {
        this.gj = gj;
    }

    public void setGxsj(Long gxsj) {
        this.gxsj = gxsj;
    }

    public void setHmcd(String hmcd) {
        this.hmcd = hmcd;
    }

    /**
     * Changing id does not affect equals or hashCode, so it can be set after the object is placed
     * in a hash-based collection.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setLjjf(Double ljjf) {
        this.ljjf = ljjf;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public void setLxzsxxdz(String lxzsxxdz) {
        this.lxzsxxdz = lxzsxxdz;
    }

    public void setLxzsxzqh(String lxzsxzqh) {
        this.lxzsxzqh = lxzsxzqh;
    }

    public void setLxzsyzbm(String lxzsyzbm) {
        this.lxzsyzbm = lxzsyzbm;
    }

    public void setRemindPointUpdate(Boolean remindPointUpdate) {
        this.remindPointUpdate = remindPointUpdate;
    }

    public void setSfzmhm(String sfzmhm) {
        this.sfzmhm = sfzmhm;
    }

    public void setSfzmmc(String sfzmmc) {
        this.sfzmmc = sfzmmc;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }

    public void setSyrq(Long syrq) {
        this.syrq = syrq;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public void setXzqh(String xzqh) {
        this.xzqh = xzqh;
    }

    public void setYxqs(Long yxqs) {
        this.yxqs = yxqs;
    }

    public void setYxqz(Long yxqz) {
        this.yxqz = yxqz;
    }

    public void setZjcx(String zjcx) {
        this.zjcx = zjcx;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }

    public void setZxbh(String zxbh) {
        this.zxbh = zxbh;
    }

    public void setZzzm(String zzzm) {
        this.zzzm = zzzm;
    }

    /**
     * Every field is printed, with String values inside single quotes and Long, Double and Boolean
     * values bare. A null String field prints as the text null inside the quotes, for example
     * xm='null'.
     */
    @Override
    public String toString() {
        return "DriverLicense{" +
                "id=" + id +
                ", dabh='" + dabh + '\'' +
                ", sfzmhm='" + sfzmhm + '\'' +
                ", zjcx='" + zjcx + '\'' +
                ", syrq=" + syrq +
                ", cclzrq=" + cclzrq +
                ", yxqs=" + yxqs +
                ", yxqz=" + yxqz +
                ", ljjf=" + ljjf +
                ", zt='" + zt + '\'' +
                ", xzqh='" + xzqh + '\'' +
                ", fzjg='" + fzjg + '\'' +
                ", gxsj=" + gxsj +
                ", zxbh='" + zxbh + '\'' +
                ", sfzmmc='" + sfzmmc + '\'' +
                ", hmcd='" + hmcd + '\'' +
                ", xm='" + xm + '\'' +
                ", xb='" + xb + '\'' +
                ", csrq=" + csrq +
                ", gj='" + gj + '\'' +
                ", djzsxzqh='" + djzsxzqh + '\'' +
                ", djzsxxdz='" + djzsxxdz + '\'' +
                ", lxzsxzqh='" + lxzsxzqh + '\'' +
                ", lxzsxxdz='" + lxzsxxdz + '\'' +
                ", lxzsyzbm='" + lxzsyzbm + '\'' +
                ", lxdh='" + lxdh + '\'' +
                ", sjhm='" + sjhm + '\'' +
                ", dzyx='" + dzyx + '\'' +
                ", zzzm='" + zzzm + '\'' +
                ", remindPointUpdate=" + remindPointUpdate +
                '}';
    }
}
