package com.solbedex.java.itraffic.views.widgets;

import android.content.Context;

import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;

/**
 * The one loading dialog of a screen driven by messages: show puts it up (replacing one still
 * showing), progressHide takes it down.
 */
public class ProgressHUD {

    private static CustomProgress current;

    /**
     * Shows the loading dialog with message under the spinner ("" for the default text).
     */
    public static void show(Context context, String message, boolean cancelable) {
        progressHide();
        current = CustomProgress.show(context, message, cancelable, null);
    }

    /**
     * Dismisses the dialog shown last, if any.
     */
    public static void progressHide() {
        CustomProgress dialog = current;
        current = null;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            // The window of a screen already destroyed is gone
        }
    }
}
