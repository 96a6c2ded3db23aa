package com.solbedex.java.itraffic.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The screens of one multi-step flow (the password change: old password, then new password), so
 * that the last step can close them all at once.
 */
public class ActivityManager {

    private static final List<Activity> activities = new ArrayList<>();

    private ActivityManager() {
    }

    public static synchronized void addActivity(Activity activity) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity existing = iterator.next();
            if (existing.isFinishing() || existing.isDestroyed()) {
                iterator.remove();
            }
        }
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /** Finishes every screen added so far and forgets them. */
    public static synchronized void finishActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
