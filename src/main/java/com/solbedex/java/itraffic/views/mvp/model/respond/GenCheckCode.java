/*
 * Holds a single checkCodeId string, null until set, and serves as the result carried by
 * AuthGenCheckCodeRespond.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class GenCheckCode {

    private String checkCodeId;

    public String getCheckCodeId() {
        return checkCodeId;
    }

    public void setCheckCodeId(String checkCodeId) {
        this.checkCodeId = checkCodeId;
    }

}
