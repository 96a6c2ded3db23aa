/*
 * The vehicle detail screen implements this contract. It takes a vehicle from the caller or from
 * the network, shows its details and reports the result of a delete.
 */
package com.solbedex.java.itraffic.views.mvp.view;

import com.solbedex.java.itraffic.Vehicle;

public interface IMyVehicleDetailView {

    /**
     * 车辆删除
     */
    void vechileDeleteCallback(boolean isDeleteSuccess);

    void showToast(String msg);

    /**
     * 设置车辆详细信息
     *
     */
    void setVehicleDetail(Vehicle vehicle);

    /**
     * 从网络请求数据车辆信息详细信息
     *
     */
    void setVehicleDetailFromNet(Vehicle vehicle);

    /**
     * 将网络请求数据初始化UI进行显示
     *
     */
    void updateVehicleDetailToUI(Vehicle vehicle);


}
