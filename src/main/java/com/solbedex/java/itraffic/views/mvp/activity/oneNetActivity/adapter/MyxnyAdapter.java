/*
 * Supplies one row per myxny record from the myxny_item layout, showing content, company name,
 * creation time and a status label. getView inflates and binds a ViewHolder only when no recycled
 * view is passed in, and otherwise takes the holder from the view's tag. getCount, getItem and
 * getView all read the same list field, which setList replaces without notifying the widget.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.myxny;

import java.util.List;

public class MyxnyAdapter extends BaseAdapter{
    private Context context;
    private static final String TAG = MyxnyAdapter.class.getSimpleName();
    private List<myxny> list;

    /**
     * Stores the caller's list reference rather than a copy; a null list fails in getCount.
     */
    public MyxnyAdapter(Context context,List<myxny> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<myxny> getList() {
        return list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row keeps its holder in the tag, so the four id lookups happen once per
        // inflated row.
        if(convertView == null){
            convertView = View.inflate(context, R.layout.myxny_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        myxny bean = list.get(position);
        holder.yuyuetime.setText(bean.getContent());//申报受理内容
        holder.fytime.setText(bean.getCompanyname());//受理单位名称
        holder.phone.setText("申请时间:"+bean.getCreatetime());//申请时间
        // status must be non-null. Only "0" and "1" set a label; any other status clears state.
        if (bean.getStatus().equals("0")) {//办理中
            holder.state.setText("办理中");
        } else if (bean.getStatus().equals("1")) {//申请通过
            holder.state.setText("申请通过");
        } else {
            holder.state.setText("");
        }

        return convertView;
    }
    class ViewHolder{

        @InjectView(R.id.yuyuetime)
        TextView yuyuetime;
        @InjectView(R.id.fytime)
        TextView fytime;
        @InjectView(R.id.phone)
        TextView phone;
        @InjectView(R.id.state)
        TextView state;
        ViewHolder(View view){
            ButterKnife.inject(this, view);
        }

    }
    /**
     * After swapping the list, call notifyDataSetChanged so the widget asks getCount and getView
     * again.
     */
    public void setList(List<myxny> beanList) {
        this.list = beanList;
    }
}
