/*
 * Shows the payment-failed screen: onCreate sets the layout, binds the views through ButterKnife,
 * then sets the title from a string resource, and the title back button finishes the activity.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class PayFailedActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_failed);
        // This call must follow setContentView so the required views exist.
        ButterKnife.inject(this);

        tvTitle.setText(R.string.title_activity_pay_filed);
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack(){
        finish();
    }
}
