/*
 * Fills a ListView with one car_item row per Carbean, showing the plate, the plate type, the
 * validity date, the syr value and whether the car can be booked. getView reuses recycled rows
 * through a ViewHolder stored as each row's tag. It reads the static CarlistActicity.delflag to
 * pick the row icon and takes its data from a list that the activity can swap with setList.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solbedex.java.itraffic.R;

import java.util.List;

public class CarAdapter extends BaseAdapter {
    private static final String TAG = CarAdapter.class.getSimpleName();
    private Context context;
    /**
     * Read on every getCount and getView call. The activity removes items from it or replaces it,
     * then calls notifyDataSetChanged.
     */
    private List<Carbean> list;

    public CarAdapter(Context context, List<Carbean> list) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available, so one is inflated and its holder
        // is kept as the tag. Otherwise the tag set here earlier is reused, which means every row
        // has a holder.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.car_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The flag is read again on every bind, so toggling it only takes effect once
        // notifyDataSetChanged redraws the rows.
        if (CarlistActicity.delflag) {
            // 删除标志
            holder.img.setBackgroundResource(R.drawable.delcar);
        } else {
            holder.img.setBackgroundResource(R.drawable.arrow_right_pressed);
        }
        Carbean bean = (Carbean) getItem(position);
        holder.carno.setText(bean.getLicense_plate());
        // Only plate types "01" and "02" get a label. For any other code the cartype text is left
        // empty.
        if (bean.getPlate_type().equals("01")) {
            holder.cartype.setText("大型汽车");
        } else if (bean.getPlate_type().equals("02")) {
            holder.cartype.setText("小型汽车");
        } else {
            holder.cartype.setText("");
        }
        holder.youxiaotime.setText(bean.getValid_date());
        holder.carname.setText(bean.getSyr());
        // Only the value 0 counts as clean and shows blue text with the bookable label. Any other
        // value, such as 1 or -1, shows red text with the not-bookable label.
        if (bean.getIllegal_processing() == 0) {
            holder.carstate.setTextColor(Color.rgb(44, 102, 168));
            holder.carstate.setText("没有违法");
            holder.yuyuezhuangtai.setTextColor(Color.rgb(44, 102, 168));
            holder.yuyuezhuangtai.setText("可以预约");
        } else {
            holder.carstate.setTextColor(Color.RED);
            holder.carstate.setText("有违法未处理");
            holder.yuyuezhuangtai.setTextColor(Color.RED);
            holder.yuyuezhuangtai.setText("不能预约");
        }

        return convertView;
    }

    /**
     * Replaces the reference only; the caller must call notifyDataSetChanged to redraw.
     */
    public void setList(List<Carbean> list) {
        this.list = list;
    }

    static class ViewHolder {
        @InjectView(R.id.carno)
        TextView carno;
        @InjectView(R.id.cartype)
        TextView cartype;
        @InjectView(R.id.zhonglei)
        TextView zhonglei;
        @InjectView(R.id.carstate)
        TextView carstate;
        @InjectView(R.id.youxiaotime)
        TextView youxiaotime;
        @InjectView(R.id.huodongwenzi)
        TextView huodongwenzi;
        @InjectView(R.id.yuyuezhuangtai)
        TextView yuyuezhuangtai;
        @InjectView(R.id.img)
        TextView img;
        @InjectView(R.id.carname)
        TextView carname;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
