/*
 * Wraps each ShenApi request in a static method that takes the call's arguments and an Observer,
 * builds the Observable from the shared service proxy, and hands both to setSubscribe.
 * setSubscribe runs the request on a background scheduler and delivers onNext, onError and
 * onCompleted on the Android main thread, so observers can update views directly. Nothing is
 * returned; results reach callers only through their observer. The variants taking a
 * CompositeSubscription let callers group requests and cancel them together.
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

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * All members are static, so callers use the class directly without creating an instance.
 */
public class NetWorks extends RetrofitUtils {
    /**
     * Built once, when the class is first initialised, from the Retrofit instance RetrofitUtils
     * supplies, and shared by every wrapper below. If getRetrofit throws, class initialisation
     * fails and every later use of NetWorks throws as well.
     */
    protected static final ShenApi service = RetrofitUtils.getRetrofit().create(ShenApi.class);

    /**
     * Request Cache-Control value that makes a cache revalidate with the server before reusing any
     * stored response.
     */
    protected static final String CACHE_CONTROL_NETWORK = "max-age=0";
    /**
     * 60 * 60 * 24 = 86400 seconds, one day; it becomes the max-stale limit below.
     */
    protected static final long CACHE_STALE_SEC = 60 * 60 * 24;
    /**
     * Evaluates to "only-if-cached, max-stale=86400": answer only from the cache, accepting
     * entries up to one day past expiry; OkHttp replies 504 when nothing usable is cached.
     */
    protected static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + CACHE_STALE_SEC;
    public static CompositeSubscription mCompositeSubscription;

    /**
     * Sends oper_id through getwfzm; the reply is parsed into HttpCgsInfo, the same type
     * getCgsList uses.
     */
    public static void getWfdd(String oper_id, Observer<HttpCgsInfo> observer) {
        setSubscribe(service.getwfzm(oper_id), observer);
    }

    /**
     * The reply arrives as a raw JsonObject, so the observer has to read its fields by name.
     */
    public static void UpdatePay(String oper_id, Observer<JsonObject> observer) {
        setSubscribe(service.updatePay(oper_id), observer);
    }

    /**
     * The id comes first, then page number and size; the paged wrappers differ in where the user
     * id goes, so match each signature when calling.
     */
    public static void getMyfhsqlist(String id, int current,int size,Observer<Httpmyfhsq> observer){
        setSubscribe(service.getMyfhsqList(id,current,size),observer);
    }

    public static void getPayList(String oper_id, Observer<HttpPayList> observer) {
        setSubscribe(service.getFylist(oper_id), observer);
    }
    /**
     * Passes cost, orderNo and oper_id unchanged and in this order to getPrePay. All three are
     * Strings, so swapped arguments still compile.
     */
    public static void getPay(String cost, String orderNo, String oper_id, Observer<HttpPay> observer) {
        setSubscribe(service.getPrePay(cost, orderNo, oper_id), observer);
    }

    /**
     * Same id-first paging order as getMyfhsqlist, routed to getMyfyList.
     */
    public static void getMyfylist(String oper_id, int current,int size, Observer<Httpmyfy> observer) {
        setSubscribe(service.getMyfyList(oper_id, current,size), observer);
    }

    public static void getDbwebinfo(String id, Observer<HttpDbwebinfo> observer) {
        setSubscribe(service.getDbwebInfo(id), observer);
    }

    public static void getDbinfo(String id, Observer<HttpInfo> observer) {
        setSubscribe(service.getDbInfo(id), observer);
    }

    public static void getFytxz(String id, Observer<HttpFytxz> observer) {
        // Calls getCodeImgInfoByUserId with the id, whatever the wrapper's own name suggests.
        setSubscribe(service.getCodeImgInfoByUserId(id), observer);
    }

    /**
     * Shares HttpFytxz as its reply type with getFytxz.
     */
    public static void saveCallPhone(String id, String msg, String content, Observer<HttpFytxz> observer) {
        setSubscribe(service.saveCallPhone(id, msg, content), observer);
    }

    public static void getMyckyy(String id, Observer<HttpCgsyy> observer) {
        setSubscribe(service.getckbyylist(id), observer);
    }
    /**
     * serviceNo travels as an int next to the String id; the reply is a raw JsonObject.
     */
    public static void getLastTime(String id, int serviceNo, Observer<JsonObject> observer) {
        setSubscribe(service.getLastTotime(id, serviceNo), observer);
    }
    /**
     * The one wrapper here whose identifier, maker_id, is an int rather than a String.
     */
    public static void getOneNetyy(int maker_id, Observer<HttpMyYuyue> observer) {
        setSubscribe(service.getoneNetYuyue(maker_id), observer);
    }
    /**
     * Page number and size come before usrId here, unlike getMyfhsqlist and getMyxny, where the id
     * comes first.
     */
    public static void getMySQList(int current,int size,String usrId, Observer<HttpsqQues> observer) {
        setSubscribe(service.getMySqList(current, size,usrId), observer);
    }

