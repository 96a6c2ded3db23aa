package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the time left as mm:ss and counts down once a second. The listener hears when it reaches
 * zero.
 */
public class MainDownTimerView extends TextView {

    private long downTime;
    private CountDownTimer timer;
    private OnCountDownTimerListener listener;

    public MainDownTimerView(Context context) {
        super(context);
    }

    public MainDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The time left, in milliseconds.
     */
    public void setDownTime(int millis) {
        downTime = millis;
        showTime(millis);
    }

    public void setDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    public void startDownTimer() {
        cancelDownTimer();
        if (downTime <= 0) {
            showTime(0);
            return;
        }
        timer = new CountDownTimer(downTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                downTime = millisUntilFinished;
                showTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                downTime = 0;
                timer = null;
                showTime(0);
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    public void cancelDownTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelDownTimer();
    }

    private void showTime(long millis) {
        long seconds = (millis + 999) / 1000;
        setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
    }
}
