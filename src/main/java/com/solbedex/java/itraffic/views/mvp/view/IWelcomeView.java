/*
 * WelcomePresenter drives the screen that implements this contract. It calls showDefaultInfo,
 * showAdvertisement and gotoMaiActivity, while gotoGuide and showMessage are left for other
 * callers.
 */
package com.solbedex.java.itraffic.views.mvp.view;

import com.solbedex.java.itraffic.Advertisement;

public interface IWelcomeView {

    /**
     * 默认欢迎界面显示
     *
     */
    void showDefaultInfo();


    /**
     * 显示主界面
     *
     */
    void gotoMaiActivity();


    /**
     * 显示导航界面
     *
     */
    void gotoGuide();


    void showAdvertisement(Advertisement advertisement);

    void showMessage(String msg);
}
