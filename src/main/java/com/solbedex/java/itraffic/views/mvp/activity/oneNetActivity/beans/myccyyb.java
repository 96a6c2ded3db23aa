/*
 * Record of ten string fields decoded by Gson: "bookdate", "booktime" and "arrivetime", the
 * "cgsname" and "businessname" labels with "businessid", "status" with its "statusname" text, plus
 * "id" and "createtime". Each accessor only reads or writes its one field, so formatting and
 * status handling happen in callers.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class myccyyb implements Serializable {

    /**
     * Date and time come as two separate strings, bookdate and booktime, so a caller needing one
     * moment must join and parse them.
     */
    @SerializedName("bookdate")
    private String bookdate;

    @SerializedName("cgsname")
    private String cgsname;

    @SerializedName("businessname")
    private String businessname;

    @SerializedName("createtime")
    private String createtime;

    /**
     * status and statusname are separate keys with no link enforced here; setting one leaves the
     * other unchanged, so code that edits status locally must also update statusname to keep them
     * in step.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("id")
    private String id;

    @SerializedName("arrivetime")
    private String arrivetime;

    @SerializedName("statusname")
    private String statusname;

    @SerializedName("booktime")
    private String booktime;

    @SerializedName("businessid")
    private String businessid;

    public String getBookdate() {
        return bookdate;
    }

    public void setBookdate(String bookdate) {
        this.bookdate = bookdate;
    }

    public String getCgsname() {
        return cgsname;
    }

    public void setCgsname(String cgsname) {
        this.cgsname = cgsname;
    }

    public String getBusinessname() {
        return businessname;
    }

    public void setBusinessname(String businessname) {
        this.businessname = businessname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArrivetime() {
        return arrivetime;
    }

    public void setArrivetime(String arrivetime) {
        this.arrivetime = arrivetime;
    }

    public String getStatusname() {
        return statusname;
    }

    public void setStatusname(String statusname) {
        this.statusname = statusname;
    }

    public String getBooktime() {
        return booktime;
    }

    public void setBooktime(String booktime) {
        this.booktime = booktime;
    }

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }
}
