package com.solbedex.java.itraffic.views.mvp.model.body;

/**
 * Unread-message count query (/msg/noreadcount); username selects the messages.
 */
public class MsgnoReadBody {
    private int id;
    private String username;
    private String message;
    private String createdate;
    private String type;
    private String title;
    private int readstate;

    public void setId(int id) {
        this.id = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setReadstate(int readstate) {
        this.readstate = readstate;
    }
}
