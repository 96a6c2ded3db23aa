/*
 * Retrofit interface for the main iTraffic server. It fetches splash ads with a POST that has no
 * body; the leading slash resolves the path from the host root.
 */
package com.solbedex.java.itraffic.network;

import com.solbedex.java.itraffic.views.mvp.activity.modules.splash.bean.HttpRespGetSplash;

import retrofit2.http.POST;

import rx.Observable;

public interface ApiITraffic {

    // 获取启动页广告
    @POST("/ehl-hct/v1/AD/getOpenAdvertList")
    Observable<HttpRespGetSplash> getSplash();

}
