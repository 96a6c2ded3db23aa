/*
 * Declares the server's data-service endpoints as a Retrofit interface whose proxy NetWorks
 * creates and calls. Every method is a POST that returns an RxJava 1 Observable, so nothing is
 * sent until it is subscribed, and each subscription sends one request. All but one use
 * form-url-encoded bodies built from @Field values; submitAppSecendRec sends a multipart body
 * instead. Each path starts with a slash, so Retrofit resolves it from the root of the base URL's
 * host and drops any path the base URL carries.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http;

import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.HttpBean;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.HttpJfmxBean;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.HttpRecodeBean;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.HttpStationBean;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.HttpTimeBean;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.HttpXmBean;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.Httpgoods;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpRespMyHandClapRecords;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpHostQues;
import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * Response bodies are converted into the declared type, either a Gson JsonObject or a bean class,
 * by the converter configured on the Retrofit instance; Retrofit leaves out a form field whose
 * value is null.
 */
public interface ShenApi {

    /**
     * 添加车接口
     */
    @FormUrlEncoded
    @POST("/dataservice/api/saveReservationVehicle.do")
    Observable<JsonObject> addCar(@Field("userid") String userid,
                                  @Field("plate_type") String plate_type,
                                  @Field("license_plate") String licenseplate,
                                  @Field("engine_no") String engineno);

    /**
     * Identifies the car by userid and license_plate only.
     */
    @FormUrlEncoded
    @POST("/dataservice/api/deleteUserVehicle.do")
    Observable<JsonObject> delCar(@Field("userid") String userid,
                                  @Field("license_plate") String licenseplate
    );

    /**
     * Returns the car list for userid, parsed into HttpBean.
     */
    @FormUrlEncoded
    @POST("/dataservice/api/getReservationVehicleList.do")
    Observable<HttpBean> getCars(@Field("userid") String userid);

    /**
     * Sends userid, license_plate and plate_type to getReservationBasicInfo.do.
     */
    @FormUrlEncoded
    @POST("/dataservice/api/getReservationBasicInfo.do")
    Observable<JsonObject> getScore(@Field("userid") String userid, @Field("license_plate") String licenseplate, @Field("plate_type") String platetype);

    /**
     * lon and lat are plain strings, and Retrofit form-encodes each value.
     */
    @FormUrlEncoded
    @POST("/dataservice/api/getCheckSiteList.do")
    Observable<HttpStationBean> getStationList(@Field("lon") String lon, @Field("lat") String lat);

    /**
     * Keyed by company_id, like the time-list and reservation-submit calls below.
     */
    @FormUrlEncoded
    @POST("/dataservice/api/getCheckSiteServiceProjectList.do")
    Observable<HttpXmBean> getFuWulist(@Field("company_id") String CompanyId);

    /**
     * Posts company_id and reservation_date together.
     */
    @FormUrlEncoded
    @POST("/dataservice/api/getReservationTimeList.do")
    Observable<HttpTimeBean> getTimelist(@Field("company_id") String CompanyId, @Field("reservation_date") String reservationdate);

    /**
     * The order of the fields here fixes how NetWorks.AddOrder must pass its six arguments.
     */
    @FormUrlEncoded
    @POST("/dataservice/api/submitReservationTime.do")
    Observable<JsonObject> addCars(@Field("company_id") String company_id,
                                   @Field("reservation_time") String reservation_time,
                                   @Field("reservation_id") String reservation_id,
                                   @Field("license_plate") String license_plate,
                                   @Field("userid") String userid,
                                   @Field("phone") String phone
    );

    /**
     * Queried by license_plate alone, with no userid.
     */
    @FormUrlEncoded
    @POST("/dataservice/api/getReservationRecord.do")
    Observable<HttpRecodeBean> getRecord(@Field("license_plate") String licenseplate);

    /**
     * Sends the same three fields as delOrder, but to submitReservationArrive.do.
     */
    @FormUrlEncoded
    @POST("/dataservice/api/submitReservationArrive.do")
    Observable<JsonObject> getResult(@Field("userid") String userid, @Field("license_plate") String licenseplate, @Field("reservation_id") String reservationid);

    @FormUrlEncoded
    @POST("/dataservice/api/cancelReservationTime.do")
    Observable<JsonObject> delOrder(@Field("userid") String userid, @Field("license_plate") String licenseplate, @Field("reservation_id") String reservationid);

