package com.solbedex.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.NetUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.adapter.IllegalQueryListAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.solbedex.java.itraffic.views.mvp.model.body.lllegalQueryBody;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.IllegalQueryRespond;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 违法查询结果: lists the violations of the plate given by the extras "hphm" (plate with its
 * province prefix), "hpzl" (plate type) and "clsbdh" (VIN / engine number), as sent by
 * IllegalQueryActivity and MyBreakCarlistActicity.
 */
public class IllegalQueryResultAvtivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = IllegalQueryResultAvtivity.class.getSimpleName();

    private TextView tvTitle;
    private ImageButton btnBack;
    private TextView tvPlate;
    private TextView tvSummary;
    private ListView lvResult;
    private TextView tvEmpty;

    private ProgressDialog dialogprogress;
    private IllegalQueryListAdapter adapter;
    private List<IllegalQueryRespond.ResultBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_illegal_query_result);
        bindView();
        initView();
    }

    private void bindView() {
        tvTitle = (TextView) findViewById(R.id.title_text);
        btnBack = (ImageButton) findViewById(R.id.ibtn_title_left);
        tvPlate = (TextView) findViewById(R.id.tv_illegal_query_plate);
        tvSummary = (TextView) findViewById(R.id.tv_illegal_query_summary);
        lvResult = (ListView) findViewById(R.id.lv_illegal_query_result);
        tvEmpty = (TextView) findViewById(R.id.tv_illegal_query_empty);
        btnBack.setOnClickListener(this);
    }

    private void initView() {
        tvTitle.setText("违法查询结果");
        adapter = new IllegalQueryListAdapter(this, ImageLoader.getInstance(), list);
        lvResult.setAdapter(adapter);
        tvEmpty.setVisibility(View.GONE);

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        String hphm = bundle.getString("hphm");
        String hpzl = bundle.getString("hpzl");
        String clsbdh = bundle.getString("clsbdh");
        tvPlate.setText(hphm);
        lllegalQueryBody body = new lllegalQueryBody();
        body.setHphm(hphm);
        body.setHpzl(hpzl);
        body.setClsbdh(clsbdh);
        query(body);
    }

    public void initDialog() {
        dialogprogress = new ProgressDialog(this, R.style.personal_dialog);
        dialogprogress.setCanceledOnTouchOutside(false);
        dialogprogress.setTextView("正在查询");
        dialogprogress.getWindow().setGravity(Gravity.CENTER);
        dialogprogress.show();
    }

    /**
     * POST /Violation/get3 on the 6-in-1 server, like the other plate queries of that server.
     */
    private void query(lllegalQueryBody body) {
        if (!NetUtils.isNetworkAvailiable(this)) {
            ToastUtils.show(this, "网络不可用,请检查网络");
            return;
        }
        initDialog();
        ApiFactory.getITrafficApi6to1().illegalQuery(body)
                .subscribeOn(Schedulers.io())
                .timeout(30, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IllegalQueryRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogprogress.dismiss();
                        Log.e(TAG, String.valueOf(e.getMessage()));
                        ToastUtils.show(IllegalQueryResultAvtivity.this, "系统异常,请稍后再试！");
                    }

                    @Override
                    public void onNext(IllegalQueryRespond respond) {
                        dialogprogress.dismiss();
                        if (StringUtils.isEquals(respond.getStatus(), "SUCCESS")) {
                            showResult(respond.getResult());
                        } else {
                            String reason = respond.getReason();
                            ToastUtils.show(IllegalQueryResultAvtivity.this,
                                    StringUtils.isEmpty(reason) ? "查询失败,请检查车辆信息" : reason);
                        }
                    }
                });
    }

    /**
     * Fills the list and the summary line: records, unhandled ones, and their points and fines.
     */
    private void showResult(List<IllegalQueryRespond.ResultBean> result) {
        list.clear();
        if (result != null) {
            list.addAll(result);
        }
        adapter.setList(list);
        adapter.notifyDataSetChanged();

        if (list.isEmpty()) {
            tvEmpty.setVisibility(View.VISIBLE);
            lvResult.setVisibility(View.GONE);
            tvSummary.setText("暂无违法记录");
            return;
        }
        tvEmpty.setVisibility(View.GONE);
        lvResult.setVisibility(View.VISIBLE);
        int undealt = 0;
        int points = 0;
        int money = 0;
        for (IllegalQueryRespond.ResultBean bean : list) {
            if (!"1".equals(bean.getJkbj())) {
                undealt++;
                points += bean.getWfjfs();
                money += bean.getFkje();
            }
        }
        tvSummary.setText("共" + list.size() + "条违法记录，未处理" + undealt + "条，扣" + points + "分，罚款" + money + "元");
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
