/*
 * Shows the bookable time slots for the next working day for the item passed in as the "cgs"
 * extra, and forwards a chosen slot to SelOrderActivity. onCreate inflates the layout, injects the
 * views, then runs initView. initView reads the extra, binds the adapter to list and calls
 * getDate, which requests the slots behind a progress dialog. The click handler indexes the same
 * list field the adapter shows, so the two must be kept pointing at the same data.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.TimeUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter.TimeselAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpCgstimes;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.cgsinfo;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.cgstime;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class TimeSelActivity extends BaseActivity {

    @InjectView(R.id.yuetime)
    TextView yuetime;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.timelist)
    ListView timelist;
    @InjectView(R.id.datatime)
    TextView datatime;

    /**
     * Shared by the adapter and the click handler; each successful response replaces this
     * reference, so the adapter must be given the new list whenever it is reassigned.
     */
    private List<cgstime> list = new ArrayList<cgstime>();
    TimeselAdapter timelistAdapter;

    /**
     * Holds the date string from the last successful response; it stays empty until one arrives
     * and is forwarded as the "riqi" extra.
     */
    private String datas = "";

    private cgsinfo bean;

    private int v_year;
    private int v_month;
    private int v_day;

    private CustomProgress progressDialog;

    /**
     * Only a response whose code is "1" updates the screen; any other code leaves the current
     * slots and shows no message. On success progressDialogHide runs twice, once in onNext and
     * again in onCompleted.
     */
    private void getDate() {
        progressDialogShow();
        NetWorks.getCgsTime(TimeUtils.getNextWorkDay(), bean.getId(), new Subscriber<HttpCgstimes>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(TimeSelActivity.this, "获取预约时间失败，请稍后重试");
            }

            @Override
            public void onNext(HttpCgstimes cgstimes) {
                progressDialogHide();
                if (cgstimes.getCode().equals("1")) {
                    datas = cgstimes.getNextWorkDay();
                    yuetime.setText("预约日期:" + cgstimes.getNextWorkDay() + "请选择预约时间段(节假日除外)");
                    // Clearing first empties the old list object that the adapter still holds,
                    // before the field is pointed at the response's list.
                    list.clear();
                    list = cgstimes.getDataList();
                    timelistAdapter.setList(list);
                    timelistAdapter.notifyDataSetChanged();

                }


            }
        });
    }


    private void initView() {
        // getDate reads bean.getId(), so this extra has to be read before getDate is called at the
        // end of initView.
        bean = (cgsinfo) getIntent().getSerializableExtra("cgs");
        topHeadTitile.setText("预约时间选择");
        timelistAdapter = new TimeselAdapter(this, list);
        timelist.setAdapter(timelistAdapter);
        timelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Position i indexes list directly, which matches the rows because the adapter was
            // given the same list.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // a slot whose booked count equals its capacity is full
                if (Integer.parseInt(list.get(i).getHasbookcount()) == Integer.parseInt(list.get(i).getBooknum())) {
                    ToastUtil.show(TimeSelActivity.this, "预约人数已满");
                } else {
                    Intent intent = new Intent(TimeSelActivity.this, SelOrderActivity.class);
                    intent.putExtra("cgs", bean);
                    intent.putExtra("riqi", datas);
                    // The cast lets the slot travel as an extra and succeeds only if the cgstime
                    // object is Serializable at runtime.
                    intent.putExtra("yuetime", (Serializable) list.get(i));
                    startActivity(intent);
                }
            }
        });
        getDate();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cgstimelist);
        // Injection has to come before initView, which immediately uses the injected views.
        ButterKnife.inject(this);
        initView();
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View v) {
        finish();
    }

    @Override
    public void progressDialogShow() {
        // Each call replaces progressDialog, so a later hide dismisses only the most recently
        // shown dialog.
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }
}
