package com.solbedex.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;

import java.util.List;

/**
 * Address suggestions of the manual address input; the screen reads the picked row's
 * tv_manual_input_item_name.
 */
public class ManualInputAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;

    public ManualInputAdapter(Context context, List<String> list) {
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
        TextView name;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_manual_input, null);
            name = (TextView) convertView.findViewById(R.id.tv_manual_input_item_name);
            convertView.setTag(name);
        } else {
            name = (TextView) convertView.getTag();
        }
        name.setText(list.get(position));
        return convertView;
    }
}
