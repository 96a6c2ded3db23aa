/*
 * Gson holder for one bookable slot as eight text fields. XueqiAdapter reads four of them per row:
 * subscribedate, syrs, xxsj and xxdd. The other four are only carried through getters and setters.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class yuyuetime implements Serializable {

    @SerializedName("rs")
    private String rs;
    /**
     * Shown unchanged in the row's xueqi view.
     */
    @SerializedName("subscribedate")
    private String subscribedate;
    /**
     * Parsed with Integer.parseInt by XueqiAdapter, so it must be integer text: above zero shows
     * the count and "点击预约", zero or below shows "满员".
     */
    @SerializedName("syrs")
    private String syrs;
    @SerializedName("studytype")
    private String studytype;
    /**
     * Shown after the prefix "时间:".
     */
    @SerializedName("xxsj")
    private String xxsj;
    @SerializedName("subscribedate_id")
    private String subscribedate_id;
    @SerializedName("typeid")
    private String typeid;
    /**
     * Shown after the prefix "地址:".
     */
    @SerializedName("xxdd")
    private String xxdd;

    public String getRs() {
        return rs;
    }

    public String getSubscribedate() {
        return subscribedate;
    }

    public String getSyrs() {
        return syrs;
    }

    public String getStudytype() {
        return studytype;
    }

    public String getXxsj() {
        return xxsj;
    }

    public String getSubscribedate_id() {
        return subscribedate_id;
    }

    public String getTypeid() {
        return typeid;
    }

    public String getXxdd() {
        return xxdd;
    }


    public void setRs(String rs) {
        this.rs = rs;
    }

    public void setSubscribedate(String subscribedate) {
        this.subscribedate = subscribedate;
    }

    public void setSyrs(String syrs) {
        this.syrs = syrs;
    }

    public void setStudytype(String studytype) {
        this.studytype = studytype;
    }

    public void setXxsj(String xxsj) {
        this.xxsj = xxsj;
    }

    public void setSubscribedate_id(String subscribedate_id) {
        this.subscribedate_id = subscribedate_id;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setXxdd(String xxdd) {
        this.xxdd = xxdd;
    }
}
