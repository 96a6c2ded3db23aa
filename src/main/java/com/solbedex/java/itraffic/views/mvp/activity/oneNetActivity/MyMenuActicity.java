/*
 * Shows a menu of eight rows, each opening its own list screen. onCreate inflates the layout and
 * binds the views. It then copies the "username" preference into the static Constants.UserId and
 * calls initView to attach a listener to each row. jyb opens MyJYBActivity, ckyyb MyCKBActivity,
 * txz MyTxzActivity, fyjc MyJiuCuoActivity, xny MyXnyActivity, myfhsq MyfhsqActivity, myzx
 * SuListActivity with a style extra of 1, and mysq SqListActivity with FLAG_ACTIVITY_CLEAR_TOP.
 * The back button finishes the menu.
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
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.Constants;

public class MyMenuActicity extends BaseActivity {
    @InjectView(R.id.title_right_btn)
    TextView registerText;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.jyb)
    LinearLayout jyb;
    @InjectView(R.id.ckyyb)
    LinearLayout ckyyb;
    @InjectView(R.id.fyjc)
    LinearLayout fyjc;
    @InjectView(R.id.txz)
    LinearLayout txz;
    @InjectView(R.id.xny)
    LinearLayout xny;
    @InjectView(R.id.myfhsq)
    LinearLayout myfhsq;
    @InjectView(R.id.myzx)
    LinearLayout myzx;
    @InjectView(R.id.mysq)
    LinearLayout mysq;

    /**
     * Defaults to "0". initView overwrites it from the "isvip" preference, falling back to "0"
     * when that key is absent.
     */
    private String isvip = "0";

    /**
     * Dereferences the bound rows, so it must run after ButterKnife.inject. Called earlier, the
     * first setOnClickListener would throw NullPointerException.
     */
    private void initView() {
        isvip = PreferencesUtils.getString(this, "isvip", "0");
        topHeadTitile.setText("一网通一次办");
        jyb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyMenuActicity.this, MyJYBActivity.class);
                startActivity(intent);
            }
        });
        ckyyb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyMenuActicity.this, MyCKBActivity.class);
                startActivity(intent);
            }
        });
        txz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyMenuActicity.this, MyTxzActivity.class);
                startActivity(intent);
            }
        });
        myzx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyMenuActicity.this, SuListActivity.class);
                // The integer extra "style" is set to 1 for SuListActivity. No other row passes
                // any extra.
                intent.putExtra("style",1);
                startActivity(intent);
            }
        });
        mysq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyMenuActicity.this, SqListActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, an SqListActivity already in this task is brought
                // forward and every activity above it is finished. A second copy is not stacked on
                // top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        fyjc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyMenuActicity.this, MyJiuCuoActivity.class);
                startActivity(intent);
            }
        });
        xny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyMenuActicity.this, MyXnyActivity.class);
                startActivity(intent);
            }
        });
        myfhsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyMenuActicity.this, MyfhsqActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mymenu);
        ButterKnife.inject(this);
        // The static is rewritten on every creation, so it holds the preference value current when
        // this menu was opened. It is set before initView wires up the rows.
        Constants.UserId = PreferencesUtils.getString(this, "username");
        initView();
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View v) {
        finish();
    }


}
