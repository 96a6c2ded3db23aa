package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.http;

import retrofit2.Retrofit;

/**
 * Base of NetWorks: one shared Retrofit, built like the booking package's, for the
 * online-study server (the same host the study screens prefix to their image paths).
 */
public class RetrofitUtils extends com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.RetrofitUtils {

    /**
     * Scheme, host and port only: every ShenApi path starts with '/', so any path here would be dropped.
     */
    public static final String BASE_URL = "http://onlinestudy.example:33110";

    private static Retrofit mRetrofit;

    /**
     * Built on first use and shared afterwards.
     */
    protected static synchronized Retrofit getRetrofit() {
        if (mRetrofit == null) {
            mRetrofit = newRetrofit(BASE_URL);
        }
        return mRetrofit;
    }
}
