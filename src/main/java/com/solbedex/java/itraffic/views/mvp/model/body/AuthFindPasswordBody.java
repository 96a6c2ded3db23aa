/*
 * Carries the fields of a find-password request, filled either by the four-argument constructor or
 * field by field through setters after the empty constructor.
 */
package com.solbedex.java.itraffic.views.mvp.model.body;

import com.solbedex.java.itraffic.views.mvp.model.Config;

/**
 * 找回密码参数实体类
 */

public class AuthFindPasswordBody {
    private String userName;
    private String newPassword;
    private String authenCode;
    private String checkCodeId;
    private String applicationId;

    /**
     * Leaves every field null, including applicationId, so a caller using this constructor must
     * call setApplicationId itself if that value is to be sent.
     */
    public AuthFindPasswordBody() {
    }

    /**
     * applicationId is not a parameter: it is read from Config.getApplicationId() once, here, so a
     * later change in Config does not reach an existing body unless setApplicationId is called.
     */
    public AuthFindPasswordBody(String userName, String newPassword, String authenCode, String checkCodeId) {
        this.userName = userName;
        this.newPassword = newPassword;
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

    public String getNewPassword() {
        return newPassword;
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

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
