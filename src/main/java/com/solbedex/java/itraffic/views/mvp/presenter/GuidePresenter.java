/*
 * init stores false under the "welcome_is_first_use_boolean" preference, so later reads of that
 * flag return false. The view is only stored.
 */
package com.solbedex.java.itraffic.views.mvp.presenter;

import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.view.IGuideView;

public class GuidePresenter {
    private  IGuideView iGuideView;
    public void init(){
        //第一次使用
        PreferencesUtils.putBoolean(MyApp.getInst(), "welcome_is_first_use_boolean", false);
    }

    public void setiGuideView(IGuideView iGuideView) {
        this.iGuideView = iGuideView;
    }
}
