/*
 * Shows a menu with two entries: zxl opens SuListActivity in its hot-list mode and sql opens
 * FaceCamaToSQActivity. Views are bound in onCreate after the layout is set, and then each entry
 * gets its own click listener.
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
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class SuqiuActivity extends BaseActivity {
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.zxl)
    LinearLayout zxl;
    @InjectView(R.id.sql)
    LinearLayout sql;

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View v) {
        SuqiuActivity.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.suqiu);
        ButterKnife.inject(this);

        tvTitle.setText("民意诉求");
        zxl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(SuqiuActivity.this,SuListActivity.class);
                // Style 0 makes SuListActivity load the hot list rather than the user's own list.
                it.putExtra("style",0);
                startActivity(it);
            }
        });
        sql.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(SuqiuActivity.this,FaceCamaToSQActivity.class);
                // This extra is the String "0", not an int, so the receiving screen has to read it
                // as a string.
                it.putExtra("type","0");
                startActivity(it);
            }
        });
    }
}
