/*
 * Option entry with a "text" string, a "value" string and an int "sort"; Gson leaves sort at 0
 * when the key is absent, so those entries tie at 0 if a caller orders by it.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class hptype implements Serializable {

    @SerializedName("sort")
    private int sort;

    @SerializedName("text")
    private String text;

    @SerializedName("value")
    private String value;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
