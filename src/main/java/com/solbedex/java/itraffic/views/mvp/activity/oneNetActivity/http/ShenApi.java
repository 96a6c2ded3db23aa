/*
 * Declares the remote service calls as Retrofit 2 interface methods. Each one maps to a single
 * POST path under /dataservice, and Retrofit builds the request body from its parameters.
 * @FormUrlEncoded methods send each @Field argument as a named form field, turning ints such as
 * pageNo and pageSize into text. @Multipart methods send each PartMap entry as a text part named
 * by its key, plus the file parts, which carry their own part names. Each call returns an RxJava 1
 * Observable, so the request starts only when something subscribes. The result arrives as a raw
 * Gson JsonObject or as one of the beans types.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http;

import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttMyjyb;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpCgsInfo;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpCgstimes;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpCgsyy;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpDbwebinfo;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpFytxz;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpHostQues;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpInfo;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpMyYuyue;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpPay;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpPayList;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpTxzinfo;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpTxzinfo_ssdd;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpUserBean;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.Httpmyfhsq;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.Httpmyfy;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.Httpmytxz;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.Httpmyxny;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpsqQues;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.Httpxnycars;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

/**
 * On the wire a field takes the annotation value, not the Java parameter name: getCgsTimes sends
 * dbcode as bookDate and localcode as cgsId, and getPrePay sends price as amount and subject as
 * businessName. The paged lists all take pageNo and pageSize, but their argument order differs:
 * getMySqList and getMyHotList put userId last, while getMyfyList and getMyJyb put it first.
 * Passport calls come in two sets. getTxzInfo and CommitTxz use cgsBusiness paths, while
 * getTxzInfo_cq and CommitTxz_cq use cgsPossport paths; getTxzInfo_cq returns HttpTxzinfo_ssdd and
 * CommitTxz_cq takes a different set of image parts.
 */
public interface ShenApi {

    /*上传个人码图片*/
    @Multipart
    @POST("/dataservice/api/pubSecurity/uploadPersonCodeImg.do")
    Observable<JsonObject> authFytxzIcon(@PartMap Map<String, RequestBody> path,
                                         @Part MultipartBody.Part image);

    /*获取个人码图片*/
    @FormUrlEncoded
    @POST("/dataservice/api/pubSecurity/getCodeImgInfoByUserId.do")
    Observable<HttpFytxz> getCodeImgInfoByUserId(@Field("userId") String userId);

    /*大气污染预警*/
    @POST("/dataservice/api/cgsPossport/getAirWarningInfo.do")
    Observable<JsonObject> getAirWarningInfo();

    /*新能源车辆信息*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/getEprBusCheckCgs.do")
    Observable<Httpxnycars> getXnyCars(@Field("userId") String userId);

    /*是否合规*/
    @Multipart
    @POST("/dataservice//api/cgsBusiness/ifVehicleCanApply.do")
    Observable<JsonObject> checkIsPass(@PartMap Map<String, RequestBody> path);

    /*获取车管所列表*/
    @FormUrlEncoded
    @POST("/dataservice//api/cgsBusiness/getCgsList.do")
    Observable<HttpCgsInfo> getCgsList(@Field("businessId") String source);

    /*业务介绍*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/getBusinessDetail.do")
    Observable<HttpInfo> getDbInfo(@Field("businessId") String dbcode);

    /*获取预约时间列表*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/getBookTimeList.do")
    Observable<HttpCgstimes> getCgsTimes(@Field("bookDate") String dbcode,@Field("cgsId") String localcode);

    /*提交预约*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/saveBusinessBookInfo.do")
    Observable<JsonObject> getCommitCgs(@Field("businessId") String businessId,
                                        @Field("userId") String userId,
                                        @Field("cgsId") String cgsId,
                                        @Field("bookDate") String data,
                                        @Field("bookTime") String time,
                                        @Field("businessName") String businessName,
                                        @Field("cgsName") String cgsName,
                                        @Field("cgsAddress") String cgsAddress);
    /*我的预约列表*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/getMyBookList.do")
    Observable<HttpCgsyy> getckbyylist(@Field("userId") String userId);

    /*获取之后的日期*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/getNextDate.do")
    Observable<JsonObject> getLastTotime(@Field("startDate") String dbcode,@Field("afterDays") int localcode);
    /*签到*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/setArrival.do")
    Observable<JsonObject> getArraylocation(@Field("bookId") String objectno,@Field("userId") String userId);
    /*取消预约*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/cancelBookInfo.do")
    Observable<JsonObject> cancelBookInfo(@Field("bookId")String objectno);

    /*我的通行证列表*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/getPassportList.do")
    Observable<Httpmytxz> getMytxzList(@Field("userId")String dbcode,@Field("pageNo")int pageindex,@Field("pageSize")int pageSize);

    /*支付*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsOrder/getPrePayId.do")
    Observable<HttpPay> getPrePay(@Field("orderNum")String orderNum,@Field("amount")String price,@Field("businessName")String subject);

    /*号牌种类*/
    @POST("/dataservice/api/getAppReportHpzl.do")
    Observable<HttpTxzinfo> getAppReportHpzl();

