/*
 * Adds the vehicle currently cached by QueryResultParentActivity to the user's bound vehicle list
 * on the server. requestUserBindInfoAndUpdateToServer first fetches the bound list with
 * AuthModel's token and refreshes the local vehicle store from it. It then calls bindVehicleToUser
 * with the server's full list. bindVehicleToUser rejects a missing vehicle, a duplicate or a full
 * list, posts every bound vehicle plus the new one, and on success replaces the local store with
 * the list the server returns. Replies are handled on the Android main thread, and
 * setiQueryResultParentView must run first because both methods report to the view from their
 * first checks on.
 */
package com.solbedex.java.itraffic.views.mvp.presenter;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.Vehicle;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.ListUtils;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.NetUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.views.mvp.activity.QueryResultParentActivity;
import com.solbedex.java.itraffic.views.mvp.model.IUserModel;
import com.solbedex.java.itraffic.views.mvp.model.IVehicleModel;
import com.solbedex.java.itraffic.views.mvp.model.body.UpdateUserVehicleBoundBody;
import com.solbedex.java.itraffic.views.mvp.model.body.UpdateUserVehicleBoundBodyChild;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.impl.AuthModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.UserModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.VehicleModel;
import com.solbedex.java.itraffic.views.mvp.model.respond.QueryUserVehicleRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.UpdateUserVehicleBoundRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.UpdateUserVehicleBoundRespondChild;
import com.solbedex.java.itraffic.views.mvp.view.IQueryResultParentView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QueryResultParentPresenter {
    private static final  String TAG = "QueryResultParentPresenter";
    IQueryResultParentView iQueryResultParentView;
    IVehicleModel iVehicleModel = new VehicleModel();
    IUserModel iUserModel = new UserModel();

    public void bindVehicleToUser(List<Vehicle> vehicles, Vehicle cacheVehicle)
    {
        final Vehicle currentQueryVehicle = cacheVehicle;
        // A null vehicle or one with an empty getHphmWithFzjg cannot be compared or sent, so the
        // method stops with the request_timeout toast and neither sync callback is called.
        if(currentQueryVehicle == null ||  StringUtils.isEmpty(currentQueryVehicle.getHphmWithFzjg()))
        {
            LogUtils.logE(TAG,"have not addVehicle data!");
            iQueryResultParentView.toastShowToUi(AppRes.getString(R.string.request_timeout));
            return;
        }

        if(ListUtils.isEmpty(vehicles))
        {
            // A null or empty list is replaced by a fresh ArrayList so the add below has a list to
            // work on and the duplicate loop simply finds nothing.
            vehicles = new ArrayList<>();
        }

        List<Vehicle> vehiclesLocal = vehicles;
        for (Vehicle v:vehiclesLocal) {
            // Vehicles match on getHphmWithFzjg alone, and this check runs before the size check,
            // so a duplicate on a full list gets the already-bound message.
            if(StringUtils.isEquals(v.getHphmWithFzjg(),currentQueryVehicle.getHphmWithFzjg()))
            {
                iQueryResultParentView.toastShowToUi(AppRes.getString(R.string.query_list_vehicle_already_bind));
                iQueryResultParentView.updateSyncInfoShow();
                return;
            }
        }

        // Example: with uiconfig_add_vehicle_max at 5, a list of 5 is rejected while a list of 4
        // goes on and the new vehicle becomes the fifth.
        if(ListUtils.getSize(vehiclesLocal) >= AppRes.getInt(R.integer.uiconfig_add_vehicle_max))
        {
            iQueryResultParentView.toastShowToUi(AppRes.getString(R.string.query_list_already_bind_max));
            iQueryResultParentView.updateSyncInfoShow();
            return;
        }

        // The vehicle is appended before the network check, and to the caller's own list whenever
        // a non-empty list was passed in, so that list keeps the extra entry even if the method
        // returns offline below.
        vehiclesLocal.add(currentQueryVehicle);

        if(!NetUtils.isNetworkAvailiable(MyApp.getInst()))
        {
            iQueryResultParentView.toastShowToUi(AppRes.getString(R.string.network_unavailable));
            return;
        }
        UpdateUserVehicleBoundBody body = new UpdateUserVehicleBoundBody();
        List<UpdateUserVehicleBoundBodyChild> vehiclesChilds = new ArrayList<>();
        // The request carries one child per vehicle, the already bound ones included, so the
        // server receives the whole intended list rather than just the addition.
        for (Vehicle v:vehiclesLocal) {
            UpdateUserVehicleBoundBodyChild child = new UpdateUserVehicleBoundBodyChild(v);
            vehiclesChilds.add(child);
        }
        body.setVehicles(vehiclesChilds);


        iQueryResultParentView.showProgressDialog("");
        ApiFactory.getITrafficApi().updateUserVehicleBound(AuthModel.getToken(),body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateUserVehicleBoundRespond>() {
                    @Override
                    public void onCompleted() {
                        iQueryResultParentView.hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error only toasts and hides the dialog; vehicleSyncFailed is
                        // not called on this path.
                        iQueryResultParentView.toastShowToUi(AppRes.getString(R.string.request_timeout));
                        iQueryResultParentView.hideProgressDialog();
                    }

                    @Override
                    public void onNext(UpdateUserVehicleBoundRespond respond) {
                        // Only SUCCESS with a non-null result updates the store and calls
                        // vehicleSyncSuccess; the return skips the vehicleSyncFailed call at the
                        // end.
                        if(StringUtils.isEquals(respond.getStatus(),"SUCCESS"))
                        {
                            UpdateUserVehicleBoundRespondChild result = respond.getResult();
                            if(result != null)
                            {
                                // The store is rebuilt from the list the server sends back, not
                                // from the list that was posted, so it follows the server's record
                                // of the bound vehicles.
                                List<Vehicle> materials = result.getVehicleList();
                                //update local dataBase
                                iVehicleModel.removeAll();
                                iVehicleModel.insert(materials);
                                iQueryResultParentView.toastShowToUi(AppRes.getString(R.string.query_list_vehicle_sync_success));
                                iQueryResultParentView.vehicleSyncSuccess();
                                return;
                            }
                            else
                            {
                                LogUtils.logE(TAG,"[updateVehiclesBindAccountNet] onSuccess -- no vehicle materia");
                                iQueryResultParentView.toastShowToUi(AppRes.getString(R.string.request_timeout));
                            }
                        }
                        else
                        {
                            // A failed status shows the server's reason text, then falls through
                            // to vehicleSyncFailed like the null-result case.
                            iQueryResultParentView.toastShowToUi(respond.getReason());
                        }

                        iQueryResultParentView.vehicleSyncFailed();
                    }
                });
    }

    /**
     * Reads the local vehicle store without making a request.
     */
    public List<Vehicle> getLocalVehicle(){
        return iVehicleModel.queryList();
    }

    /**
     * 绑定车辆至用户并缓存车辆
     */
    public void requestUserBindInfoAndUpdateToServer() {
        // Offline, the method stops before showing the progress dialog and before any binding is
        // attempted.
        if(!NetUtils.isNetworkAvailiable(MyApp.getInst()))
        {
            iQueryResultParentView.toastShowToUi(AppRes.getString(R.string.network_unavailable));
            return;
        }

        iQueryResultParentView.showProgressDialog("");
        ApiFactory.getITrafficApi().queryUserVehicle(AuthModel.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QueryUserVehicleRespond>() {
                    @Override
                    public void onCompleted() {
                        iQueryResultParentView.hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {

                        LogUtils.logE(TAG,"[queryUserVehicle]: " + ((e != null) ? e.getMessage() : ""));
                        iQueryResultParentView.hideProgressDialog();
                        iQueryResultParentView.toastShowToUi(AppRes.getString(R.string.request_timeout));
                    }


                    @Override
                    public void onNext(QueryUserVehicleRespond respond) {
                        if(StringUtils.isEquals(respond.getStatus(),"SUCCESS"))
                        {
                            List<Vehicle> vehicles = respond.getResult();
                            // boundVehicles keeps the reply's full list before vehicles may be cut
                            // to a subList below, so bindVehicleToUser counts every server-side
                            // vehicle and refuses a reply longer than uiconfig_add_vehicle_max as
                            // full.
                            List<Vehicle> boundVehicles = vehicles;

                            if(!ListUtils.isEmpty(vehicles))
                            {
                                if(vehicles.size() > AppRes.getInt(R.integer.uiconfig_add_vehicle_max))
                                {
                                    vehicles = vehicles.subList(0, AppRes.getInt(R.integer.uiconfig_add_vehicle_max));
                                }

                                for (Vehicle v:vehicles) {
                                    // Ids follow the same rule as in MyVehicleListPresenter: the
                                    // String hashCode of fzjg plus hphm, widened to long.
                                    v.setId((long) (v.getFzjg() + v.getHphm()).hashCode());
                                }

                                // The store is cleared first, so it mirrors this reply even when
                                // the reply is empty.
                                iVehicleModel.removeAll();
                                iVehicleModel.insert(vehicles);
                            }
                            else
                            {
                                iVehicleModel.removeAll();
                            }

                            // The binding step starts from within this callback on the main
                            // thread, with the vehicle read from
                            // QueryResultParentActivity.getCacheCurrentQueryVehicle at this
                            // moment.
                            bindVehicleToUser(boundVehicles,QueryResultParentActivity.getCacheCurrentQueryVehicle());
                        }
                        else
                        {
                            // Other failed statuses end with only the dialog hidden in
                            // onCompleted, and no binding is attempted.
                            if("013".equals(respond.getErrorcode()) || "015".equals(respond.getErrorcode()))
                            {
                                LogUtils.logE(TAG, "token error");
                                iQueryResultParentView.gotoLogin();
                            }
                        }
                    }
                });
    }


    public void setiQueryResultParentView(IQueryResultParentView iQueryResultParentView) {
        this.iQueryResultParentView = iQueryResultParentView;
    }
}
