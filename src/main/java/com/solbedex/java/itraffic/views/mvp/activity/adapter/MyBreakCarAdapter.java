/*
 * Lists cars from Carbean objects, one break_car_item row each, showing plate, plate type,
 * validity date, owner and violation state. getView recycles rows through a ButterKnife-injected
 * ViewHolder. It picks the trailing icon from the static MyCarlistActicity.delflag, so the same
 * adapter shows delete icons or arrows depending on that shared flag. setList swaps the backing
 * list.
 */
package com.solbedex.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.Carbean;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.MyCarlistActicity;

import java.util.List;

public class MyBreakCarAdapter extends BaseAdapter {

    private static final String TAG = MyBreakCarAdapter.class.getSimpleName();

    private Context context;

    private List<Carbean> list;

    public MyBreakCarAdapter(Context context, List<Carbean> list) {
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

        ViewHolder viewHolder = null;

        if (convertView == null) {

            convertView = View.inflate(context, R.layout.break_car_item, null);
            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // delflag is read on every bind, so after the flag changes only rows that are bound again
        // switch between the delete icon and the arrow.
        if (MyCarlistActicity.delflag == true) {
            viewHolder.img.setBackgroundResource(R.drawable.delcar);
        } else {
            viewHolder.img.setBackgroundResource(R.drawable.arrow_right_pressed);
        }
        // Every shown field is written on each bind. The plate type is compared by calling equals
        // on the value itself, so each Carbean needs a non-null plate type.
        Carbean dto = (Carbean) getItem(position);
        // 车牌号
        viewHolder.carno.setText(dto.getLicense_plate());

        // 车辆类型
        if (dto.getPlate_type().equals("01")) {
            // Only plate type "01" and "02" are mapped; any other code shows an empty type.
            viewHolder.cartype.setText("大型汽车");
        } else if (dto.getPlate_type().equals("02")) {
            viewHolder.cartype.setText("小型汽车");
        } else {
            viewHolder.cartype.setText("");
        }
        //有效期
        viewHolder.youxiaotime.setText(dto.getValid_date());
        //车主姓名
        viewHolder.carname.setText(dto.getSyr());
        //车辆状态
        if (dto.getIllegal_processing() == 0) {
            // An illegal_processing of 0 shows the blue no-violation text. Any other value, for
            // example 1 or 2, shows the red unhandled-violation text.
            viewHolder.carstate.setTextColor(Color.rgb(44, 102, 168));
            viewHolder.carstate.setText("没有违法");
        } else {
            viewHolder.carstate.setTextColor(Color.RED);
            viewHolder.carstate.setText("有违法未处理");
        }
        return convertView;
    }

    public void setList(List<Carbean> list) {
        // Only the reference is replaced; the caller must still call notifyDataSetChanged to
        // redraw.
        this.list = list;
    }

    /**
     * The holder is static, so it keeps no reference to the adapter. Its fields are filled by
     * ButterKnife.inject in the constructor.
     */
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
