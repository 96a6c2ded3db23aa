/*
 * Shows a list of myfhsq application records in a list view: vehicle number, application time, and
 * acceptance time, completion time and mailing address when present, plus a status label. getView
 * inflates myfhsq_item only for new rows, keeps the ViewHolder in the row's tag and reuses it for
 * recycled rows. ButterKnife fills the holder's views through the matching ViewInjector. Optional
 * lines are hidden with GONE instead of being left blank, so the rows only show the fields a
 * record has.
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
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.myfhsq;

import java.util.List;

public class MySgfhAdapter extends BaseAdapter {
	private Context context;
    private List<myfhsq> list;
    private static final String TAG = MySgfhAdapter.class.getSimpleName();

    public MySgfhAdapter(Context context,List<myfhsq> list) {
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
        // The position is returned as the id, so ids are not stable across list changes.
        return position;
    }
    
    public List<myfhsq> getList() {
		return list;
	}


	

	/**
	 * Swaps the list reference only; the list view redraws only after the caller calls
	 * notifyDataSetChanged.
	 */
	public void setList(List<myfhsq> list) {
		this.list = list;
	}

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A holder is created and stored as the tag only for freshly inflated rows; recycled rows
        // hand back the same holder.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.myfhsq_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        myfhsq fswdatas = list.get(position);
        holder.fytime.setText(fswdatas.getVehiclenum());//车牌号
        // The phone view is used for the application time here, and the time is shown after a
        // fixed label prefix.
        holder.phone.setText("申请时间:"+fswdatas.getCreateTime());//提交时间
        //受理时间
        if(fswdatas.getAcceptTime()!=null&&!fswdatas.getAcceptTime().equals("")){
        	holder.sltime.setVisibility(View.VISIBLE);
        	holder.sltime.setText("受理时间:"+fswdatas.getAcceptTime());//受理时间
        }else{
        	holder.sltime.setVisibility(View.GONE);
        }
        //办结时间
        if(fswdatas.getHandleTime()!=null&&!fswdatas.getHandleTime().equals("")){
        	holder.bjtime.setVisibility(View.VISIBLE);
        	holder.bjtime.setText("办结时间:"+fswdatas.getHandleTime());//办结时间
        }else{
        	holder.bjtime.setVisibility(View.GONE);
        }
        //邮寄地址
        if(fswdatas.getPostAddress()!=null&&!fswdatas.getPostAddress().equals("")){
        	  holder.bjaddress.setVisibility(View.VISIBLE);
        	  holder.bjaddress.setText("邮寄地址:"+fswdatas.getPostAddress());
        }else{
        	holder.bjaddress.setVisibility(View.GONE);
        }
        
        //申请状态
        if(fswdatas.getStatus().equals("0")){
        	holder.state.setText("已保存");
        }else if(fswdatas.getStatus().equals("1")){
        	holder.state.setText("已提交");
        }else if(fswdatas.getStatus().equals("2")){
        	holder.state.setText("已受理");
        }else if(fswdatas.getStatus().equals("3")){
        	holder.state.setText("未受理");
        }else{
        	holder.state.setText("");
        }

        return convertView;
    }

    class ViewHolder {
    	@InjectView(R.id.yuyuetime)
        TextView yuyuetime;
    	@InjectView(R.id.fytime)
        TextView fytime;
    	@InjectView(R.id.phone)
        TextView phone;
    	@InjectView(R.id.state)
        TextView state;//审核状态
    	@InjectView(R.id.sltime)
        TextView sltime;
    	@InjectView(R.id.bjtime)
        TextView bjtime;
    	@InjectView(R.id.bjaddress)
        TextView bjaddress;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
