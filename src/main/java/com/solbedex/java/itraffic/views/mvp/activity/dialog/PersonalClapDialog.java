/*
 * A dialog with a take-photo entry and a cancel entry that the caller wires up with click
 * listeners. The constructor inflates and installs the layout and finds both views. Its empty
 * setContentView overrides turn later content calls into no-ops.
 */
package com.solbedex.java.itraffic.views.mvp.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;

public class PersonalClapDialog extends Dialog {

    public PersonalClapDialog(Context context, int defStyle) {
        super(context, defStyle);
        setDialog();
    }

    private TextView tvTakePhoto;
    private TextView tvCancel;

    private void setDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.personal_clap_dialog, null);
        // super is called directly because this class's own overrides discard content.
        super.setContentView(view);
        findViews(view);
    }

    @Override
    public void setContentView(int layoutResID) {
    }

    @Override
    public void setContentView(View view) {
    }

    private void findViews(View view) {
        tvTakePhoto = (TextView) view.findViewById(R.id.tv_take_photo);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
    }


    public void setOnNegativeListener(android.view.View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
    }

    public void setOnTakePhotoListener(android.view.View.OnClickListener listener) {
        tvTakePhoto.setOnClickListener(listener);
    }

}
