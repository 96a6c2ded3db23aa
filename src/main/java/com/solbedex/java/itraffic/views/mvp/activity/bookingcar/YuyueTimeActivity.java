/*
 * Lets the user pick a date and a free time slot for the entry passed in as bean. onCreate injects
 * views, sets today's date in initView and loads slots with getDate. Choosing another date in the
 * dialog stores it and reloads. Slots are shown through TimelistAdapter, and tapping one whose
 * reservation_state is "0" opens YueOrderActivity with the bean, the slot id and a date-plus-time
 * label.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import rx.Observer;

public class YuyueTimeActivity extends BaseActivity {

    /**
     * Never filled in this class. It is the adapter's starting data and the empty list set back on
     * error or code "2", which clears slots from an earlier date.
     */
    private List<Timebean> list = new ArrayList<>();
    TimelistAdapter timelistAdapter;

    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.timelist)
    ListView timelist;
    @InjectView(R.id.datatime)
    TextView datatime;

    /**
     * The date last chosen. v_month is zero-based, as in Calendar and DatePicker, and these values
     * open the dialog on that date.
     */
    private int v_year;
    private int v_month;
    private int v_day;
    private Statebean bean;
    private CustomProgress progressDialog;

    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.timelist);
        ButterKnife.inject(this);
        initView();
        // initView must run first because it sets bean, the date text and the adapter that
        // getDate's callbacks use.
        getDate();
    }


    private void getDate() {
        progressDialogShow();
        // The date is sent as datatime's text, with month and day unpadded, so a single-digit
        // month goes out as one digit.
        NetWorks.GettimeList(subscription, bean.getId_(), datatime.getText().toString(), new Observer<HttpTimeBean>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                // On failure the adapter gets the empty list, so slots from a previous date do not
                // stay on screen.
                timelistAdapter.setList(list);
                timelistAdapter.notifyDataSetChanged();
                ToastUtil.show(YuyueTimeActivity.this, "时间列表加载失败，请稍后重试");
            }

            @Override
            public void onNext(HttpTimeBean httpTimeBean) {
                // Code "1" shows the returned slots. Code "2" means no free slot and empties the
                // list. Any other code keeps the current list and shows the server's message.
                if (httpTimeBean.getCode().equals("1")) {
                    timelistAdapter.setList(httpTimeBean.getData());
                    timelistAdapter.notifyDataSetChanged();
                } else if (httpTimeBean.getCode().equals("2")) {
                    timelistAdapter.setList(list);
                    timelistAdapter.notifyDataSetChanged();
                    ToastUtil.show(YuyueTimeActivity.this, "没有可预约时间，请更换日期");
                } else {
                    ToastUtil.show(YuyueTimeActivity.this, httpTimeBean.getMsg());
                }
            }
        });
    }

    private void initView() {
        bean = (Statebean) getIntent().getSerializableExtra("bean");
        topHeadTitile.setText("时间列表");
        // Calendar's MONTH runs from 0 to 11, so one is added only for display. For example, MONTH
        // 0 is shown as 1.
        Calendar stime = Calendar.getInstance(Locale.CHINA);
        v_year = stime.get(Calendar.YEAR);
        v_month = stime.get(Calendar.MONTH);
        v_day = stime.get(Calendar.DAY_OF_MONTH);
        datatime.setText(v_year + "-" + (v_month + 1) + "-" + v_day);
        datatime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(YuyueTimeActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        datatime.setText(String.format("%d-%d-%d", year,
                                monthOfYear + 1, dayOfMonth));
                        v_year = year;
                        v_month = monthOfYear;
                        v_day = dayOfMonth;
                        getDate();

                    }
                }, v_year, v_month, v_day).show();
            }
        });
        timelistAdapter = new TimelistAdapter(this, list);
        timelist.setAdapter(timelistAdapter);
        timelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The slot is read from the adapter's current list, not from list, because setList
                // replaces the adapter's data after each load.
                if (timelistAdapter.getList().get(position).getReservation_state().equals("0")) {
                    Intent intent = new Intent(YuyueTimeActivity.this, YueOrderActivity.class);
                    intent.putExtra("bean", bean);
                    intent.putExtra("id", timelistAdapter.getList().get(position).getId_());
                    // The label joins the shown date and the slot time with two spaces, and the
                    // order screen displays it unchanged.
                    intent.putExtra("time", datatime.getText() + "  " + timelistAdapter.getList().get(position).getReservation_time());
                    startActivity(intent);
                } else {
                    ToastUtil.show(YuyueTimeActivity.this, "当前时间已被预约，请更换时间");
                }
            }
        });
    }
}
