/*
 * Shows the payment receipt screen that PayActivity opens. onCreate sets the layout, injects the
 * views, and sets the title from a string resource. The title back button finishes this screen,
 * and the return-homepage view starts MainActivity.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

/**
 * 支付成功
 */
public class PaySuccessedActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_successed);
        ButterKnife.inject(this);

        tvTitle.setText(R.string.title_activity_pay_receipt);
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack(){
        finish();
    }

    @OnClick(R.id.view_return_homepage)
    void onViewReturnHomepage(){
        // This screen is not finished here when MainActivity starts.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
}
