/*
 * Shows a booking screen that opens CarsuoActivity when startyue is tapped; the back button, wired
 * by the injector to onPageBack, closes it. ButterKnife.inject runs right after setContentView so
 * the bound fields exist before the title is set.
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
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class YueActivity extends BaseActivity {


    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.startyue)
    Button startyue;
    @InjectView(R.id.info)
    TextView info;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yue);
        ButterKnife.inject(this);

        tvTitle.setText("预约办理");

        //进入查询
        startyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //搜索车
                Intent intent = new Intent(YueActivity.this, CarsuoActivity.class);

                startActivity(intent);
            }
        });


    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }



}
