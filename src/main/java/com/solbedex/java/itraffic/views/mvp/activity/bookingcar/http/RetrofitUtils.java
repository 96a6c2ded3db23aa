package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http;

import com.solbedex.java.itraffic.views.mvp.model.Config;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of NetWorks: one shared Retrofit (RxJava 1 calls, plain Gson beans) for the
 * dataservice server (Config.HOST_N); every ShenApi path starts with /dataservice. The oneNet
 * package's NetWorks shares it; the online-study one builds its own with newRetrofit.
 */
public class RetrofitUtils {

    /**
     * Scheme, host and port only: every ShenApi path starts with '/', so any path here would be dropped.
     */
    public static final String BASE_URL = Config.PROTOCOL_HEAD_HTTP + Config.HOST_N;

    private static final long DEFAULT_TIME_OUT = 35; // 超时时间，秒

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

    protected static Retrofit newRetrofit(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
