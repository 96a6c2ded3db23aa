package com.solbedex.java.itraffic.views.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * Builds and shows the app's confirm dialogs.
 */
public class DialogFactory {

    /**
     * Told which of the two buttons was pressed.
     */
    public interface OnPositiveNegativeListener {

        void onPositive();

        void onNegative();
    }

    /**
     * A confirm dialog with the buttons "确定" and "取消".
     */
    public static AlertDialog positiveNegativeDialogShow(Context context, String title, String message,
                                                         OnPositiveNegativeListener listener) {
        return positiveNegativeDialogShow(context, title, "确定", "取消", message, listener);
    }

    /**
     * A confirm dialog with the given button texts. An empty title shows no title.
     */
    public static AlertDialog positiveNegativeDialogShow(Context context, String title, String positiveText,
                                                         String negativeText, String message,
                                                         final OnPositiveNegativeListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onPositive();
                }
            }
        });
        builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onNegative();
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
}
