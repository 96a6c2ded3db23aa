/*
 * Shows the current car's bookings in a list: onCreate inflates the layout, binds the views,
 * builds the adapter over a shared list and then requests records from the network. The request's
 * observer fills that same list with bookings whose reservation_state is "1". When the reply code
 * is "2" or anything else, it clears the list and shows a toast, and in every case it then tells
 * the adapter to redraw. A loading dialog is opened before the request and closed on completion or
 * error.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.Constants;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * Description:订单Activity
 */
public class MyorderActivity extends BaseActivity {
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.mylist)
    ListView mylist;
    /**
     * Created in initView and used by the request callbacks, so initView must run before getData.
     */
    LishiOrderAdapter orderAdapter;
    private int screenWidth;
    private int screenHeight;
    /**
     * Shared by reference with the adapter; the callbacks change it and pass it back through
     * setList.
     */
    private List<Orderbean> list = new ArrayList<Orderbean>();
    private CustomProgress progressDialog;

    @OnClick({R.id.ibtn_title_left})
    public void goBack(View view) {
        finish();
    }
    /**
     * 加载动画
     */
    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);
    }
    /**
     * 取消加载动画
     */
    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myorderlist);
        // Injection must come before initView, which writes to the bound title view.
        ButterKnife.inject(this);
        initView();
        getData();
    }

    private void getData() {
        progressDialogShow();

        NetWorks.getRecord(subscription, Constants.CarNo, new Observer<HttpRecodeBean>() {
            @Override
            public void onCompleted() {
                // The loading dialog is dismissed when the stream completes or fails.
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(MyorderActivity.this, "加载失败");
            }

            @Override
            public void onNext(HttpRecodeBean httpBaseBean) {
                // Code "1" appends the matching records to the list without clearing it first; for
                // example, three records with states "1", "10" and "1" add two rows.
                if (httpBaseBean.getCode().equals("1")) {
                    for (int i = 0; i < httpBaseBean.getData().size(); i++) {
                        if (httpBaseBean.getData().get(i).getReservation_state().equals("1")) {
                            list.add(httpBaseBean.getData().get(i));
                        }
                    }
                    orderAdapter.setList(list);
                    orderAdapter.notifyDataSetChanged();
                } else if (httpBaseBean.getCode().equals("2")) {
                    list.clear();
                    orderAdapter.setList(list);
                    orderAdapter.notifyDataSetChanged();
                    ToastUtil.show(MyorderActivity.this, "您还没有预约");
                } else {
                    list.clear();
                    orderAdapter.setList(list);
                    orderAdapter.notifyDataSetChanged();
                    ToastUtil.show(MyorderActivity.this, httpBaseBean.getMsg());
                }
            }
        });
    }

    private void initView() {
        topHeadTitile.setText("我的预约");

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // The adapter gets the screen width in pixels and the activity's subscription, along with
        // the same list instance that this activity fills later.
        orderAdapter = new LishiOrderAdapter(this, ImageLoader.getInstance(), list, screenWidth, subscription);
        mylist.setAdapter(orderAdapter);
    }
}
