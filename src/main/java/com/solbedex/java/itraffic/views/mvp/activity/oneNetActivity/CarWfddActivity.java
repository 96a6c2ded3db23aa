package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.os.Bundle;

import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpCgsInfo;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.cgsinfo;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;

import java.util.ArrayList;
import java.util.List;

/**
 * 违法办理: the offices where traffic violations are handled, with their addresses.
 */
public class CarWfddActivity extends OneNetListActivity {

    private CarsuoActivity.CgsAdapter adapter;
    private List<cgsinfo> list = new ArrayList<cgsinfo>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new CarsuoActivity.CgsAdapter(this, list);
        initList("违法处理地点").setAdapter(adapter);
        getData();
    }

    private void getData() {
        progressDialogShow();
        NetWorks.getWfdd(PreferencesUtils.getString(this, "username"), new ListLoader<HttpCgsInfo>("获取违法处理地点失败，请稍后重试") {
            @Override
            protected void loaded(HttpCgsInfo httpCgsInfo) {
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
}
