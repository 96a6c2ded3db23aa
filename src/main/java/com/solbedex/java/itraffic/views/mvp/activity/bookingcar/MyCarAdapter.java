/*
 * Adapts a list of Carbean records to list rows, one row per record in list order. getView
 * inflates a row only when no recycled view is offered and keeps the row's bound views in a
 * ViewHolder stored as its tag. Every call rewrites all shown fields, so a recycled row keeps
 * nothing from its previous record. The row icon follows the static MyCarlistActicity.delflag,
 * read each time a row is bound.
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

public class MyCarAdapter extends BaseAdapter {
    private static final String TAG = MyCarAdapter.class.getSimpleName();
    private Context context;//上下文对象

    private List<Carbean> list;// 封装需要展示信息的集合
    /**
     * The list must be non-null, because getCount and getItem use it directly.
     */
    public MyCarAdapter(Context context, List<Carbean> list) {
        super();
        this.context = context;
        this.list = list;

    }
    /**
     * 成员内部类 封装子视图
     *
     */
    static class ViewHolder {
        @InjectView(R.id.carno)
        TextView carno;//车牌号
        @InjectView(R.id.cartype)
        TextView cartype;//车型
        @InjectView(R.id.zhonglei)
        TextView zhonglei;//车型内容
        @InjectView(R.id.carstate)
        TextView carstate;//是否违法
        @InjectView(R.id.youxiaotime)
        TextView youxiaotime;//有效期至时间
        @InjectView(R.id.huodongwenzi)
        TextView huodongwenzi;//活动内容
        @InjectView(R.id.yuyuezhuangtai)
        TextView yuyuezhuangtai;//预约状态
        @InjectView(R.id.img)
        TextView img;//图片
        @InjectView(R.id.carname)
        TextView carname;//车主

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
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
        // The position doubles as the id, so an id changes whenever the list is reordered or
        // shortened.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.car_item, null);
            viewHolder = new ViewHolder(convertView);
            // Storing the holder as the tag lets a recycled row skip the id lookups on later
            // calls.
            convertView.setTag(viewHolder);//将封装好的子视图绑定到整个视图中
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

		 /*拿到每条目对应的数据,进行数据加载*/
        if(MyCarlistActicity.delflag)
        {
            viewHolder.img.setBackgroundResource(R.drawable.delcar);
        }else{
            viewHolder.img.setBackgroundResource(R.drawable.arrow_right_pressed);
        }
        Carbean stu=(Carbean) getItem(position);

        viewHolder.carno.setText(stu.getLicense_plate());
        // Plate type "01" shows large vehicle, "02" shows small vehicle, and any other code shows
        // blank text, which also clears a recycled row. getPlate_type must not return null here.
        if(stu.getPlate_type().equals("01")){
            viewHolder.cartype.setText("大型汽车");
        }else if (stu.getPlate_type().equals("02")) {
            viewHolder.cartype.setText("小型汽车");
        }else{
            viewHolder.cartype.setText("");
        }


        viewHolder.youxiaotime.setText(stu.getValid_date());

        viewHolder.carname.setText(stu.getSyr());
        // Zero means no unhandled violations and gives blue text for both lines; any other value,
        // such as 1, shows both lines in red as not bookable.
        if(stu.getIllegal_processing() == 0){
            viewHolder.carstate.setTextColor(Color.rgb(44, 102, 168));
            viewHolder.carstate.setText("没有违法");

            viewHolder.yuyuezhuangtai.setTextColor(Color.rgb(44, 102, 168));
            viewHolder.yuyuezhuangtai.setText("可以预约");
        }else{
            viewHolder.carstate.setTextColor(Color.RED);
            viewHolder.carstate.setText("有违法未处理");

            viewHolder.yuyuezhuangtai.setTextColor(Color.RED);
            viewHolder.yuyuezhuangtai.setText("不能预约");
        }

        return convertView;

    }

    /**
     * Only swaps the reference and does not call notifyDataSetChanged, so the rows change only
     * when the list view next asks for them.
     */
    public void setList(List<Carbean> list) {
        this.list = list;
    }
}
