/*
 * Carries appVersion, userType and location for a page-config query, with applicationId filled
 * from Config when constructed.
 */
package com.solbedex.java.itraffic.views.mvp.model.body;

import com.solbedex.java.itraffic.views.mvp.model.Config;

/**
 * 查询页面配置参数实体类
 */

public class PageConfigBody {
    private String appVersion;
    private String applicationId;
    private String location;
    private String userType;

    /**
     * Parameter order is appVersion, userType, location, which differs from the field order, so
     * positional callers must follow this signature; applicationId is read from
     * Config.getApplicationId() here and not passed in.
     */
    public PageConfigBody(String appVersion, String userType, String location) {
        this.appVersion = appVersion;
        this.userType = userType;
        this.location = location;
        this.applicationId = Config.getApplicationId();
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getLocation() {
        return location;
    }

    public String getUserType() {
        return userType;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
