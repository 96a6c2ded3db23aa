/*
 * Opens a list screen. onCreate binds the views, reads the "style" extra into type, attaches
 * MyyyAdapter to an empty Timebean list and then calls getData, which shows the progress dialog.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.Timebean;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter.MyyyAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyYuyueActivity extends BaseActivity {
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.mylist)
    ListView mylist;
    private MyyyAdapter myyyAdapter;
    private CustomProgress progressDialog;
    private List<Timebean> list=new ArrayList<>();
    /**
     * Defaults to 1, and getIntExtra also falls back to 1 when the "style" extra is missing, so
     * type stays 1 unless the caller sends another value.
     */
    private int type=1;

    private void getData(){
        progressDialogShow();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myyuyue);
        ButterKnife.inject(this);
        tvTitle.setText("我的预约");
        type=getIntent().getIntExtra("style", 1);
        myyyAdapter=new MyyyAdapter(this,list);
        mylist.setAdapter(myyyAdapter);
        getData();
    }

    @OnClick(R.id.ibtn_title_left) public void onPageBack() {
        finish();
    }

    @Override
    public void progressDialogHide() {
        // Dismisses the dialog stored by progressDialogShow, so it must not run before a show has
        // assigned progressDialog.
        progressDialog.dismiss();
    }

    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);
    }
}
