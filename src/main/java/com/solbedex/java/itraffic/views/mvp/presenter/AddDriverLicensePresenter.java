/*
 * Presenter for adding a driver licence. addDriverLicense2 checks the licence, replaces every
 * locally stored licence with it through the model, and then sends it to the remote API. The
 * outcome is reported to the attached view as a boolean callback, with a message on failure. The
 * view must be set through setiAddDriverLicenseView before addDriverLicense2 runs, because both
 * the validation failure path and the network callbacks call it. The request runs on the io
 * scheduler and its callbacks run on the Android main thread, so view updates happen on the UI
 * thread.
 */
package com.solbedex.java.itraffic.views.mvp.presenter;

import com.solbedex.java.itraffic.DriverLicense;
import com.solbedex.java.itraffic.errorFiles.ErrCode;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.views.mvp.model.IDriverLicenseModel;
import com.solbedex.java.itraffic.views.mvp.model.body.UpdateUserDriverLicenseBoundBody;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.impl.AuthModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.DriverLicenseModel;
import com.solbedex.java.itraffic.views.mvp.model.respond.UpdateUserDriverLicenseBoundRespond;
import com.solbedex.java.itraffic.views.mvp.view.IAddDriverLicenseView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddDriverLicensePresenter {
    private static final String TAG = "AddDriverLicensePresenter";
    private DriverLicense _driverLicense;
    private IAddDriverLicenseView iAddDriverLicenseView;
    /**
     * Only stored and returned here, default 0; nothing in this class branches on it.
     */
    private int pageMode = 0;
    /**
     * Only the validation step sets this; a rejected or failed network bind leaves it false.
     */
    private boolean isQueryFailed = false;
    private IDriverLicenseModel iDriverLicenseModel = new DriverLicenseModel();

    public AddDriverLicensePresenter() {

    }

    public void initData() {

    }

    public void initPageMode(int pageMode) {
        this.pageMode = pageMode;
    }

    /**
     * Only called from addDriverLicense2, after the licence is already written locally.
     */
    private void bindDriverLicense(DriverLicense driverLicense) {

        ApiFactory
                .getITrafficApi()
                .updateUserDriverLicenseBound(AuthModel.getToken(), new UpdateUserDriverLicenseBoundBody(driverLicense))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateUserDriverLicenseBoundRespond>() {
                    // No work here; success and failure are both decided in onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parse error reports failure without showing a message.
                        iAddDriverLicenseView.addDriverLicenseResultCallback(false);
                    }

                    @Override
                    public void onNext(UpdateUserDriverLicenseBoundRespond respond) {
                        // Only the exact status "SUCCESS" counts as bound; any other status shows
                        // the server's reason before reporting failure.
                        if (StringUtils.isEquals(respond.getStatus(), "SUCCESS")) {
                            iAddDriverLicenseView.addDriverLicenseResultCallback(true);
                        } else {
                            iAddDriverLicenseView.showMsg(respond.getReason());
                            iAddDriverLicenseView.addDriverLicenseResultCallback(false);
                        }
                    }
                });

    }
    public void addDriverLicense2(DriverLicense driverLicense) {
        // The null test comes first, so isValid is never called on a null licence.
        if (null == driverLicense || !driverLicense.isValid()) {
            isQueryFailed = true;
            LogUtils.logE(TAG, "driver License is inValid!");
            iAddDriverLicenseView.showMsg(ErrCode.getErrorTip(""));
            return;
        }
        isQueryFailed = false;
        _driverLicense = driverLicense;

		//empty table and then insert
        iDriverLicenseModel.removeAll();
        iDriverLicenseModel.insert(driverLicense);
        // _driverLicense was just set to driverLicense, so this is the same object that was
        // stored.
        bindDriverLicense(_driverLicense);
    }

    public DriverLicense getDriverLicense(){
        return _driverLicense;
    }

    public int getPageMode() {
        return pageMode;
    }

    public boolean isQueryFailed() {
        return isQueryFailed;
    }

    /**
     * Must be called before addDriverLicense2, since every result path calls the view.
     */
    public void setiAddDriverLicenseView(IAddDriverLicenseView iAddDriverLicenseView) {
        this.iAddDriverLicenseView = iAddDriverLicenseView;
    }
}
