package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.hptype;

import java.util.List;

/**
 * The lines a pass may be applied for; a tap adds the line to the chosen ones.
 */
public class LinesAdapter extends BaseAdapter {

    private Context context;
    private List<hptype> list;

    public LinesAdapter(Context context, List<hptype> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the rows; the caller calls notifyDataSetChanged.
     */
    public void setList(List<hptype> list) {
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
        TextView text;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.single_text, null);
            text = (TextView) convertView.findViewById(R.id.txt_1);
            convertView.setTag(text);
        } else {
            text = (TextView) convertView.getTag();
        }
        text.setText(list.get(position).getText());
        return convertView;
    }
}
