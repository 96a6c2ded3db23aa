/*
 * Feeds a list widget with one row per mytxz record, inflating the myyuyue_item layout and filling
 * it from the bean's getters. getView reuses convertView when the widget passes one back, keeping
 * the ViewHolder in the view's tag so the ids are looked up only once per inflated row. getCount,
 * getItem and getView share one list reference, and setList swaps it without notifying, so a
 * caller that replaces or edits the list must call notifyDataSetChanged for the widget to redraw.
 * Each row shows the status as text and shows or hides the approved-route, approved-period and
 * reason views according to the status code.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.TimeUtils;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.mytxz;

import java.util.List;

public class MytxzAdapter extends BaseAdapter{
    private Context context;
    private static final String TAG = MytxzAdapter.class.getSimpleName();
    private List<mytxz> list;

    /**
     * Keeps the caller's list itself, not a copy, so later edits to it appear after the next
     * redraw; a null list makes getCount throw.
     */
    public MytxzAdapter(Context context,List<mytxz> list) {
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

    /**
     * The position doubles as the id, so an item's id changes when items before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<mytxz> getList() {
        return list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and bound; a recycled row already carries its holder in the
        // tag set when it was first created.
        if(convertView == null){
            convertView = View.inflate(context, R.layout.myyuyue_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        mytxz bean = list.get(position);
        holder.yuyuetime.setText(bean.getPassportName());
        holder.fytime.setText(bean.getVehicleNum());//车牌
        // The label depends on TimeUtils.getTimeCompareSize applied to the creation time, and only
        // when a begin date is present: a result of 1 gives 限制通行时间, while any other result or an
        // empty begin date gives 通行时间. In every case the not-allow time is appended after a colon
        // only when it is non-empty, e.g. "08:00-10:00" yields 通行时间:08:00-10:00, while an empty
        // value yields 通行时间 alone.
        if(!TextUtils.isEmpty(bean.getBeginDate())){
            if(TimeUtils.getTimeCompareSize(bean.getCreateTime())==1){
                holder.notAllowTime.setText("限制通行时间"+((!TextUtils.isEmpty(bean.getNotAllowTime())?":"+bean.getNotAllowTime():"")));
            }else{
                holder.notAllowTime.setText("通行时间"+((!TextUtils.isEmpty(bean.getNotAllowTime())?":"+bean.getNotAllowTime():"")));
            }
        }else{
            holder.notAllowTime.setText("通行时间"+((!TextUtils.isEmpty(bean.getNotAllowTime())?":"+bean.getNotAllowTime():"")));
        }
        // The period is printed as begin--end with no null check, so string concatenation renders
        // a missing date as the text null.
        holder.danhao.setText("申请期限:"+bean.getBeginDate()+"--"+bean.getToDate());//申请期限
        holder.phone.setText("申请时间:"+bean.getCreateTime());//申请时间
        // Only the exact code "01" counts as a personal application; every other value, including
        // an empty string, is shown as a unit application, and getApplyRole must not return null
        // here.
        if(bean.getApplyRole().equals("01")){
            holder.sqtype.setText("申请类型:个人");
        }else{
            holder.sqtype.setText("申请类型:单位");
        }
        holder.cartype.setText("车牌类型:"+bean.getVehicleTypeName());
        holder.goodname.setText("货物名称:"+bean.getGoodsName());
        holder.lines.setText("线路:"+bean.getLineName());//线路
        holder.mdd.setText("目的地:"+bean.getDestination());//目的地

        holder.shdu.setText("审核大队:"+bean.getAuditDeptName());
        // Every listed branch sets the visibility of all the views it uses, because a recycled row
        // may still show the views of the status it last displayed. Statuses 3 and 7 share the
        // void branch, and an unlisted status hides all four views, leaving state's old text
        // hidden.
        if (bean.getStatus().equals("0")) {//待审批
            holder.state.setVisibility(View.VISIBLE);
            holder.state.setText("待审批");
            holder.pizline.setVisibility(View.GONE);
            holder.liyou.setVisibility(View.GONE);
            holder.pizdate.setVisibility(View.GONE);
        } else if (bean.getStatus().equals("1")) {//通过审批
            holder.state.setVisibility(View.VISIBLE);
            holder.state.setText("审批通过");
            holder.pizline.setVisibility(View.VISIBLE);
            holder.liyou.setVisibility(View.GONE);
            holder.pizdate.setVisibility(View.VISIBLE);
            holder.pizline.setText("批准路线:"+bean.getVerifyLineName());//批准路线
            holder.pizdate.setText("批准通行期限:"+bean.getBeginDate()+"--"+bean.getToDate());
        } else if (bean.getStatus().equals("2")) {//拒绝审批
            holder.state.setVisibility(View.VISIBLE);
            holder.state.setText("审批拒绝");
            holder.pizline.setVisibility(View.GONE);
            holder.pizdate.setVisibility(View.GONE);
            holder.liyou.setVisibility(View.VISIBLE);
            holder.liyou.setText("拒绝理由:"+bean.getStatusExplain());
        }else if(bean.getStatus().equals("3")||bean.getStatus().equals("7")){
            holder.state.setVisibility(View.VISIBLE);
            holder.state.setText("作废");
            holder.pizline.setVisibility(View.GONE);
            holder.pizdate.setVisibility(View.GONE);
            holder.liyou.setVisibility(View.VISIBLE);
            holder.liyou.setText("作废理由:"+bean.getStatusExplain());
        } else if (bean.getStatus().equals("4")) {//已批复路线
            holder.state.setVisibility(View.VISIBLE);
            holder.state.setText("已批复路线");
            holder.pizline.setVisibility(View.VISIBLE);
            holder.pizdate.setVisibility(View.VISIBLE);
            holder.liyou.setVisibility(View.GONE);
            holder.pizline.setText("批准路线:"+bean.getVerifyLineName());
            holder.pizdate.setText("批准通行期限:"+bean.getBeginDate()+"--"+bean.getToDate());
        } else {
            holder.pizline.setVisibility(View.GONE);
            holder.pizdate.setVisibility(View.GONE);
            holder.liyou.setVisibility(View.GONE);
            holder.state.setVisibility(View.GONE);
        }
        return convertView;
    }
    /**
     * Holds the row's sixteen TextViews, filled by ButterKnife.inject from the inflated view; as a
     * non-static inner class, each holder also references the adapter.
     */
    class ViewHolder{

        @InjectView(R.id.yuyuetime)
        TextView yuyuetime;
        @InjectView(R.id.fytime)
        TextView fytime;
        @InjectView(R.id.problem)
        TextView problem;
        @InjectView(R.id.danhao)
        TextView danhao;
        @InjectView(R.id.phone)
        TextView phone;
        @InjectView(R.id.state)
        TextView state;
        @InjectView(R.id.sqtype)
        TextView sqtype;
        @InjectView(R.id.cartype)
        TextView cartype;
        @InjectView(R.id.goodname)
        TextView goodname;
        @InjectView(R.id.lines)
        TextView lines;
        @InjectView(R.id.mdd)
        TextView mdd;
        @InjectView(R.id.shdu)
        TextView shdu;
        @InjectView(R.id.pizline)
        TextView pizline;
        @InjectView(R.id.liyou)
        TextView liyou;
        @InjectView(R.id.pizdate)
        TextView pizdate;
        @InjectView(R.id.notAllowTime)
        TextView notAllowTime;

        ViewHolder(View view){
            ButterKnife.inject(this, view);
        }

    }
    /**
     * Replaces the backing list reference only: the widget keeps showing old rows until
     * notifyDataSetChanged is called, and getList returns this same reference.
     */
    public void setList(List<mytxz> beanList) {
        this.list = beanList;
    }
}
