package com.solbedex.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.model.respond.BullentinListTypeRespond;

import java.util.List;

/**
 * The news lists of the news tab: logo, title, column name and publish date of each bulletin.
 */
public class BulletinListAdapter extends BaseAdapter {

    private List<BullentinListTypeRespond.ResultBean.DatasBean> list;
    private Context context;
    private final boolean showLogo;

    public BulletinListAdapter(List<BullentinListTypeRespond.ResultBean.DatasBean> list, Context context) {
        this(list, context, true);
    }

    /**
     * showLogo false: the rows go without the picture (AgentNetAdapter).
     */
    protected BulletinListAdapter(List<BullentinListTypeRespond.ResultBean.DatasBean> list, Context context,
                                  boolean showLogo) {
        this.list = list;
        this.context = context;
        this.showLogo = showLogo;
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
        BulletinHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_bulletin, null);
            holder = new BulletinHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BulletinHolder) convertView.getTag();
        }
        BullentinListTypeRespond.ResultBean.DatasBean bean = list.get(position);
        holder.title.setText(bean.getTitle());
        holder.cname.setText(bean.getCname());
        holder.date.setText(bean.getPublishDate());
        if (!showLogo || TextUtils.isEmpty(bean.getLogo())) {
            holder.logo.setVisibility(View.GONE);
        } else {
            holder.logo.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(bean.getLogo(), holder.logo);
        }
        return convertView;
    }

    /**
     * The views of an item_bulletin row.
     */
    static class BulletinHolder {
        ImageView logo;
        TextView title;
        TextView cname;
        TextView date;

        BulletinHolder(View view) {
            logo = (ImageView) view.findViewById(R.id.bulletin_logo);
            title = (TextView) view.findViewById(R.id.bulletin_title);
            cname = (TextView) view.findViewById(R.id.bulletin_cname);
            date = (TextView) view.findViewById(R.id.bulletin_date);
        }
    }
}
