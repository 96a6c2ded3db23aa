/*
 * Carries a reply of status, errorcode and reason strings plus a list of ResultBean records. Each
 * record holds dabh, sfzmhm, zt, xm and zjcx strings, an int ljjf and two long fields, yxqz and
 * syyxqz. Only the inner record implements Serializable, so single records can be written with
 * Java serialization while the outer reply cannot, because writing it with ObjectOutputStream
 * throws NotSerializableException.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

import java.io.Serializable;
import java.util.List;

public class DriverLicenseRespond {

    private String status;
    private String errorcode;
    private String reason;
    /**
     * Holds a list of records rather than a single one, and it stays null until setResult runs.
     */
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
     * Prints result through each record's toString, so every record field appears in the reply's
     * text.
     */
    @Override
    public String toString() {
        return "DriverLicenseRespond{" +
                "status='" + status + '\'' +
                ", errorcode='" + errorcode + '\'' +
                ", reason='" + reason + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Every field is a String, int or long, so a record serializes without further types; unset
     * numbers read 0.
     */
    public static class ResultBean implements Serializable {

        private String dabh;
        private String sfzmhm;
        private String zt;
        private int ljjf;
        /**
         * Kept as a long, like syyxqz; the code applies no unit or conversion to either value.
         */
        private long yxqz;
        private long syyxqz;
        private String xm;
        private String zjcx;

        public String getDabh() {
            return dabh;
        }

        public int getLjjf() {
            return ljjf;
        }

        public String getSfzmhm() {
            return sfzmhm;
        }

        public long getSyyxqz() {
            return syyxqz;
        }

        public String getXm() {
            return xm;
        }

        public long getYxqz() {
            return yxqz;
        }

        public String getZjcx() {
            return zjcx;
        }

        public String getZt() {
            return zt;
        }

        public void setDabh(String dabh) {
            this.dabh = dabh;
        }

        public void setLjjf(int ljjf) {
            this.ljjf = ljjf;
        }

        public void setSfzmhm(String sfzmhm) {
            this.sfzmhm = sfzmhm;
        }

        public void setSyyxqz(long syyxqz) {
            this.syyxqz = syyxqz;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public void setYxqz(long yxqz) {
            this.yxqz = yxqz;
        }

        public void setZjcx(String zjcx) {
            this.zjcx = zjcx;
        }

        public void setZt(String zt) {
            this.zt = zt;
        }

        /**
         * The text starts with the label Splash, not this class name, so log lines for these
         * records appear under that label.
         */
        @Override
        public String toString() {
            return "Splash{" +
                    "dabh='" + dabh + '\'' +
                    ", sfzmhm='" + sfzmhm + '\'' +
                    ", zt='" + zt + '\'' +
                    ", ljjf=" + ljjf +
                    ", yxqz=" + yxqz +
                    ", syyxqz=" + syyxqz +
                    ", xm='" + xm + '\'' +
                    ", zjcx='" + zjcx + '\'' +
                    '}';
        }
    }
}
