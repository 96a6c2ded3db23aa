package com.solbedex.java.itraffic.views.mvp.model.respond;

import java.util.List;

/**
 * Scrolling notices. status is "SUCCESS" on success; each result entry is one notice.
 */
public class PaomadengRespond {
    private String status;
    private List<ResultBean> result;

    public String getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One notice: name is its title, content the page it opens.
     */
    public static class ResultBean {
        private String name;
        private String content;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
