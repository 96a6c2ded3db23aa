/*
 * Holds a reply envelope in which the status, errorcode and reason strings sit beside a list of
 * ResultBean rows. Each row is a flat record of code, behaviour, fine, score and paging numbers.
 * Every member is a plain accessor pair, so the object is filled field by field, whether by a
 * parser or by setters, and read back with no checks or conversion. Strings and the list stay null
 * until set, and int fields stay 0.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class IllegalCodeResponse {

    private String errorcode;
    private String reason;
    private String status;
    /**
     * Null until set; getResult hands back this same list object, so changes made through it show
     * up here.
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

    @Override
    public String toString() {
        return "IllegalCodeResponse{" +
                "status='" + status + '\'' +
                ", errorcode='" + errorcode + '\'' +
                ", reason='" + reason + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * One row of result; being a static nested class, it can be built with new
     * IllegalCodeResponse.ResultBean() without an outer instance.
     */
    public static class ResultBean {

        /**
         * beginNum and endNum are independent ints, and nothing here keeps beginNum at or below
         * endNum.
         */
        private int beginNum;
        private int endNum;
        /**
         * fineAmount is a String, not a number, so any arithmetic on it needs parsing by the
         * caller; a row that never gets it keeps null.
         */
        private String fineAmount;
        private int id;
        private String illegalBehavior;
        private String illegalCode;
        private String measure;
        private String otherPunishmen;
        /**
         * page and pageSize sit on each row rather than on the envelope, and read 0 when never
         * set.
         */
        private int page;
        private int pageSize;
        private String punishmentBasis;
        /**
         * A primitive int, so a row without a score reads 0 and can't be told apart from a real 0.
         */
        private int score;
        private String violationClause;

        public int getBeginNum() {
            return beginNum;
        }

        public int getEndNum() {
            return endNum;
        }

        public String getFineAmount() {
            return fineAmount;
        }

        public int getId() {
            return id;
        }

        public String getIllegalBehavior() {
            return illegalBehavior;
        }

        public String getIllegalCode() {
            return illegalCode;
        }

        public String getMeasure() {
            return measure;
        }

        public String getOtherPunishmen() {
            return otherPunishmen;
        }

        public int getPage() {
            return page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getPunishmentBasis() {
            return punishmentBasis;
        }

        public int getScore() {
            return score;
        }

        public String getViolationClause() {
            return violationClause;
        }

        public void setBeginNum(int beginNum) {
            this.beginNum = beginNum;
        }

        public void setEndNum(int endNum) {
            this.endNum = endNum;
        }

        public void setFineAmount(String fineAmount) {
            this.fineAmount = fineAmount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIllegalBehavior(String illegalBehavior) {
            this.illegalBehavior = illegalBehavior;
        }

        public void setIllegalCode(String illegalCode) {
            this.illegalCode = illegalCode;
        }

        public void setMeasure(String measure) {
            this.measure = measure;
        }

        public void setOtherPunishmen(String otherPunishmen) {
            this.otherPunishmen = otherPunishmen;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPunishmentBasis(String punishmentBasis) {
            this.punishmentBasis = punishmentBasis;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setViolationClause(String violationClause) {
            this.violationClause = violationClause;
        }
    }
}
