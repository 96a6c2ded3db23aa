/*
 * Carries a reply of status, errorcode and reason strings plus a list of ResultBean entries. Each
 * entry holds one item's content, image URL, name, type, edit mode and id, with two untyped time
 * fields. Both classes only store and return what they are given, with no checks or copying, and
 * every reference field stays null until its setter runs.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class AdAllRespond {

    private String status;
    private String errorcode;
    private String reason;
    /**
     * May be null or empty; getResult hands back this same list, so changes a caller makes to it
     * show up in this object.
     */
    private List<ResultBean> result;

    public String getErrorcode() {
        return errorcode;
    }

    public String getReason() {
        return reason;
    }

    public List<ResultBean> getResult() {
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

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Has no toString, so printing an entry, or the list holding it, shows only the class name and
     * hash code.
     */
    public static class ResultBean {

        private String content;
        /**
         * Declared as Object, so whatever value is stored is kept as is and callers must check its
         * runtime type before using it.
         */
        private Object createtime;
        private String editmode;
        /**
         * Reads 0 when never set, which cannot be told apart from a real id of 0.
         */
        private int id;
        private String imageurl;
        private String name;
        private String type;
        /**
         * Typed Object like createtime, so the same runtime type check applies before use.
         */
        private Object updatatime;

        public String getContent() {
            return content;
        }

        public Object getCreatetime() {
            return createtime;
        }

        public String getEditmode() {
            return editmode;
        }

        public int getId() {
            return id;
        }

        public String getImageurl() {
            return imageurl;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public Object getUpdatatime() {
            return updatatime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatetime(Object createtime) {
            this.createtime = createtime;
        }

        public void setEditmode(String editmode) {
            this.editmode = editmode;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdatatime(Object updatatime) {
            this.updatatime = updatatime;
        }
    }
}
