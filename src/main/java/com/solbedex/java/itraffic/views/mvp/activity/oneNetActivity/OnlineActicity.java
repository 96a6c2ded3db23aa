/*
 * Shows the online-approval submenu, where each entry opens one application form screen. onCreate
 * sets the layout, injects the view fields, copies the saved user name into Constants.UserId, and
 * then calls initView, which sets the title and attaches one listener per entry. None of these
 * entries checks the VIP flag or the login state.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.Constants;

/**
 * Reached from the zxsp entry of NetMenuActicity. It follows the same order of setup steps as that
 * screen.
 */
public class OnlineActicity extends BaseActivity {
    @InjectView(R.id.title_right_btn)
    TextView registerText;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.txzsq)
    LinearLayout txzsq;
    @InjectView(R.id.qx_txz)
    LinearLayout qx_txz;
    @InjectView(R.id.fyjc)
    LinearLayout fyjc;
    @InjectView(R.id.fycl)
    LinearLayout fycl;
    @InjectView(R.id.wdfy)
    LinearLayout wdfy;
    @InjectView(R.id.xcjszg)
    LinearLayout xcjszg;
    @InjectView(R.id.xcbphf)
    LinearLayout xcbphf;
    /**
     * Set in initView from preferences, defaulting to "0". No listener in this class reads it.
     */
    private String isvip = "0";

    /**
     * Every listener here starts its target screen with a plain Intent and no extras; it must run
     * after ButterKnife.inject has filled the fields.
     */
    private void initView() {
        isvip = PreferencesUtils.getString(this,"isvip", "0");
        topHeadTitile.setText("在线审批");
        txzsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mintent = new Intent(OnlineActicity.this, TXZCQActicity.class);
                startActivity(mintent);

            }
        });
        qx_txz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mintent = new Intent(OnlineActicity.this, TXZAQXcticity.class);
                startActivity(mintent);
            }
        });
        fyjc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mintent = new Intent(OnlineActicity.this, UpfyActivity.class);
                startActivity(mintent);
            }
        });
        fycl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mintent = new Intent(OnlineActicity.this, UpXnyActivity.class);
                startActivity(mintent);
            }
        });
        wdfy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mintent = new Intent(OnlineActicity.this, UpfhsqActivity.class);
                startActivity(mintent);
            }
        });
        xcjszg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mintent = new Intent(OnlineActicity.this, UpXcjszgActivity.class);
                startActivity(mintent);
            }
        });
        xcbphf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mintent = new Intent(OnlineActicity.this, UpXcbphfActivity.class);
                startActivity(mintent);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.onlinemenu);
        // Must come after setContentView and before initView, because the fields are looked up in
        // the layout inflated on the line above.
        ButterKnife.inject(this);
        // Refreshes the static user id that the form screens read, taking its value from the saved
        // "username" preference.
        Constants.UserId= PreferencesUtils.getString(this,"username");
        initView();

    }

    /**
     * The injector's debounced back-button listener calls this; finish returns to NetMenuActicity,
     * or to whichever screen opened this one.
     */
    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        this.finish();
    }
}
