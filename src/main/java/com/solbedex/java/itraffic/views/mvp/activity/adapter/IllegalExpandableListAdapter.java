/*
 * Feeds an ExpandableListView with violation-code groups: each group row shows a code, an action
 * text and an expand icon, and each child row shows six detail texts. The data comes from two
 * parallel structures given once to the constructor. groups holds one string map per group, and
 * childs holds, at the same index, the list of maps for that group's children. Both view methods
 * recycle rows through a holder kept as the view's tag, then copy map values by key into the
 * cached TextViews.
 */
package com.solbedex.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;

import java.util.List;
import java.util.Map;

/**
 * 信息：违法代码列表项适配器
 */
public class IllegalExpandableListAdapter extends BaseExpandableListAdapter {

    //上下文对象
    public Context context;

    //组项数据
    public List<Map<String, String>> groups;

    //子项数据
    public List<List<Map<String, String>>> childs;

    //组项视图容器
    public LayoutInflater gInflater;

    //子项视图容器
    public LayoutInflater cInflater;

    /**
     * @param context
     * @param groups  组项数据
     * @param childs  子项数据
     */
    public IllegalExpandableListAdapter(Context context,
                                        List<Map<String, String>> groups, List<List<Map<String, String>>> childs) {
        // The lists are kept by reference, so changes the caller makes to them are read on the
        // next getView call.
        this.context = context;
        this.groups = groups;
        this.childs = childs;
        gInflater = LayoutInflater.from(context);
        cInflater = LayoutInflater.from(context);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        //获取子项视图
        ChildHolder childHolder = null;
        // A null convertView means no row is being recycled. The layout is then inflated, and its
        // six TextViews are looked up once and cached in a ChildHolder tag. A recycled row reuses
        // that tag and skips findViewById.
        if (convertView == null) {
            //加载 item 内容
            convertView = cInflater.inflate(R.layout.illegal_code_list_childs, null);
            childHolder = new ChildHolder();
            childHolder.tvTiaoli  = (TextView) convertView.findViewById(R.id.tv_tiaoli);
            childHolder.tvYiju    = (TextView) convertView.findViewById(R.id.tv_yiju);
            childHolder.tvJifen   = (TextView) convertView.findViewById(R.id.tv_jifen);
            childHolder.tvFakuan  = (TextView) convertView.findViewById(R.id.tv_fakuan);
            childHolder.tvOther   = (TextView) convertView.findViewById(R.id.tv_other);
            childHolder.tvCuoshi  = (TextView) convertView.findViewById(R.id.tv_cuoshi);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }

        //填充子项数据
        childHolder.tvTiaoli.setText(childs.get(groupPosition).get(childPosition).get("tv_tiaoli"));
        // Like the line above, this reads a key named after the view id from the map at
        // childs[groupPosition][childPosition]. A missing key gives null, which a TextView shows
        // as empty text.
        childHolder.tvYiju.setText(childs.get(groupPosition).get(childPosition).get("tv_yiju"));
        childHolder.tvJifen.setText(childs.get(groupPosition).get(childPosition).get("tv_jifen"));
        childHolder.tvFakuan.setText(childs.get(groupPosition).get(childPosition).get("tv_fakuan"));
        childHolder.tvOther.setText(childs.get(groupPosition).get(childPosition).get("tv_other"));
        childHolder.tvCuoshi.setText(childs.get(groupPosition).get(childPosition).get("tv_cuoshi"));

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // childs needs an entry for every group index below groups.size(). A shorter childs list
        // throws IndexOutOfBoundsException here.
        return childs.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        //获取组项视图
        GroupHolder groupHolder = null;
        // Group rows are recycled the same way, with their code, action and image views cached in
        // a GroupHolder tag.
        if (convertView == null) {
            //加载 item 内容
            convertView = gInflater.inflate(R.layout.illegal_code_list_groups, null);
            groupHolder = new GroupHolder();
            groupHolder.tvCode   = (TextView) convertView.findViewById(R.id.tv_code);
            groupHolder.tvAction = (TextView) convertView.findViewById(R.id.tv_action);
            groupHolder.image    = (ImageView) convertView.findViewById(R.id.iv_illegal);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }

        //填充组项数据
        groupHolder.tvCode.setText(groups.get(groupPosition).get("tv_code"));
        groupHolder.tvAction.setText(groups.get(groupPosition).get("tv_action"));
        // The close icon is set first and replaced by the open icon when the group is collapsed.
        // So an expanded group shows the close icon and a collapsed one the open icon, and a
        // recycled row never keeps a stale icon.
        groupHolder.image.setImageResource(R.drawable.illegal_code_query_close_icon);
        if (!isExpanded) {
            groupHolder.image.setImageResource(R.drawable.illegal_code_query_open_icon);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report themselves as not selectable.
        return false;
    }

    /**
     * 组项容器
     */
    public final class GroupHolder {
        /**
         * Group-row views are filled from the map keys tv_code and tv_action.
         */
        public TextView tvCode;
        public TextView tvAction;
        public ImageView image;
    }

    /**
     * 子项容器
     */
    public final class ChildHolder {
        /**
         * Child-row views are filled, in order, from the keys tv_tiaoli, tv_yiju, tv_jifen,
         * tv_fakuan, tv_other and tv_cuoshi.
         */
        public TextView tvTiaoli;
        public TextView tvYiju;
        public TextView tvJifen;
        public TextView tvFakuan;
        public TextView tvOther;
        public TextView tvCuoshi;
    }

}
