/*
 * Feeds an AdapterView with point-change rows: each jfmxbean becomes one jfmx_item view showing
 * its type name, signed points and formatted time. The list is held by reference, so setList only
 * swaps it and does not redraw anything by itself.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.TimeUtils;

import java.util.List;

public class JfmxAdapter extends BaseAdapter {
    private List<jfmxbean> list;
    private Context context;

    public JfmxAdapter(Context context, List<jfmxbean> list) {
        this.context = context;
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

    public List<jfmxbean> getList() {
        return list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated, and its holder stored as the tag, only when no recycled view is
        // offered. Recycled views reuse the stored holder, so each row's views are looked up once.
        if(convertView==null){
            convertView=View.inflate(context, R.layout.jfmx_item,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        jfmxbean bean=list.get(position);
        holder.jfinfo.setText(bean.getTypename());
        // Points arrive as a string and must parse as an int, or NumberFormatException is thrown.
        // For example, "-5" gives red text "-5分", while "0" or "12" gives green.
        if(Integer.parseInt(bean.getPoints())<0){
            holder.point.setTextColor(Color.RED);
            holder.point.setText(bean.getPoints()+"分");
        }else {
            holder.point.setTextColor(Color.GREEN);
            holder.point.setText(bean.getPoints()+"分");
        }
        // The time string must parse as a long, and TimeUtils.getTime turns that value into the
        // text shown.
        Long time=Long.parseLong(bean.getTime());
        holder.mxtime.setText(TimeUtils.getTime(time));
        return convertView;
    }

    public void setList(List<jfmxbean> list) {
        this.list = list;
    }

    class ViewHolder{
        @InjectView(R.id.mxtime)
        TextView mxtime;
        @InjectView(R.id.jfinfo)
        TextView jfinfo;
        @InjectView(R.id.point)
        TextView point;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }
}
