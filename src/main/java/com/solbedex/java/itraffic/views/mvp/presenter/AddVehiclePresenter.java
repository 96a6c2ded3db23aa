/*
 * Connects an add-vehicle screen (IAddVehicleView, attached through setView) to local models and
 * the remote traffic API. initDate loads the vehicle being edited from local storage. In the
 * background it also caches a fzjg-to-City map and a code-to-Province map, which
 * addVehicleCityAutocomplete and getProvinceFromCode later read. queryIllegalVehicle2 and
 * bindVehicle both rebuild mVehicle from the form through vehicleCacheInit, then make a network
 * call whose results come back on the main thread to the view and into local storage. Outcomes are
 * recorded in isQueryFailed, and setView must be called before any method that reaches getView().
 */
package com.solbedex.java.itraffic.views.mvp.presenter;

import android.text.TextUtils;

import com.solbedex.java.itraffic.City;
import com.solbedex.java.itraffic.Province;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.Vehicle;
import com.solbedex.java.itraffic.VehicleBrand;
import com.solbedex.java.itraffic.VehicleNumberType;
import com.solbedex.java.itraffic.VehicleVioSurveil;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.managers.MyData;
import com.solbedex.java.itraffic.utils.ListUtils;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.MapUtils;
import com.solbedex.java.itraffic.utils.NetUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.views.mvp.model.ICityModel;
import com.solbedex.java.itraffic.views.mvp.model.IProvinceModel;
import com.solbedex.java.itraffic.views.mvp.model.IVehicleBrandModel;
import com.solbedex.java.itraffic.views.mvp.model.IVehicleModel;
import com.solbedex.java.itraffic.views.mvp.model.IVehicleNumberTypeModel;
import com.solbedex.java.itraffic.views.mvp.model.IVehicleVioSurveilModel;
import com.solbedex.java.itraffic.views.mvp.model.body.UpdateUserVehicleBoundBody;
import com.solbedex.java.itraffic.views.mvp.model.body.UpdateUserVehicleBoundBodyChild;
import com.solbedex.java.itraffic.views.mvp.model.body.ViolateViolationBody;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.impl.AuthModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.CityModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.ProvinceModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.VehicleBrandModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.VehicleModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.VehicleNumberTypeModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.VehicleVioSurveilModel;
import com.solbedex.java.itraffic.views.mvp.model.respond.UpdateUserVehicleBoundRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.UpdateUserVehicleBoundRespondChild;
import com.solbedex.java.itraffic.views.mvp.model.respond.ViolateViolationRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.ViolateViolationRespondChild;
import com.solbedex.java.itraffic.views.mvp.view.IAddVehicleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One instance serves one screen; the city and province maps are filled only by initDate, while
 * mVehicle is replaced by initDate and by every vehicleCacheInit call.
 */
public class AddVehiclePresenter {

    private static final String tag = "AddVehiclePresenter";

    /**
     * Null until setView is called; getView returns it unchecked, so every view call before then
     * throws.
     */
    private IAddVehicleView mAddVehicleView;
    /**
     * Set to true by failed or unusable responses in both network flows; reset to false by a
     * queryIllegalVehicle2 response that carries a result, and by bindVehicleToUser when the
     * network is unavailable.
     */
    private boolean isQueryFailed = false;
    /**
     * Written only by initPageMode and read only by getPageMode; no logic in this presenter
     * branches on it.
     */
    private int pageMode = 0;
    /**
     * Blocks overlapping queryIllegalVehicle2 requests; set just before the request is sent and
     * cleared in both onCompleted and onError.
     */
    private boolean isVehicleRequesting = false;
    /**
     * Keys come from getHphmWithFzjg in reloadBindVehicles but are looked up as hphm + fzjg in
     * isVehicleAlreadyBind, so a lookup hits only where those two strings are built the same way.
     */
    private Map<String, Boolean> mCacheBindVehicleMap = new HashMap<>();

