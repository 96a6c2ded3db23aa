package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One place where study sessions are held: text is shown, value is sent with the sign-up.
 */
public class StudyLocation implements Serializable {
    @SerializedName("text")
    private String text;
    @SerializedName("value")
    private String value;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
