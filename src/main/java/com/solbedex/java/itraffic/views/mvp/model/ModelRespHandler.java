/*
 * Base callback with empty success and failure hooks; a subclass overrides only the ones it needs,
 * and any hook left alone does nothing when called.
 */
package com.solbedex.java.itraffic.views.mvp.model;

public class ModelRespHandler {
    public void onFailed(String errorMsg) {
    }

    public void onSuccess(String successMsg, Object successObj) {
    }

    public void onSuccess(String successMsg) {
    }

    public void onFailed(String errorMsg, String detailErrorMsg) {
    }
}
