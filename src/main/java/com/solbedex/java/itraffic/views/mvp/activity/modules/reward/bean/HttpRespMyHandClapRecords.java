/*
 * Models one page of hand-clap records as Gson reads it. It holds the strings errorCode, code and
 * msg, two paging counts, and the page's list of HandClapRecord.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class HttpRespMyHandClapRecords {

    @Expose
    private String errorCode;
    @Expose
    private String msg;
    @Expose
    private String code;
    /**
     * totalCount and totalPage are ints that default to 0 when their keys are absent.
     */
    @Expose
    private int totalCount;
    @Expose
    private int totalPage;
    /**
     * Null when the key is missing. HandClapBreakAdapter.setData calls addAll on its argument, so
     * check this list before passing it there.
     */
    @Expose
    private List<HandClapRecord> dataList;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<HandClapRecord> getDataList() {
        return dataList;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setDataList(List<HandClapRecord> dataList) {
        this.dataList = dataList;
    }

    /**
     * Declares no members; dataList is typed with HandClapRecord instead.
     */
    public class DataListBean {
    }
}
