package com.solbedex.java.itraffic.views.widgets;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that counts down a number of seconds (e.g. before a new SMS code may be asked for) and
 * reports the start, each second and the end to a listener. It stays disabled while counting.
 */
public class CountDownButton extends Button {

    /**
     * Told when the countdown starts, on every second left and when it stops.
     */
    public interface onCountDownListener {

        void onCountDown(int count);

        void onStart();

        void onStopped();
    }

    private CountDownTimer timer;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Counts down from seconds to 0; a countdown still running is replaced.
     */
    public void scheduleCountDown(final int seconds, final onCountDownListener listener) {
        cancelCountDown();
        setButtonEnabled(false);
        if (listener != null) {
            listener.onStart();
            listener.onCountDown(seconds);
        }
        timer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onCountDown((int) ((millisUntilFinished + 999) / 1000));
                }
            }

            @Override
            public void onFinish() {
                timer = null;
                setButtonEnabled(true);
                if (listener != null) {
                    listener.onStopped();
                }
            }
        };
        timer.start();
    }

    public void setButtonEnabled(boolean enabled) {
        setEnabled(enabled);
        setClickable(enabled);
    }

    private void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelCountDown();
    }
}
