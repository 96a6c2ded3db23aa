package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpCgsInfo;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.cgsinfo;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.Constants;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择车管所: the offices that handle the business chosen for the appointment
 * (Constants.myblyw, set by DbWebInfoActivity). A tap goes on to the time slots of that office.
 */
public class CarsuoActivity extends OneNetListActivity {

    private ListView mylist;
    private CgsAdapter adapter;
    private List<cgsinfo> list = new ArrayList<cgsinfo>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mylist = initList("选择车管所");
        // Without a chosen business there is nothing to book: the business list comes first.
        if (Constants.myblyw == null) {
            ToastUtil.show(this, "请先选择要预约办理的业务");
            startActivity(new Intent(this, NetListActicity.class));
            finish();
            return;
        }
        adapter = new CgsAdapter(this, list);
        mylist.setAdapter(adapter);
        mylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CarsuoActivity.this, TimeSelActivity.class);
                intent.putExtra("cgs", list.get(position));
                startActivity(intent);
            }
        });
        getData();
    }

    private void getData() {
        progressDialogShow();
        NetWorks.getCgsList(Constants.myblyw.getId(), new ListLoader<HttpCgsInfo>("获取车管所失败，请稍后重试") {
            @Override
            protected void loaded(HttpCgsInfo httpCgsInfo) {
                if (httpCgsInfo.getCode().equals("1")) {
                    list = httpCgsInfo.getDataList() == null ? new ArrayList<cgsinfo>() : httpCgsInfo.getDataList();
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
                    if (list.size() == 0) {
                        ToastUtil.show(CarsuoActivity.this, "暂无可办理该业务的车管所");
                    }
                } else {
                    ToastUtil.show(CarsuoActivity.this, httpCgsInfo.getError());
                }
            }
        });
    }

    /**
     * Rows of offices: name and address (layout cgs_item). CarWfddActivity lists its offices
     * with it too.
     */
    public static class CgsAdapter extends BaseAdapter {
        private Context context;
        private List<cgsinfo> list;

        public CgsAdapter(Context context, List<cgsinfo> list) {
            this.context = context;
            this.list = list;
        }

        public void setList(List<cgsinfo> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.cgs_item, null);
            }
            cgsinfo cgs = list.get(position);
            ((TextView) convertView.findViewById(R.id.tv_cgs_name)).setText(cgs.getCgsName());
            ((TextView) convertView.findViewById(R.id.tv_cgs_address)).setText(cgs.getAddress());
            return convertView;
        }
    }
}
