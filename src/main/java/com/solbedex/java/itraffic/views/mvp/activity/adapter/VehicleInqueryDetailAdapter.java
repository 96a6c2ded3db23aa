/*
 * Serves an ExpandableListView with group rows from item_inquery_first and child rows from
 * item_inquery_second. getGroupCount and getChildrenCount return 0, and getChild and getGroup
 * return null. getGroupView recycles rows through a GroupViewHolder tag and clears both group
 * texts on each call. getChildView inflates a row and caches its views in a ChildViewHolder,
 * without writing values into them.
 */
package com.solbedex.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;

import java.util.List;

public class VehicleInqueryDetailAdapter extends BaseExpandableListAdapter {
    private List<String> dataList;
    private Context context;

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // A new child row looks up its seven views once and stores them as the tag. A recycled row
        // is returned as it is.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_inquery_second, null);
            ChildViewHolder holder = new ChildViewHolder();
            holder.iv_picture = (ImageView) convertView
                    .findViewById(R.id.iv_picture);
            holder.tv_handler_status = (TextView) convertView
                    .findViewById(R.id.tv_handle_status);
            holder.tv_banner_money = (TextView) convertView
                    .findViewById(R.id.tv_banner_money);
            holder.tv_unlawful_act = (TextView) convertView
                    .findViewById(R.id.tv_unlawful_act);
            holder.tv_Illegal_points = (TextView) convertView
                    .findViewById(R.id.tv_Illegal_points);
            holder.tv_Collection_agencies = (TextView) convertView
                    .findViewById(R.id.tv_Collection_agencies);
            holder.tv_payment_status = (TextView) convertView
                    .findViewById(R.id.tv_payment_status);
            convertView.setTag(holder);
        } else {
            ChildViewHolder tag = (ChildViewHolder) convertView.getTag();
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public int getGroupCount() {
        return 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        // Recycled group rows reuse the GroupViewHolder tag instead of repeating the findViewById
        // lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_inquery_first, null);
            holder = new GroupViewHolder();
            holder.tv_break_location = (TextView) convertView
                    .findViewById(R.id.tv_break_location);
            holder.tv_break_time = (TextView) convertView
                    .findViewById(R.id.tv_break_time);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // Both texts are cleared on each bind, so a recycled row shows nothing from its earlier
        // group.
        holder.tv_break_time.setText("");
        holder.tv_break_location.setText("");
        // The icon changes only when the holder has an ivExpandPicture: the down icon when
        // expanded and the up icon when collapsed.
        if (holder.ivExpandPicture != null) {
            holder.ivExpandPicture.setImageResource(isExpanded ? R.drawable.icon_home_down : R.drawable.icon_home_up);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Group-row views; getGroupView fills tv_break_time and tv_break_location from the layout.
     */
    class GroupViewHolder {
        TextView tv_break_time;
        TextView tv_break_location;
        ImageView ivExpandPicture;
    }

    /**
     * Child-row views, each found by its id in item_inquery_second. tv_handler_status comes from
     * the id tv_handle_status.
     */
    class ChildViewHolder {
        ImageView iv_picture;
        TextView tv_unlawful_act;
        TextView tv_banner_money;
        TextView tv_Illegal_points;
        TextView tv_Collection_agencies;
        TextView tv_handler_status;
        TextView tv_payment_status;
    }
}
