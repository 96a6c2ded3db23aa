package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;

/**
 * 预约审车协议: the booking rules (credit score, check-in, cancelling). Booking goes on to the
 * station list only after the user has ticked that they agree.
 */
public class XieyiActivity extends BaseActivity {

    private CheckBox xieyiCheck;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuyuexieyi);
        ((TextView) findViewById(R.id.title_text)).setText("预约协议");
        xieyiCheck = (CheckBox) findViewById(R.id.xieyi_check);
        findViewById(R.id.ibtn_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.xieyi_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!xieyiCheck.isChecked()) {
                    ToastUtil.show(XieyiActivity.this, "请先阅读并同意预约协议");
                    return;
                }
                // The agreement is not kept in the back stack: Back from the stations returns to
                // the booking home.
                startActivity(new Intent(XieyiActivity.this, JianceListActicity.class));
                finish();
            }
        });
    }
}
