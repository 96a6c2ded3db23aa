package com.solbedex.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.solbedex.java.itraffic.R;

import java.util.List;

/**
 * The place suggestions of an AMap input-tips search: the name and, under it, the district and
 * address. getItem gives the Tip.
 */
public class InputTipsAdapter extends BaseAdapter {

    private Context context;
    private List<Tip> list;

    public InputTipsAdapter(Context context, List<Tip> list) {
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
            convertView = View.inflate(context, R.layout.item_input_tips, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Tip tip = list.get(position);
        holder.name.setText(tip.getName());
        String district = tip.getDistrict() == null ? "" : tip.getDistrict();
        String address = tip.getAddress() == null ? "" : tip.getAddress();
        String detail = district + address;
        holder.address.setText(detail);
        holder.address.setVisibility(TextUtils.isEmpty(detail) ? View.GONE : View.VISIBLE);
        return convertView;
    }

    static class ViewHolder {
        TextView name;
        TextView address;

        ViewHolder(View view) {
            name = (TextView) view.findViewById(R.id.input_tips_name);
            address = (TextView) view.findViewById(R.id.input_tips_address);
        }
    }
}
