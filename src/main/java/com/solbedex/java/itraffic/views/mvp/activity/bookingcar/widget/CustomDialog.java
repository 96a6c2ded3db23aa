package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;

/**
 * Confirmation dialog with a title, an optional detail text and two buttons (left and right).
 */
public class CustomDialog {

    private final Dialog mDialog;
    private TextView title;
    private TextView detial;
    private Button cancel;
    private Button ensure;
    private View line;

    // The dialog takes 80% of the width passed in
    private static final double WIDTH = 0.8;
    private static final int COLOR = Color.rgb(44, 102, 168);
    private static final int HEIGHT = 3;

    /**
     * width is the screen width in pixels.
     */
    public CustomDialog(Context context, int width) {
        mDialog = new Dialog(context, R.style.edit_AlertDialog_style);
        View contentView = LayoutInflater.from(context).inflate(R.layout.custom_dialog, null);
        Window window = mDialog.getWindow();
        window.setContentView(contentView);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) ((double) width * WIDTH);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        title = (TextView) contentView.findViewById(R.id.custom_dialog_title);
        detial = (TextView) contentView.findViewById(R.id.custom_dialog_detial);
        cancel = (Button) contentView.findViewById(R.id.custom_dialog_cancel);
        ensure = (Button) contentView.findViewById(R.id.custom_dialog_ensure);
        line = contentView.findViewById(R.id.line);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setDetial(String text) {
        detial.setText(text);
    }

    public void setContentboolean(boolean b) {
        detial.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    public void setLeftText(String text) {
        cancel.setText(text);
    }

    public void setRightText(String text) {
        ensure.setText(text);
    }

    /**
     * Colours the line under the title and makes it HEIGHT pixels high.
     */
    public void setlinecolor() {
        line.setBackgroundColor(COLOR);
        ViewGroup.LayoutParams params = line.getLayoutParams();
        params.height = HEIGHT;
        line.setLayoutParams(params);
    }

    public void setLeftOnClick(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }

    public void setRightOnClick(View.OnClickListener listener) {
        ensure.setOnClickListener(listener);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
