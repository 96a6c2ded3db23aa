/*
 * Holds one driver license given by the caller and keeps the server binding and the local store in
 * step with it. The view comes from setiDriverLicenseDetailView and the license from
 * setDriverLicense, and both must be set before the request methods run, because every callback
 * calls the view directly. requestUserBindInfoAndUpdateToServer first asks which license the
 * account has bound. Only when no valid one is bound does it go on to driverLicenseSync, which
 * uploads this license. deleteDriverLicense sends an empty binding and clears the local store on
 * success. Each request runs on the io scheduler and reports to the view on the Android main
 * thread.
 */
package com.solbedex.java.itraffic.views.mvp.presenter;

import com.solbedex.java.itraffic.DriverLicense;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.managers.MyData;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.NetUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.views.mvp.model.IDriverLicenseModel;
import com.solbedex.java.itraffic.views.mvp.model.IUserModel;
import com.solbedex.java.itraffic.views.mvp.model.body.UpdateUserDriverLicenseBoundBody;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.impl.AuthModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.DriverLicenseModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.UserModel;
import com.solbedex.java.itraffic.views.mvp.model.respond.QueryUserDriverLicenseRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.UpdateUserDriverLicenseBoundRespond;
import com.solbedex.java.itraffic.views.mvp.view.IDriverLicenseDetailView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DriverLicenseDetailPresenter {
    private static final String TAG = DriverLicenseDetailPresenter.class.getSimpleName();
    private DriverLicense driverLicense;
    /**
     * Stops driverLicenseSync from starting a second upload. It is set before the request goes out
     * and cleared only in onCompleted or onError, both of which run on the main thread.
     */
    private boolean isDriverLicenseSyncRequesting = false; // 当前是否正在请求驾驶证绑定更新
    private IDriverLicenseDetailView iDriverLicenseDetailView;
    /**
     * Local store of the bound license. This presenter uses its get, insert and removeAll calls.
     */
    private IDriverLicenseModel iDriverLicenseModel = new DriverLicenseModel();
    private IUserModel iUserModel = new UserModel();

    public void deleteDriverLicense() {
        // A request is sent only for a logged-in user whose user object is loaded. Otherwise the
        // view gets a false result at once.
        if (MyData.getInst().isLogin() && MyData.getInst().getUser() != null) {
            // Updating the binding with a null license body is how a delete is sent to the server.
            ApiFactory.getITrafficApi()
                    .updateUserDriverLicenseBound(AuthModel.getToken(),
                            new UpdateUserDriverLicenseBoundBody(null/*删除传空对象*/))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UpdateUserDriverLicenseBoundRespond>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A transport or parse failure is reported as a failed delete, and the
                            // local copy is left as it was.
                            iDriverLicenseDetailView.deleteDriverLicenseCallback(false);
                        }

                        @Override
                        public void onNext(UpdateUserDriverLicenseBoundRespond updateUserDriverLicenseBoundRespond) {
                            if (StringUtils.isEquals(updateUserDriverLicenseBoundRespond.getStatus(), "SUCCESS")) {
                                // The local license is cleared only after the server confirms, so
                                // a refused delete keeps the local data.
                                iDriverLicenseModel.removeAll();
                                iDriverLicenseDetailView.deleteDriverLicenseCallback(true);
                            } else {
                                // The server's reason is shown before the failure callback.
                                iDriverLicenseDetailView.showMsg(updateUserDriverLicenseBoundRespond.getReason());
                                iDriverLicenseDetailView.deleteDriverLicenseCallback(false);
                            }
                        }
                    });
        } else {
            iDriverLicenseDetailView.deleteDriverLicenseCallback(false);
        }
    }

    public void driverLicenseSync() {
        // Only a non-null license that passes isValid is uploaded. Anything else fails at once and
        // sends no request.
        if (driverLicense != null && driverLicense.isValid()) {
            if (isDriverLicenseSyncRequesting) {
                LogUtils.logE(TAG, "[driverLicenseSync] is requesting... not send new request.");
                // A call made while an upload is pending only shows a message and returns, so at
                // most one upload is in flight.
                iDriverLicenseDetailView.showMsg(AppRes.getString(R.string.driver_license_sync_ing));
                return;

            }
            // The flag is set before the request goes out, so repeat calls are turned away until a
            // terminal callback clears it.
            isDriverLicenseSyncRequesting = true;
            iDriverLicenseDetailView.showProgress();
            ApiFactory.getITrafficApi().updateUserDriverLicenseBound(AuthModel.getToken(),
                    new UpdateUserDriverLicenseBoundBody(driverLicense))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UpdateUserDriverLicenseBoundRespond>() {
                        @Override
                        public void onCompleted() {
                            // This terminal callback only clears the flag and the progress,
                            // because onNext has already reported success or failure.
                            isDriverLicenseSyncRequesting = false;
                            iDriverLicenseDetailView.hideProgress();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error path must clear the flag as well; if it stayed set, every
                            // later sync would be rejected as already running.
                            isDriverLicenseSyncRequesting = false;
                            iDriverLicenseDetailView.hideProgress();
                            iDriverLicenseDetailView.showMsg(AppRes.getString(R.string.driver_license_sync_failed));
                            iDriverLicenseDetailView.driverLicenseSyncFailed();
                        }

                        @Override
                        public void onNext(UpdateUserDriverLicenseBoundRespond updateUserDriverLicenseBoundRespond) {
                            // Only the status "SUCCESS" counts as synced. Any other status gets
                            // the same failure message and callback as a transport error.
                            if (StringUtils.isEquals(updateUserDriverLicenseBoundRespond.getStatus(), "SUCCESS")) {
                                iDriverLicenseDetailView.showMsg(AppRes.getString(R.string.driver_license_sync_success));
                                iDriverLicenseDetailView.driverLicenseSyncSuccess();

                            } else {
                                iDriverLicenseDetailView.showMsg(AppRes.getString(R.string.driver_license_sync_failed));
                                iDriverLicenseDetailView.driverLicenseSyncFailed();
                            }
                        }
                    });
        } else {
            // This path leaves the in-flight flag untouched because no request was started.
            iDriverLicenseDetailView.showMsg(AppRes.getString(R.string.request_timeout));
            LogUtils.logE(TAG, "[driverLicenseSync] driverlicense is null or invalid!");
            iDriverLicenseDetailView.driverLicenseSyncFailed();
        }
    }

    public DriverLicense getDriverLicense() {
        // Returns the license passed to setDriverLicense, which may be null. getLocalDriverLicense
        // reads the store instead.
        return driverLicense;
    }

    public DriverLicense getLocalDriverLicense() {
        return iDriverLicenseModel.get();
    }

    public void initData() {
        // The view is filled only when a license has been set; with none it is left unchanged.
        if (driverLicense != null) {
            iDriverLicenseDetailView.setDriverLicenseData(driverLicense);
        }
    }

    public void requestUserBindInfoAndUpdateToServer() {
        // Connectivity is checked before progress is shown, so an offline call leaves no spinner
        // to dismiss.
        if (!NetUtils.isNetworkAvailiable(MyApp.getInst())) {
            iDriverLicenseDetailView.showMsg(AppRes.getString(R.string.network_unavailable));
            return;
        }
        iDriverLicenseDetailView.showProgress();
        ApiFactory.getITrafficApi().queryUserDriverLicense(AuthModel.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QueryUserDriverLicenseRespond>() {
                    @Override
                    public void onCompleted() {
                        // Progress is hidden on completion rather than in onNext, so every
                        // response branch relies on this callback to dismiss it.
                        iDriverLicenseDetailView.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logE(TAG, "[queryUserDriverLicense]: " + (e != null ? e.getMessage() : ""));
                        iDriverLicenseDetailView.hideProgress();
                        iDriverLicenseDetailView.showMsg(AppRes.getString(R.string.request_timeout));
                    }

                    @Override
                    public void onNext(QueryUserDriverLicenseRespond queryUserDriverLicenseRespond) {
                        if (StringUtils.isEquals(queryUserDriverLicenseRespond.getStatus(), "SUCCESS")) {
                            DriverLicense bounded = queryUserDriverLicenseRespond.getResult();
                            // A non-null, valid license from the server means the account already
                            // has a binding, so nothing is uploaded. The message then depends on
                            // equality. For example, if the server returns A and the presenter
                            // holds A, the view shows already_bind; if the presenter holds B or
                            // null, it shows bind_number_max.
                            if (bounded != null && bounded.isValid()) {
                                // The store is emptied and then given the presenter's own license,
                                // not the one the server returned.
                                iDriverLicenseModel.removeAll();
                                iDriverLicenseModel.insert(driverLicense);
                                if (driverLicense != null && bounded.equals(driverLicense)) {
                                    iDriverLicenseDetailView.showMsg(AppRes.getString(R.string.static_text_driver_license_detail_already_bind));
                                    iDriverLicenseDetailView.updateSyncInfoShow();
                                } else {
                                    iDriverLicenseDetailView.showMsg(AppRes.getString(R.string.static_text_driver_license_detail_bind_number_max));
                                    iDriverLicenseDetailView.updateSyncInfoShow();
                                }
                            } else {
                                // With no valid binding on the server, the store is cleared and
                                // the upload is chained. The outcome then reaches the view through
                                // driverLicenseSync's callbacks.
                                iDriverLicenseModel.removeAll();
                                driverLicenseSync();
                            }
                        } else {
                            // A failed status with error code "013" or "015" sends the user to
                            // login. Any other code gets no message; progress is still hidden on
                            // completion.
                            if ("013".equals(queryUserDriverLicenseRespond.getErrorcode()) || "015".equals(queryUserDriverLicenseRespond.getErrorcode())) {
                                LogUtils.logE(TAG, "token error");
                                iDriverLicenseDetailView.gotoLogin();

                            }
                        }
                    }
                });
    }

    /**
     * Must be called before initData, driverLicenseSync or requestUserBindInfoAndUpdateToServer,
     * or they have no license to act on.
     */
    public void setDriverLicense(DriverLicense driverLicense) {
        this.driverLicense = driverLicense;
    }

    /**
     * There is no null check here, and the request callbacks call the view without checking it.
     */
    public void setiDriverLicenseDetailView(IDriverLicenseDetailView iDriverLicenseDetailView) {
        this.iDriverLicenseDetailView = iDriverLicenseDetailView;
    }
}
