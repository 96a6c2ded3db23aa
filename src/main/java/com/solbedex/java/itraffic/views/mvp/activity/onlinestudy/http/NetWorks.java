/*
 * Turns each backend request into a one-line static call. A wrapper asks the shared ShenApi proxy
 * for the request Observable, then passes it with the caller's Observer to a setSubscribe variant.
 * Every variant runs the request on the io scheduler and delivers all callbacks on the Android
 * main thread, so Observers may touch views directly. Only the variants that take a
 * CompositeSubscription keep the resulting Subscription; the others start the request and drop it.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.http;

import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpPeoplebean;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpTime;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpVideo;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpXuetime;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpYuyue;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.StudyLocation;
import com.google.gson.JsonObject;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NetWorks extends RetrofitUtils {

    /**
     * Built once when the class loads and shared by every wrapper below; if getRetrofit throws
     * here, the first use of NetWorks fails with an ExceptionInInitializerError.
     */
    protected static final ShenApi service = getRetrofit().create(ShenApi.class);

    /**
     * 设置缓存有效期为一天
     */
    protected static final long CACHE_STALE_SEC = 60 * 60 * 24 * 1;
    /**
     * 查询缓存的Cache-Control设置，
     */
    protected static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + CACHE_STALE_SEC;
    /**
     * 查询网络的Cache-Control设置，
     */
    protected static final String CACHE_CONTROL_NETWORK = "max-age=0";
    public static CompositeSubscription mCompositeSubscription;


    /**
     * Used by most wrappers. The Subscription is not returned, so a request started here cannot be
     * cancelled and still reaches its Observer however late it completes.
     */
    public static <T> void setSubscribe(Observable<T> ob, Observer<T> s) {
        // Only the subscribeOn nearest the source decides where the request runs, so the work
        // happens on the io scheduler; observeOn then moves every callback to the main thread.
        ob.subscribeOn(Schedulers.io()) //请求数据的事件发生在io线程
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(s);
    }
    /**
     * Adds the Subscription to the given composite, so unsubscribing that composite stops this
     * request and its callbacks along with the others it holds.
     */
    public static <T> void setSubscribe(CompositeSubscription mCompositeSubscription,Observable<T> ob, Observer<T> s) {
        if (mCompositeSubscription==null){
            mCompositeSubscription    = new CompositeSubscription();
        }
        mCompositeSubscription.add(ob.subscribeOn(Schedulers.io()) //请求数据的事件发生在io线程
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(s));
    }
    public static void setSubscribe2(Observable<Object> ob, Observer<Object> s) {
        ob.subscribeOn(Schedulers.io()) //请求数据的事件发生在io线程
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(s);
    }
    public static void setSubscribe3(Observable<String> ob, Observer<String> s) {
        ob.subscribeOn(Schedulers.io()) //请求数据的事件发生在io线程
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(s);
    }
    /**
     * JsonObject-only form of the composite overload, with the same scheduling as setSubscribe.
     */
    public static void setSubscribe4(CompositeSubscription cs,Observable<JsonObject> ob, Observer<JsonObject> s) {
        if (cs == null){
            cs = new CompositeSubscription();
        }
        cs.add(ob.subscribeOn(Schedulers.io()) //请求数据的事件发生在io线程
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(s));
    }
    /**
     * JsonObject-only form of setSubscribe with identical scheduling; GetIsbg, Addbm and Addbm2
     * route through it.
     */
    public static void setSubscribe6(Observable<JsonObject> ob, Observer<JsonObject> s) {
        ob.subscribeOn(Schedulers.io()) //请求数据的事件发生在io线程
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(s);
    }
    public static void GetInfo(String userid,Observer<HttpPeoplebean> s){
        // Posts userid to the getXyxx endpoint and parses the reply as HttpPeoplebean.
        Observable<HttpPeoplebean> ob = service.getmyinfo(userid);
        setSubscribe(ob, s);
    }

    /**报名
     * @param userid
     * @param subscribedate_id
     * @param studytype
     * @param subscribetype
     * @param name
     * @param sfzh
     * @param dabh
     * @param jclx
     * @param tel
     * @param s
     */
    public static void Add_Study(String userid, String subscribedate_id, String studytype, String subscribetype, String name, String sfzh, String dabh, String jclx, String tel,String fj, Observer<JsonObject> s){
        // All ten values go out as form fields of the same names to the subscribe endpoint;
        // Add_Study2 sends the same set plus address.
        Observable<JsonObject> ob =service.add_study(userid,subscribedate_id,studytype,subscribetype,name,sfzh,dabh,jclx,tel,fj);
        setSubscribe(ob, s);
    }
    public static void Add_Study2(String userid, String subscribedate_id, String studytype, String subscribetype, String name, String sfzh, String dabh, String jclx, String tel,String fj, String address,Observer<JsonObject> s){
        Observable<JsonObject> ob =service.add_study2(userid,subscribedate_id,studytype,subscribetype,name,sfzh,dabh,jclx,tel,fj,address);
        setSubscribe(ob, s);
    }

    /**
     * 检测是否报名
     * @param userid
     * @param s
     */
    public static void IsBaoMing(String userid, Observer<JsonObject> s){
        // Asks the checkSubscribe endpoint about this user; the reply stays a raw JsonObject.
        Observable<JsonObject> ob = service.isbaoming(userid);
        setSubscribe(ob, s);
    }

    public static void UploadTime(String xy_id,String bmlx,Observer<JsonObject> s){
        Observable<JsonObject> ob =service.uploadminuter(xy_id,bmlx);
        setSubscribe(ob, s);
    }
    public static void UploadImg(String xy_id, String img,Observer<JsonObject> s){
        // Sends img as a plain form string to uploadAvatar; Zhuaimg posts the same two fields to
        // the stuImg endpoint instead.
        Observable<JsonObject> ob = service.uploadimg(xy_id,img);
        setSubscribe(ob, s);
    }
    public static void GetIsbg(String xyxm,Observer<JsonObject> s){
        // The xyxm argument travels as the userid form field of the sfbgm request.
        Observable<JsonObject> ob =service.getbgresult(xyxm);
        setSubscribe6(ob, s);
    }
    public static void getScore(String xyxm,Observer<JsonObject> s){
        // Here too xyxm is sent as userid, this time to checkCreditscore.
        Observable<JsonObject> ob =service.checkCreditscore(xyxm);
        setSubscribe(ob, s);
    }
    public static void Addbm(String xy_id,String name,String Permitid,String no,String type ,Observer<JsonObject> s ){
        // Fields are renamed on the way out: xy_id becomes userid, name becomes xyxm, Permitid
        // becomes jszh, no becomes dabh and type becomes bmlx, all posted to saveXy.
        Observable<JsonObject> ob = service.getbg(xy_id,name,Permitid,no,type);
        setSubscribe6(ob, s);
    }
    public static void Addbm2(String xy_id,String name,String Permitid,String no,String type ,String address,Observer<JsonObject> s ){
        // Same saveXy request and field renaming as Addbm, with address added.
        Observable<JsonObject> ob = service.getbg2(xy_id,name,Permitid,no,type,address);
        setSubscribe6(ob, s);
    }
    public static void Zhuaimg(String xyid,String img,Observer<JsonObject> s){
        Observable<JsonObject> ob =service.zhuaimg(xyid,img);
        setSubscribe(ob, s);
    }
    public static void getStudyList(String xyid,String studytype,Observer<JsonObject> s){
        // studytype is posted as bmlx, alongside xy_id, to the ksxx endpoint.
        Observable<JsonObject> ob =service.getStudy(xyid,studytype);
        setSubscribe(ob, s);

    }
    public static void getVideoList(String _id,Observer<HttpVideo> s){
        Observable<HttpVideo>ob =service.getVideos(_id);
        setSubscribe(ob, s);

    }

    public static void GetTimeList(String params, Observer<HttpTime> s){
        // params is sent as the xy_id field of getXxjl.
        Observable<HttpTime> ob =service.getTime(params);
        setSubscribe(ob, s);
    }

    public static void getXueTimeList(String params, Observer<HttpXuetime>s){
        // params is sent as the studytype field of getSubscribeDateList.
        Observable<HttpXuetime> ob =service.gettimelist(params);
        setSubscribe(ob, s);
    }
    public static void GetLocationList(Observer<List<StudyLocation>> s){
        // The only wrapper with no form fields; the reply is parsed straight into a list of
        // StudyLocation.
        Observable<List<StudyLocation>> ob =service.getStudyLocation();
        setSubscribe(ob, s);
    }


    public static void GetYuyue(String userid, Observer<HttpYuyue>s){
        Observable<HttpYuyue> ob = service.getYuyueInfo(userid);
        setSubscribe(ob, s);
    }
    public static void CheXiao(String userid,Observer<JsonObject> s){
        // Posts userid to the delSubscribe endpoint.
        Observable<JsonObject> ob = service.Revoke(userid);
        setSubscribe(ob, s);
    }

}
