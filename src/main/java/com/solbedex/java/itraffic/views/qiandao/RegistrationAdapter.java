/*
 * Backs a 42-cell month grid (6 rows of 7 days) for a check-in calendar. The constructor takes the
 * month length (days), the column of day 1 (week) and today's day number (day), and fills the grid
 * with placeholder entries. setList then puts check-in records into the cells for their days and
 * adds streak data. getView draws each cell's number, check-in mark, points badge, streak badge
 * and today highlight. setList changes the list in place and does not refresh the grid by itself.
 */
package com.solbedex.java.itraffic.views.qiandao;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.LianXuQd;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.hotques;

import java.util.ArrayList;
import java.util.List;

/**
 * @explain -- 签到
 */
public class RegistrationAdapter extends BaseAdapter {
    private int[] dayNumber;
    private List<hotques> list;
    private Context context;
    private final int days;
    private final int week;
    private final int day;
    /**
     * Holds the holder of the cell currently being bound, and each getView call replaces it.
     */
    private ViewHolder viewHolder;

    public RegistrationAdapter(Context context, int days, int week, int day) {
        this.context = context;
        this.days = days;
        this.week = week;
        this.day = day;
        getEveryDay();
    }

    /**
     * Places days 1..days starting at index week and puts 0 in every other cell. For example,
     * days=30 and week=3 fills indices 3..32 with 1..30 and leaves 0-2 and 33-41 at 0.
     */
    private void getEveryDay() {
        list=new ArrayList<>();
        // Creates all 42 entries first, so that the second loop can set each day by index.
        for (int x=0;x<7*6;x++){
            hotques hotquesBean = new hotques();
            list.add(hotquesBean);
        }
        for (int i = 0; i < 7*6; i++) {
            if(i<days+week && i >=week){
                list.get(i).setDay(i-week+1);
            }else{
                list.get(i).setDay(0);
            }
        }
    }

    @Override
    public int getCount() {
        // The count is fixed at 42 whatever the month length, and unused cells are left blank.
        return 7*6;
    }

    @Override
    public String getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Returns the cell's day of the month, or 0 for a blank cell, so a click can be mapped
        // back to a day.
        return list.get(position).getDay();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        // A new cell is inflated only when there is no view to recycle, and its holder goes into
        // the tag for reuse.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_registrationadatper, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        // Blank cells, whose day is 0, show empty text instead of "0".
        String dayNumbertoString = list.get(position).getDay()!=0 ? ""+list.get(position).getDay()+"" : "";
        viewHolder.day.setText(dayNumbertoString);
        // A recycled view may still carry another cell's today styling or side icon.
        view.setBackgroundDrawable(viewHolder.background);
        // These values were captured when the cell was inflated, so they bring it back to its
        // layout defaults.
        viewHolder.day.setTextColor(viewHolder.dayColors);
        viewHolder.day.setCompoundDrawables(viewHolder.dayDrawables[0], viewHolder.dayDrawables[1],
                viewHolder.dayDrawables[2], viewHolder.dayDrawables[3]);


