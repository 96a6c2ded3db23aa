/*
 * Shows a notice screen whose accept button moves on to FaceCamaActivity and closes this one; the
 * back button, bound through the injector, just finishes. On creation the stored username is read
 * into userid. Progress dialogs are shown and hidden through the BaseActivity overrides.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;

public class ZhuActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.accept)
    Button accept;

    private String userid;

    private String types;

    private CustomProgress progressDialog;

    private void initView() {
        topHeadTitile.setText("用户须知");
    }


    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }


    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youzzy);
        ButterKnife.inject(this);

        userid = PreferencesUtils.getString(this, "username");


        initView();

        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZhuActivity.this, FaceCamaActivity.class);
                startActivity(intent);
                // Finishing after starting the next screen removes this notice from the back
                // stack, so backing out of FaceCamaActivity skips it.
                finish();
            }
        });
    }


    //隐藏
    @Override
    public void progressDialogHide() {
        // progressDialog is set only by progressDialogShow, which has to have run first.
        progressDialog.dismiss();
    }

    //显示
    @Override
    public void progressDialogShow() {
        // Each call replaces the previous reference, so only the newest dialog can be dismissed.
        progressDialog = CustomProgress.show(this, "", true, null);
    }
}
