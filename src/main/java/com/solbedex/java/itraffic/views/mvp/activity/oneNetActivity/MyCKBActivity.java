package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter.MyckyybAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpCgsyy;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.myccyyb;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 我的窗口预约: the user's window appointments. MyckyybAdapter cancels a row or marks it as
 * arrived; the list is reloaded every time the screen comes to the front.
 */
public class MyCKBActivity extends BaseActivity {

    private String userid;
    private CustomProgress progressDialog;
    private List<myccyyb> list = new ArrayList<myccyyb>();
    private MyckyybAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myyuyue);
        ((TextView) findViewById(R.id.title_text)).setText("我的窗口预约");
        findViewById(R.id.ibtn_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        userid = PreferencesUtils.getString(this, "username");
        adapter = new MyckyybAdapter(this, list, dm.widthPixels, userid);
        ((ListView) findViewById(R.id.mylist)).setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        progressDialogShow();
        NetWorks.getMyckyy(userid, new Subscriber<HttpCgsyy>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(MyCKBActivity.this, "获取预约记录失败，请稍后重试");
            }

            @Override
            public void onNext(HttpCgsyy httpCgsyy) {
                progressDialogHide();
                if (httpCgsyy.getCode().equals("1")) {
                    list = httpCgsyy.getDataList() == null ? new ArrayList<myccyyb>() : httpCgsyy.getDataList();
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
                    if (list.size() == 0) {
                        ToastUtil.show(MyCKBActivity.this, "暂无窗口预约记录");
                    }
                } else {
                    ToastUtil.show(MyCKBActivity.this, httpCgsyy.getError());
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
