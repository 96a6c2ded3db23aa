/*
 * Reply wrapper for a vehicle query. Its result is a list of the nested ResultBean entries, each a
 * flat set of fields under their short names, beside the status, error code and reason strings.
 * Readers walk getResult() and read each bean through its getters. The list and every reference
 * field may be null until set, and neither class has a toString.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class VehicleQueryInfoRespond {
    private String status;
    private String errorcode;
    private String reason;
    private List<ResultBean> result;

    public String getErrorcode() {
        return errorcode;
    }

    public String getReason() {
        return reason;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested class, so it needs no outer instance and can be built on its own as new
     * VehicleQueryInfoRespond.ResultBean().
     */
    public static class ResultBean {
        private String cllx;
        /**
         * Typed as Object, as zt is, so a value of any type can be stored here and callers must
         * check its runtime type before casting.
         */
        private Object clsbdh;
        private String fdjh;
        private String hphm;
        private String hpzl;
        private Object zt;
        private String sfzmhm;
        private String sjhm;
        private String syr;
        /**
         * Primitive long, so a missing value reads as 0; this class does not fix its unit.
         */
        private long yxqz;

        public String getCllx() {
            return cllx;
        }

        public Object getClsbdh() {
            return clsbdh;
        }

        public String getFdjh() {
            return fdjh;
        }

        public String getHphm() {
            return hphm;
        }

        public String getHpzl() {
            return hpzl;
        }

        public String getSfzmhm() {
            return sfzmhm;
        }

        public String getSjhm() {
            return sjhm;
        }

        public String getSyr() {
            return syr;
        }

        public long getYxqz() {
            return yxqz;
        }

        public Object getZt() {
            return zt;
        }

        public void setCllx(String cllx) {
            this.cllx = cllx;
        }

        public void setClsbdh(Object clsbdh) {
            this.clsbdh = clsbdh;
        }

        public void setFdjh(String fdjh) {
            this.fdjh = fdjh;
        }

        public void setHphm(String hphm) {
            this.hphm = hphm;
        }

        public void setHpzl(String hpzl) {
            this.hpzl = hpzl;
        }

        public void setSfzmhm(String sfzmhm) {
            this.sfzmhm = sfzmhm;
        }

        public void setSjhm(String sjhm) {
            this.sjhm = sjhm;
        }

        public void setSyr(String syr) {
            this.syr = syr;
        }

        public void setYxqz(long yxqz) {
            this.yxqz = yxqz;
        }

        public void setZt(Object zt) {
            this.zt = zt;
        }
    }
}
