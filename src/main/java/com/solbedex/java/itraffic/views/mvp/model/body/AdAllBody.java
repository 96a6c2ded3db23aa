package com.solbedex.java.itraffic.views.mvp.model.body;

/**
 * Ad list query (/AD/selectAll). type picks the ad slot; callers send the other filters as
 * empty strings.
 */
public class AdAllBody {
    private String type;
    private String name;
    private String content;
    private String createtime;
    private String updatatime;
    private String imageurl;

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setUpdatatime(String updatatime) {
        this.updatatime = updatatime;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }
}
