/*
 * Declares the plain HTTP service calls as Retrofit interface methods, each returning an rx
 * Observable that emits the parsed reply. The text in each method annotation is joined to the
 * endpoint the proxy is built with. @Path fills a {name} segment, @Query adds a query parameter,
 * @Header sets a header for that one call, and @Body sends an object as the request body. Calls
 * made for a logged-in user take the Authorization value from the caller; the rest send no such
 * header.
 */
package com.solbedex.java.itraffic.views.mvp.model;

import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.HttpStationBean;
import com.solbedex.java.itraffic.views.mvp.model.body.AdAllBody;
import com.solbedex.java.itraffic.views.mvp.model.body.AppUpdateBody;
import com.solbedex.java.itraffic.views.mvp.model.body.AuthGenCheckCodeBody;
import com.solbedex.java.itraffic.views.mvp.model.body.AuthRefreshBody;
import com.solbedex.java.itraffic.views.mvp.model.body.AuthUserIconBody;
import com.solbedex.java.itraffic.views.mvp.model.body.CallTaxiBody;
import com.solbedex.java.itraffic.views.mvp.model.body.DriverLicenseBody;
import com.solbedex.java.itraffic.views.mvp.model.body.LocationBody;
import com.solbedex.java.itraffic.views.mvp.model.body.MotorInfoBody;
import com.solbedex.java.itraffic.views.mvp.model.body.MsgSelectAllBody;
import com.solbedex.java.itraffic.views.mvp.model.body.MsgUpdateBody;
import com.solbedex.java.itraffic.views.mvp.model.body.MsgnoReadBody;
import com.solbedex.java.itraffic.views.mvp.model.body.PageConfigBody;
import com.solbedex.java.itraffic.views.mvp.model.body.PamadengBody;
import com.solbedex.java.itraffic.views.mvp.model.body.ParkingBody;
import com.solbedex.java.itraffic.views.mvp.model.body.PushInfoBody;
import com.solbedex.java.itraffic.views.mvp.model.body.ShootAddImageBody;
import com.solbedex.java.itraffic.views.mvp.model.body.UpdateUserDriverLicenseBoundBody;
import com.solbedex.java.itraffic.views.mvp.model.body.UpdateUserVehicleBoundBody;
import com.solbedex.java.itraffic.views.mvp.model.body.UserInfoBody;
import com.solbedex.java.itraffic.views.mvp.model.body.VehicleQueryInfoBody;
import com.solbedex.java.itraffic.views.mvp.model.body.ViolateViolationBody;
import com.solbedex.java.itraffic.views.mvp.model.body.XfjfBody;
import com.solbedex.java.itraffic.views.mvp.model.body.lllegalQueryBody;
import com.solbedex.java.itraffic.views.mvp.model.respond.AccidentsHistryRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.AdAllRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.AppUpdateRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.AuthGenCheckCodeRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.AuthRefreshRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.AuthUserIconRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.BullentinListDetailRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.BullentinListImgRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.BullentinListTypeRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.BulletinTypeReapond;
import com.solbedex.java.itraffic.views.mvp.model.respond.CallTaxiRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.DriverLicenseRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.IllegalCodeResponse;
import com.solbedex.java.itraffic.views.mvp.model.respond.IllegalCrossingRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.IllegalHistryRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.IllegalInfoByIdRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.IllegalQueryRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.IllegalVehicleInfoByIdRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.IllegalVehicleRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.MotorInfoDetailRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.MsgNoReadCountRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.MsgSelectAllRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.MsgUpdateRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.PageConfigRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.PaomadengRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.ParkingRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.PushInfoRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.QueryUserDriverLicenseRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.QueryUserVehicleRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.RoadAccidentsInfoRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.RoadAccidentsRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.ShootAddImageRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.UpdateUserDriverLicenseBoundRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.UpdateUserVehicleBoundRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.UserCar;
import com.solbedex.java.itraffic.views.mvp.model.respond.UserInfoRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.UserQueryUserInfoRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.VehicleQueryInfoRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.ViolateViolationRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.ViolationCountRespond;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

import retrofit2.http.FormUrlEncoded;

import rx.Observable;

public interface ITrafficApi {

     /**
      * Sends the fields of AuthGenCheckCodeBody with no Authorization header, so it can be called
      * before the user has a token.
      */
     @POST("/auth/genCheckCode")
     Observable<AuthGenCheckCodeRespond> authGenCheckCode(@Body AuthGenCheckCodeBody authGenCheckCodeBody);

     /**
      * Posts AuthRefreshBody with no header; the outcome arrives only in AuthRefreshRespond.
      */
     @POST("/auth/refresh")
     Observable<AuthRefreshRespond> authRefresh(@Body AuthRefreshBody authRefreshBody);

