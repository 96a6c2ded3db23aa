package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.yuyue;

import java.util.List;

/**
 * A grid of business items (window booking): one cell per item with its logo over its name.
 */
public class TabAdapter extends BaseAdapter {

    private Context context;
    private ImageLoader imageLoader;
    private List<yuyue> list;

    public TabAdapter(Context context, ImageLoader imageLoader, List<yuyue> list) {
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
            convertView = View.inflate(context, R.layout.item_tab_grid, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        yuyue bean = list.get(position);
        holder.name.setText(bean.getBusinessName());
        if (TextUtils.isEmpty(bean.getLogo())) {
            holder.logo.setImageDrawable(null);
        } else {
            imageLoader.displayImage(bean.getLogo(), holder.logo);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView logo;
        TextView name;

        ViewHolder(View view) {
            logo = (ImageView) view.findViewById(R.id.tab_grid_logo);
            name = (TextView) view.findViewById(R.id.tab_grid_name);
        }
    }
}
