package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.ProgressDialog;

/**
 * The app's loading dialog (ProgressDialog) with a one-call show. Callers keep the returned
 * dialog and dismiss it when their request ends.
 */
public class CustomProgress extends ProgressDialog {

    public CustomProgress(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Builds and shows a loading dialog.
     *
     * @param message        text under the spinner; "" keeps the layout's own text
     * @param cancelable     whether the back key closes it
     * @param cancelListener told when it is cancelled, may be null
     */
    public static CustomProgress show(Context context, CharSequence message, boolean cancelable,
                                      DialogInterface.OnCancelListener cancelListener) {
        CustomProgress dialog = new CustomProgress(context, R.style.personal_dialog);
        if (!TextUtils.isEmpty(message)) {
            dialog.setTextView(message.toString());
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(cancelListener);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        return dialog;
    }
}
