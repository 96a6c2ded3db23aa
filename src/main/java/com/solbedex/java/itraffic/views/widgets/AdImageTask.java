package com.solbedex.java.itraffic.views.widgets;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.TimerTask;

/**
 * Timer task that turns the banner on by one page each run. It posts message 2 (the screens'
 * IMAGELB) with the next page under "index"; after the last page it starts again at 0. The screen
 * reports a page the user swiped to through setIndex.
 */
public class AdImageTask extends TimerTask {

    /**
     * The what of the posted message (IMAGELB in the screens).
     */
    public static final int IMAGELB = 2;

    private final Handler handler;
    private final int maxIndex;
    private volatile int index = -1;

    /**
     * @param maxIndex the last page index, e.g. 2 for three ads
     */
    public AdImageTask(Handler handler, int maxIndex) {
        this.handler = handler;
        this.maxIndex = maxIndex;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void run() {
        if (maxIndex < 0) {
            return;
        }
        int next = index >= maxIndex ? 0 : index + 1;
        index = next;
        Message msg = handler.obtainMessage(IMAGELB);
        Bundle data = new Bundle();
        data.putInt("index", next);
        msg.setData(data);
        handler.sendMessage(msg);
    }
}
