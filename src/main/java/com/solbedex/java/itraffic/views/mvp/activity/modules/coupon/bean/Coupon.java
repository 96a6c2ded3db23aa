package com.solbedex.java.itraffic.views.mvp.activity.modules.coupon.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * One coupon. Every value is text, amount and status included.
 */
public class Coupon implements Serializable {
    @Expose
    private String name;
    @Expose
    private String summary;
    @Expose
    private String status;
    @Expose
    private String amount;
    @Expose
    private String limit;
    @Expose
    private String merchant;
    @Expose
    private String location;
    @Expose
    private String instructions;
    @Expose
    private String validateFrom;
    @Expose
    private String validateTo;
    @Expose
    private String code;

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public String getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public String getLimit() {
        return limit;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getLocation() {
        return location;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getValidateFrom() {
        return validateFrom;
    }

    public String getValidateTo() {
        return validateTo;
    }

    public String getCode() {
        return code;
    }
}
