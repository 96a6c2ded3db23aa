package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpCgsInfo;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.cgsinfo;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 违法办理: the offices where traffic violations are handled, with their addresses.
 */
public class CarWfddActivity extends BaseActivity {

    private CarsuoActivity.CgsAdapter adapter;
    private List<cgsinfo> list = new ArrayList<cgsinfo>();
    private CustomProgress progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myyuyue);
        ((TextView) findViewById(R.id.title_text)).setText("违法处理地点");
        findViewById(R.id.ibtn_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView mylist = (ListView) findViewById(R.id.mylist);
        adapter = new CarsuoActivity.CgsAdapter(this, list);
        mylist.setAdapter(adapter);
        getData();
    }

    private void getData() {
        progressDialogShow();
        NetWorks.getWfdd(PreferencesUtils.getString(this, "username"), new Subscriber<HttpCgsInfo>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(CarWfddActivity.this, "获取违法处理地点失败，请稍后重试");
            }

            @Override
            public void onNext(HttpCgsInfo httpCgsInfo) {
                progressDialogHide();
                if (httpCgsInfo.getCode().equals("1")) {
                    list = httpCgsInfo.getDataList() == null ? new ArrayList<cgsinfo>() : httpCgsInfo.getDataList();
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(CarWfddActivity.this, httpCgsInfo.getError());
                }
            }
        });
    }

    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    @Override
    public void progressDialogHide() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
