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
 * The lines already chosen (已选), each with a delete mark; a tap removes it. The list is the
 * pass form's own, so changes show after notifyDataSetChanged.
 */
public class LinesYiAdapter extends BaseAdapter {

    private Context context;
    private List<hptype> list;

    public LinesYiAdapter(Context context, List<hptype> list) {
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
        TextView text;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.single_text_del, null);
            text = (TextView) convertView.findViewById(R.id.txt_1);
            convertView.setTag(text);
        } else {
            text = (TextView) convertView.getTag();
        }
        text.setText(list.get(position).getText());
        return convertView;
    }
}
