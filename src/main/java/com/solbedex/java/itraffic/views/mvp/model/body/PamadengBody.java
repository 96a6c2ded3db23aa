package com.solbedex.java.itraffic.views.mvp.model.body;

/**
 * Scrolling-notice query: type picks the notices, start and limit page them; the rest are sent
 * blank.
 */
public class PamadengBody {
    private String type;
    private String createtime;
    private String content;
    private int start;
    private int limit;
    private int id;
    private String name;
    private String text;
    private String updatetime;

    public void setType(String type) {
        this.type = type;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }
}
