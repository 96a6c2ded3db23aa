/*
 * Logs the user out: Logout writes false to the app_is_login_success_boolean preference, has
 * MyData mark the user as exited and clear user data, then asks the view to move on. setView must
 * be called before Logout, since Logout ends by calling the view.
 */
package com.solbedex.java.itraffic.views.mvp.presenter;

import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.managers.MyData;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.model.IUserModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.UserModel;
import com.solbedex.java.itraffic.views.mvp.view.ISettingView;

public class SettingPresenter {

    private static final String tag = "SettingPresenter";

    private ISettingView mSettingView;
    private IUserModel mUserModel = new UserModel();

    public void Logout()
    {
        PreferencesUtils.putBoolean(MyApp.getInst(), "app_is_login_success_boolean",false);
        MyData.getInst().setUserExit();
        MyData.getInst().userDataClear();
        mSettingView.moveToNextView();
    }

    protected ISettingView getView() {
        return mSettingView;
    }

    public void setView(ISettingView settingsettingView) {
        this.mSettingView = settingsettingView;
    }
}
