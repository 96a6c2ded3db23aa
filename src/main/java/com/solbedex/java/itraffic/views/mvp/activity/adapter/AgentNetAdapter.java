package com.solbedex.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.model.respond.BullentinListTypeRespond;

import java.util.List;

/**
 * The service guide (agency outlets) list: the title, column and date of each entry, without a
 * picture.
 */
public class AgentNetAdapter extends BaseAdapter {

    private List<BullentinListTypeRespond.ResultBean.DatasBean> list;
    private Context context;

    public AgentNetAdapter(List<BullentinListTypeRespond.ResultBean.DatasBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
        BulletinListAdapter.BulletinHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_bulletin, null);
            holder = new BulletinListAdapter.BulletinHolder(convertView);
            holder.logo.setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (BulletinListAdapter.BulletinHolder) convertView.getTag();
        }
        BullentinListTypeRespond.ResultBean.DatasBean bean = list.get(position);
        holder.title.setText(bean.getTitle());
        holder.cname.setText(bean.getCname());
        holder.date.setText(bean.getPublishDate());
        return convertView;
    }
}
