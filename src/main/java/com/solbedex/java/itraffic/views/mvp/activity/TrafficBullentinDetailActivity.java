/*
 * Shows a traffic bulletin detail screen with a fixed header title. onCreate sets the layout, then
 * ButterKnife binds the annotated TextViews and the back-button handler. initView runs last
 * because tvTitle is null until binding, and the back button finishes the activity.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class TrafficBullentinDetailActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.tv_title)
    TextView tvTitleContent;
    @InjectView(R.id.tv_time)
    TextView tvTime;
    @InjectView(R.id.tv_content)
    TextView tvContent;

    public void initView() {
        tvTitle.setText("交通公告");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_bullentin_detail);
        ButterKnife.inject(this);
        initView();
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }
}
