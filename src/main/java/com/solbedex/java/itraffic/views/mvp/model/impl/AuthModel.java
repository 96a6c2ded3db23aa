package com.solbedex.java.itraffic.views.mvp.model.impl;

import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.StringUtils;

public class AuthModel {

    private static final String KEY_TOKEN = "token";
    private static String token = "";

    public static void init() {
        token = PreferencesUtils.getString(MyApp.getInst(), KEY_TOKEN, "");
    }

    /**
     * 返回当前存储的 Token
     */
    public static String getToken() {
        if (!StringUtils.isEmpty(token)) {
            token = PreferencesUtils.getString(MyApp.getInst(), KEY_TOKEN, "");
        }
        return token;
    }

    /**
     * 设置 新的 Token
     */
    public static void setToken(String newToken) {
        token = newToken;
        PreferencesUtils.putString(MyApp.getInst(), KEY_TOKEN, token);
    }

}
