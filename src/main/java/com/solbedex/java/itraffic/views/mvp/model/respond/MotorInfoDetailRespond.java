/*
 * Holds a reply whose result is a list of ResultBean records, set inside the shared status,
 * errorcode and reason strings. Each record keeps its abbreviated field names as the source gives
 * them. Members are accessors only, so nothing is checked or converted, and unset fields keep Java
 * defaults.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class MotorInfoDetailRespond
{

    private String errorcode;
    private String reason;
    private String status;

    /**
     * A list even when one record is expected, so a caller takes the first element only after
     * checking for null and empty.
     */
    private List<ResultBean> result;

    public String getErrorcode() {
        return errorcode;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * clsbdh, fdjh and sjhm are typed Object, so each holds whatever value is set (string,
         * number or null), and each must be type-checked before any cast.
         */
        private Object clsbdh;
        private Object fdjh;
        private String hphm;
        private String hpzl;
        private Object sjhm;
        private String syr;
        /**
         * A primitive long, so it is never null, reads 0 when never set, and holds values past int
         * range.
         */
        private long yxqz;
        /**
         * A String, so any test on it is a text comparison.
         */
        private String zt;

        public Object getClsbdh() {
            return clsbdh;
        }

        public Object getFdjh() {
            return fdjh;
        }

        public String getHphm() {
            return hphm;
        }

        public String getHpzl() {
            return hpzl;
        }

        public Object getSjhm() {
            return sjhm;
        }

        public String getSyr() {
            return syr;
        }

        public long getYxqz() {
            return yxqz;
        }

        public String getZt() {
            return zt;
        }

        public void setClsbdh(Object clsbdh) {
            this.clsbdh = clsbdh;
        }

        public void setFdjh(Object fdjh) {
            this.fdjh = fdjh;
        }

        public void setHphm(String hphm) {
            this.hphm = hphm;
        }

        public void setHpzl(String hpzl) {
            this.hpzl = hpzl;
        }

        public void setSjhm(Object sjhm) {
            this.sjhm = sjhm;
        }

        public void setSyr(String syr) {
            this.syr = syr;
        }

        public void setYxqz(long yxqz) {
            this.yxqz = yxqz;
        }

        public void setZt(String zt) {
            this.zt = zt;
        }
    }
}
