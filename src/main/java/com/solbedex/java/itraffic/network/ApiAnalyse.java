/*
 * Retrofit interface for the analysis server, sending one form field named data and getting the
 * raw JSON reply back.
 */
package com.solbedex.java.itraffic.network;

import com.google.gson.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiAnalyse {
    // 上传设备信息
    @POST("easyTraffic/m/userLocation/m1001")
    @FormUrlEncoded
    Observable<JsonObject> uploadDeviceInfo(@Field("data") String tokenStr);


}
