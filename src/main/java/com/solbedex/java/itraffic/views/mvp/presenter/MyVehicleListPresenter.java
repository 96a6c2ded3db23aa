/*
 * Fetches the signed-in user's vehicle list from the remote traffic API and mirrors it into the
 * local vehicle store before handing it to the view. queryBindVehicles2 sends the request with
 * AuthModel's token on an io thread and gets the reply on the Android main thread. There, onNext
 * caps the list, assigns ids, replaces the stored vehicles and passes the list to the view.
 * setView must be called first, because every path of queryBindVehicles2, the offline check
 * included, calls the view.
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
import com.solbedex.java.itraffic.views.mvp.model.IUserModel;
import com.solbedex.java.itraffic.views.mvp.model.IVehicleBrandModel;
import com.solbedex.java.itraffic.views.mvp.model.IVehicleModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.impl.AuthModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.UserModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.VehicleBrandModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.VehicleModel;
import com.solbedex.java.itraffic.views.mvp.model.respond.QueryUserVehicleRespond;
import com.solbedex.java.itraffic.views.mvp.view.IMyVehicleListView;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyVehicleListPresenter {
    private static final String TAG = "MyVehicleListPresenter";

    private IMyVehicleListView mMyVehicleListView;
    private IUserModel mUserModel = new UserModel();
    private IVehicleModel mVehicleModel = new VehicleModel();
    private IVehicleBrandModel mVehicleBrandModel = new VehicleBrandModel();

    public List<Vehicle> getVehicleList()
    {
        // Reads the local vehicle store only and makes no request, so the result is whatever was
        // last written there, such as the list stored by queryBindVehicles2.
        return mVehicleModel.queryList();
    }

    protected IMyVehicleListView getView()
    {
        return mMyVehicleListView;
    }

    public IVehicleBrandModel getmVehicleBrandModel() {
        return mVehicleBrandModel;
    }

    /**
     * 绑定车辆并缓存车辆
     */
    public void queryBindVehicles2() {

        // Returns before the progress dialog is shown, so an offline call leaves nothing to hide.
        if(!NetUtils.isNetworkAvailiable(MyApp.getInst()))
        {
            mMyVehicleListView.toastShowToUi(AppRes.getString(R.string.network_unavailable));
            return;
        }

        mMyVehicleListView.showProgressDialog("");
        ApiFactory.getITrafficApi().queryUserVehicle(AuthModel.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QueryUserVehicleRespond>() {
                    @Override
                    public void onCompleted() {
                        // In RxJava 1 a stream ends with either onCompleted or onError, so each
                        // path hides the dialog once.
                        mMyVehicleListView.hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {

                        LogUtils.logE(TAG,"[queryUserVehicle]: " + ((e != null) ? e.getMessage() : ""));
                        mMyVehicleListView.hideProgressDialog();
                        // On failure the view receives null and no toast; the log line is the only
                        // record of the error.
                        mMyVehicleListView.bindVehiclesShowToUI(null);
                    }


                    @Override
                    public void onNext(QueryUserVehicleRespond queryUserVehicleRespond) {
                        if(StringUtils.isEquals(queryUserVehicleRespond.getStatus(),"SUCCESS"))
                        {
                            List<Vehicle> vehicles = queryUserVehicleRespond.getResult();

                            if(!ListUtils.isEmpty(vehicles))
                            {
                                // Example: with uiconfig_add_vehicle_max at 5 and 7 vehicles
                                // returned, subList keeps indices 0 to 4, and that cut list is
                                // both stored and shown.
                                if(vehicles.size() > AppRes.getInt(R.integer.uiconfig_add_vehicle_max))
                                {
                                    vehicles = vehicles.subList(0, AppRes.getInt(R.integer.uiconfig_add_vehicle_max));
                                }

                                for (Vehicle v:vehicles) {
                                    // The id is the String hashCode of fzjg followed by hphm,
                                    // widened to long, so the same pair always gets the same id;
                                    // for fzjg "A" and hphm "B" it is "AB".hashCode() = 65 * 31 +
                                    // 66 = 2081.
                                    v.setId((long) (v.getFzjg() + v.getHphm()).hashCode());
                                }

                                // Clearing before inserting makes the store hold exactly this
                                // reply's list instead of adding to earlier rows.
                                mVehicleModel.removeAll();
                                mVehicleModel.insert(vehicles);
                            }
                            else
                            {
                                // An empty reply still clears the store, so vehicles gone from the
                                // server also vanish locally.
                                mVehicleModel.removeAll();
                            }

                            mMyVehicleListView.bindVehiclesShowToUI(vehicles);
                        }
                        else
                        {
                            // Only these two error codes lead anywhere; any other failed status
                            // leaves the store unchanged and shows the view nothing beyond the
                            // dialog being hidden.
                            if("013".equals(queryUserVehicleRespond.getErrorcode()) || "015".equals(queryUserVehicleRespond.getErrorcode()))
                            {
                                LogUtils.logE(TAG, "token error");
                                mMyVehicleListView.gotoLogin();
                            }
                        }
                    }
                });
    }

    public void setView(IMyVehicleListView vehicleListView)
    {
        mMyVehicleListView = vehicleListView;
    }

}