     /**
      * The id fills the {applicationId} segment, the token goes in the Authorization header and
      * the icon data is the body; ITrafficHttpsApi declares the same call with the same path.
      */
     @POST("/auth/user/icon/{applicationId}")
     Observable<AuthUserIconRespond> authUserIcon(@Path("applicationId") String applicationId,
                                                  @Header("Authorization") String authorization,
                                                  @Body AuthUserIconBody authUserIconBody);

     /**
      * Posts ViolateViolationBody as the only input; no token is attached.
      */
     @POST("/violate/violation")
     Observable<ViolateViolationRespond> violateViolation(@Body ViolateViolationBody violateViolationBody);

    /**
     * Looks up a driving licence from the fields of DriverLicenseBody and returns the result as
     * DriverLicenseRespond.
     */
    @POST("/drivingLicense/get2")
    Observable<DriverLicenseRespond> driverLicenseQuery(@Body DriverLicenseBody driverLicenseBody);

     /**
      * Posts MotorInfoBody to the vehicle get3 path and returns the detail as
      * MotorInfoDetailRespond.
      */
     @POST("/vehicle/get3")
     Observable<MotorInfoDetailRespond> motorInfoDetail(@Body MotorInfoBody motorInfoBody);

    /**
     * Posts the query body to the Violation get3 path; the result arrives as IllegalQueryRespond.
     */
    @POST("/Violation/get3")
    Observable<IllegalQueryRespond> illegalQuery(@Body lllegalQueryBody lllegalQueryBody);

    /**
     * 登录聚积分账号
     */
    @POST("/dataservice/api/xfxf/xfxfLogin.do")
    Observable<AppUpdateRespond> xfxfLogin(@Body XfjfBody xfjfBody);

    /**
     * Posts CallTaxiBody under the dataservice prefix and returns CallTaxiRespond.
     */
    @POST("/dataservice//api/company/saveCallPhone.do")
    Observable<CallTaxiRespond> saveCallPhone(@Body CallTaxiBody callTaxiBody);

    /**
     * The reply is parsed into HttpStationBean from the bookingcar package rather than into a
     * respond type.
     */
    @POST("/dataservice/api/getCheckSiteList.do")
    @FormUrlEncoded
    Observable<HttpStationBean> getStationList(@Body LocationBody locationBody);

    /**
     * Sends the whole UserCar list as one request body, so a single call covers every car in it;
     * an empty list still makes a request.
     */
    @POST("/Violation/count")
    Observable<ViolationCountRespond> getViolationCount(@Body List<UserCar> userCars);

    /**
     * 泊位查询
     */
    @POST("/qtparking/roundparity")
    Observable<ParkingRespond> parkingQueryParking(@Body ParkingBody parkingBody);

    /**
     * The id fills the {applicationId} segment and the token travels in the Authorization header
     * along with UserInfoBody.
     */
    @POST("/info/{applicationId}")
    Observable<UserInfoRespond> getUserInfo(@Path("applicationId") String applicationId,
                                            @Header("Authorization") String authorization,
                                            @Body UserInfoBody userInfoBody);

    /**
     * 广告列表
     */
    @POST("/AD/selectAll")
    Observable<AdAllRespond> getAdAll(@Body AdAllBody adAllBody);

    /**
     * 滚动公告
     */
    @POST("/notice/selectAll")
    Observable<PaomadengRespond> getPaomadeng(@Body PamadengBody pamadengBody);

    /**
     * 版本更新
     */
    @POST("/appUpdate/select")
    Observable<AppUpdateRespond> getAppUpdate(@Body AppUpdateBody appUpdateBody);

    /**
     * 获取报警信息
     */
    @POST("/msg/selectAll")
    Observable<MsgSelectAllRespond> getMsgAll(@Body MsgSelectAllBody msgSelectAllBody);

    /**
     * 获取未读报警信息数目
     */
    @POST("/msg/noreadcount")
    Observable<MsgNoReadCountRespond> getMsgNoReadCount(@Body MsgnoReadBody msgnoReadBody);

    /**
     * 更新报警信息是否已读状态
     */
    @POST("/msg/update")
    Observable<MsgUpdateRespond> getMsgUpdate(@Body MsgUpdateBody msgUpdateBody);

    /**
     * 推送信息插入
     */
    @POST("/pushinfo/uniInsert")
    Observable<PushInfoRespond> getPushInfo(@Body PushInfoBody pushInfoBody);

    /**
     * 图片上传
     */
    @POST("/police/online/add/image")
    Observable<ShootAddImageRespond> handBreakInfo(@Header("Authorization") String authorization,
                                                   @Body ShootAddImageBody shootAddImageBody);

    /*得到通告图片
    */
    @GET("/news/bulletin/list/img")
    Observable<BullentinListImgRespond> handBullentinImag();

    /*通过分类显示
  */
    @POST("/news/bulletin/list/{bulletinType}")
    Observable<BullentinListTypeRespond> handBulletinListType(@Path("bulletinType") int bulletinType,
                                                              @Query("bulletinType") int bulletinType2,
                                                              @Query("page") int page,
                                                              @Query("limit") int limit);

