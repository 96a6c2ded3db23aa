/*
 * Carries userName, password, newPassword and an applicationId taken from Config for a
 * modify-password request.
 */
package com.solbedex.java.itraffic.views.mvp.model.body;

import com.solbedex.java.itraffic.views.mvp.model.Config;

/**
 * 修改密码实体对象
 */

public class AuthModifyPasswordBody {
    private String userName;
    private String password;
    private String newPassword;
    private String applicationId;

    /**
     * This is the only constructor, so every instance reads Config.getApplicationId() at creation;
     * password and newPassword are stored as given, with no check that they differ or are
     * non-null.
     */
    public AuthModifyPasswordBody(String userName, String password, String newPassword) {
        this.userName = userName;
        this.password = password;
        this.newPassword = newPassword;
        this.applicationId = Config.getApplicationId();
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getNewPassword() {
        return newPassword;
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

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
