package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.os.Bundle;
import android.util.DisplayMetrics;

import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter.MyckyybAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpCgsyy;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.myccyyb;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的窗口预约: the user's window appointments. MyckyybAdapter cancels a row or marks it as
 * arrived; the list is reloaded every time the screen comes to the front.
 */
public class MyCKBActivity extends OneNetListActivity {

    private String userid;
    private List<myccyyb> list = new ArrayList<myccyyb>();
    private MyckyybAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        userid = PreferencesUtils.getString(this, "username");
        adapter = new MyckyybAdapter(this, list, dm.widthPixels, userid);
        initList("我的窗口预约").setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        progressDialogShow();
        NetWorks.getMyckyy(userid, new ListLoader<HttpCgsyy>("获取预约记录失败，请稍后重试") {
            @Override
            protected void loaded(HttpCgsyy httpCgsyy) {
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
}
