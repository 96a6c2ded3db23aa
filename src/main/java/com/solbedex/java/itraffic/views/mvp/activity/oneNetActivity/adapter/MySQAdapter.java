/*
 * Shows a list of sqques appeal records in a list view: appeal text, creation time, an optional
 * image loaded from a URL, and a status label. getView inflates mysq_item only for new rows and
 * reuses the ViewHolder kept in a recycled row's tag. ButterKnife fills the holder's views through
 * the matching ViewInjector. The image is loaded through the Universal Image Loader singleton,
 * which must have been initialised before the first row with an image is bound.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.sqques;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class MySQAdapter extends BaseAdapter {
	private Context context;
    private List<sqques> list;
    private static final String TAG = MySQAdapter.class.getSimpleName();

    public MySQAdapter(Context context,List<sqques> list) {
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
        // The position serves as the item id.
        return position;
    }
    

	/**
	 * Replaces the backing list without redrawing; the caller has to call notifyDataSetChanged
	 * afterwards.
	 */
	public void setList(List<sqques> list) {
		this.list = list;
	}

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows get a fresh holder stored as the tag; recycled rows return that same holder, so
        // the views are not looked up again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.mysq_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        sqques iwdatas = list.get(position);
        holder.statename.setText(iwdatas.getApplealContent());//申请内容
        holder.createtime.setText(iwdatas.getCreateTime());//创建时间
        //申请图片
        
        if(iwdatas.getAppealImg()!=null&&!iwdatas.getAppealImg().equals("")&&!iwdatas.getAppealImg().equals("null")){
        	 holder.myimg.setVisibility(View.VISIBLE);
         	 ImageLoader.getInstance().displayImage(iwdatas.getAppealImg(), holder.myimg);
        }else{
        	 holder.myimg.setVisibility(View.GONE);
        }
       
        //状态
        //0-保存；1-已提交；2-已受理；3-未受理；4-支队审核；5-车管所办结
        if(iwdatas.getStatus().equals("0")){
        	holder.state.setText("已保存");
        }else if(iwdatas.getStatus().equals("1")){
        	holder.state.setText("已提交");
        }else if(iwdatas.getStatus().equals("2")){
        	holder.state.setText("已受理");
        }else if(iwdatas.getStatus().equals("3")){
        	holder.state.setText("未受理");
        }else if(iwdatas.getStatus().equals("4")){
        	holder.state.setText("支队审核");
        }else if(iwdatas.getStatus().equals("5")){
        	holder.state.setText("车管所办结");
        }else{
        	holder.state.setText("");
        }

        return convertView;
    }

    /**
     * Declared static, so a holder keeps no reference to the adapter that created it.
     */
    static class ViewHolder {
    	@InjectView(R.id.statename)
        TextView statename;
    	@InjectView(R.id.myimg)
        ImageView myimg;
    	@InjectView(R.id.createtime)
        TextView createtime;
    	@InjectView(R.id.huifutime)
        TextView huifutime;
    	@InjectView(R.id.huicon)
        TextView huicon;
    	@InjectView(R.id.state)
        TextView state;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
