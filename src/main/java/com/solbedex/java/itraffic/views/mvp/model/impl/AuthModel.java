package com.solbedex.java.itraffic.views.mvp.model.impl;

import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.PreferencesUtils;

public class AuthModel {

    private static final String KEY_TOKEN = "token";
    private static String token = "";

    public static void init() {
        token = PreferencesUtils.getString(MyApp.getInst(), KEY_TOKEN, "");
    }

    /**
     * 返回当前存储的 Token. Re-read every time: the log-in, register and sign-out screens write the
     * preference directly, so a cached value (empty or not) may be out of date.
     */
    public static String getToken() {
        token = PreferencesUtils.getString(MyApp.getInst(), KEY_TOKEN, "");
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
