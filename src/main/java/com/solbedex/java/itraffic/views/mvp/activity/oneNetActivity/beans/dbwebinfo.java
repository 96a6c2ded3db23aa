/*
 * Record of eleven strings that Gson decodes from one JSON object: "title", "content", "author",
 * "publishDate", "logo", "recommend", "id", the "cid" and "cname" pair, and "cgsBusinessType" with
 * "cgsBusinessId". Each getter and setter only reads or writes its one field, so any parsing of
 * dates or lookup by id happens in callers.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class dbwebinfo implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("cgsBusinessType")
    private String cgsBusinessType;

    @SerializedName("cid")
    private String cid;

    @SerializedName("logo")
    private String logo;

    @SerializedName("cgsBusinessId")
    private String cgsBusinessId;

    @SerializedName("author")
    private String author;

    @SerializedName("cname")
    private String cname;

    @SerializedName("id")
    private String id;

    /**
     * "recommend" is a string, not a boolean, so a test on it must compare text with the expected
     * constant first, which makes a missing key (null) give false instead of a
     * NullPointerException.
     */
    @SerializedName("recommend")
    private String recommend;

    /**
     * Held as one unbounded string, so a long body is kept whole in memory and in any Java
     * serialization of this object.
     */
    @SerializedName("content")
    private String content;

    /**
     * Kept as text; nothing here checks its format.
     */
    @SerializedName("publishDate")
    private String publishDate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCgsBusinessType() {
        return cgsBusinessType;
    }

    public void setCgsBusinessType(String cgsBusinessType) {
        this.cgsBusinessType = cgsBusinessType;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCgsBusinessId() {
        return cgsBusinessId;
    }

    public void setCgsBusinessId(String cgsBusinessId) {
        this.cgsBusinessId = cgsBusinessId;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }
}