    private IVehicleModel mVehicleModel = new VehicleModel();
    private IVehicleVioSurveilModel mVehicleVioSurveilModel = new VehicleVioSurveilModel();
    private IVehicleBrandModel mVehicleBrandModel = new VehicleBrandModel();
    private IVehicleNumberTypeModel mVehicleNumberTypeModel = new VehicleNumberTypeModel();
    private ICityModel mCityModel = new CityModel();
    private IProvinceModel mProvinceModel = new ProvinceModel();



    /**
     * Lazily loaded by getVehicleNumberTypeList and refetched while empty.
     */
    List<VehicleNumberType> mVehicleNumberTypeList;
    /**
     * Stays null until the initDate subscription delivers, so autocomplete is a no-op before that.
     */
    Map<String, City> fzjg2CityMap;
    Vehicle mVehicle;
    VehicleBrand mVehicleBrand;
    /**
     * Stays null until initDate's province subscription delivers on the main thread.
     */
    Map<Long, Province> code2ProvinceMap;

    /**
     * The request carries every locally stored vehicle with the new one appended. A successful
     * reply's vehicle list then replaces the local table wholesale.
     */
    private void bindVehicleToUser(Vehicle vehicle) {
        List<Vehicle> vehicleList = mVehicleModel.queryList();
        // greenDAO hands back a fixed empty list when no vehicle is stored, so that case starts a new one.
        if (ListUtils.isEmpty(vehicleList)) {
            vehicleList = new ArrayList<>();
        }
        vehicleList.add(vehicle);

        // Checked before showProgress, so an offline attempt never leaves a progress indicator
        // open.
        if (!NetUtils.isNetworkAvailiable(MyApp.getInst())) {
            isQueryFailed = false;
            getView().ToastParamError(AppRes.getString(R.string.network_unavailable));
            return;
        }

        // 构建请求参数UpdateUserVehicleBoundBody
        UpdateUserVehicleBoundBody body = new UpdateUserVehicleBoundBody();
        List<UpdateUserVehicleBoundBodyChild> vehicles = new ArrayList<>();
        for (Vehicle v : vehicleList) {
            UpdateUserVehicleBoundBodyChild vv = new UpdateUserVehicleBoundBodyChild(v);
            vehicles.add(vv);
        }
        body.setVehicles(vehicles);

        // Hidden again in onCompleted or onError; a successful onNext does not hide it itself.
        getView().showProgress();
        ApiFactory.getITrafficApi()
                .updateUserVehicleBound(
                        AuthModel.getToken(),
                        body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateUserVehicleBoundRespond>() {
                    @Override
                    public void onCompleted() {
                        getView().hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logI("[bindVehicleToUser]", e != null ? e.getMessage() : "");
                        getView().ToastParamError(AppRes.getString(R.string.request_timeout));
                        isQueryFailed = true;
                        getView().hideProgress();
                    }

                    @Override
                    public void onNext(UpdateUserVehicleBoundRespond updateUserVehicleBoundRespond) {
                        // Success needs both status "SUCCESS" and a non-null result; any other
                        // case falls through to the failure path below.
                        if (StringUtils.isEquals(updateUserVehicleBoundRespond.getStatus(), "SUCCESS")) {
                            UpdateUserVehicleBoundRespondChild updateUserVehicleBoundRespondChild = updateUserVehicleBoundRespond.getResult();
                            if (updateUserVehicleBoundRespondChild != null) {
                                List<Vehicle> newVehicleList = updateUserVehicleBoundRespondChild.getVehicleList();
                                // removeAll runs before insert so the local table ends up holding
                                // exactly the server's list, with no stale rows left over.
                                mVehicleModel.removeAll();
                                mVehicleModel.insert(newVehicleList);

                                //提示用户当前车辆同步成功
                                getView().ToastParamError(AppRes.getString(R.string.query_list_vehicle_sync_success));
                                getView().vehicleSyncSuccessCallback();
                                return;
                            } else {
                                LogUtils.logE(tag, "[bindVehicleToUser] onSuccess -- no vehicle materia");
                            }
                        }
                        // Reached on a non-SUCCESS status or a null result; the toast shows the
                        // server's own reason text.
                        getView().ToastParamError(updateUserVehicleBoundRespond.getReason());
                        getView().vehicleSyncFailedCallback();
                        isQueryFailed = true;
                    }
                });
    }

