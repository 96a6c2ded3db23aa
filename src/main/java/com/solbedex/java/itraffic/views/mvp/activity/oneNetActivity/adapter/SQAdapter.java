/*
 * Shows one row per hotques question from the sq_item layout: its text and time, an optional
 * picture loaded through Universal Image Loader, and the official answer with its time when one
 * exists. getView reuses the ViewHolder kept in a recycled view's tag and inflates only when no
 * view is passed in. The list field is shared with getCount and getItem, and setList replaces it
 * without notifying the widget.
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
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.hotques;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class SQAdapter extends BaseAdapter{
    private Context context;
    private static final String TAG = SQAdapter.class.getSimpleName();
    private List<hotques> list;

    public SQAdapter(Context context,List<hotques> list) {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            convertView = View.inflate(context, R.layout.sq_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        hotques bean = list.get(position);
        holder.statename.setText(bean.getQuestionContent());//提问内容
        holder.createtime.setText(bean.getCreateTime());//提问时间
        // The picture is shown only when the URL is non-null, non-empty and not the literal text
        // "null". Otherwise the view is hidden, which also clears a picture left visible by the
        // row's previous item. ImageLoader.getInstance() needs the loader to have been initialised
        // with a configuration before this call.
        if((bean.getQuestionImg()!=null&&!bean.getQuestionImg().equals("")&&!bean.getQuestionImg().equals("null"))) {
            holder.myimg.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(bean.getQuestionImg(), holder.myimg);
        }else{
            holder.myimg.setVisibility(View.GONE);
        }//提问图片
        // The answer time alone decides whether both answer views appear, using the same three
        // checks. Both views are hidden otherwise, so a recycled row does not keep an old reply.
        if((bean.getAnswerTime()!=null&&!bean.getAnswerTime().equals("")&&!bean.getAnswerTime().equals("null"))){
            holder.huicon.setVisibility(View.VISIBLE);
            holder.huifutime.setVisibility(View.VISIBLE);
            holder.huicon.setText("官方回复:"+bean.getAnswer());//回复内容
            holder.huifutime.setText(bean.getAnswerTime());//回复时间
        }else{
            holder.huicon.setVisibility(View.GONE);
            holder.huifutime.setVisibility(View.GONE);
        }
        return convertView;
    }
    /**
     * Static, so it holds no reference to the adapter; ButterKnife.inject fills its five fields
     * from the inflated row.
     */
    static  class ViewHolder{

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

        ViewHolder(View view){
            ButterKnife.inject(this, view);
        }

    }
    /**
     * Replaces the list reference only; call notifyDataSetChanged afterwards for the rows to
     * change.
     */
    public void setList(List<hotques> beanList) {
        this.list = beanList;
    }
}
