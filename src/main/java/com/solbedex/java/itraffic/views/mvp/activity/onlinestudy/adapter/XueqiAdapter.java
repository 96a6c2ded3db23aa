/*
 * Renders one row per yuyuetime slot: its date, remaining places, study time and address, plus a
 * booking label that depends on whether places remain. getView reuses recycled rows through the
 * ViewHolder kept as the row tag; the list is held by reference and can be swapped with setList.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.yuyuetime;

import java.util.List;

public class XueqiAdapter extends BaseAdapter {
    private static final String TAG = XueqiAdapter.class.getSimpleName();
    private Context context;
    private List<yuyuetime> list;

    public XueqiAdapter(Context context, List<yuyuetime> list) {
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

    public List<yuyuetime> getList() {
        return list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.xueqi_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        yuyuetime yuyuetime = list.get(position);
        // The date is shown as given, with no formatting.
        viewHolder.xueqi.setText(
                yuyuetime.getSubscribedate()
        );
        // syrs must be integer text, since Integer.parseInt throws on anything else. "3" gives
        // blue "剩余3人" and "点击预约"; "0" or a negative count gives red "满员" and "不可预约".
        if (Integer.parseInt(yuyuetime.getSyrs()) > 0) {
            viewHolder.shengyu.setTextColor(Color.rgb(56, 177, 228));
            viewHolder.shengyu.setText("剩余" + yuyuetime.getSyrs() + "人");
            viewHolder.bm.setText("点击预约");
        } else {
            viewHolder.shengyu.setTextColor(Color.RED);
            viewHolder.shengyu.setText("满员");
            viewHolder.bm.setText("不可预约");
        }
        // Time and address get fixed prefixes, so an xxsj of "9:00" shows as "时间:9:00".
        viewHolder.studytime.setText("时间:" + yuyuetime.getXxsj());

        viewHolder.dizhi.setText("地址:" + yuyuetime.getXxdd());
        return convertView;
    }

    public void setList(List<yuyuetime> list) {
        this.list = list;
    }


    class ViewHolder {
        @InjectView(R.id.bm)
        TextView bm;
        @InjectView(R.id.shengyu)
        TextView shengyu;
        @InjectView(R.id.xueqi)
        TextView xueqi;
        @InjectView(R.id.dizhi)
        TextView dizhi;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        /**
         * Declared after the constructor but still annotated, so ButterKnife.inject fills it along
         * with the other four.
         */
        @InjectView(R.id.studytime)
        TextView studytime;

    }
}
