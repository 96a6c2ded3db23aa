/*
 * Holds a reply that lists ResultBean rows, whose fields keep the abbreviated names of the source,
 * inside the usual status, errorcode and reason strings. The rows carry no logic except getWfsj,
 * which turns a missing boxed value into 0 so callers always receive a primitive. Unset strings
 * stay null and unset ints stay 0.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

import java.util.List;

/*查询车辆违法的 响应Bean*/
public class IllegalQueryRespond {

    private String errorcode;
    private String reason;
    private String status;

    /**
     * Null until set; each element is a static nested ResultBean.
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
         * Typed Object, so it holds whatever value is given (string, number or null), and a caller
         * must check its type before casting.
         */
        private Object fdjh;
        /**
         * fkje and wfjfs are ints, so a fractional value can't be stored in them, and an unset one
         * reads 0.
         */
        private int fkje;
        private String hphm;
        private String hpzl;
        private String jkbj;
        private String wfdz;
        private int wfjfs;
        /**
         * The only boxed field: setWfsj stores an autoboxed value, so null remains only when the
         * field is never set or is filled without the setter, and getWfsj reads that case as 0.
         */
        private Long wfsj;
        private String wfxw;

        public Object getFdjh() {
            return fdjh;
        }

        public int getFkje() {
            return fkje;
        }

        public String getHphm() {
            return hphm;
        }

        public String getHpzl() {
            return hpzl;
        }

        public String getJkbj() {
            return jkbj;
        }

        public String getWfdz() {
            return wfdz;
        }

        public int getWfjfs() {
            return wfjfs;
        }

        /**
         * Unboxes wfsj to a primitive long, returning 0 while wfsj is null, as the other numeric
         * fields do when the key is absent.
         */
        public long getWfsj() {
            return wfsj == null ? 0L : wfsj;
        }

        public String getWfxw() {
            return wfxw;
        }

        public void setFdjh(Object fdjh) {
            this.fdjh = fdjh;
        }

        public void setFkje(int fkje) {
            this.fkje = fkje;
        }

        public void setHphm(String hphm) {
            this.hphm = hphm;
        }

        public void setHpzl(String hpzl) {
            this.hpzl = hpzl;
        }

        public void setJkbj(String jkbj) {
            this.jkbj = jkbj;
        }

        public void setWfdz(String wfdz) {
            this.wfdz = wfdz;
        }

        public void setWfjfs(int wfjfs) {
            this.wfjfs = wfjfs;
        }

        /**
         * Takes a primitive, so it can't store null; setWfsj(5L) followed by getWfsj() returns 5.
         */
        public void setWfsj(long wfsj) {
            this.wfsj = wfsj;
        }

        public void setWfxw(String wfxw) {
            this.wfxw = wfxw;
        }
    }
}
