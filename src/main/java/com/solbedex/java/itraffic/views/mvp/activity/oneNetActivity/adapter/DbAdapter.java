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
 * The business items of the guide and window-booking lists: logo and business name per row.
 */
public class DbAdapter extends BaseAdapter {

    private Context context;
    private List<yuyue> list;

    public DbAdapter(Context context, List<yuyue> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the rows; the caller calls notifyDataSetChanged.
     */
    public void setList(List<yuyue> list) {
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
            convertView = View.inflate(context, R.layout.item_business, null);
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
            ImageLoader.getInstance().displayImage(bean.getLogo(), holder.logo);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView logo;
        TextView name;

        ViewHolder(View view) {
            logo = (ImageView) view.findViewById(R.id.business_logo);
            name = (TextView) view.findViewById(R.id.business_name);
        }
    }
}
