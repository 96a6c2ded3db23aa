/*
 * Shows a title and an expandable list for the query detail screen. onCreate sets the layout,
 * binds the views and then calls initView, which sets the title and removes the list's group
 * indicator. Nothing in this class fills the list.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

/**
 * 车辆违章查询详情
 */

public class VehicleIlleagalQueryDetailActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView tvTitle;               // 标题
    @InjectView(R.id.expand_query_detail)
    ExpandableListView expandableListView; // 车辆违章查询展开列表

    @OnClick(R.id.ibtn_title_left)
    public void goBack() {
        finish();
    }

    public void initView() {
        tvTitle.setText("车辆违法查询");
        // Passing null removes the default expand/collapse indicator drawn beside each group.
        expandableListView.setGroupIndicator(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_illeagal_query_detail);
        ButterKnife.inject(this);
        initView();
    }
}