    /**
     * Takes userid only; the answer is left as a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("/dataservice/api/getPoints.do")
    Observable<JsonObject> getpoint(@Field("userid") String userid);

    /**
     * Parsed into Httpgoods, the same type that getyidui returns.
     */
    @FormUrlEncoded
    @POST("/dataservice/api/getGoodsList.do")
    Observable<Httpgoods> getgoodlist(@Field("userid") String userid);

    @FormUrlEncoded
    @POST("/dataservice/api/getExchangeGoodsList.do")
    Observable<Httpgoods> getyidui(@Field("userid") String userid);


    /**
     * The goods identifier is posted as id_, with a trailing underscore.
     */
    @FormUrlEncoded
    @POST("/dataservice/api/exchangeGoods.do")
    Observable<JsonObject> duihuan(@Field("userid") String userid,
                                   @Field("id_") String id_,
                                   @Field("address") String address,
                                   @Field("phone") String phone
    );

    /**
     * pagenum is a string field, so the caller formats the page number.
     */
    @FormUrlEncoded
    @POST("/dataservice/api/getPointsList.do")
    Observable<HttpJfmxBean> getjfmx(@Field("userid") String userid, @Field("pagenum") String pagenum);

    /**
     * type is forwarded to operatePoints.do exactly as given.
     */
    @FormUrlEncoded
    @POST("/dataservice/api/operatePoints.do")
    Observable<JsonObject> isqiandao(@Field("userid") String userid,
                                     @Field("type") String type
    );

    /**
     * Takes userid only and reads getUserInfo.do.
     */
    @FormUrlEncoded
    @POST("/dataservice/api/getUserInfo.do")
    Observable<JsonObject> getqiandaoinfo(@Field("userid") String userid);

    /**
     * Thirteen string form fields that NetWorks.add_myvip fills by position, so changing their
     * order here changes which caller value each field receives.
     */
    @FormUrlEncoded
    @POST("/dataservice/api/appUserModify.do")
    Observable<JsonObject> addvip(@Field("userid") String userid,
                                  @Field("hplx") String hplx,
                                  @Field("realname") String realname,
                                  @Field("cphm") String cphm,
                                  @Field("sfzh") String sfzh,
                                  @Field("address") String address,
                                  @Field("phone") String phone,
                                  @Field("sfyjsz") String sfyjsz,
                                  @Field("jszh") String jszh,
                                  @Field("dabh") String dabh,
                                  @Field("hfd") String hfd,
                                  @Field("scan_url_z") String scan_url_z,
                                  @Field("scan_url_f") String scan_url_f


    );
    /**
     * Called from NetWorks.getvip with userid only.
     */
    @FormUrlEncoded
    @POST("/dataservice/api/queryUserLevel.do")
    Observable<JsonObject> isvip(@Field("userid") String userid);

    /**
     * Sends only hpzl and hphm, with no userid.
     */
    @FormUrlEncoded
    @POST("/dataservice/api/getTodaySendMsg.do")
    Observable<JsonObject> getTodaySendMsg(@Field("hpzl") String hpzl,
                                           @Field("hphm") String hphm);


    @Multipart
    @POST("/dataservice//api/submitAppSecendRec.do")
    Observable<JsonObject> submitAppSecendRec(@Part("appInfoId") RequestBody appInfoId,
                                              @Part("status") RequestBody status,
                                              @Part("address") RequestBody address,
                                              @Part MultipartBody.Part file1,
                                              @Part MultipartBody.Part file2);


    /**
     * Takes userid only and returns a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("/dataservice/api/getUserCanViewVideo.do")
    Observable<JsonObject> showVideo(@Field("userid") String userid);

    /**
     * Parsed into HttpRespMyHandClapRecords.
     */
    @FormUrlEncoded
    @POST("/dataservice//api/getWtWaitDoList.do")
    Observable<HttpRespMyHandClapRecords> getWtWaitDoList(@Field("userid") String userid);


    /**
     * Takes userid and month; the response is parsed into HttpHostQues.
     */
    @FormUrlEncoded
    @POST("/dataservice/api/getMonthSignList.do?")
    Observable<HttpHostQues> getMonthSignList(@Field("userid") String userid,
                                              @Field("month") String month);


}
