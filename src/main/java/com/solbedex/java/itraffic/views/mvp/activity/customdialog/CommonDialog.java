package com.solbedex.java.itraffic.views.mvp.activity.customdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * A confirm dialog whose body is either a message or a layout of the caller's. The positive
 * button does not close it by itself: the listener decides (and calls dissmissDialog), so it can
 * keep the dialog open when the input is not complete. The negative button closes it.
 */
public class CommonDialog {

    /**
     * Told which button was pressed; dialogView is the dialog's body.
     */
    public interface OnDialogListener {

        void dialogPositiveListener(View dialogView, int which);

        void dialogNegativeListener(View dialogView, DialogInterface dialog, int which);
    }

    private final Context context;
    private final View dialogView;
    private final String title;
    private final String positiveText;
    private final String negativeText;
    private OnDialogListener listener;
    private AlertDialog dialog;

    /**
     * A dialog that shows message under title.
     */
    public CommonDialog(Context context, String message, String title, String positiveText, String negativeText) {
        this.context = context;
        TextView text = new TextView(context);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad / 2);
        text.setTextSize(16);
        text.setText(message);
        this.dialogView = text;
        this.title = title;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    /**
     * A dialog whose body is the layout layoutId; getDialogView gives it to fill in.
     */
    public CommonDialog(Context context, int layoutId, String title, String positiveText, String negativeText) {
        this.context = context;
        this.dialogView = LayoutInflater.from(context).inflate(layoutId, null);
        this.title = title;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    public CommonDialog setOnDiaLogListener(OnDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public View getDialogView() {
        return dialogView;
    }

    public void showDialog() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setView(dialogView)
                    // The positive click is set again after show so that it does not close the dialog
                    .setPositiveButton(positiveText, null)
                    .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            if (listener != null) {
                                listener.dialogNegativeListener(dialogView, d, which);
                            }
                        }
                    })
                    .create();
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.dialogPositiveListener(dialogView, DialogInterface.BUTTON_POSITIVE);
                } else {
                    dissmissDialog();
                }
            }
        });
    }

    public void dissmissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
