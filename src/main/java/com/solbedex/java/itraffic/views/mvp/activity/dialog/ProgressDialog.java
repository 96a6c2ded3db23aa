/*
 * A dialog that shows the loading layout with a text label that can be changed; ClipImageActivity
 * uses it while clipping. Its empty setContentView overrides keep the inflated layout.
 */
package com.solbedex.java.itraffic.views.mvp.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;

public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context, int defStyle) {
        super(context, defStyle);
        setDialog();
    }

    private TextView textView;

    private void setDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.loading, null);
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
        textView = (TextView) view.findViewById(R.id.loading_progress_text);
    }


    /**
     * The label view is found in the constructor, so this works even before show.
     */
    public void setTextView(String text) {
        textView.setText(text);
    }



}
