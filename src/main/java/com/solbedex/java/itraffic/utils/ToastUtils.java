package com.solbedex.java.itraffic.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, int resId) {
        show(context, context.getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void show(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    /**
     * Shows the toast from any thread: the toast is made on the main thread.
     */
    public static void ToastOnThread(final Context context, final String text) {
        Runnable showIt = new Runnable() {
            @Override
            public void run() {
                show(context, text);
            }
        };
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(showIt);
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            showIt.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showIt);
        }
    }
}
