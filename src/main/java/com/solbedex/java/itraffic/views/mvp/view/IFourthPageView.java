/*
 * The screen for the user's profile page implements this contract. It lets a presenter send the
 * user to login after logout, show the avatar from a local file path, and control a progress
 * dialog and messages.
 */
package com.solbedex.java.itraffic.views.mvp.view;

public interface IFourthPageView {

    /**
     * 用户注销，转跳到登录界面
     */
    void goToLoginView();


    /**
     * 显示头像
     */
    void showHeadPhoto(String localImageFilePath);


    /**
     * 显示progress dialog
     *
     */
    void showProgress();

    /**
     * 隐藏progress dialog
     *
     */
    void progressDissmiss();

    void showMessage(String msg);

}
