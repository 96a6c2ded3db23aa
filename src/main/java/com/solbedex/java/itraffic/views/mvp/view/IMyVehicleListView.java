/*
 * The vehicle list screen implements this contract. It shows the bound vehicles, progress and
 * toasts, and goes back to login when the session is no longer valid.
 */
package com.solbedex.java.itraffic.views.mvp.view;

import com.solbedex.java.itraffic.Vehicle;

import java.util.List;

public interface IMyVehicleListView {

    void showProgressDialog(String msg);

    void hideProgressDialog();

    void toastShowToUi(String msg);

    void bindVehiclesShowToUI(List<Vehicle> vehicles);

    /**
     * 登录失效 - 重新登录
     *
     */
    void gotoLogin();

}
