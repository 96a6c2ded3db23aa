package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.cgstime;

import java.util.List;

/**
 * The time slots of a vehicle office for one day: start-end time and how many of its places are
 * booked; a slot whose booked count has reached its places is full.
 */
public class TimeselAdapter extends BaseAdapter {

    private Context context;
    private List<cgstime> list;

    public TimeselAdapter(Context context, List<cgstime> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the rows; the caller calls notifyDataSetChanged.
     */
    public void setList(List<cgstime> list) {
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
        cgstime bean = list.get(position);
        holder.time.setText(bean.getStarttime() + "-" + bean.getEndtime());
        if (isFull(bean)) {
            holder.state.setTextColor(Color.GRAY);
            holder.state.setText("已满");
        } else {
            holder.state.setTextColor(Color.rgb(0x2C, 0x66, 0xA8));
            holder.state.setText("已约" + bean.getHasbookcount() + "/" + bean.getBooknum());
        }
        return convertView;
    }

    private static boolean isFull(cgstime bean) {
        try {
            return Integer.parseInt(bean.getHasbookcount().trim()) >= Integer.parseInt(bean.getBooknum().trim());
        } catch (RuntimeException e) {
            // A count the server left out or sent as text
            return false;
        }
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