    public static void getUserBean(String id, Observer<HttpUserBean> observer) {
        setSubscribe(service.getUserBean(id), observer);
    }

    public static void getTxzInfo(String usrId, Observer<HttpTxzinfo> observer) {
        setSubscribe(service.getTxzInfo(usrId), observer);
    }

    public static void getMyxny(String id, int current, int size, Observer<Httpmyxny> observer) {
        setSubscribe(service.getMyXnyList(id, current, size), observer);
    }

    /**
     * Same paging pattern, with the first int named page; it fills getMytxzList's first int slot.
     */
    public static void getMyTxzList(String id, int page, int size, Observer<Httpmytxz> observer) {
        setSubscribe(service.getMytxzList(id, page, size), observer);
    }

    public static void getMyjyb(String id, int page, int size, Observer<HttMyjyb> observer) {
        setSubscribe(service.getMyJyb(id, page, size), observer);
    }

    /**
     * Same argument order as getMySQList, but routed to getMyHotList and parsed as HttpHostQues.
     */
    public static void getMyZXList(int current,int size,String usrId, Observer<HttpHostQues> observer) {
        setSubscribe(service.getMyHotList(current, size,usrId), observer);
    }

    public static void getCgsTime(String shopId, String date, Observer<HttpCgstimes> observer) {
        setSubscribe(service.getCgsTimes(shopId, date), observer);
    }

    /**
     * Sends no user id, only page number and size, to getHotList; it shares HttpHostQues with
     * getMyZXList.
     */
    public static void getSQList(int current,int size, Observer<HttpHostQues> observer) {
        setSubscribe(service.getHotList(current, size), observer);
    }

    public static void cancelBookInfo(String oper_id, Observer<JsonObject> observer) {
        setSubscribe(service.cancelBookInfo(oper_id), observer);
    }

    /**
     * The single String named lat is all that getCgsList receives.
     */
    public static void getCgsList(String lat, Observer<HttpCgsInfo> observer) {
        setSubscribe(service.getCgsList(lat), observer);
    }

    public static void getCompanyInfo(Observer<JsonObject> observer) {
        setSubscribe(service.getCompanyInfo(), observer);
    }




    /**
     * Forwards the form fields in map and eleven file parts, in the same order, to CommitTxz.
     */
    public static void commitTXZ(Map<String, RequestBody> map, MultipartBody.Part part1
            , MultipartBody.Part part2, MultipartBody.Part part3, MultipartBody.Part part4, MultipartBody.Part part5, MultipartBody.Part part6
            , MultipartBody.Part part7, MultipartBody.Part part8, MultipartBody.Part part9, MultipartBody.Part part10, MultipartBody.Part part11, Observer<JsonObject> o) {
        setSubscribe(service.CommitTxz(map, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10, part11), o);
    }

    /**
     * Same shape as commitTXZ, routed to CommitTxz_cq instead.
     */
    public static void commitTXZ_cq(Map<String, RequestBody> map, MultipartBody.Part part1
            , MultipartBody.Part part2, MultipartBody.Part part3, MultipartBody.Part part4, MultipartBody.Part part5, MultipartBody.Part part6
            , MultipartBody.Part part7, MultipartBody.Part part8, MultipartBody.Part part9, MultipartBody.Part part10, MultipartBody.Part part11, Observer<JsonObject> o) {
        setSubscribe(service.CommitTxz_cq(map, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10, part11), o);
    }
    /**
     * Sends form fields only, with no file parts.
     */
    public static void checkIsPass(Map<String,RequestBody> map, Observer<JsonObject> o){
        setSubscribe(service.checkIsPass(map), o);
    }

    /**
     * Eight Strings go to getCommitCgs in exactly this order; because they share one type, a
     * swapped pair compiles and is sent unnoticed.
     */
    public static void commityy(String usr_id, String mobile1, String license_num, String reserved_date, String order_id, String order_name, String remark, String begin_time, Observer<JsonObject> observer) {
        setSubscribe(service.getCommitCgs(usr_id, mobile1, license_num, reserved_date, order_id, order_name, remark, begin_time), observer);
    }


    public static void getAirWarningInfo( Observer<JsonObject> observer) {
        setSubscribe(service.getAirWarningInfo(), observer);
    }

    /**
     * Reuses HttpTxzinfo as its reply type, as getTxzInfo and getAppReportHpzl do.
     */
    public static void getLineNamesByDept(String deptId, Observer<HttpTxzinfo> observer) {
        setSubscribe(service.getLineNamesByDept(deptId),observer);
    }

    public static void getAppReportHpzl(Observer<HttpTxzinfo> observer) {
        setSubscribe(service.getAppReportHpzl(),observer);
    }

