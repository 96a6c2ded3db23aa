/*
 * Carries a reply of status, errorcode and reason strings plus a list of ResultBean entries. Each
 * entry holds one category's id, pid, name, ordering numbers, a custom link flag and URL, several
 * int markers and an int status. The classes only store values; no ordering, filtering or link
 * between entries is applied, so callers must do any sorting or tree building themselves.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class BulletinTypeReapond {

    private String status;
    private String errorcode;
    private String reason;
    /**
     * Null until setResult runs; the getter returns the stored list itself, in whatever order it
     * was set.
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
     * Has no toString, so printing an entry shows the class name and hash code rather than its
     * fields.
     */
    public static class ResultBean {

        private int catalogType;
        /**
         * customLink and customLinkUrl are stored separately; the code does not require a URL when
         * the int is set, or the reverse.
         */
        private int customLink;
        private String customLinkUrl;
        private int id;
        private int isIndex;
        private int isTopNav;
        private String name;
        /**
         * navOrder and orders are two independent ints; nothing here sorts by either, and both
         * read 0 when unset.
         */
        private int navOrder;
        private int orders;
        /**
         * An int that reads 0 when never set; the code does not check that it matches the id of
         * another entry.
         */
        private int pid;
        private int recommend;
        /**
         * Typed Object, so its runtime type must be checked before use.
         */
        private Object showTypeName;
        /**
         * An int, unlike the String status on the outer reply; the two hold separate values, and
         * code reading one must not assume the type of the other.
         */
        private int status;

        public int getCatalogType() {
            return catalogType;
        }

        public int getCustomLink() {
            return customLink;
        }

        public String getCustomLinkUrl() {
            return customLinkUrl;
        }

        public int getId() {
            return id;
        }

        public int getIsIndex() {
            return isIndex;
        }

        public int getIsTopNav() {
            return isTopNav;
        }

        public String getName() {
            return name;
        }

        public int getNavOrder() {
            return navOrder;
        }

        public int getOrders() {
            return orders;
        }

        public int getPid() {
            return pid;
        }

        public int getRecommend() {
            return recommend;
        }

        public Object getShowTypeName() {
            return showTypeName;
        }

        public int getStatus() {
            return status;
        }

        public void setCatalogType(int catalogType) {
            this.catalogType = catalogType;
        }

        public void setCustomLink(int customLink) {
            this.customLink = customLink;
        }

        public void setCustomLinkUrl(String customLinkUrl) {
            this.customLinkUrl = customLinkUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsIndex(int isIndex) {
            this.isIndex = isIndex;
        }

        public void setIsTopNav(int isTopNav) {
            this.isTopNav = isTopNav;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNavOrder(int navOrder) {
            this.navOrder = navOrder;
        }

        public void setOrders(int orders) {
            this.orders = orders;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public void setShowTypeName(Object showTypeName) {
            this.showTypeName = showTypeName;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
