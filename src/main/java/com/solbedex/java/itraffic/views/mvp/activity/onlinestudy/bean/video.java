package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One study video of HttpVideo.data; video is its address.
 */
public class video implements Serializable {
    @SerializedName("video")
    private String video;

    public String getVideo() {
        return video;
    }
}
