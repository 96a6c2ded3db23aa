package com.solbedex.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;

import java.util.List;
import java.util.Map;

/**
 * The history list of a ranking: one row per map, showing its "title"; getItem gives the map, so
 * the screen can read its "time".
 */
public class HistryAdapter extends BaseAdapter {

    private Context context;
    private List<Map<String, Object>> list;

    public HistryAdapter(Context context, List<Map<String, Object>> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the rows; the caller calls notifyDataSetChanged.
     */
    public void setListItems(List<Map<String, Object>> list) {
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
        TextView title;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.single_text, null);
            title = (TextView) convertView.findViewById(R.id.txt_1);
            convertView.setTag(title);
        } else {
            title = (TextView) convertView.getTag();
        }
        Object text = list.get(position).get("title");
        title.setText(text == null ? "" : text.toString());
        return convertView;
    }
}
