package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jifen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.CustomProgressActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpHostQues;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.LianXuQd;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.hotques;
import com.solbedex.java.itraffic.views.qiandao.RegistrationAdapter;
import com.solbedex.java.itraffic.views.qiandao.SpecialCalendar;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * 每日签到: signs the user in once a day (operatePoints with the sign-in type) and shows this
 * month's sign-in calendar, with the streak rewards at 7, 14, 21 and 28 days in a row.
 */
public class QianDaoActivity extends CustomProgressActivity {

    /**
     * operatePoints type of the daily sign-in (the other types: 1001 register, 2006 reward video,
     * 3001 message, 6001 video report, 8002 booking, 9001 booking cancelled).
     */
    public static final String TYPE_QIANDAO = "2001";

    private TextView topHeadTitile;
    private TextView qdPoints;//当前积分
    private TextView qdDays;//连续签到天数
    private TextView qdBtn;//签到按钮
    private TextView today;//当前日期
    private GridView registration_calendar_gv;//日历
    private RegistrationAdapter adapter;
    private String userid;
    private int mYear, mMonth, mDay;
    private int lxqdDays = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jifen_qiandao);
        userid = PreferencesUtils.getString(this, "username");
        if (!PreferencesUtils.getBoolean(this, "loginstate", false) || StringUtils.isEmpty(userid)) {
            ToastUtil.show(this, "请先登录");
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        initView();
        getInfo();
    }

    private void initView() {
        topHeadTitile = (TextView) findViewById(R.id.title_text);
        qdPoints = (TextView) findViewById(R.id.qd_points);
        qdDays = (TextView) findViewById(R.id.qd_days);
        qdBtn = (TextView) findViewById(R.id.qd_btn);
        today = (TextView) findViewById(R.id.today);
        registration_calendar_gv = (GridView) findViewById(R.id.registration_calendar_gv);
        topHeadTitile.setText("每日签到");
        findViewById(R.id.ibtn_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        qdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qianDao();
            }
        });
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        today.setText(mYear + "年" + mMonth + "月" + mDay + "日");
        newAdapter();
    }

    /**
     * A fresh month grid; the sign-in records are laid over it by setList.
     */
    private void newAdapter() {
        SpecialCalendar sc = new SpecialCalendar();
        int days = sc.getDaysOfMonth(sc.isLeapYear(mYear), mMonth);
        int week = sc.getWeekdayOfMonth(mYear, mMonth);
        adapter = new RegistrationAdapter(this, days, week, mDay);
        registration_calendar_gv.setAdapter(adapter);
    }

    /**
     * 签到信息: the user's points and the length of the current sign-in streak, then the month.
     */
    private void getInfo() {
        progressDialogShow();
        NetWorks.getqiandao(userid, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(QianDaoActivity.this, "获取签到信息失败");
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                progressDialogHide();
                try {
                    JSONObject obj = new JSONObject(jsonObject.toString());
                    if (obj.getString("code").equals("1")) {
                        JSONObject data = obj.getJSONObject("data");
                        qdPoints.setText(data.optString("points", "0"));
                        lxqdDays = data.optInt("lxqdDays", 0);
                        qdDays.setText("已连续签到" + lxqdDays + "天");
                    } else {
                        ToastUtil.show(QianDaoActivity.this, obj.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.show(QianDaoActivity.this, "获取签到信息失败");
                }
                getMonth();
            }
        });
    }

    /**
     * This month's sign-ins, month as "yyyy-M" like MyJfDetailsActivity sends it.
     */
    private void getMonth() {
        NetWorks.getMonthSignList(userid, mYear + "-" + mMonth, new Subscriber<HttpHostQues>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(QianDaoActivity.this, "获取签到记录失败");
            }

            @Override
            public void onNext(HttpHostQues httpHostQues) {
                if (httpHostQues.getCode().equals("1")) {
                    List<hotques> datas = httpHostQues.getDataList();
                    if (datas == null) {
                        datas = new ArrayList<>();
                    }
                    newAdapter();
                    adapter.setList(datas, streakDays(datas));
                    adapter.notifyDataSetChanged();
                    setSigned(signedDays(datas).contains(mDay));
                } else {
                    ToastUtil.show(QianDaoActivity.this, httpHostQues.getError());
                }
            }
        });
    }

    private void qianDao() {
        progressDialogShow();
        NetWorks.addqiandao(userid, TYPE_QIANDAO, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(QianDaoActivity.this, "签到失败，请稍后重试");
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                progressDialogHide();
                try {
                    JSONObject obj = new JSONObject(jsonObject.toString());
                    if (obj.getString("code").equals("1")) {
                        ToastUtil.show(QianDaoActivity.this, "签到成功");
                        getInfo();
                    } else {
                        ToastUtil.show(QianDaoActivity.this, obj.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.show(QianDaoActivity.this, "签到失败，请稍后重试");
                }
            }
        });
    }

    private void setSigned(boolean signed) {
        qdBtn.setText(signed ? "今日已签到" : "签到");
        qdBtn.setEnabled(!signed);
    }

    /**
     * Day numbers of the records, read like RegistrationAdapter does: the last two characters
     * of time ("yyyy-MM-dd").
     */
    private Set<Integer> signedDays(List<hotques> datas) {
        Set<Integer> days = new HashSet<>();
        for (hotques q : datas) {
            String time = q.getTime();
            if (time != null && time.length() >= 2) {
                try {
                    days.add(Integer.parseInt(time.substring(time.length() - 2)));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return days;
    }

    /**
     * The reward days of the current streak in this month: the streak ends today, or yesterday
     * while today is still open, and started lxqdDays days before (it may have started last
     * month). Its 7th, 14th, 21st and 28th days are marked, past and coming.
     */
    private List<LianXuQd> streakDays(List<hotques> datas) {
        Set<Integer> days = signedDays(datas);
        int end = days.contains(mDay) ? mDay : mDay - 1;
        int run = 0;
        while (end - run >= 1 && days.contains(end - run)) {
            run++;
        }
        // The server counts the streak across months; the month list only sees this month.
        if (end - run == 0 && lxqdDays > run) {
            run = lxqdDays;
        }
        Calendar start = Calendar.getInstance();
        start.set(mYear, mMonth - 1, 1);
        if (run > 0) {
            start.set(Calendar.DAY_OF_MONTH, 1);
            start.add(Calendar.DAY_OF_MONTH, end - run);
        } else {
            start.set(Calendar.DAY_OF_MONTH, mDay);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        List<LianXuQd> list = new ArrayList<>();
        for (int n = 7; n <= 28; n += 7) {
            Calendar c = (Calendar) start.clone();
            c.add(Calendar.DAY_OF_MONTH, n - 1);
            if (c.get(Calendar.YEAR) == mYear && c.get(Calendar.MONTH) == mMonth - 1) {
                LianXuQd qd = new LianXuQd();
                qd.setDate(sdf.format(c.getTime()));
                qd.setLxqdDays(String.valueOf(n));
                list.add(qd);
            }
        }
        return list;
    }
}
