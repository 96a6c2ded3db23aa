/*
 * Retrofit interface for the auth server, built by ApiFactory.getRewardApi. It covers SMS codes,
 * WeChat binding and unbinding, a bind-info lookup and a hand-clap record query. The first four
 * post a request bean as the JSON body, so only its @Expose fields are sent. Each call returns an
 * RxJava Observable, so the request is made only when it is subscribed to.
 */
package com.solbedex.java.itraffic.network;

import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpReqBindWeChat;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpReqGetBindInfo;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpReqSendSms;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpReqUnbindWeChat;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpRespBindWechat;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpRespGetBindInfo;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpRespMyHandClapRecords;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpRespSendSms;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpRespUnbindWechat;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiAuth {

    // 获取验证码
    @POST("v1/checkcode/gen/sms")
    Observable<HttpRespSendSms> getSmsCode(@Body HttpReqSendSms request);

    // 绑定微信
    @POST("v1/auth/user/boundWechat")
    Observable<HttpRespBindWechat> bindWechat(@Body HttpReqBindWeChat request);

    // 解绑微信
    @POST("v1/auth/user/unBoundWechat")
    Observable<HttpRespUnbindWechat> unBindWechat(@Body HttpReqUnbindWeChat request);

    // 查询绑定信息
    @POST("v1/auth/user/getBoundInfo")
    Observable<HttpRespGetBindInfo> getBoundInfo(@Body HttpReqGetBindInfo request);

    // 拍手记录对于的口号记录
    @POST
    Observable<HttpRespMyHandClapRecords> getHandClapRecord(@Url String url,@Query("router") String router,
                                                            @Query("token") String token, @Query("userId") String userId,
                                                            @Query("state") String state,
                                                            @Query("startTime") String startTime,@Query("endTime") String endTime,
                                                            @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

}
