package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of NetWorks: one shared Retrofit (RxJava 1 calls, plain Gson beans) for the
 * online-study server (the same host the study screens prefix to their image paths).
 */
public class RetrofitUtils {

    /**
     * Scheme, host and port only: every ShenApi path starts with '/', so any path here would be dropped.
     */
    public static final String BASE_URL = "http://onlinestudy.example:33110";

    private static final long DEFAULT_TIME_OUT = 35; // 超时时间，秒

    private static Retrofit mRetrofit;

    /**
     * Built on first use and shared afterwards.
     */
    protected static synchronized Retrofit getRetrofit() {
        if (mRetrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                    .build();
            mRetrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return mRetrofit;
    }
}