    /**
     * Builds a fresh mVehicle from the form fields plus the remarks and brand read from the view.
     * The id is the String hashCode of fzjg followed by hphm. For example, fzjg "A" and hphm "12"
     * hash "A12" to 65*961 + 49*31 + 50 = 64034. The same pair therefore always yields the same
     * id, while different pairs may collide. A null fzjg is concatenated as the text "null".
     */
    private void vehicleCacheInit(final String hphm,
                                  final String fdjh,
                                  final String hpzl,
                                  final String fzjg) {
        mVehicle = new Vehicle();
        mVehicle.setHphm(hphm);
        mVehicle.setFdjh(fdjh);
        mVehicle.setHpzl(hpzl);
        mVehicle.setFzjg(fzjg);
        mVehicle.setId(Long.valueOf((mVehicle.getFzjg() + mVehicle.getHphm()).hashCode()));
        mVehicle.setVehicleRemark(getView().getRemarks());
        mVehicle.setVehicleBrand(getView().getVehicleBrand());
    }

    /**
     * Returns silently when the map isn't loaded yet, when fzjg is empty, or when the city lacks a
     * name or code; any exception thrown by the view is printed and swallowed.
     */
    public void addVehicleCityAutocomplete(final String fzjg) {
        if (MapUtils.isEmpty(fzjg2CityMap) || StringUtils.isEmpty(fzjg)) {
            return;
        }
        City city = fzjg2CityMap.get(fzjg);
        if (city == null || StringUtils.isEmpty(city.getName()) || city.getCode() == null) {
            return;
        }
        try {
            getView().addVehicleCity(city.getName(), String.valueOf(city.getCode()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites mVehicle with the form values, then runs the bind request for it.
     */
    public void bindVehicle(final String userId,
                            final String hphm,
                            final String fdjh,
                            final String hpzl,
                            final String fzjg) {
        vehicleCacheInit(hphm, fdjh, hpzl, fzjg);
        bindVehicleToUser(mVehicle);
    }


    public int getPageMode() {
        return pageMode;
    }

    /**
     * Returns null both before the province map has arrived and for an unknown code.
     */
    public Province getProvinceFromCode(final Long code) {
        if (MapUtils.isEmpty(code2ProvinceMap) || code == null) {
            return null;
        }
        return code2ProvinceMap.get(code);
    }



    /**
     * Scans the list linearly, skipping null entries and comparing each type's code with the given
     * id through TextUtils.equals. It returns the first match, or null when the list is empty or
     * nothing matches.
     */
    public VehicleNumberType getVehicleNumberType(final String vehicleNumberTypeId) {
        List<VehicleNumberType> vehicleNumberTypeList = getVehicleNumberTypeList();
        if (!ListUtils.isEmpty(vehicleNumberTypeList)) {
            for (VehicleNumberType type : vehicleNumberTypeList) {
                if (type == null) {
                    continue;
                }
                if (TextUtils.equals(type.getCode(), vehicleNumberTypeId)) {
                    return type;
                }
            }
        }
        return null;
    }

    /**
     * Refetches from the model whenever the cached list is null or empty, so an empty result is
     * requested again on the next call.
     */
    public List<VehicleNumberType> getVehicleNumberTypeList() {
        if (ListUtils.isEmpty(mVehicleNumberTypeList)) {
            mVehicleNumberTypeList = mVehicleNumberTypeModel.get();
        }
        return mVehicleNumberTypeList;
    }

    protected IAddVehicleView getView() {
        return mAddVehicleView;
    }

    public Vehicle getmVehicle() {
        return mVehicle;
    }

    /**
     * With an empty key nothing is loaded and initDataShow is skipped, so initView receives
     * whatever mVehicle already holds (null on a fresh presenter). With a key, a missing vehicle
     * still reaches initDataShow as null, with a null number type and the previous mVehicleBrand.
     * Both map caches are reloaded on every call.
     */
    public void initDate(final String hphm_fdjh_xh) {
        if (!TextUtils.isEmpty(hphm_fdjh_xh)) {
            mVehicle = mVehicleModel.query(hphm_fdjh_xh);
            VehicleNumberType vehicleNumberType = null;
            if (mVehicle != null) {
                mVehicleBrand = mVehicleBrandModel.query(mVehicle.getVehicleBrand());
                vehicleNumberType = getVehicleNumberType(mVehicle.getHpzl());
            }
            getView().initDataShow(mVehicle, mVehicleBrand, vehicleNumberType);
        }
        getView().initView(mVehicle);

         // 缓存城市编码对象集合
        mCityModel.rxGetFzjg2CityMap().subscribeOn(Schedulers.io())
                .subscribe(new Observer<Map<String, City>>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.logE(tag, "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logE(tag, e.getMessage());
                    }

                    @Override
                    public void onNext(Map<String, City> fzjg2CityMap) {
                        AddVehiclePresenter.this.fzjg2CityMap = fzjg2CityMap;
                    }
                });


        // 缓存省份编码对象集合
        mProvinceModel.rxGetCode2ProvinceMap().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<Long, Province>>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.logE(tag, "rxGetCode2ProvinceMap onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logE(tag, "rxGetCode2ProvinceMap onError: " + e.getMessage());
                    }

                    @Override
                    public void onNext(Map<Long, Province> code2ProvinceMap) {
                        LogUtils.logE(tag, "rxGetCode2ProvinceMap onNext");
                        AddVehiclePresenter.this.code2ProvinceMap = code2ProvinceMap;
                        getView().setTvAddVehicleBelongKey();
                    }
                });
    }

    public void initPageMode(final int pageMode) {
        this.pageMode = pageMode;
    }

    public boolean isQueryFailed() {
        return isQueryFailed;
    }

    /**
     * An unknown key and an empty cache both yield false, so the result is true only after
     * reloadBindVehicles has run while logged in.
     */
    public boolean isVehicleAlreadyBind(final String hphm, final String fzjg) {
        Boolean vehicleAlreadyBinded = mCacheBindVehicleMap.get(hphm + fzjg);
        return vehicleAlreadyBinded == null ? false : vehicleAlreadyBinded;
    }

    /**
     * The debounce check runs before vehicleCacheInit, so a dropped request leaves mVehicle
     * unchanged. userId is sent only inside the request body.
     */
    public void queryIllegalVehicle2(final String userId,
                                     final String hphm,
                                     final String fdjh,
                                     final String hpzl,
                                     final String fzjg) {
        if (isVehicleRequesting) { // debounce
            LogUtils.logW(tag, "[queryViolation] is requesting... not send new request");
            return;
        }

        vehicleCacheInit(hphm, fdjh, hpzl, fzjg);

        isVehicleRequesting = true;
        getView().showProgress();
        ViolateViolationBody violateViolationBody = new ViolateViolationBody(userId, hphm, fdjh, hpzl, fzjg);
        ApiFactory.getITrafficApi()
                .violateViolation(violateViolationBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ViolateViolationRespond>() {
                    @Override
                    public void onCompleted() {
                        isVehicleRequesting = false;
                        getView().hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logW(tag, "queryViolation: " + (e != null ? e.getMessage() : ""));
                        isVehicleRequesting = false;
                        getView().hideProgress();
                        getView().ToastParamError(AppRes.getString(R.string.request_timeout));
                        isQueryFailed = true;
                    }

                    @Override
                    public void onNext(ViolateViolationRespond violateViolationRespond) {
                        if (StringUtils.isEquals(violateViolationRespond.getStatus(), "SUCCESS")) {
                            // An errorcode of "302" under SUCCESS goes straight to the result
                            // screen without storing records or resetting isQueryFailed.
                            if ("302".equals(violateViolationRespond.getErrorcode())) {
                                getView().gotoQueryResult(); // 查询成功不绑定
                            } else {
                                ViolateViolationRespondChild violateViolationRespondChild = violateViolationRespond.getResult();
                                if (violateViolationRespondChild != null) {
                                    // reset the failure flag
                                    isQueryFailed = false;
                                    // insert violate date into local DB.
                                    if (!ListUtils.isEmpty(violateViolationRespondChild.getList())) {
                                        List<VehicleVioSurveil> vehicleVioSurveilList = violateViolationRespondChild.getList();
                                        for (VehicleVioSurveil v : vehicleVioSurveilList) {
                                            // Hphm is stored as fzjg followed by hphm. Xh and Wfbh
                                            // keep the record's own numbers from the server; a record
                                            // without them gets a hash of the plate and its time.
                                            v.setHphm(fzjg + hphm);
                                            v.setXh(TextUtils.isEmpty(v.getXh()) ? String.valueOf((fzjg + hphm + v.getWfsj()).hashCode()) : v.getXh()); // key
                                            v.setWfbh(TextUtils.isEmpty(v.getWfbh()) ? v.getXh() : v.getWfbh()); // key
                                            // Each record from this query gets sjly 0 before being
                                            // stored.
                                            v.setSjly(0);
                                        }
                                        // Records are inserted only when the list is non-empty; an
                                        // empty list still navigates to the result screen.
                                        mVehicleVioSurveilModel.dbInsert(vehicleVioSurveilList);
                                    }
                                    getView().gotoQueryResult(); // 查询成功不绑定
                                } else {
                                    // A SUCCESS status with a null result is handled the same as a
                                    // failed request.
                                    LogUtils.logE(tag, "[queryViolation] json parse respond data is null!");
                                    getView().ToastParamError(AppRes.getString(R.string.request_timeout));
                                    isQueryFailed = true;
                                }
                            }
                        } else {
                            // A non-SUCCESS status shows the generic timeout text rather than a
                            // server reason, unlike the failure path in bindVehicleToUser.
                            getView().ToastParamError(AppRes.getString(R.string.request_timeout));
                            isQueryFailed = true;
                        }
                    }
                });
    }

    /**
     * The cache is cleared first so vehicles removed since the last call drop out; while logged
     * out it stays empty and every isVehicleAlreadyBind call returns false.
     */
    public void reloadBindVehicles() {
        mCacheBindVehicleMap.clear();
        if (MyData.getInst().isLogin()) {
            // 构建已绑定车辆列表
            List<Vehicle> vehicleList = mVehicleModel.queryList();
            if (!ListUtils.isEmpty(vehicleList)) {
                for (Vehicle v : vehicleList) {
                    mCacheBindVehicleMap.put(v.getHphmWithFzjg(), Boolean.TRUE);
                }
            }
        }
    }

    public void setView(IAddVehicleView addVehicleView) {
        this.mAddVehicleView = addVehicleView;
    }


    /**
     * Requires an mVehicle with an id; otherwise it returns without closing the screen. The
     * vehicle row is deleted by id and its violation records by getHphmWithFzjg, which matches the
     * fzjg + hphm value queryIllegalVehicle2 stores in Hphm only where those strings agree.
     */
    public void vehicleDelete() {
        if (mVehicle == null || mVehicle.getId() == null) {
            return;
        }
        mVehicleModel.delete(mVehicle.getId());
        mVehicleVioSurveilModel.dbDelete(mVehicle.getHphmWithFzjg());
        getView().finishActivity();
    }

}
