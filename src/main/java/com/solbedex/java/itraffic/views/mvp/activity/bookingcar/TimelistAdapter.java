package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;

import java.util.List;

/**
 * One row per inspection time slot of a station: the time and whether it can still be booked
 * (state "0" is free).
 */
public class TimelistAdapter extends BaseAdapter {

    private Context context;
    private List<Timebean> list;

    public TimelistAdapter(Context context, List<Timebean> list) {
        this.context = context;
        this.list = list;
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

    public List<Timebean> getList() {
        return list;
    }

    /**
     * Swaps the list; the caller calls notifyDataSetChanged.
     */
    public void setList(List<Timebean> list) {
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_timelist, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Timebean bean = list.get(position);
        holder.time.setText(bean.getReservation_time());
        if ("0".equals(bean.getReservation_state())) {
            holder.state.setTextColor(Color.rgb(0x2C, 0x66, 0xA8));
            holder.state.setText("可预约");
        } else {
            holder.state.setTextColor(Color.GRAY);
            holder.state.setText("已预约");
        }
        return convertView;
    }

    static class ViewHolder {
        TextView time;
        TextView state;

        ViewHolder(View view) {
            time = (TextView) view.findViewById(R.id.timelist_time);
            state = (TextView) view.findViewById(R.id.timelist_state);
        }
    }
}
