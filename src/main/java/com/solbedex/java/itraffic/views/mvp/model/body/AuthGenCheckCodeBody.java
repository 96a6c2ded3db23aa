/*
 * Carries phone, flag and expireTime for a check-code request, plus an applicationId that the
 * three-argument constructor reads from Config.
 */
package com.solbedex.java.itraffic.views.mvp.model.body;

import com.solbedex.java.itraffic.views.mvp.model.Config;

/**
 * 生成验证码对象
 */

public class AuthGenCheckCodeBody {
    private String phone;
    private String flag;
    /**
     * expireTime is an int whose unit this class does not fix; it is 0 when the body comes from
     * the no-argument constructor.
     */
    private int expireTime;
    private String applicationId;

    /**
     * Leaves applicationId null, unlike the other constructor.
     */
    public AuthGenCheckCodeBody() {
    }

    public AuthGenCheckCodeBody(String phone, String flag, int expireTime) {
        this.phone = phone;
        this.flag = flag;
        this.expireTime = expireTime;
        this.applicationId = Config.getApplicationId();
    }

    public String getApplicationId() {
        return applicationId;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public String getFlag() {
        return flag;
    }

    public String getPhone() {
        return phone;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
