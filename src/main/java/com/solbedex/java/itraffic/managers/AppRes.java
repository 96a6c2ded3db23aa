package com.solbedex.java.itraffic.managers;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * Reads the app's resources through the application context, for code that has no context of
 * its own (presenters, adapters, helpers).
 */
public class AppRes {

    private AppRes() {
    }

    public static String getString(int resId) {
        return MyApp.getInst().getResources().getString(resId);
    }

    public static int getInt(int resId) {
        return MyApp.getInst().getResources().getInteger(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(MyApp.getInst(), resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(MyApp.getInst(), resId);
    }
}
