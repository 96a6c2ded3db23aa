package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.http;

import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpPeoplebean;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpTime;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpVideo;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpXuetime;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpYuyue;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.StudyLocation;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ShenApi {


    /**
     * 检测是否能报名接口
     * @param userid
     * @return
     */
    @FormUrlEncoded
    @POST("/onlinestudy/subscribeApp.action?reqCode=checkSubscribe")
    Observable<JsonObject> isbaoming(@Field("userid") String userid);



    /**
     * 获取个人信息
     * @param userid
     * @return
     */
    @FormUrlEncoded
    @POST("/onlinestudy/xxbmApp.action?reqCode=getXyxx")
    Observable<HttpPeoplebean> getmyinfo(@Field("userid") String userid);

    /**
     * 同步学习时间接口
     * @param xy_id
     * @return
     */
    @FormUrlEncoded
        @POST("/onlinestudy/xxjlApp.action?reqCode=stuTime")
     Observable<JsonObject> uploadminuter(@Field("xy_id") String xy_id, @Field("bmlx")String bmlx);

    /**
     * 同步照片接口
     * @param xy_id
     * @param img
     * @return
     */
    @FormUrlEncoded
    @POST("/onlinestudy/xxbmApp.action?reqCode=uploadAvatar")
        Observable<JsonObject> uploadimg(@Field("xy_id") String xy_id, @Field("img")String img);

    /**
     * 当前驾驶人随机拍照比对
     * @param xy_id
     * @param img
     * @return
     */
    @FormUrlEncoded
    @POST("/onlinestudy/xxjlApp.action?reqCode=stuImg")
        Observable<JsonObject> zhuaimg(@Field("xy_id") String xy_id, @Field("img")String img);

    /**
     * 获取报名审核结果
     * @param userid
     * @return
     */
    @FormUrlEncoded
    @POST("/onlinestudy/xxbmApp.action?reqCode=sfbgm")
    Observable<JsonObject> getbgresult(@Field("userid") String userid);

    /**
     * 获取学习地址
     * @return
     */
    @POST("/onlinestudy/xxbmApp.action?reqCode=getStudyAddress&field=STUDYADDRESS")
    Observable<List<StudyLocation> > getStudyLocation();

    /**
     * 报名接口
     * @param xyxm
     * @param name
     * @param jszh
     * @param dabh
     * @param bmlx
     * @return
     */
    @FormUrlEncoded
    @POST("/onlinestudy/xxbmApp.action?reqCode=saveXy")
    Observable<JsonObject> getbg(@Field("userid") String xyxm, @Field("xyxm") String name, @Field("jszh")String jszh, @Field("dabh")String dabh, @Field("bmlx")String bmlx);

    /**
     * 报名接口
     * @param xyxm
     * @param name
     * @param jszh
     * @param dabh
     * @param bmlx
     * @return
     */
    @FormUrlEncoded
    @POST("/onlinestudy/xxbmApp.action?reqCode=saveXy")
    Observable<JsonObject> getbg2(@Field("userid") String xyxm, @Field("xyxm") String name, @Field("jszh")String jszh, @Field("dabh")String dabh, @Field("bmlx")String bmlx, @Field("address")String address);


    /**
     * 判断是否考试
     * @param xyid
     * @param bmlx
     * @return
     */
    @FormUrlEncoded
    @POST("/onlinestudy/xxjlApp.action?reqCode=ksxx")
    Observable<JsonObject> getStudy(@Field("xy_id") String xyid, @Field("bmlx")String bmlx);

    /**
     * 查询试题改为视频播放后的视频列表
     * @param ids
     * @return
     */
    @FormUrlEncoded
    @POST("/onlinestudy/xxjlApp.action?reqCode=getVideoList")
    Observable<HttpVideo> getVideos(@Field("_id") String ids);


    /**
     * 报名
     * @param userid
     * @param subscribedate_id
     * @param studytype
     * @param subscribetype
     * @param name
     * @param sfzh
     * @param dabh
     * @param jclx
     * @param tel
     * @return
     */
    @FormUrlEncoded
    @POST("/onlinestudy/subscribeApp.action?reqCode=subscribe")
    Observable<JsonObject> add_study(@Field("userid")String userid, @Field("subscribedate_id")String subscribedate_id, @Field("studytype")String studytype, @Field("subscribetype")String subscribetype, @Field("name")String name, @Field("sfzh")String sfzh, @Field("dabh")String dabh, @Field("jclx")String jclx, @Field("tel") String tel,@Field("fj") String fj);



    /**
     * 报名
     * @param userid
     * @param subscribedate_id
     * @param studytype
     * @param subscribetype
     * @param name
     * @param sfzh
     * @param dabh
     * @param jclx
     * @param tel
     * @return
     */
    @FormUrlEncoded
    @POST("/onlinestudy/subscribeApp.action?reqCode=subscribe")
    Observable<JsonObject> add_study2(@Field("userid")String userid, @Field("subscribedate_id")String subscribedate_id, @Field("studytype")String studytype, @Field("subscribetype")String subscribetype, @Field("name")String name, @Field("sfzh")String sfzh, @Field("dabh")String dabh, @Field("jclx")String jclx, @Field("tel") String tel,@Field("fj") String fj,@Field("address") String address);


    /**
     * 取消预约
     * @param userid
     * @return
     */
    @FormUrlEncoded
    @POST("/onlinestudy/subscribeApp.action?reqCode=delSubscribe")
    Observable<JsonObject> Revoke(@Field("userid") String userid);

    /**
     * 查询积分
     * @param userid
     * @return
     */
    @FormUrlEncoded
    @POST("/onlinestudy/subscribeApp.action?reqCode=checkCreditscore")
    Observable<JsonObject> checkCreditscore(@Field("userid") String userid);

    /**
     * 已预约界面
     * @param userid
     * @return
     */
    @FormUrlEncoded
    @POST("/onlinestudy/subscribeApp.action?reqCode=getSubscribeInfo")
    Observable<HttpYuyue> getYuyueInfo(@Field("userid") String userid);

    /**
     * 获取学习时间列表
     * @param xy_id
     * @return
     */
    @FormUrlEncoded
    @POST("/onlinestudy/xxjlApp.action?reqCode=getXxjl")
    Observable<HttpTime> getTime(@Field("xy_id") String xy_id);

    /**
     * 学习预约页
     * @param studytype
     * @return
     */
    @FormUrlEncoded
    @POST("/onlinestudy/subscribeApp.action?reqCode=getSubscribeDateList")
    Observable<HttpXuetime> gettimelist(@Field("studytype") String studytype);


}
