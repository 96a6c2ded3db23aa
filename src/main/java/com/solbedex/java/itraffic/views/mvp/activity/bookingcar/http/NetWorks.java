/*
 * Wraps each ShenApi endpoint in a static call that subscribes the caller's Observer, so the HTTP
 * request runs off the main thread and its results arrive on the Android main thread. Every public
 * request method builds an Observable from the shared service proxy and passes it to one of the
 * setSubscribe variants, all of which apply the same scheduler chain. The variants that take a
 * CompositeSubscription add the resulting Subscription to it, so the caller can clear pending
 * requests together. The others keep no handle to the request, and no request state is held
 * between calls apart from the static proxy.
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

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NetWorks extends RetrofitUtils {

    /**
     * Standard HTTP cache directive: max-age=0 treats any cached copy as already stale, so the
     * response must come from the network or be revalidated there.
     */
    protected static final String CACHE_CONTROL_NETWORK = "max-age=0";

    /**
     * A request carrying this directive accepts only a cached answer, up to 60 * 60 * 24 = 86400
     * seconds (one day) past expiry; OkHttp answers 504 instead of going to the network when no
     * usable cached copy exists.
     */
    protected static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + 60 * 60 * 24;

    /**
     * The same one-day window, 60 * 60 * 24 = 86400 seconds, held as a number.
     */
    protected static final long CACHE_STALE_SEC = 60 * 60 * 24;

    /**
     * Built once when the class loads, from the Retrofit instance returned by the inherited
     * getRetrofit; every request method here calls through this single proxy.
     */
    protected static final ShenApi service = getRetrofit().create(ShenApi.class);

    public static CompositeSubscription mCompositeSubscription;

    /**
     * Arguments reach ShenApi.addvip by position, so their order must match that method's form
     * fields: plateNumber is sent as cphm and idCard as sfzh. Swapping two String parameters on
     * either side still compiles but posts the values under the wrong field names.
     */
    public static void add_myvip(String userId,
                                 String vehicleType,
                                 String realName,
                                 String plateNumber,
                                 String idCard,
                                 String address,
                                 String phone,
                                 String drivingLicenseOriginal,
                                 String drivingLicenseNo,
                                 String archiveNo,
                                 String issueOffice,
                                 String scanUrlFront,
                                 String scanUrlBack,
                                 Observer<JsonObject> observer) {
        setSubscribe(service.addvip(userId,
                vehicleType,
                realName,
                plateNumber,
                idCard,
                address,
                phone,
                drivingLicenseOriginal,
                drivingLicenseNo,
                archiveNo,
                issueOffice,
                scanUrlFront,
                scanUrlBack
        ), observer);
    }

    /**
     * Sends a multipart POST: the three RequestBody values become named parts, and the two file
     * parts keep the names and headers they were built with.
     */
    public static void submitAppSecendRec(RequestBody appInfoId, RequestBody status,RequestBody address,
                                          MultipartBody.Part filePart1, MultipartBody.Part filePart2, Observer<JsonObject> observer) {
        setSubscribe(service.submitAppSecendRec(
                appInfoId,
                status,
                address,
                filePart1,
                filePart2
        ), observer);
    }
    /**
     * Goes through ShenApi.isvip, which posts the user id to queryUserLevel.do; no
     * CompositeSubscription is involved, so the request cannot be cancelled from here.
     */
    public static void getvip(String userId, Observer<JsonObject> observer) {
        setSubscribe(service.isvip(userId), observer);

    }

    /**
     * JsonObject responses go through setSubscribe4, which adds the request to the caller's
     * container the same way the generic CompositeSubscription overload does.
     */
    public static void Addcar(CompositeSubscription subscription, String userId, String plateType, String licensePlate, String engineNo, Observer<JsonObject> observer) {
        setSubscribe4(subscription, service.addCar(userId, plateType, licensePlate, engineNo), observer);
    }

    /**
     * The body is converted to HttpBean before the observer, running on the main thread, receives
     * it.
     */
    public static void GetCars(CompositeSubscription subscription, String userId, Observer<HttpBean> observer) {
        setSubscribe(subscription, service.getCars(userId), observer);
    }

    /**
     * Identifies the car by user and plate only; no plate type is sent.
     */
    public static void Delcar(CompositeSubscription subcription, String userId, String licensePlate, Observer<JsonObject> observer) {
        setSubscribe4(subcription, service.delCar(userId, licensePlate), observer);

    }
    /**
     * Calls getScore, which posts user, plate and plate type to getReservationBasicInfo.do.
     */
    public static void GetJF(CompositeSubscription subcription, String userId, String licensePlate, String plateType, Observer<JsonObject> observer) {
        setSubscribe4(subcription, service.getScore(userId, licensePlate, plateType), observer);

    }
    /**
     * Coordinates travel as strings in lon, lat order, matching the lon and lat form fields.
     */
    public static void GetStations(CompositeSubscription subcription, String lon, String lat, Observer<HttpStationBean> observer) {
        setSubscribe(subcription, service.getStationList(lon, lat), observer);
    }

    public static void GetFuWu(CompositeSubscription subcription, String CompanyId, Observer<HttpXmBean> observer) {
        setSubscribe(subcription, service.getFuWulist(CompanyId), observer);
    }

    /**
     * reservationdate is sent unchanged as reservation_date; nothing here checks its format.
     */
    public static void GettimeList(CompositeSubscription subcription, String CompanyId, String reservationdate, Observer<HttpTimeBean> observer) {
        setSubscribe(subcription, service.getTimelist(CompanyId, reservationdate), observer);

    }

    /**
     * The six strings go to addCars by position as company_id, reservation_time, reservation_id,
     * license_plate, userid and phone, so both lists must stay in the same order.
     */
    public static void AddOrder(CompositeSubscription subscription, String CompanyId,
                                String reservationTime, String reservationId,
                                String licensePlate, String userId, String phone, Observer<JsonObject> observer) {
        setSubscribe4(subscription, service.addCars(CompanyId, reservationTime, reservationId, licensePlate, userId, phone), observer);
    }

    /**
     * Posts user, plate and reservation id to submitReservationArrive.do.
     */
    public static void getResult(CompositeSubscription subscription, String userId, String licensePlate, String reservationId, Observer<JsonObject> observer) {
        setSubscribe4(subscription, service.getResult(userId, licensePlate, reservationId), observer);
    }

    /**
     * Goes to cancelReservationTime.do with the same three identifiers that getResult sends.
     */
    public static void delOrder(CompositeSubscription subscription, String userId, String licensePlate, String reservationId, Observer<JsonObject> observer) {
        setSubscribe4(subscription, service.delOrder(userId, licensePlate, reservationId), observer);
    }


    //getRecord
    public static void getRecord(CompositeSubscription subscription, String carnum, Observer<HttpRecodeBean> observer) {
        setSubscribe(subscription, service.getRecord(carnum), observer);
    }

    /**
     * The points, goods and sign-in calls from here on use the overload without a
     * CompositeSubscription, so nothing unsubscribes them; their observers are called whenever the
     * response arrives.
     */
    public static void getPoint(String userId, Observer<JsonObject> observer) {
        setSubscribe(service.getpoint(userId), observer);
    }

    //getGoodsList
    public static void getGoodsList(String userId, Observer<Httpgoods> observer) {
        setSubscribe(service.getgoodlist(userId), observer);
    }

    /**
     * Returns the same Httpgoods type as getGoodsList but reads getExchangeGoodsList.do.
     */
    public static void getYiDui(String userId, Observer<Httpgoods> observer) {
        setSubscribe(service.getyidui(userId), observer);
    }

    /**
     * Id is posted under the id_ form field.
     */
    public static void Duihuan(String UserId, String Id, String address, String phone, Observer<JsonObject> observer) {
        setSubscribe(service.duihuan(UserId, Id, address, phone), observer);
    }

    /**
     * The page number is passed as a string in the pagenum field.
     */
    public static void getJFmx(String userId, String pageNum, Observer<HttpJfmxBean> observer) {
        setSubscribe(service.getjfmx(userId, pageNum), observer);
    }


    /**
     * Calls isqiandao, which posts userid and type to operatePoints.do.
     */
    public static void addqiandao(String userId, String type, Observer<JsonObject> observer) {
        setSubscribe(service.isqiandao(userId, type), observer);

    }

    /**
     * Calls getqiandaoinfo, which reads getUserInfo.do.
     */
    public static void getqiandao(String userId, Observer<JsonObject> observer) {
        setSubscribe(service.getqiandaoinfo(userId), observer);
    }
    /**
     * vehicleType is sent as hpzl and plateNumber as hphm.
     */
    public static void getTodaySendMsg(String vehicleType, String plateNumber,  Observer<JsonObject> observer)
    {
        setSubscribe(service.getTodaySendMsg(vehicleType,plateNumber), observer);

    }
    public static void showVideo(String userId, Observer<JsonObject> observer)
    {
        setSubscribe(service.showVideo(userId), observer);

    }
    /**
     * The response is parsed into HttpRespMyHandClapRecords.
     */
    public static void getWtWaitDoList(String userId, Observer<HttpRespMyHandClapRecords> observer)
    {
        setSubscribe(service.getWtWaitDoList(userId), observer);

    }
    /**
     * month is passed through unchanged; the response type is HttpHostQues.
     */
    public static void getMonthSignList(String userId, String month, Observer<HttpHostQues> observer)
    {
        setSubscribe(service.getMonthSignList(userId,month), observer);

    }
    /**
     * 预处理线程并将订阅者的回调在UI线程中执行
     *
     * @param observable 被观察者
     * @param observer   订阅者
     * @param <T>        泛型
     */
    public static <T> void setSubscribe(Observable<T> observable, Observer<T> observer) {
        // In RxJava 1 the subscribeOn closest to the source decides where the source runs, so the
        // request runs on the io scheduler and the later newThread call only moves the subscribe
        // step. observeOn then delivers onNext, onError and onCompleted on the Android main
        // thread. The returned Subscription is not kept.
        observable.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static <T> void setSubscribe(CompositeSubscription subcription, Observable<T> observable, Observer<T> observer) {

        // A null container is replaced by a fresh local one so the add below cannot throw a
        // NullPointerException; that new container is not handed back to the caller.
        if (subcription == null) {
            subcription = new CompositeSubscription();
        }
        // Adding the Subscription to the caller's container lets a single unsubscribe or clear
        // cancel every request it holds. A container that is already unsubscribed unsubscribes the
        // new entry at once, so the request is dropped.
        subcription.add(observable.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer));

    }


    /**
     * Same scheduler chain as setSubscribe, with the types fixed to Object.
     */
    public static void setSubscribe2(Observable<Object> observable, Observer<Object> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Same scheduler chain with the types fixed to String.
     */
    public static void setSubscribe3(Observable<String> observable, Observer<String> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Does the same as the generic CompositeSubscription overload but is typed to JsonObject; it
     * also swaps a null container for a local one.
     */
    public static void setSubscribe4(CompositeSubscription subcription, Observable<JsonObject> observable, Observer<JsonObject> observer) {
        if (subcription == null) {
            subcription = new CompositeSubscription();
        }
        subcription.add(observable.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer));
    }



    /**
     * Does the same as the generic two-argument setSubscribe, typed to JsonObject; the
     * Subscription is not kept.
     */
    public static void setSubscribe6(Observable<JsonObject> observable, Observer<JsonObject> observer) {
        observable.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
