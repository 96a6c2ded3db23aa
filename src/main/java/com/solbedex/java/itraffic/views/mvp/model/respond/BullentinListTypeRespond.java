package com.solbedex.java.itraffic.views.mvp.model.respond;

import java.util.List;

/**
 * One page of bulletins of a type. status is "SUCCESS" on success; the items are in
 * result.datas.
 */
public class BullentinListTypeRespond {
    private String status;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        /**
         * One bulletin. id also builds its detail page address.
         */
        public static class DatasBean {
            private int id;
            private String title;
            private String cname;
            private String logo;
            private String publishDate;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCname() {
                return cname;
            }

            public String getLogo() {
                return logo;
            }

            public String getPublishDate() {
                return publishDate;
            }
        }
    }
}
