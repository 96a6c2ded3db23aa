/*
 * Builds the Retrofit clients for the app's three servers and hands out API proxies for them. Each
 * server has its own holder class whose static Retrofit is created once, on first access. Each
 * holder uses a fresh OkHttp client with 35-second timeouts and a logging interceptor, an RxJava
 * call adapter and a Gson converter that maps only @Expose fields. The get methods ask the shared
 * Retrofit for a new proxy on every call.
 */
package com.solbedex.java.itraffic.network;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 类描述：接口的工厂类
 */

public class ApiFactory {

    /**
     * Holder idiom: the JVM initializes this class only when INSTANCE is first read, once and
     * under class-init locking. By then ApiFactory's static base-URL fields are already set,
     * because access goes through ApiFactory's own methods.
     */
    private static class ITrafficRetrofitHolder {
        private static final Retrofit INSTANCE = new Retrofit.Builder()
                .client(newOkhttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                ))
                .baseUrl(serverPathITraffic)
                .build();
    }

    /**
     * Same setup as the iTraffic holder but pointed at the auth base URL; it backs ApiAuth.
     */
    private static class RewardRetrofitHolder {
        private static final Retrofit INSTANCE = new Retrofit.Builder()
                .client(newOkhttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                ))
                .baseUrl(serverPathAuth)
                .build();
    }

    /**
     * Same setup again, pointed at the analysis base URL; it backs ApiAnalyse.
     */
    private static class AnalysePlatformHolder {
        private static final Retrofit INSTANCE = new Retrofit.Builder()
                .client(newOkhttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                ))
                .baseUrl(serverPathAnalysePlatform)
                .build();
    }

    /**
     * Used for the connect, write and read limits alike. Each is a separate limit, so one call can
     * take longer than 35 seconds in total.
     */
    private static final long DEFAULT_TIME_OUT = 35; // 超时时间，秒

    /**
     * Each base URL ends in a slash, which Retrofit requires before it will append the endpoint
     * paths.
     */
    private static String serverPathITraffic = "http://server.example:38280/";
    private static String serverPathAuth = "http://server.example:90/";
    private static String serverPathAnalysePlatform = "http://server.example:8081/";

    /**
     * 封装okhttp
     */
    private static OkHttpClient newOkhttpClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        //各种拦截器：{logging拦截器}
        builder.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {

                Gson gson = new Gson();

                Request mRequest = chain.request();
                // Logs only the method and the encoded path at error level, so query strings and
                // bodies are left out of the log.
                Log.e("request", mRequest.method() + " " + mRequest.url().encodedPath());

                // proceed sends the request on down the chain; an IOException from the network
                // passes out of intercept unchanged.
                okhttp3.Response response = chain.proceed(mRequest);

                // Logs the path from response.request(), which after redirects is the final
                // request rather than the one logged above.
                Log.e("response", response.code() + " " + response.request().url().encodedPath());

                return response;
            }
        });

        return builder.build();
    }

    /**
     * Each call returns a new proxy, while the Retrofit and OkHttp client behind it are shared per
     * server.
     */
    public static ApiITraffic getITrafficApi() {
        return ITrafficRetrofitHolder.INSTANCE.create(ApiITraffic.class);
    }

    public static ApiAuth getRewardApi() {
        return RewardRetrofitHolder.INSTANCE.create(ApiAuth.class);
    }

    public static ApiAnalyse getAnalyseApi() {
        return AnalysePlatformHolder.INSTANCE.create(ApiAnalyse.class);
    }
}
