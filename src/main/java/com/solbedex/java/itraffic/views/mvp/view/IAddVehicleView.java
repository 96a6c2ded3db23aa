/*
 * The add or edit vehicle screen implements this contract. The presenter reads every form field
 * through the getters, pushes the initial vehicle and platform data in, and receives the save or
 * bind results through the sync callbacks. getMyActivity gives it a context for starting other
 * screens.
 */
package com.solbedex.java.itraffic.views.mvp.view;

import android.app.Activity;

import com.solbedex.java.itraffic.Vehicle;
import com.solbedex.java.itraffic.VehicleBrand;
import com.solbedex.java.itraffic.VehicleNumberType;

public interface IAddVehicleView {

    //页面模式 0-绑定，1-查询未处理违法

    String KEY_PAGE_MODE = "KEY_PAGE_MODE";

    /**
     * The key string is the same one IAddDriverLicenseView uses, so the intent extra is read by
     * the same name on both screens.
     */
    int PAGE_MODE_BIND = 0;

    /**
     * Page mode values are the ints stored under KEY_PAGE_MODE.
     */
    int PAGE_MODE_QUERY_ILLEGAL = 1;

    void ToastParamError(String msg);

    /**
     * 添加城市显示
     */
    void addVehicleCity(String city, String cityCode);

    /**
     * 结束界面,返回到我的车辆菜单
     *
     */
    void finishActivity();

    /**
     * 不保存填写信息，返回
     *
     */
    void finishActivityCheckNotSaveData();


    /**
     * 从界面获取车辆类别编号
     *
     */
    String getVehicleType();

    /**
     * 从界面获取所属地城市
     *
     */
    String getCity();

    /**
     * 从界面获取所属地城市编码
     *
     */
    String getCityCode();


    /**
     * 获取车牌号
     *
     */
    String getVehicleNumber();

    /**
     * 获取品牌名称
     *
     */
    String getVehicleBrand();

    /**
     * 获得VIN码
     *
     */
    String getVehicleVin();

    /**
     * 获取发动机号
     *
     */
    String getEngineNumber();

    /**
     * 获取圆点备注
     *
     */
    String getRemarks();





    /**
     * 初始化View
     * @param vehicle - 传递Vehicle对象时，修改车辆信息，点击Button保存修改的信息
     */
    void initView(Vehicle vehicle);

    /**
     * 初始化界面传入数据显示
     * @param pageVehicle - 查询页面获得车辆对象详细数据
     */
    void initDataShow(final Vehicle pageVehicle, final VehicleBrand carPlatformModel, final VehicleNumberType carPlatformNumber);

    void setTvAddVehicleBelongKey();

    /**
     * 车辆保存或绑定成功
     *
     */
    void vehicleSyncSuccessCallback();
    /**
     * 车辆保存或绑定失败
     *
     */
    void vehicleSyncFailedCallback();


    /**
     * 转跳到车辆信息查询界面
     *
     */
    void gotoQueryResult();


    /**
     * 显示等待界面
     *
     */
    void showProgress();

    /**
     * Pairs with showProgress to close the waiting display after a request.
     */
    void hideProgress();


    /**
     * 获取显示Context, 转跳到Activity
     *
     */
    Activity getMyActivity();

}
