/*
 * Screen that shows the user's current points and a calendar of the current month's sign-ins.
 * onCreate injects views, shows the points passed in by the caller, reads the user name from
 * preferences, builds the calendar for today's month, then requests that month's sign-in list and
 * hands the result to the calendar adapter. Two panels and a shop button open other screens, and
 * the shop button passes the points value on.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jifen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpHostQues;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.hotques;
import com.solbedex.java.itraffic.views.qiandao.RegistrationAdapter;
import com.solbedex.java.itraffic.views.qiandao.SpecialCalendar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Subscriber;

/**
 * 我的积分明细
 */
public class MyJfDetailsActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @InjectView(R.id.mydqjf)
    TextView mydqjf;
    @InjectView(R.id.myjifen)
    LinearLayout myjifen;
    @InjectView(R.id.duijilu)
    LinearLayout duijilu;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.shopbtn)
    RelativeLayout shopbtn;//积分商城
    private TextView today;//当前日期
    /**
     * These two views are looked up with findViewById in initView rather than injected, so they
     * are null until initView runs.
     */
    private GridView registration_calendar_gv;//日历
    private CustomProgress progressDialog;
    private List<hotques> listbean;
    private RegistrationAdapter adapter;
    /**
     * Replaced in onCreate by the "jfnum" extra, which is both displayed and forwarded to the shop
     * screen.
     */
    private String myjf="0";
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
    private String userid;
    /**
     * All three stay 0 until initView reads the calendar, and getData builds its month key from
     * the first two.
     */
    int mYear = 0, mMonth = 0, mDay = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_jf_details);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        String jfumm = intent.getStringExtra("jfnum");
        myjf = jfumm;
        mydqjf.setText(myjf);
        // The stored "username" preference is sent as the user id of the sign-in request.
        userid = PreferencesUtils.getString(MyJfDetailsActivity.this, "username");
        initView();
        // getData must come after initView, because it needs the year and month set there and the
        // adapter it fills; called earlier it would send "0-0" and hit a null adapter.
        getData();

    }

    private void getData() {
        progressDialogShow();
        // The month key has no zero padding, so the third month is sent as "-3", not "-03".
        NetWorks.getMonthSignList(userid, mYear + "-" + mMonth, new Subscriber<HttpHostQues>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The dialog is dismissed here because onCompleted does nothing and this path
                // skips onNext.
                progressDialogHide();
                Toast.makeText(MyJfDetailsActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(HttpHostQues httpHostQues) {
                // Only code "1" counts as success; any other code shows the server's error text.
                if (httpHostQues.getCode().equals("1")) {
                    //处理数据
                    if (listbean == null) {
                        listbean = new ArrayList<>();
                    }
                    listbean.clear();
                    // The list object is replaced by the response list, so the adapter receives
                    // the server's list.
                    listbean = httpHostQues.getDataList();
                    adapter.setList(listbean, null);
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(MyJfDetailsActivity.this, httpHostQues.getError(), Toast.LENGTH_SHORT).show();
                }
                // Reached on both branches, so the dialog closes whether the code was a success or
                // not.
                progressDialogHide();
            }
        });
    }

    private void initView() {
        topHeadTitile.setText("积分商城");
        myjifen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(MyJfDetailsActivity.this, MyJFActivity.class);
                startActivity(in);
            }
        });

        duijilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(MyJfDetailsActivity.this, JiLuActivity.class);
                startActivity(in);
            }
        });
        registration_calendar_gv = (GridView) findViewById(R.id.registration_calendar_gv);
        today = (TextView) findViewById(R.id.today);
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the third month reads 2 and is stored as 3.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        SpecialCalendar sc = new SpecialCalendar();
        // days is the month's length, using leap-year information for February, and week is the
        // weekday the month starts on. The adapter uses both to lay out the grid and mDay to mark
        // today.
        int days = sc.getDaysOfMonth(sc.isLeapYear(mYear), mMonth);
        int week = sc.getWeekdayOfMonth(mYear, mMonth);
        adapter = new RegistrationAdapter(MyJfDetailsActivity.this, days, week, mDay);
        registration_calendar_gv.setAdapter(adapter);
        registration_calendar_gv.setOnItemClickListener(this);
        today.setText(mYear + "年" + mMonth + "月" + mDay + "日");
        shopbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(MyJfDetailsActivity.this, ShoppingActivity.class);
                // Forwarded under the same "jfnum" key this screen was opened with.
                in.putExtra("jfnum",myjf);
                startActivity(in);
            }
        });
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View v) {
        finish();
    }

    @Override
    public void progressDialogShow() {
        // Each call creates a new dialog and keeps only the latest one in progressDialog.
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    @Override
    public void progressDialogHide() {
        // Needs progressDialogShow to have run first, since progressDialog is null before then.
        progressDialog.dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        String format = mYear + "-" + mMonth + "-" + id;
    }

}
