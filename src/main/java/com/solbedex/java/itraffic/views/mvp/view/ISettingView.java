/*
 * The settings screen implements this contract. It reports parameter errors and moves on to the
 * next view.
 */
package com.solbedex.java.itraffic.views.mvp.view;

public interface ISettingView {

    void ToastParamError(String msg);

    void moveToNextView();

}
