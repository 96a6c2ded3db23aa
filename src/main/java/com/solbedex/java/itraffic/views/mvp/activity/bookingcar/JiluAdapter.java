package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solbedex.java.itraffic.R;

import java.util.List;

/**
 * One row per redeemed item: its picture, name, points spent and redemption time.
 */
public class JiluAdapter extends BaseAdapter {

    private Context context;
    private List<Goodbean> list;

    public JiluAdapter(Context context, List<Goodbean> list) {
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
            convertView = View.inflate(context, R.layout.item_jilu, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Goodbean bean = list.get(position);
        holder.name.setText(bean.getName());
        holder.points.setText(bean.getPoints() + " 积分");
        holder.time.setText(bean.getCreatetime() == null ? "" : bean.getCreatetime());
        ImageLoader.getInstance().displayImage(bean.getUrl(), holder.img);
        return convertView;
    }

    /**
     * Swaps the list; the caller calls notifyDataSetChanged.
     */
    public void setList(List<Goodbean> list) {
        this.list = list;
    }

    static class ViewHolder {
        ImageView img;
        TextView name;
        TextView points;
        TextView time;

        ViewHolder(View view) {
            img = (ImageView) view.findViewById(R.id.jilu_img);
            name = (TextView) view.findViewById(R.id.jilu_name);
            points = (TextView) view.findViewById(R.id.jilu_points);
            time = (TextView) view.findViewById(R.id.jilu_time);
        }
    }
}