    /*预约业务*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/getBookItems.do")
    Observable<HttpMyYuyue> getoneNetYuyue(@Field("bookType")int bookType);

    /*获取用户信息*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/getUserInfo.do")
    Observable<HttpUserBean> getUserBean(@Field("userId") String userId);

    /*提交通行证信息*/
    @Multipart
    @POST("/dataservice/api/cgsBusiness/submitPassportInfo.do")
    Observable<JsonObject> CommitTxz(@PartMap Map<String, RequestBody> status,
                                     @Part MultipartBody.Part idcan,
                                     @Part MultipartBody.Part idfan,
                                     @Part MultipartBody.Part tiyan,
                                     @Part MultipartBody.Part hgdjz,
                                     @Part MultipartBody.Part hgzsz,
                                     @Part MultipartBody.Part jschg,
                                     @Part MultipartBody.Part sqren,
                                     @Part MultipartBody.Part applyph,
                                     @Part MultipartBody.Part kyph,
                                     @Part MultipartBody.Part kphz,
                                     @Part MultipartBody.Part jsphz);


    /*getPassportInitData*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/getPassportInitData.do")
    Observable<HttpTxzinfo> getTxzInfo(@Field("bookId") String id);

    /*提交人脸识别信息*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/faceIdentify.do")
    Observable<JsonObject> facetosend(@Field("userId") String userId,
                                      @Field("faceImg") String img);

    /*提交事故复核申请*/
    @Multipart
    @POST("/dataservice/api/cgsBusiness/submitAccidentCheck.do")
    Observable<JsonObject> upfhsq(@PartMap Map<String, RequestBody> status,
                                  @Part MultipartBody.Part idcan,
                                  @Part MultipartBody.Part idfan,
                                  @Part MultipartBody.Part tiyan,
                                  @Part MultipartBody.Part hgdjz,
                                  @Part MultipartBody.Part hgzsz,
                                  @Part MultipartBody.Part xsz);

    /*申请复核列表*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/getAccidentCheckList.do")
    Observable<Httpmyfhsq> getMyfhsqList(@Field("userId") String userId,
                                         @Field("pageNo") int spage,
                                         @Field("pageSize") int size);

    /*提交新能源车检查信息*/
    @Multipart
    @POST("/dataservice/api/cgsBusiness/submitEprBusCheckInfo.do")
    Observable<JsonObject> upxnygj(@PartMap Map<String, RequestBody> status,
                                   @Part MultipartBody.Part img);
    /*提交申诉*/
    @Multipart
    @POST("/dataservice/api/cgsBusiness/saveCgsAppeal.do")
    Observable<JsonObject> upsuqiu(@PartMap Map<String, RequestBody> status,
                                   @Part MultipartBody.Part img);

