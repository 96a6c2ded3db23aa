/*
 * Holds a reply listing ResultBean entries, each with id, title, message, type, username,
 * createdate and readstate, inside the status, errorcode and reason strings. The classes are plain
 * accessor pairs, so nothing is validated. Unset fields keep Java defaults: null for strings and 0
 * for numbers.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class MsgSelectAllRespond {

    private String errorcode;
    private String reason;
    private String status;

    /**
     * Null until set; getResult returns this list itself, so edits made through it change the
     * response.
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
         * createdate is a long, so values past int range fit; it reads 0 when never set.
         */
        private long createdate;
        private int id;
        private String message;
        /**
         * readstate is an int that reads 0 when never set, so an entry without it can't be told
         * apart from one holding 0.
         */
        private int readstate;
        private String title;
        /**
         * type is free text, and nothing here limits it to a fixed set of values.
         */
        private String type;
        private String username;

        public long getCreatedate() {
            return createdate;
        }

        public int getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public int getReadstate() {
            return readstate;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUsername() {
            return username;
        }

        public void setCreatedate(long createdate) {
            this.createdate = createdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setReadstate(int readstate) {
            this.readstate = readstate;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
