/*
 * Fills a list row for each studyDay, showing its day and whether its minutes meet a daily target.
 * getView reuses recycled rows through the ViewHolder kept as the row's tag. The target is read
 * from the "bmlx" preference on every getView call, so it is never cached in the adapter.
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
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.studyDay;

import java.util.List;

public class TimeAdapter extends BaseAdapter {
    private static final String TAG = TimeAdapter.class.getSimpleName();
    private Context context;
    /**
     * Held by reference: getList returns this same list and setList swaps it, and getCount and
     * getView read whichever list is current.
     */
    private List<studyDay> list;

    public TimeAdapter(Context context, List<studyDay> list) {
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

    public List<studyDay> getList() {
        return list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row has its holder built once and stored as its tag; a recycled row gets the
        // holder back from the tag, which skips repeated id lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.time_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        studyDay studyDay = list.get(position);
        viewHolder.daytime.setText(studyDay.getDay_time());
        // bmlx "0" requires 240 minutes per day, any other type 180
        if (!PreferencesUtils.getString(context, "bmlx").equals("0")) {
            // A value of 180 or more counts as complete. Any smaller value shows in red, e.g.
            // "120/180(未完成)".
            if (reached(studyDay.getMinuter(), 180)) {
                viewHolder.minute.setTextColor(Color.GREEN);
                viewHolder.minute.setText("已完成");
            } else {
                viewHolder.minute.setTextColor(Color.RED);
                // Shows the raw text, so "120" gives "120/180(未完成)", and a non-numeric value such
                // as "abc" also lands here as "abc/180(未完成)".
                viewHolder.minute.setText(studyDay.getMinuter() + "/180" + "(未完成)");

            }
        } else {
            if (reached(studyDay.getMinuter(), 240)) {
                viewHolder.minute.setTextColor(Color.GREEN);
                viewHolder.minute.setText("已完成");
            } else {
                viewHolder.minute.setTextColor(Color.RED);
                viewHolder.minute.setText(studyDay.getMinuter() + "/240" + "(未完成)");

            }
        }


        return convertView;
    }

    public void setList(List<studyDay> list) {
        this.list = list;
    }

    /**
     * Trims, parses as a double and compares with target, so " 240 " meets 240 and "179.5" misses
     * 180; text that is not a number counts as not reached.
     */
    public static boolean reached(String minuter, int target) {
        try {
            return Double.parseDouble(minuter.trim()) >= target;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    class ViewHolder {
        @InjectView(R.id.daytime)
        TextView daytime;
        @InjectView(R.id.minute)
        TextView minute;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