    /*
    *公告类型
    */
    @POST("/news/bulletin/list/bulletinType")

    Observable<BulletinTypeReapond> handBulletinType();

    /*
*根据公告id打开详情
*/
    @GET("/news/bulletin/get/{id}")

    Observable<BullentinListDetailRespond> handBuletinListDetail(@Path("id") int id);

    /*
* 违法代码查询
*/

    @GET("/police/online/query/illegalCode/")
    Observable<IllegalCodeResponse> handIlleageCode(
            @Query("illegalCode") String illegalCode);

    /*
   * 取得道路事故
   */
    @GET("/police/online/queryRoadAccidents")
    Observable<RoadAccidentsRespond> queryRoadAccidents();

    /**
     * Overload that puts a collection time into the path. Its template is the same as that of
     * queryIllegalHistry, but the reply here is read as RoadAccidentsRespond.
     */
    @GET("/police/online/queryIllegalHistry/{collectionTime}")
    Observable<RoadAccidentsRespond> queryRoadAccidents(@Path("collectionTime") long time);

    /*事故详情
   */

    @GET("/police/online/queryRoadAccidentsInfo/{id}")
    Observable<RoadAccidentsInfoRespond> queryRoadAccidentsInfoById(@Path("id") int id);
    /*
      事故状况
*/

    @GET("/police/online/queryIllegalHistryInfo/{collectionTime}")
    Observable<AccidentsHistryRespond> queryAccidentsHistry(@Path("collectionTime") long collectionTime);

    /**
     * The form with no arguments sends no path or query values at all.
     */
    @GET("/police/online/queryIllegalCrossing")
    Observable<IllegalCrossingRespond> queryIllegalCrossing();

    /**
     * Its template is the same one used by queryAccidentsHistry, so both calls hit the same path
     * for the same time, and each parses the reply into its own type; this one uses
     * IllegalCrossingRespond.
     */
    @GET("/police/online/queryIllegalHistryInfo/{collectionTime}")
    Observable<IllegalCrossingRespond> queryIllegalCrossing(@Path("collectionTime") long time);

    /*   根据id违章查询
               */
    @GET("/police/online/queryIllegalInfo/{id}")
    Observable<IllegalInfoByIdRespond> queryIllegalInfoById(@Path("id") int id);

    /*
     * 历史违法数据(查询全部)
     */
    @GET("/police/online/queryIllegalHistry/{collectionTime}")
    Observable<IllegalHistryRespond> queryIllegalHistry(@Path("collectionTime") long collectionTime);

    /*
 * 违章查询车辆
 */

    @GET("/police/online/queryIllegalVehicle/{illegalType}")
    Observable<IllegalVehicleRespond> queryIllegalVehicleByIllegalType(
            @Path("illegalType") String illegalType);

    /*
     * 根据id去拿
     */
    @GET("/police/online/queryIllegalVehicleInfo/{id}")
    Observable<IllegalVehicleInfoByIdRespond> queryIllegalVehicleInfoById(@Path("id") int id);

    /**
     * Posts PageConfigBody with no token and returns PageConfigRespond.
     */
    @POST("/page/config")
    Observable<PageConfigRespond> pageConfig(@Body PageConfigBody pageConfigBody);

    /**
     * Vehicle lookup whose path differs from the get3 path of motorInfoDetail by the byfdjh suffix
     * and whose reply is read as VehicleQueryInfoRespond.
     */
    @POST("/vehicle/get3byfdjh")
    Observable<VehicleQueryInfoRespond> queryVehicleInfo(@Body VehicleQueryInfoBody vehicleQueryInfoBody);

    /*
      查询登录人员绑定车辆
    */

    @POST("/user/queryUserVehicle")
    Observable<QueryUserVehicleRespond> queryUserVehicle(@Header("Authorization") String authorization);

    /*
      将车辆绑定至当前登录用户
    */

    @POST("/user/vehicleBound")
    Observable<UpdateUserVehicleBoundRespond> updateUserVehicleBound(@Header("Authorization") String authorization
            ,@Body UpdateUserVehicleBoundBody updateUserVehicleBoundBody);

    /*
     将驾驶证绑定至当前登录用户
   */

    @POST("/user/driverLicenseBound")
    Observable<UpdateUserDriverLicenseBoundRespond> updateUserDriverLicenseBound(@Header("Authorization") String authorization
            ,@Body UpdateUserDriverLicenseBoundBody updateUserDriverLicenseBoundBody);

    /*
     查询登录人员绑定驾驶证
  */

    @POST("/user/queryUserDriverLicense")
    Observable<QueryUserDriverLicenseRespond> queryUserDriverLicense(@Header("Authorization") String authorization);

    /*返回登录用户信息*/

    /*请求参数
      1、token信息*/

    @POST("/user/queryUserInfo")
    Observable<UserQueryUserInfoRespond> userQueryUserInfo(@Header("Authorization") String authorization);


}
