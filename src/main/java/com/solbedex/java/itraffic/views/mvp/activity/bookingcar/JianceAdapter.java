/*
 * Lists service stations, one jiance_item row per Statebean, and recycled rows keep their views in
 * a ViewHolder tag. A station whose state is "0" gets the nohezuo icon and a grey name, with its
 * rating, score, distance and reservation count hidden. Any other state shows those views, the
 * hezuo icon and a black name. The list is held by reference, and setList only swaps it.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solbedex.java.itraffic.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class JianceAdapter extends BaseAdapter {
    private static final String TAG = JianceAdapter.class.getSimpleName();
    private List<Statebean> list;
    private Context context;
    private ImageLoader imageLoader;

    public JianceAdapter(Context context, ImageLoader imageLoader, List<Statebean> list) {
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
        return position;
    }

    public List<Statebean> getList() {
        return list;
    }
    @Override

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated, and its holder attached as the tag, only when no recycled view is
        // offered. Otherwise the stored holder is reused.
        if(convertView==null){
            convertView = View.inflate(context,R.layout.jiance_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        Statebean bean= (Statebean) getItem(position);
        // Both branches set the icon, name colour and all four toggled views, because a recycled
        // row may still show the look of a station with the other state. getState must not be null
        // here, since equals is called on it.
        if (bean.getState().equals("0")) {
            holder.myimg.setImageResource(R.drawable.nohezuo);
            holder.statename.setTextColor(Color.rgb(159, 158, 158));
            holder. ratingBar.setVisibility(View.GONE);
            holder.   xingfen.setVisibility(View.GONE);
            holder.  distance.setVisibility(View.GONE);
            holder.     textView.setVisibility(View.GONE);
        }else {
            holder.myimg.setImageResource(R.drawable.hezuo);
            holder. ratingBar.setVisibility(View.VISIBLE);
            holder.   xingfen.setVisibility(View.VISIBLE);
            holder.  distance.setVisibility(View.VISIBLE);
            holder.     textView.setVisibility(View.VISIBLE);
            holder.statename.setTextColor(Color.BLACK);
        }
        holder.statename.setText(bean.getCompany_name());
        // star_level must parse as an int, or NumberFormatException is thrown. For example, "4"
        // gives four stars and the text "4分". These values are written even when the views are
        // hidden.
        holder.ratingBar.setRating(Integer.parseInt(bean.getStar_level()));
        holder.  xingfen.setText(bean.getStar_level()+"分");
        holder.  distance.setText(bean.getDistance());
        // The reservation count is wrapped in fixed text, so 3 shows "已约3次".
        holder.     textView.setText("已约"+bean.getReservation_num()+"次");
        // Phone and address are shown for every station, whatever its state.
        holder.mytel.setText("联系电话："+bean.getPhone());
        holder.address.setText("联系地址："+bean.getAddress());
        return  convertView;
    }

    public void setList(List<Statebean> list) {
        this.list = list;
    }

    class ViewHolder {
        @InjectView(R.id.myimg)
        ImageView myimg;
        @InjectView(R.id.statename)
        TextView statename;
        @InjectView(R.id.ratingBar)
        RatingBar ratingBar;
        @InjectView(R.id.textView)
        TextView textView;
        @InjectView(R.id.center)
        RelativeLayout center;
        @InjectView(R.id.mytel)
        TextView mytel;
        @InjectView(R.id.address)
        TextView address;
        @InjectView(R.id.xingfen)
        TextView xingfen;
        @InjectView(R.id.distance)
        TextView distance;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
