package com.solbedex.java.itraffic.views.mvp.activity.baseactivity;

import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;

/**
 * A BaseActivity whose loading dialog is the CustomProgress spinner without a message; hiding it
 * is safe before it was ever shown.
 */
public class CustomProgressActivity extends BaseActivity {

    private CustomProgress progressDialog;

    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    @Override
    public void progressDialogHide() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
