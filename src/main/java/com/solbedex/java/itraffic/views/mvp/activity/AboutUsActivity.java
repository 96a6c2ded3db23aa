/*
 * Shows the about screen: onCreate inflates the layout, lets ButterKnife fill tvTitle and mTvTel,
 * then sets the title text. Tapping the phone number opens the dialer with that number filled in,
 * and the title-bar back button finishes the activity.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

/**
 * 关于我们Activity界面
 */
public class AboutUsActivity extends BaseActivity {
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.tv_tel)
    TextView mTvTel;

    @OnClick(R.id.tv_tel)
    public void call() {
        // The number is whatever text the TextView shows, trimmed, so " 12345 " dials "12345";
        // ACTION_DIAL only fills the dialer and places no call by itself.
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + mTvTel.getText().toString().trim()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        // Must come after setContentView, since the views are looked up in the inflated layout and
        // a missing required view makes inject throw.
        ButterKnife.inject(this);
        tvTitle.setText(R.string.settings_me);
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    /**
     * Reads versionName for this app's own package; any exception from the lookup is printed and
     * turned into an empty string rather than passed on.
     */
    public String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
