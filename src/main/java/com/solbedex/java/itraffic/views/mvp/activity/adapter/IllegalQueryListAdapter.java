/*
 * Displays traffic-violation query results in a ListView, one row per
 * IllegalQueryRespond.ResultBean. getView recycles rows through a ViewHolder whose views
 * ButterKnife injects. It then writes every row field on each call, clearing it or showing a
 * default when the bean lacks a value, so a recycled row carries no text from its earlier item.
 * setList swaps the backing list, and the unit strings appended to the amount and points are read
 * once from AppRes.
 */
package com.solbedex.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.utils.TimeUtils;
import com.solbedex.java.itraffic.views.mvp.model.respond.IllegalQueryRespond;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class IllegalQueryListAdapter extends BaseAdapter {

    private static final String TAG = IllegalQueryListAdapter.class.getSimpleName();

    /**
     * These constants are read when the class is first initialized. AppRes must be able to return
     * strings by then, and later resource changes are not picked up.
     */
    private static final String unitPerson = AppRes.getString(R.string.query_list_unit_person);   //人数单位

    private static final String unitPoint = AppRes.getString(R.string.query_list_unit_point);     //分数单位

    private static final String unitMoney = AppRes.getString(R.string.query_list_unit_money);     //金额单位

    /**
     * Controls whether getView shows the vehicle-number area. When it is false, that area is set
     * GONE and takes no space in the row.
     */
    private boolean isShowVehiclenumber = false;

    private Context context;

    private List<IllegalQueryRespond.ResultBean> list;

    ImageLoader imageLoader;

    public IllegalQueryListAdapter(Context context, ImageLoader imageLoader, List<IllegalQueryRespond.ResultBean> list) {
        this.context = context;
        this.imageLoader = imageLoader;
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
        // The id is the position itself, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        if (convertView == null) {

            convertView = View.inflate(context, R.layout.activity_query_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        IllegalQueryRespond.ResultBean dto = (IllegalQueryRespond.ResultBean) getItem(position);

        //显示违法时间
        if (dto != null && dto.getWfsj() != 0){
            // A time of 0 counts as absent and shows blank. Any other value is formatted by
            // TimeUtils.getTime.
            viewHolder.tvIllegalTime.setText(TimeUtils.getTime(dto.getWfsj()));
        } else {
            viewHolder.tvIllegalTime.setText("");
        }

        //显示违法地点
        if (!TextUtils.isEmpty(dto.getWfdz())) {
            // Cleared when empty, so a recycled row does not keep the address last bound to it.
            viewHolder.tvIllegalAddress.setText(dto.getWfdz());
        } else {
            viewHolder.tvIllegalAddress.setText("");
        }

        //显示违法行为
        if (!TextUtils.isEmpty(dto.getWfxw())) {
            viewHolder.tvIllegalAction.setText(dto.getWfxw());
        } else {
            viewHolder.tvIllegalAction.setText("");
        }

        //显示罚款金额
        if (dto.getFkje() != 0) {
            // A nonzero fine is followed by unitMoney. A zero fine still shows 0 with the unit
            // instead of blank text.
            viewHolder.tvIllegalMoney.setText(dto.getFkje() + unitMoney);
        } else {
            viewHolder.tvIllegalMoney.setText(0 + unitMoney);
        }

        //显示扣点分数
        viewHolder.tvIllegalPoint.setText(dto.getWfjfs() + unitPoint);

        //显示处理状态(是否已完成)
        if (!TextUtils.isEmpty(dto.getJkbj()) && dto.getJkbj().equals("1")) {
            // Only "1" marks the record as handled and "0" as not handled; any other value clears
            // the background and text the recycled row had.
            viewHolder.tvOperateStatus.setBackground(AppRes.getDrawable(R.drawable.vehicle_query_result_point_number_bg));
            viewHolder.tvOperateStatus.setText(AppRes.getString(R.string.query_deal));

        } else if ("0".equals(dto.getJkbj())) {
            // Background and text are set together in every branch, because a recycled row may
            // still show the other state.
            viewHolder.tvOperateStatus.setBackground(AppRes.getDrawable(R.drawable.vehicle_query_result_cannot_handle_text_bg));
            viewHolder.tvOperateStatus.setText(AppRes.getString(R.string.query_undeal));
        } else {
            viewHolder.tvOperateStatus.setBackground(null);
            viewHolder.tvOperateStatus.setText("");
        }

        //是否显示车牌号
        if (isShowVehiclenumber) {
            // The plate number is read only while the area is visible. An empty value clears any
            // text left from a recycled row.
            viewHolder.layoutVehicleNumber.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dto.getHphm())) {
                viewHolder.tvVehicleNumber.setText(dto.getHphm());
            } else {
                viewHolder.tvVehicleNumber.setText("");
            }

        } else {
            viewHolder.layoutVehicleNumber.setVisibility(View.GONE);
        }

        return convertView;
    }

    public void setList(List<IllegalQueryRespond.ResultBean> list) {

        // Only the reference is replaced, so the caller must call notifyDataSetChanged for the
        // ListView to redraw. The list must not be null, because getCount calls size on it.
        this.list = list;
    }


    /**
     * Holds one row's views. The constructor injects them from the inflated row, and getView
     * stores the holder as that row's tag.
     */
    class ViewHolder {
        @InjectView(R.id.tv_illegal_time)
        TextView tvIllegalTime;

        @InjectView(R.id.tv_illegal_address)
        TextView tvIllegalAddress;

        @InjectView(R.id.tv_illegal_action)
        TextView tvIllegalAction;

        @InjectView(R.id.tv_illegal_money)
        TextView tvIllegalMoney;

        @InjectView(R.id.tv_illegal_point)
        TextView tvIllegalPoint;

        @InjectView(R.id.tv_operate_status)
        TextView tvOperateStatus;

        @InjectView(R.id.tv_vehicle_number_action)
        TextView tvVehicleNumber;

        @InjectView(R.id.layout_vehicle_number)
        View layoutVehicleNumber;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
