/*
 * Feeds a list of myfy records to an Android list view, one row per record, showing content,
 * vehicle number, submission time and a reconsideration status label. getView reuses recycled
 * rows: it inflates fuyi_item only when no row is passed in, keeps a ViewHolder in the row's tag
 * and reads it back on reuse. The holder's TextViews are filled by ButterKnife through the
 * matching ViewInjector.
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
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.myfy;

import java.util.List;

public class FuyiAdapter extends BaseAdapter {
	private Context context;
    private List<myfy> list;
    private static final String TAG = FuyiAdapter.class.getSimpleName();

    public FuyiAdapter(Context context,List<myfy> list) {
        super();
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
        // The position doubles as the id, so an id follows the slot, not the record, when the list
        // changes.
        return position;
    }
    
    public List<myfy> getList() {
		return list;
	}


	

	/**
	 * Only swaps the reference; nothing here calls notifyDataSetChanged, so the caller must do
	 * that for the list view to redraw.
	 */
	public void setList(List<myfy> list) {
		this.list = list;
	}

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available; the tag set in this branch is
        // what the else branch casts back.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.fuyi_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        myfy fswdatas = list.get(position);
        holder.yuyuetime.setText(fswdatas.getContent());//申请内容
        holder.fytime.setText(fswdatas.getVehiclenum());//车牌号
        holder.tjtime.setText("申请时间:"+fswdatas.getCreateTime());//提交时间
        //复议状态
        if(fswdatas.getStatus().equals("0")){
        	 holder.yiyuyue.setText("复议审核中");
        }else if(fswdatas.getStatus().equals("1")){
        	 holder.yiyuyue.setText("复议成功");
        }else if(fswdatas.getStatus().equals("2")){
        	 holder.yiyuyue.setText("复议失败");
        }else{
        	 holder.yiyuyue.setText("");
        }

        return convertView;
    }

    class ViewHolder {
    	@InjectView(R.id.yuyuetime)
        TextView yuyuetime;
    	@InjectView(R.id.fytime)
        TextView fytime;
    	@InjectView(R.id.tjtime)
        TextView tjtime;
    	@InjectView(R.id.yiyuyue)
        TextView yiyuyue;//审核状态

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
