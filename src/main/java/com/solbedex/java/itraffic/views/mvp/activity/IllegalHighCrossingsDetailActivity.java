package com.solbedex.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.NetUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.IllegalCrossingDetail;
import com.solbedex.java.itraffic.views.mvp.model.respond.IllegalInfoByIdRespond;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Detail screen for one high-violation crossing. It reads the "title" (crossing name) and "id"
 * extras that IllegalHighCrossingsActivity puts in the intent; the name is shown until the reply
 * of /police/online/queryIllegalInfo/{id} arrives.
 */
public class IllegalHighCrossingsDetailActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = IllegalHighCrossingsDetailActivity.class.getSimpleName();

    private TextView textViewTitle;
    private ImageButton btnBack;
    //路口名称
    private TextView tvCrossingName;
    //排名
    private TextView tvRanking;
    //主要违法行为
    private TextView tvIllegalReason;
    //统计时间
    private TextView tvCollectionTime;
    //发布单位
    private TextView tvCollectionOrg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_illegal_high_crossings_detail);
        bindView();
        initView();
    }

    private void bindView() {
        textViewTitle = (TextView) findViewById(R.id.title_text);
        btnBack = (ImageButton) findViewById(R.id.ibtn_title_left);
        btnBack.setOnClickListener(this);
        tvCrossingName = (TextView) findViewById(R.id.tv_crossing_name);
        tvRanking = (TextView) findViewById(R.id.tv_crossing_ranking);
        tvIllegalReason = (TextView) findViewById(R.id.tv_crossing_illegal_reason);
        tvCollectionTime = (TextView) findViewById(R.id.tv_crossing_collection_time);
        tvCollectionOrg = (TextView) findViewById(R.id.tv_collection_org);
    }

    public void initView() {
        String title = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title", "");
            // Without an id there is nothing to ask for.
            if (bundle.containsKey("id")) {
                requestData(bundle.getInt("id"));
            }
        }
        tvCrossingName.setText(title);
        // Long names keep their first nine characters in the title bar, as the other detail
        // screens do.
        if (title.length() > 10) {
            title = title.substring(0, 9) + "...";
        }
        textViewTitle.setText(title);
    }

    /**
     * 通过ID请求路口详情
     */
    private void requestData(int id) {
        if (!NetUtils.isNetworkAvailiable(this)) {
            Toast.makeText(getApplicationContext(), "网络不可用,请检查网络", Toast.LENGTH_SHORT).show();
            return;
        }
        ApiFactory.getITrafficApi().queryIllegalInfoById(id)
                .subscribeOn(Schedulers.io())
                .timeout(8, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IllegalInfoByIdRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, String.valueOf(e.getMessage()));
                        Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(IllegalInfoByIdRespond respond) {
                        if (StringUtils.isEquals(respond.getStatus(), "SUCCESS")) {
                            setData(respond.getResult());
                        } else {
                            Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * A blank value leaves the text already shown.
     */
    private void setData(IllegalCrossingDetail detail) {
        if (detail == null) {
            return;
        }
        if (!StringUtils.isEmpty(detail.getIllegalSites())) {
            tvCrossingName.setText(detail.getIllegalSites());
        }
        if (!StringUtils.isEmpty(detail.getRanking())) {
            tvRanking.setText("第" + detail.getRanking() + "名");
        }
        if (!StringUtils.isEmpty(detail.getIllegalReason())) {
            tvIllegalReason.setText(detail.getIllegalReason());
        }
        if (detail.getCollectionTime() > 0) {
            tvCollectionTime.setText(new SimpleDateFormat("yyyy年MM月").format(new Date(detail.getCollectionTime())));
        }
        if (!StringUtils.isEmpty(detail.getCollectionOrg())) {
            tvCollectionOrg.setText(detail.getCollectionOrg());
        }
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
