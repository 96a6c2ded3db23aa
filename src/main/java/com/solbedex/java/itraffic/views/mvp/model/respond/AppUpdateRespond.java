/*
 * Carries a reply of status, errorcode and reason strings plus one ResultBean describing an app
 * release. The release holds a name, an update URL and text, id and appid numbers, a forcesign
 * value and four more int fields, mainno, minorno, reviseno and indexno. Both classes are plain
 * holders with no checks. The outer toString embeds the inner one, so printing the reply puts
 * every release field on one line.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class AppUpdateRespond {

    private String status;
    private String errorcode;
    private String reason;
    /**
     * Null until setResult runs; toString then prints result=null instead of failing.
     */
    private ResultBean result;

    public String getErrorcode() {
        return errorcode;
    }

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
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

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Quotes the three strings and prints result through ResultBean's own toString; a null string
     * shows as 'null' in quotes.
     */
    @Override
    public String toString() {
        return "AppUpdateRespond{" +
                "status='" + status + '\'' +
                ", errorcode='" + errorcode + '\'' +
                ", reason='" + reason + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Every int field reads 0 when never set, so a number left out looks the same as a 0 that was
     * stored; code comparing these fields gets no sign that a value is absent.
     */
    public static class ResultBean {

        private int id;
        private String appname;
        /**
         * Kept as a plain int with no range check; the code gives no meaning to particular values,
         * so callers decide how to read them.
         */
        private int forcesign;
        private String updateurl;
        private String updateinfo;
        private int appid;
        private int mainno;
        private int minorno;
        private int reviseno;
        private int indexno;

        public int getAppid() {
            return appid;
        }

        public String getAppname() {
            return appname;
        }

        public int getForcesign() {
            return forcesign;
        }

        public int getId() {
            return id;
        }

        public int getIndexno() {
            return indexno;
        }

        public int getMainno() {
            return mainno;
        }

        public int getMinorno() {
            return minorno;
        }

        public int getReviseno() {
            return reviseno;
        }

        public String getUpdateinfo() {
            return updateinfo;
        }

        public String getUpdateurl() {
            return updateurl;
        }

        public void setAppid(int appid) {
            this.appid = appid;
        }

        public void setAppname(String appname) {
            this.appname = appname;
        }

        public void setForcesign(int forcesign) {
            this.forcesign = forcesign;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIndexno(int indexno) {
            this.indexno = indexno;
        }

        public void setMainno(int mainno) {
            this.mainno = mainno;
        }

        public void setMinorno(int minorno) {
            this.minorno = minorno;
        }

        public void setReviseno(int reviseno) {
            this.reviseno = reviseno;
        }

        public void setUpdateinfo(String updateinfo) {
            this.updateinfo = updateinfo;
        }

        public void setUpdateurl(String updateurl) {
            this.updateurl = updateurl;
        }

        /**
         * Lists the fields in declaration order, with strings in single quotes and ints bare, so a
         * null updateurl prints as 'null'.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "id=" + id +
                    ", appname='" + appname + '\'' +
                    ", forcesign=" + forcesign +
                    ", updateurl='" + updateurl + '\'' +
                    ", updateinfo='" + updateinfo + '\'' +
                    ", appid=" + appid +
                    ", mainno=" + mainno +
                    ", minorno=" + minorno +
                    ", reviseno=" + reviseno +
                    ", indexno=" + indexno +
                    '}';
        }
    }
}
