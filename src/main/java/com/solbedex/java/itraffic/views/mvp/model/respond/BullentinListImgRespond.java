/*
 * Carries a reply of status, errorcode and reason strings plus a list of ResultBean entries. Each
 * entry describes one attached file by id and tid, a title, a type, old and new names, a size, a
 * suffix and three int markers. Neither class has a toString or any checks, so values are kept
 * exactly as set, and unset fields read null or 0.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class BullentinListImgRespond {

    private String status;
    private String errorcode;
    private String reason;
    /**
     * getResult returns this list itself, not a copy, and it is null until setResult runs.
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
     * Has no toString, so logging an entry prints only its class name and hash code.
     */
    public static class ResultBean {

        private int id;
        private int tid;
        /**
         * Typed Object rather than String, so a caller must check the stored value's runtime type
         * before treating it as text.
         */
        private Object title;
        private String type;
        /**
         * Stored as an int with no range check; the code does not restrict it to particular
         * values.
         */
        private int isImg;
        /**
         * oldName and newName are separate strings with no link kept between them; the code never
         * derives one from the other.
         */
        private String oldName;
        private String newName;
        /**
         * An int, so it reads 0 when unset and cannot hold values above Integer.MAX_VALUE.
         */
        private int size;
        /**
         * Like isImg, isIndexPic and isAttach are unchecked ints that read 0 when never set.
         */
        private int isIndexPic;
        private int isAttach;
        /**
         * Kept apart from newName; the code does not check that the two agree.
         */
        private String suffix;

        public int getId() {
            return id;
        }

        public int getTid() {
            return tid;
        }

        public Object getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public int getIsImg() {
            return isImg;
        }

        public String getOldName() {
            return oldName;
        }

        public String getNewName() {
            return newName;
        }

        public int getSize() {
            return size;
        }

        public int getIsIndexPic() {
            return isIndexPic;
        }

        public int getIsAttach() {
            return isAttach;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setIsImg(int isImg) {
            this.isImg = isImg;
        }

        public void setOldName(String oldName) {
            this.oldName = oldName;
        }

        public void setNewName(String newName) {
            this.newName = newName;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setIsIndexPic(int isIndexPic) {
            this.isIndexPic = isIndexPic;
        }

        public void setIsAttach(int isAttach) {
            this.isAttach = isAttach;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }
    }
}
