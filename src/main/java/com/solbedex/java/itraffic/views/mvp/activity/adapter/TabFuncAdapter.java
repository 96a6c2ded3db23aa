package com.solbedex.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solbedex.java.itraffic.R;

import java.util.List;
import java.util.Map;

/**
 * The function grid of a tab: one cell per map with "ItemImage" (a drawable id, or an image URL)
 * and "ItemText" (the label).
 */
public class TabFuncAdapter extends BaseAdapter {

    private Context context;
    private ImageLoader imageLoader;
    private List<? extends Map<String, Object>> list;

    public TabFuncAdapter(Context context, ImageLoader imageLoader, List<? extends Map<String, Object>> list) {
        this.context = context;
        this.imageLoader = imageLoader;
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
            convertView = View.inflate(context, R.layout.fragment_main_home_function_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Map<String, Object> item = list.get(position);
        Object image = item.get("ItemImage");
        if (image instanceof Integer) {
            holder.icon.setImageResource((Integer) image);
        } else if (image != null) {
            imageLoader.displayImage(image.toString(), holder.icon);
        } else {
            holder.icon.setImageDrawable(null);
        }
        Object text = item.get("ItemText");
        holder.name.setText(text == null ? "" : text.toString());
        return convertView;
    }

    static class ViewHolder {
        ImageView icon;
        TextView name;

        ViewHolder(View view) {
            icon = (ImageView) view.findViewById(R.id.iv_function);
            name = (TextView) view.findViewById(R.id.tv_function_name);
        }
    }
}
