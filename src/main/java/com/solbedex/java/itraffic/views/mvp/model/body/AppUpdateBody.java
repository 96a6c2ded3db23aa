/*
 * Plain holder for ten fields, set and read only through paired getters and setters with no checks
 * or derived values. Unlike AnalyseBody it has no @Expose annotations, so a Gson instance that
 * excludes fields without @Expose would skip every field here.
 */
package com.solbedex.java.itraffic.views.mvp.model.body;

public class AppUpdateBody {

    private int appid;
    private String appname;
    /**
     * forcesign is a plain int; the class gives no meaning to its values and it reads 0 when never
     * set, like every int field here.
     */
    private int forcesign;
    private int indexno;
    /**
     * mainno, minorno and reviseno are stored apart from the version string, and nothing keeps the
     * numeric and string forms in agreement.
     */
    private int mainno;
    private int minorno;
    private int reviseno;
    private String updateinfo;
    private String updateurl;
    private String version;

    public int getAppid() {
        return this.appid;
    }

    public String getAppname() {
        return this.appname;
    }

    public int getForcesign() {
        return this.forcesign;
    }

    public int getIndexno() {
        return this.indexno;
    }

    public int getMainno() {
        return this.mainno;
    }

    public int getMinorno() {
        return this.minorno;
    }

    public int getReviseno() {
        return this.reviseno;
    }

    public String getUpdateinfo() {
        return this.updateinfo;
    }

    public String getUpdateurl() {
        return this.updateurl;
    }

    public String getVersion() {
        return this.version;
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

    public void setVersion(String version) {
        this.version = version;
    }
}
