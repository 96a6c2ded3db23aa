/*
 * Builds one ShenApi instance on first request and caches it. It uses a Retrofit 1 RestAdapter
 * over an OkHttp 2 client whose socket factory comes from a new TLS context.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http;

import com.solbedex.java.itraffic.utils.LogUtils;
import com.squareup.okhttp.OkHttpClient;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public class ShenApiFactory {

    private final static String TAG = ShenApiFactory.class.getSimpleName();
    private static ShenApi shenApi;

    /**
     * Returns null if getting or initializing the TLS context throws, because the exception is
     * dropped.
     */
    private static SSLSocketFactory createSSLSocketFactory() {

        SSLSocketFactory sSLSocketFactory = null;

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // default trust managers verify the server certificate chain
            sc.init(null, null, new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }

        return sSLSocketFactory;
    }

    private static OkHttpClient getAllTrustClient() {
        OkHttpClient client = new OkHttpClient();
        client.setSslSocketFactory(createSSLSocketFactory());
        return client;
    }

    public static ShenApi getITrafficApi() {

        if (shenApi == null) {
            LogUtils.logE(TAG, "basePath:http://api.example:8080");
            // Runs only while shenApi is null. The FULL log level logs each request and response,
            // including headers and bodies.
            shenApi = new RestAdapter.Builder().setClient(new OkClient(getAllTrustClient()))
                    .setEndpoint("http://api.example:8080").setLogLevel(RestAdapter.LogLevel.FULL)
                    .build().create(ShenApi.class);
        }
        return shenApi;
    }

}
