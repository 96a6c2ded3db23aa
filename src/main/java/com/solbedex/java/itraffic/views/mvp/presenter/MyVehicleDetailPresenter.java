/*
 * Serves the vehicle detail screen. It looks up a stored vehicle by hphm, maps a type code to its
 * name, and removes one vehicle's binding. A delete sends the server the full list of vehicles
 * that should stay bound, not a single delete. On success it replaces the local vehicle store with
 * the list the server returns. The view is set through setView and receives a boolean callback for
 * every delete outcome.
 */
package com.solbedex.java.itraffic.views.mvp.presenter;

import com.solbedex.java.itraffic.Vehicle;
import com.solbedex.java.itraffic.utils.ListUtils;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.views.mvp.model.IVehicleModel;
import com.solbedex.java.itraffic.views.mvp.model.IVehicleNumberTypeModel;
import com.solbedex.java.itraffic.views.mvp.model.IVehicleVioSurveilModel;
import com.solbedex.java.itraffic.views.mvp.model.body.UpdateUserVehicleBoundBody;
import com.solbedex.java.itraffic.views.mvp.model.body.UpdateUserVehicleBoundBodyChild;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.impl.AuthModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.VehicleModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.VehicleNumberTypeModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.VehicleVioSurveilModel;
import com.solbedex.java.itraffic.views.mvp.model.respond.UpdateUserVehicleBoundRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.UpdateUserVehicleBoundRespondChild;
import com.solbedex.java.itraffic.views.mvp.view.IMyVehicleDetailView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyVehicleDetailPresenter {
    private static final String TAG = MyVehicleDetailPresenter.class.getSimpleName();
    private IVehicleModel mVehicleModel = new VehicleModel();
    private IVehicleNumberTypeModel mVehicleNumberTypeModel = new VehicleNumberTypeModel();
    private IVehicleVioSurveilModel mVehicleVioSurveilModel = new VehicleVioSurveilModel();
    private IMyVehicleDetailView mMyVehicleDetailView;

    public MyVehicleDetailPresenter() {
    }

    public Vehicle getVehicle(String hphm) {
        return mVehicleModel.query(hphm);
    }

    public String getVehicleTypeName(String code) {
        return mVehicleNumberTypeModel.queryInfo(code);
    }

    protected IMyVehicleDetailView getView() {
        return mMyVehicleDetailView;
    }

    public void queryVehicleDetail(String code, final String hphm, final String info) {

    }

    public void setView(IMyVehicleDetailView IBaseView) {
        this.mMyVehicleDetailView = IBaseView;
    }

    public void vehicleDelete(String hphm) {
        // Works on the list read from the local store. An empty or null list gives a failed
        // callback and sends no request.
        List<Vehicle> vehicleList = mVehicleModel.queryList();
        if (!ListUtils.isEmpty(vehicleList)) {
            for (Vehicle vehicle : vehicleList) {
                // Only the first vehicle whose hphm matches is removed. With no match, the
                // unchanged list is sent. For example, with [A, B, C] stored, deleting B sends [A,
                // C].
                if (vehicle.getHphm().equals(hphm)) {
                    vehicleList.remove(vehicle);
                    // Breaking right after remove keeps the for-each from moving its iterator over
                    // a list that has just changed.
                    break;
                }
            }

            // The body lists every vehicle that should remain bound after the delete.
            UpdateUserVehicleBoundBody updateUserVehicleBoundBody = new UpdateUserVehicleBoundBody();
            List<UpdateUserVehicleBoundBodyChild> vechiles = new ArrayList<>();
            for (Vehicle vehicle : vehicleList) {
                vechiles.add(new UpdateUserVehicleBoundBodyChild(vehicle));
            }
            updateUserVehicleBoundBody.setVehicles(vechiles);
            ApiFactory.getITrafficApi().updateUserVehicleBound(AuthModel.getToken(), updateUserVehicleBoundBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UpdateUserVehicleBoundRespond>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            mMyVehicleDetailView.vechileDeleteCallback(false);
                        }

                        @Override
                        public void onNext(UpdateUserVehicleBoundRespond respond) {
                            if (StringUtils.isEquals(respond.getStatus(), "SUCCESS")) {
                                UpdateUserVehicleBoundRespondChild updateUserVehicleBoundRespondChild = respond.getResult();
                                // The store is updated only when a result is present. A "SUCCESS"
                                // status with a null result still reports success and leaves the
                                // store unchanged.
                                if (updateUserVehicleBoundRespondChild != null) {
                                    List<Vehicle> vehicleList = updateUserVehicleBoundRespondChild.getVehicleList();
                                    LogUtils.logE(TAG, "vehicleDelete VehicleList size: " + vehicleList.size());
                                    // The whole store is replaced with the server's list, so the
                                    // local vehicles match what the server now holds.
                                    mVehicleModel.removeAll();
                                    mVehicleModel.insert(vehicleList);
                                    LogUtils.logI(TAG, "删除成功");
                                }
                                mMyVehicleDetailView.vechileDeleteCallback(true);
                            } else {
                                // The failure callback comes before the toast that shows the
                                // server's reason.
                                mMyVehicleDetailView.vechileDeleteCallback(false);
                                mMyVehicleDetailView.showToast(respond.getReason());
                            }
                        }
                    });
        } else {
            // Nothing stored means nothing to delete, so the failure is reported without a
            // request.
            mMyVehicleDetailView.vechileDeleteCallback(false);
        }
    }
}
