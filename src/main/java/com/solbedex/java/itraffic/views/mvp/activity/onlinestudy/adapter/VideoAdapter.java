package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.video;

import java.util.List;

/**
 * The study videos on demand: one row per video, numbered, with the name of its file.
 */
public class VideoAdapter extends BaseAdapter {

    private Context context;
    private List<video> list;

    public VideoAdapter(Context context, List<video> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the rows; the caller calls notifyDataSetChanged.
     */
    public void setList(List<video> list) {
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
        TextView text;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.single_text, null);
            text = (TextView) convertView.findViewById(R.id.txt_1);
            convertView.setTag(text);
        } else {
            text = (TextView) convertView.getTag();
        }
        text.setText("学习视频" + (position + 1) + "  " + fileName(list.get(position).getVideo()));
        return convertView;
    }

    /**
     * The last part of the video's address without its extension, e.g. "lesson1" for
     * ".../video/lesson1.mp4".
     */
    private static String fileName(String address) {
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        String name = Uri.parse(address).getLastPathSegment();
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
