package com.solbedex.java.itraffic.views.mvp.model.body;

/**
 * Message state update (/msg/update): the message with this id and username gets readstate.
 */
public class MsgUpdateBody {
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
