/*
 * The driver license detail screen implements this contract. A presenter uses it to report sync
 * and delete results, push license data to the UI, send the user back to login when the session is
 * no longer valid, and show progress and messages.
 */
package com.solbedex.java.itraffic.views.mvp.view;

import com.solbedex.java.itraffic.DriverLicense;

public interface IDriverLicenseDetailView {

    /**
     * The extra stored under this key holds one of the KEY_ENTER_TYPE_FROM_* strings, which tells
     * which screen opened the detail page. Each of those constants holds its own name as its
     * value.
     */
    String KEY_ENTER_TYPE = "KEY_ENTER_TYPE";

    String KEY_ENTER_TYPE_FROM_DRIVELICENSE_QUERY = "KEY_ENTER_TYPE_FROM_DRIVELICENSE_QUERY";

    String KEY_ENTER_TYPE_FROM_DRIVELICENSE_SAVE = "KEY_ENTER_TYPE_FROM_DRIVELICENSE_SAVE";

    String KEY_ENTER_TYPE_FROM_HOME_PAGE = "KEY_ENTER_TYPE_FROM_HOME_PAGE";

    String KEY_ENTER_TYPE_FROM_MY_DRIVELICENSE = "KEY_ENTER_TYPE_FROM_MY_DRIVELICENSE";

    /**
     * 驾驶证同步成功
     *
     */
    void driverLicenseSyncSuccess();
    /**
     * 驾驶证同步失败
     *
     */
    void driverLicenseSyncFailed();

    /**
     * 登录失效 - 重新登录
     *
     */
    void gotoLogin();


    /**
     * 删除驾驶证
     *
     */
    void deleteDriverLicense();

    /**
     * 删除驾驶证结果
     *
     */
    void deleteDriverLicenseCallback(boolean isDeleteSuccess);




    /**
     * 设置驾驶证数据
     *
     */
    void setDriverLicenseData(DriverLicense license);


    /**
     * 将网络请求数据初始化UI进行显示
     *
     */
    void setDriverLicenseDataToUI(DriverLicense license);


    /**
     * 更新驾驶证同步相关信息
     */
    void updateSyncInfoShow();


    /**
     * showProgress and hideProgress are called in pairs around a request.
     */
    void showProgress();

    void hideProgress();


    void showMsg(String msg);



}
