package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.Timebean;

import java.util.List;

/**
 * The user's bookings: the booked time and the booking number of each.
 */
public class MyyyAdapter extends BaseAdapter {

    private Context context;
    private List<Timebean> list;

    public MyyyAdapter(Context context, List<Timebean> list) {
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
        holder.state.setTextColor(Color.GRAY);
        holder.state.setText("预约号:" + bean.getId_());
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
