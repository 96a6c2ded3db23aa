/*
 * Shows a title-less dialog of car-belong buttons and reports choices to an optional
 * ClickListenerInterface. onCreate sets the layout and then injects click bindings. Letter buttons
 * report their label. The cancel button and a system cancel, such as the back key, both report
 * onCancel. While no listener is set, every callback is skipped.
 */
package com.solbedex.java.itraffic.views.mvp.activity.listviewfilteractivity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;

/**
 * @Description: 车辆归属地
 */
public class AddCarBelongDialog extends Dialog {

    private Context context;
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        public void onOk();

        public void onCancel();

        /**
         * Receives the button's label trimmed, e.g. a label " A " arrives as "A".
         */
        public void onCarBelongClick(String str);
    }

    public AddCarBelongDialog(Context context) {
        super(context, R.style.personal_dialog);
    }

    @OnClick({R.id.widget_belong_01, R.id.widget_belong_02, R.id.widget_belong_03, R.id.widget_belong_04, R.id.widget_belong_05, R.id.widget_belong_06, R.id.widget_belong_07, R.id.widget_belong_08, R.id.widget_belong_09, R.id.widget_belong_10, R.id.widget_belong_11, R.id.widget_belong_12, R.id.widget_belong_13, R.id.widget_belong_14, R.id.widget_belong_15, R.id.widget_belong_16, R.id.widget_belong_17, R.id.widget_belong_18, R.id.widget_belong_19, R.id.widget_belong_20, R.id.widget_belong_21, R.id.widget_belong_22, R.id.widget_belong_23, R.id.widget_belong_24, R.id.widget_belong_25, R.id.widget_belong_26, R.id.widget_belong_27, R.id.widget_belong_28, R.id.widget_belong_29, R.id.widget_belong_30, R.id.widget_belong_31})
    public void onCarBelongClick(Button button) {
        //车辆归属字母
        if (clickListenerInterface != null) {
            // The text is read at click time, so the value follows the layout's button labels
            // rather than the ids.
            String belongName = button.getText().toString().trim();
            clickListenerInterface.onCarBelongClick(belongName);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android throws if a window feature is requested after content is added, so this runs
        // before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_vehicle_select_belong_detail);
        // Must follow setContentView, because the required-view lookups throw if the buttons are
        // not yet in the window.
        ButterKnife.inject(this);
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.onCancel();
                }
            }
        });
    }

    @OnClick(R.id.dialog_cancel_btn)
    public void onOkClick() {
        //关闭Dialog
        if (clickListenerInterface != null) {
            clickListenerInterface.onCancel();
        }
    }

    public void setClickListenerInterface(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
