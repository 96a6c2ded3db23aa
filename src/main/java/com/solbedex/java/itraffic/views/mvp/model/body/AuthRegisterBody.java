/*
 * Carries a register request: userName, password, authenCode, checkCodeId and an applicationId
 * read from Config.
 */
package com.solbedex.java.itraffic.views.mvp.model.body;

import com.solbedex.java.itraffic.views.mvp.model.Config;

/**
 * 注册参数实体类
 */

public class AuthRegisterBody {
    private String userName;
    private String password;
    private String authenCode;
    private String checkCodeId;
    private String applicationId;

    /**
     * The only constructor, so applicationId is filled from Config.getApplicationId() whenever an
     * instance is made and can change later only through setApplicationId. The four arguments are
     * stored unchecked, so null or empty values pass straight through to whatever serializes this
     * body.
     */
    public AuthRegisterBody(String userName, String password, String authenCode, String checkCodeId) {
        this.userName = userName;
        this.password = password;
        this.authenCode = authenCode;
        this.checkCodeId = checkCodeId;
        this.applicationId = Config.getApplicationId();
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getAuthenCode() {
        return authenCode;
    }

    public String getCheckCodeId() {
        return checkCodeId;
    }

    public String getPassword() {
        return password;
    }

    public String getUserName() {
        return userName;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setAuthenCode(String authenCode) {
        this.authenCode = authenCode;
    }

    public void setCheckCodeId(String checkCodeId) {
        this.checkCodeId = checkCodeId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