    /**
     * typelargeNo is the only input; getAppReportDict below takes the same input and yields the
     * same Httpxnycars type.
     */
    public static void getxnycars(String typelargeNo, Observer<Httpxnycars> observer) {
        setSubscribe(service.getXnyCars(typelargeNo), observer);
    }
    public static void getAppReportDict(String typelargeNo, Observer<Httpxnycars> observer) {
        setSubscribe(service.getAppReportDict(typelargeNo), observer);
    }
    /**
     * Takes the same usrId as getTxzInfo, but the reply is parsed into HttpTxzinfo_ssdd.
     */
    public static void getTxzInfo_cq(String usrId, Observer<HttpTxzinfo_ssdd> observer) {
        setSubscribe(service.getTxzInfo_cq(usrId), observer);
    }

    /**
     * Passes sbbh and code unchanged to getArraylocation.
     */
    public static void getArrayLocation(String sbbh, String code, Observer<JsonObject> observer) {
        setSubscribe(service.getArraylocation(sbbh, code), observer);
    }

    public static void uploadxnycars(Map<String, RequestBody> map, MultipartBody.Part body, Observer<JsonObject> observer) {
        setSubscribe(service.upxnygj(map,body), observer);
    }
    /**
     * Takes an array, so a single request can carry any number of files; the array is forwarded as
     * it is.
     */
    public static void uploadfy(Map<String, RequestBody> map, MultipartBody.Part[] body, Observer<JsonObject> observer) {
        setSubscribe(service.uploadfy(map,body), observer);
    }
    /**
     * Two file parts plus form fields, kept in their order for uploadjyb.
     */
    public static void uploadjyb(Map<String, RequestBody> map, MultipartBody.Part body1,MultipartBody.Part body2, Observer<JsonObject> observer) {
        setSubscribe(service.uploadjyb(map,body1,body2), observer);
    }

    /**
     * Passes face_id and name unchanged, in this order, to facetosend.
     */
    public static void FaceTo(String face_id, String name, Observer<JsonObject> observer) {
        setSubscribe(service.facetosend(face_id, name), observer);
    }

    public static void Tuikuan(String orderId, Observer<JsonObject> observer) {
        setSubscribe(service.tuikuan(orderId), observer);
    }

    public static void Upzixun(Map<String, RequestBody> map, MultipartBody.Part body1, Observer<JsonObject> observer) {
        setSubscribe(service.upzixun(map,body1), observer);
    }

    public static void Upsuqiu(Map<String, RequestBody> map, MultipartBody.Part body1, Observer<JsonObject> observer) {
        setSubscribe(service.upsuqiu(map,body1), observer);
    }

    /**
     * Six file parts plus form fields, forwarded in order to upfhsq.
     */
    public static void UpFhsq(Map<String, RequestBody> map, MultipartBody.Part body1, MultipartBody.Part body2, MultipartBody.Part body3, MultipartBody.Part body4, MultipartBody.Part body5, MultipartBody.Part body6, Observer<JsonObject> observer) {
        setSubscribe(service.upfhsq(map,body1,body2,body3,body4,body5,body6), observer);
    }
    public static void authFytxzIcon(Map<String, RequestBody> map, MultipartBody.Part body, Observer<JsonObject> observer) {
        setSubscribe(service.authFytxzIcon(map,body), observer);
    }

    /**
     * Every wrapper above ends here. In RxJava 1 the subscribeOn nearest the source decides where
     * subscription happens, so the request runs on an io thread. observeOn then moves each onNext,
     * onError and onCompleted onto the Android main thread.
     */
    public static <T> void setSubscribe(Observable<T> o, Observer<T> s) {
        o.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(s);
    }
    /**
     * Same pipeline as setSubscribe, with the type fixed to JsonObject.
     */
    public static void setSubscribe6(Observable<JsonObject> o, Observer<JsonObject> s) {
        o.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(s);
    }

    /**
     * Adds the subscription to the composite the caller passes in, so unsubscribing or clearing
     * that composite cancels the request and stops callbacks to the observer.
     */
    public static <T> void setSubscribe(CompositeSubscription subscriptions, Observable<T> o, Observer<T> s) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(o.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(s));
    }

    /**
     * Same pipeline, with the type fixed to Object.
     */
    public static void setSubscribe2(Observable<Object> o, Observer<Object> s) {
        o.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(s);
    }

    /**
     * Same pipeline, with the type fixed to String.
     */
    public static void setSubscribe3(Observable<String> o, Observer<String> s) {
        o.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(s);
    }

    /**
     * JsonObject form of the composite-tracking setSubscribe overload.
     */
    public static void setSubscribe4(CompositeSubscription subscriptions, Observable<JsonObject> o, Observer<JsonObject> s) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(o.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(s));
    }
}
