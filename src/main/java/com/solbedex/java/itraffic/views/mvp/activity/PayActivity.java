/*
 * Shows a payment choice screen with a title, where a tap on the ICBC row opens
 * PaySuccessedActivity and the title back button closes the screen. ButterKnife.inject must follow
 * setContentView because the injector looks up required views in that layout.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class PayActivity extends BaseActivity {
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.pay_icbc_button)
    LinearLayout payICBCButton;
    @InjectView(R.id.pay_alipay_button)
    LinearLayout payAlipayButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);

        ButterKnife.inject(this);

        tvTitle.setText(R.string.title_test_activity);
    }

    @OnClick(R.id.pay_icbc_button)
    public void onUPMPButton(){
        // This screen is not finished here, so going back from the success screen returns to it.
        Intent intent = new Intent(this, PaySuccessedActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.pay_alipay_button)
   public void onPayAlipayButton(){
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack(){
        finish();
    }
}
