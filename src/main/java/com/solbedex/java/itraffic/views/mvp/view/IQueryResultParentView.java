/*
 * The parent screen of the query results implements this contract. It reacts to vehicle sync
 * success or failure, shows or hides the sync tip, and goes back to login when the session is no
 * longer valid.
 */
package com.solbedex.java.itraffic.views.mvp.view;

public interface IQueryResultParentView {

    /**
     * 车辆绑定同步成功，更新界面展示信息或其他操作
     *
     */
    void vehicleSyncSuccess();

    /**
     * 车辆绑定同步失败，更新界面展示信息或其他操作
     *
     */
    void vehicleSyncFailed();

    /**
     * 登录失效 - 重新登录
     *
     */
    void gotoLogin();

    /**
     * 显示查询结果同步失败相关信息
     */
    void updateSyncInfoShow();

    /**
     * 隐藏查询结果同步失败相关信息
     */
    void hideVehicleSyncTip();

    void showProgressDialog(String msg);

    void hideProgressDialog();

    void toastShowToUi(String msg);

}
