package com.solbedex.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.model.respond.MsgSelectAllRespond;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The user's messages: title, the start of the text, the date, and whether it is still unread
 * (readstate 0).
 */
public class MyMsgAdapter extends BaseAdapter {

    private Context context;
    private List<MsgSelectAllRespond.ResultBean> list;
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    public MyMsgAdapter(Context context, List<MsgSelectAllRespond.ResultBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
            convertView = View.inflate(context, R.layout.item_mymsg, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MsgSelectAllRespond.ResultBean bean = list.get(position);
        holder.title.setText(bean.getTitle());
        holder.message.setText(bean.getMessage());
        holder.date.setText(bean.getCreatedate() > 0 ? format.format(new Date(bean.getCreatedate())) : "");
        if (bean.getReadstate() == 0) {
            holder.state.setText("未读");
            holder.state.setTextColor(Color.RED);
        } else {
            holder.state.setText("已读");
            holder.state.setTextColor(Color.GRAY);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView title;
        TextView message;
        TextView date;
        TextView state;

        ViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.mymsg_title);
            message = (TextView) view.findViewById(R.id.mymsg_message);
            date = (TextView) view.findViewById(R.id.mymsg_date);
            state = (TextView) view.findViewById(R.id.mymsg_state);
        }
    }
}