        if (list!=null){
            hotques hotques = list.get(position);
            // A record with a non-null id is taken as a check-in for that day. At 800 points or
            // more, the jifen badge replaces the plain check-in mark.
            if (hotques.getId() != null){  //这天签过到了
                viewHolder.qiandao.setVisibility(View.VISIBLE);
                // Example: 1000 points with lxqdDays "14" hides qiandao, shows jifen on jifen_1000
                // and puts the streak icon to the right of the day number. 500 points hides jifen
                // and shows qiandao.
                if (hotques.getPoints() >= 800){
                    viewHolder.qiandao.setVisibility(View.GONE);
                    viewHolder.jifen.setVisibility(View.VISIBLE);
                    Drawable right = context.getResources().getDrawable(R.mipmap.lx_7);
                    // setCompoundDrawables draws with the drawable's own bounds, so halving them
                    // here shows the icon at half its minimum size.
                    right.setBounds(0, 0, right.getMinimumWidth() / 2, right.getMinimumHeight() / 2);//这一句必须加上，否则不显示图片；
                    if ("7".equals(hotques.getLxqdDays())){
                        viewHolder.jifen.setBackgroundResource(R.mipmap.jifen);
                        viewHolder.day.setCompoundDrawables(null, null, right, null);
                    }else if ("14".equals(hotques.getLxqdDays())){
                        viewHolder.jifen.setBackgroundResource(R.mipmap.jifen_1000);
                        viewHolder.day.setCompoundDrawables(null, null, right, null);
                    }else if ("21".equals(hotques.getLxqdDays())){
                        viewHolder.jifen.setBackgroundResource(R.mipmap.jifen_1200);
                        viewHolder.day.setCompoundDrawables(null, null, right, null);
                    }else if ("28".equals(hotques.getLxqdDays())){
                        viewHolder.jifen.setBackgroundResource(R.mipmap.jifen_1500);
                        viewHolder.day.setCompoundDrawables(null, null, right, null);
                    }else {
                        // Any other streak length, or none, gets the default badge and no icon.
                        viewHolder.jifen.setBackgroundResource(R.mipmap.jifen);
                    }
                }else{
                    viewHolder.jifen.setVisibility(View.GONE);
                    viewHolder.qiandao.setVisibility(View.VISIBLE);
                }
            }else {
                viewHolder.qiandao.setVisibility(View.GONE);
                viewHolder.jifen.setVisibility(View.GONE);
            }

            // The streak badge appears only below 800 points, so a cell never shows the jifen and
            // lxqd badges together. Values other than 7, 14, 21 or 28 keep whatever background the
            // badge already had.
            if (hotques.getLxqdDays() != null) {  // 这天签到了,根据时间判断这天是不是 连续签到的天
                if (hotques.getPoints() >= 800){
                    viewHolder.lxqd.setVisibility(View.GONE);
                }else {
                    viewHolder.lxqd.setVisibility(View.VISIBLE);
                    if ("7".equals(hotques.getLxqdDays())){
                        viewHolder.lxqd.setBackgroundResource(R.mipmap.jifen);
                    }else if ("14".equals(hotques.getLxqdDays())){
                        viewHolder.lxqd.setBackgroundResource(R.mipmap.jifen_1000);
                    }else if ("21".equals(hotques.getLxqdDays())){
                        viewHolder.lxqd.setBackgroundResource(R.mipmap.jifen_1200);
                    }else if ("28".equals(hotques.getLxqdDays())){
                        viewHolder.lxqd.setBackgroundResource(R.mipmap.jifen_1500);
                    }
                }
            } else {
                viewHolder.lxqd.setVisibility(View.GONE);
            }

        }

        // Placeholder cells have day 0, so only the cell whose number equals today is matched. It
        // runs after the reset and the badges, so its text, background and white color are applied
        // last.
        if (list.get(position).getDay() == day) {
            viewHolder.day.setText("今");
            view.setBackgroundResource(R.color.color_65d394);
            viewHolder.day.setTextColor(Color.parseColor("#ffffff"));
        }
        return view;
    }

    /**
     * Each record's day comes from the last two characters of getTime(), so a time ending in "07"
     * gives day 7. The record then replaces the first grid entry with that day. Records whose day
     * is not in the grid are skipped. A null time throws NullPointerException, and non-digit
     * endings throw NumberFormatException.
     */
    public void setList(List<hotques> datas,List<LianXuQd> lxqd){

        for(int i = 0; i<datas.size(); i++){
            hotques hotques = datas.get(i);
            int date = Integer.parseInt(hotques.getTime().substring(hotques.getTime().length() - 2, hotques.getTime().length()));
            for (int y =0; y<list.size(); y++){
                if(date==list.get(y).getDay()){
                    // Removing and then adding at y keeps the record in the same cell and the list
                    // at 42 entries. A second record for the same day replaces the first, because
                    // setDay gives it the same day.
                    list.remove(y);
                    hotques.setDay(date);
                    list.add(y,hotques);
                    break;
                }
            }
        }

        // Streak dates are matched the same way and copied onto whatever entry holds that day,
        // whether it is a merged record or a placeholder.
        if (lxqd != null && lxqd.size()>0){//连续签到
            for(int j = 0; j<lxqd.size(); j++){
                LianXuQd lianxu = lxqd.get(j);
                int date = Integer.parseInt(lianxu.getDate().substring(lianxu.getDate().length() - 2, lianxu.getDate().length()));
                for (int k =0; k<list.size(); k++){
                    if(date==list.get(k).getDay()){
                        list.get(k).setLxqdDays(lianxu.getLxqdDays());
                        list.get(k).setLxqd(lianxu.getDate());
                        break;
                    }
                }
            }
        }

    }


    /**
     * Keeps the cell's views together with the day label's original background, colors and
     * drawables, which getView uses to undo the styling left by another cell.
     */
    private class ViewHolder {
        private TextView day, jifen, qiandao, lxqd;
        private Drawable background;
        private ColorStateList dayColors;
        private Drawable[] dayDrawables;

        public ViewHolder(View v) {
            day = (TextView) v.findViewById(R.id.day);
            jifen = (TextView) v.findViewById(R.id.jifen);
            qiandao = (TextView) v.findViewById(R.id.qiandao);
            lxqd = (TextView) v.findViewById(R.id.lxqd);
            // Captured once at inflation, before any binding changes the view, so these are the
            // untouched layout values.
            background = v.getBackground();
            dayColors = day.getTextColors();
            dayDrawables = day.getCompoundDrawables();
        }
    }

}
