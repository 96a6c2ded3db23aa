/*
 * Shows inspection service items, one jianceinfo_item row per Fuwubean, each with a checkbox whose
 * state comes from a map from position to Boolean. That map is static, so every instance shares
 * it, and each constructor call replaces it with an empty map. setList swaps the data and fills
 * the map with false for each position. getView then reads the entry for its row, so setList must
 * run before rows are drawn.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solbedex.java.itraffic.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;

public class JianInfoAdapter extends BaseAdapter {
    private static final String TAG = JianInfoAdapter.class.getSimpleName();
    private List<Fuwubean> list;
    private Context context;
    private ImageLoader imageLoader;

    public JianInfoAdapter(Context context, ImageLoader imageLoader, List<Fuwubean> list) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.list = list;
        // Replacing the static map here discards any checked state recorded for an earlier
        // instance.
        isSelected = new HashMap<Integer, Boolean>();
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        JianInfoAdapter.isSelected = isSelected;
    }

    /**
     * Keys are row positions from 0 to size minus 1. Other code can read or replace the map
     * through the static accessors to track which items are checked.
     */
    private static HashMap<Integer, Boolean> isSelected;

    /**
     * Marks every position of the current list as unchecked. Entries for positions beyond a
     * shorter new list stay in the map.
     */
    private void initDate() {
        for (int i = 0; i < list.size(); i++) {
            getIsSelected().put(i, false);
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
        return position;
    }

  @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.jianceinfo_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Fuwubean bean= (Fuwubean) getItem(position);
        holder.fuwuname.setText(bean.getService_name());
        // A null price shows empty text; otherwise the yuan suffix is appended, so a price of 120
        // shows "120元".
        holder.jiage.setText(bean.getPrice() == null ? "" : bean.getPrice() + "元");  //显示价格
        // A null fuel type leaves only the label, without the extra spacing.
        holder.zhonglei.setText(bean.getFuel_type() == null ? "燃油种类:" : "燃油种类:  " + bean.getFuel_type());  //显示燃油类型
        holder.xiangmu.setText("检车项目:  " + bean.getCheck_items());
        holder.huodong.setText(bean.getPreferential_state());
        // The checkbox is set on every bind, so a recycled view never keeps the previous row's
        // state. The map must hold an entry for this position, because the Boolean is unboxed for
        // setChecked.
        holder.mycheck.setChecked(getIsSelected().get(position));
        return convertView;
    }


    public void setList(List<Fuwubean> list) {
        this.list = list;
        initDate();
    }


    static class ViewHolder {
    @InjectView(R.id.mycheck)
    CheckBox mycheck;
    @InjectView(R.id.fuwuname)
    TextView fuwuname;
    @InjectView(R.id.jiage)
    TextView jiage;
    @InjectView(R.id.zhonglei)
    TextView zhonglei;
    @InjectView(R.id.xiangmu)
    TextView xiangmu;
    @InjectView(R.id.huodongwenzi)
    TextView huodongwenzi;
    @InjectView(R.id.huodong)
    TextView huodong;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
