/*
 * The screen for adding a driver license implements this contract. A presenter uses it to report
 * the add result, fill the form with fetched license data, reset the inputs and show messages.
 */
package com.solbedex.java.itraffic.views.mvp.view;

import com.solbedex.java.itraffic.DriverLicense;

public interface IAddDriverLicenseView {

    //页面模式 0-绑定，1-绑定后查询

    String KEY_PAGE_MODE = "KEY_PAGE_MODE";

    /**
     * These are the values stored under KEY_PAGE_MODE.
     */
    int PAGE_MODE_BIND = 0;

    int PAGE_MODE_QUERY = 1;

    /**
     * 添加驾驶证
     *
     */
    void addDriverLicense();

    void addDriverLicenseResultCallback(boolean getDataSuccess);
    /**
     * 添加驾驶证成功
     *
     */
    void finishActivityAddSuccess();

    /**
     * 显示信息
     *
     */
    void showMsg(String msg);


    /**
     * 将网络请求数据初始化控件
     *
     */
    void setDriverLicenseData(DriverLicense driverLicense);

    /**
     * 恢复输入控件
     *
     */
    void resetInputView();

}