    /*我的申诉*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/getMyCgsAppealList.do")
    Observable<HttpsqQues> getMySqList(@Field("pageNo") int pageid,
                                       @Field("pageSize") int size,
                                       @Field("userId") String userId);
    /*提交邮寄业务信息*/
    @Multipart
    @POST("/dataservice/api/cgsBusiness/submitPostInfo.do")
    Observable<JsonObject> uploadjyb(@PartMap Map<String, RequestBody> status,
                                     @Part MultipartBody.Part businessImg,
                                     @Part MultipartBody.Part payImg);
    /*我的邮寄业务列表*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/getMyPolicePostList.do")
    Observable<HttMyjyb> getMyJyb(@Field("userId") String userId,@Field("pageNo") int pageid,@Field("pageSize") int pageSize);
    /*我的新能源*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/getEprBusCheckList.do")
    Observable<Httpmyxny> getMyXnyList(@Field("userId") String userId,@Field("pageNo") int pageid,
                                       @Field("pageSize") int size);

    /*提交咨询*/
    @Multipart
    @POST("/dataservice/api/cgsBusiness/saveCgsQuestion.do")
    Observable<JsonObject> upzixun(@PartMap Map<String, RequestBody> status,
                                   @Part MultipartBody.Part icon);

    /*热点问题*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/getHotQuestionList.do")
    Observable<HttpHostQues> getHotList(@Field("pageNo") int pageid,@Field("pageSize") int size);
    /*我的咨询*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/getMyQuestionList.do")
    Observable<HttpHostQues> getMyHotList(@Field("pageNo") int pageid,@Field("pageSize") int size,@Field("userId") String userId);
    /*违法地址列表*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/getIllegalAddressList.do")
    Observable<HttpCgsInfo> getwfzm(@Field("userId") String userId);

    /*上报字典*/
    @FormUrlEncoded
    @POST("/dataservice/api/appReport/getAppReportDict.do")
    Observable<Httpxnycars> getAppReportDict(@Field("userId") String userId);

    /*公司信息*/
    @POST("/dataservice//api/company/getCompanyInfo.do")
    Observable<JsonObject> getCompanyInfo();


    /*业务专题详情*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/getCgsBusinessTopicDetail.do")
    Observable<HttpDbwebinfo> getDbwebInfo(@Field("businessId") String businessId) ;


    /*获取费用列表*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/getPolicePostFee.do")
    Observable<HttpPayList> getFylist(@Field("businessId") String id);

    /*保存拨号记录*/
    @FormUrlEncoded
    @POST("/dataservice//api/company/saveCallPhone.do")
    Observable<HttpFytxz> saveCallPhone(@Field("userId") String userId,
    @Field("callPhone") String phonno,
    @Field("success") String ispan);

    /*设置支付成功*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/setPostPaySuc.do")
    Observable<JsonObject> updatePay(@Field("orderNum") String dbcode);

    /*退款*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/refundApply.do")
    Observable<JsonObject> tuikuan(@Field("orderNum") String dbcode);

    /*提交复议信息*/
    @Multipart
    @POST("/dataservice/api/cgsBusiness/submitReconsiderInfo.do")
    Observable<JsonObject> uploadfy(@PartMap Map<String, RequestBody> status,
                                    @Part MultipartBody.Part[] imgs);

    /*我的复议*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsBusiness/getMyReconsiderList.do")
    Observable<Httpmyfy> getMyfyList(@Field("userId") String userId,
                                     @Field("pageNo") int pageNum,
                                     @Field("pageSize") int pageSize);

    /*按审核部门获取线路名称*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsPossport/getLineNamesByDept.do")
    Observable<HttpTxzinfo> getLineNamesByDept(@Field("auditDept") String rank);

    /*获取通行证初始数据*/
    @FormUrlEncoded
    @POST("/dataservice/api/cgsPossport/getPassportInitData.do")
    Observable<HttpTxzinfo_ssdd> getTxzInfo_cq(@Field("bookId") String id);
    /*提交通行证信息*/
    @Multipart
    @POST("/dataservice/api/cgsPossport/submitPassportInfo.do")
    Observable<JsonObject> CommitTxz_cq(@PartMap Map<String, RequestBody> status,
                                     @Part MultipartBody.Part applyPhFront,
                                     @Part MultipartBody.Part applyPhRear,
                                     @Part MultipartBody.Part hospitalCard,
                                     @Part MultipartBody.Part empIdCardFront,
                                     @Part MultipartBody.Part empIdCardRear,
                                     @Part MultipartBody.Part coupleIdCard,
                                     @Part MultipartBody.Part coupleCard,
                                     @Part MultipartBody.Part actualBelongFront,
                                     @Part MultipartBody.Part actualBelongRear,
                                     @Part MultipartBody.Part driverLicenseFront,
                                     @Part MultipartBody.Part driverLicenseRear);
}
