/*
 * Shows the traffic bulletin list screen with a fixed header title. onCreate sets the layout
 * before ButterKnife binds the title, the ListView and the back-button handler. initView comes
 * last since tvTitle is null until then, and pressing back in the header finishes the activity.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class TrafficBulletinActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView tvTitle;

    @InjectView(R.id.traffic_listView)
    ListView trafficListView;

    public void initView() {
        tvTitle.setText("交通通告");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_bullentin);
        ButterKnife.inject(this);
        initView();
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack()
    {
        finish();
    }

}
