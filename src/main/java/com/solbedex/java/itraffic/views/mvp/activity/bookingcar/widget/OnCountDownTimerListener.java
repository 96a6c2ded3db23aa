package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget;

/**
 * Told when a MainDownTimerView reaches zero.
 */
public interface OnCountDownTimerListener {

    void onFinish();
}
