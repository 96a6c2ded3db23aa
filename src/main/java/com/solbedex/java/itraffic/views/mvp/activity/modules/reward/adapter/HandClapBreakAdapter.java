/*
 * Shows a list of HandClapRecord rows, each with a photo, user name, time, plate, address, a
 * ten-minute countdown and two buttons. getView reuses rows through a RecordHolder kept as the
 * view tag and restarts the countdown from the record time on every bind. Button taps go to the
 * TwoWftcBtnClickListener passed to setData. The countdown and the wsl button share state through
 * leave_time_tip: its text is set to the expiry literal once time runs out, and the wsl tap is
 * forwarded only while that text is present.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.reward.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.TimeUtils;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.MainDownTimerView;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.OnCountDownTimerListener;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HandClapRecord;
import com.solbedex.java.itraffic.views.widgets.SquareImageView;

import java.util.List;

public class HandClapBreakAdapter extends BaseAdapter {

    /**
     * This is the list instance handed to the constructor, not a copy. setData refills it in
     * place, so the caller's list changes along with it.
     */
    private List<HandClapRecord> data;
    private Context context;

    public HandClapBreakAdapter(Context context, List<HandClapRecord> data) {
        this.data = data;
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the id, so ids shift whenever the list is refilled.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final RecordHolder holder;
        View itemView;

        // A null convertView means there is no row to recycle, so a new row is inflated and its
        // holder is stored as the tag. Otherwise the holder from an earlier bind is taken back
        // from the tag.
        if (convertView == null) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_wftc_ten_list_item, parent, false);
            holder = new RecordHolder(itemView);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (RecordHolder) itemView.getTag();
        }

        HandClapRecord item = data.get(position);

        holder.name.setText(item.getUsername());
        holder.time.setText(item.getTime());
        // Remaining time of the ten-minute countdown, in milliseconds
        long leaveTime = 10 * 60 * 1000 - TimeUtils.twoTimeDiff(item.getTime());
        // Example: if TimeUtils.twoTimeDiff returns 240000 for the record time, leaveTime is
        // 600000 - 240000 = 360000 and the timer runs from there. A return of 600000 or more gives
        // zero or less, so the expiry text is shown instead.
        if (leaveTime <= 0) {
            holder.leave_time.setVisibility(View.GONE);
            holder.leave_time_tip.setVisibility(View.VISIBLE);
            holder.leave_time_tip.setText("已过十分钟");
        } else {
            holder.leave_time.setVisibility(View.VISIBLE);
            // A recycled row may still be counting down for its previous record. The old timer is
            // stopped before the new duration is set and started.
            holder.leave_time.cancelDownTimer();
            holder.leave_time.setDownTime((int) leaveTime);
            holder.leave_time.startDownTimer();
            holder.leave_time_tip.setVisibility(View.GONE);
            holder.leave_time_tip.setText("");
        }

        final RecordHolder finalHolder = holder;
        // The listener is replaced on every bind, so when the countdown ends it switches the
        // holder now bound to this row to the expiry text. That text is what unlocks the wsl
        // button below.
        holder.leave_time.setDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onFinish() {
                finalHolder.leave_time.setVisibility(View.GONE);
                finalHolder.leave_time_tip.setVisibility(View.VISIBLE);
                finalHolder.leave_time_tip.setText("已过十分钟");
            }
        });

        // Joins the two plate parts with no separator. Under Java string concatenation, a null
        // part shows as the text "null".
        holder.wf_hphm.setText(item.getIllegal_plate_area() + item.getIllegal_plate_number());
        holder.wf_address.setText(item.getAddress());

        holder.wf_ysl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Taps made before setData has supplied a listener are ignored. position is the
                // value captured for this particular bind.
                if (listener != null) {
                    listener.yslOnclick(position);
                }
            }
        });

        holder.wf_wsl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Compares against the same literal that is written on expiry in two other
                    // places. Changing that text in one place but not the others keeps the button
                    // locked.
                    if (TextUtils.equals("已过十分钟", finalHolder.leave_time_tip.getText())) {
                        listener.wslOnclick(position);
                    } else {
                        ToastUtil.show(context, "十分钟倒计时未结束");
                    }
                }
            }
        });

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_img);

        // Loads illegalphoto1, not illegalPhoto1, and shows the default image while the load is
        // pending.
        RequestBuilder<Drawable> load = Glide.with(parent.getContext()).load(item.getIllegalphoto1());
        load.apply(options);
        load.into(holder.wf_photo);

        return itemView;
    }

    /**
     * Holds the views of one recycled row. The constructor's ButterKnife.inject fills these fields
     * through the generated ViewInjector.
     */
    static class RecordHolder {

        @InjectView(R.id.wf_photo)
        SquareImageView wf_photo;
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.time)
        TextView time;
        @InjectView(R.id.leave_time_tip)
        TextView leave_time_tip;
        @InjectView(R.id.leave_time)
        MainDownTimerView leave_time;
        @InjectView(R.id.wf_hphm) TextView wf_hphm;
        @InjectView(R.id.wf_address)
        TextView wf_address;
        @InjectView(R.id.wf_ysl)
        TextView wf_ysl;
        @InjectView(R.id.wf_wsl)
        TextView wf_wsl;

        public RecordHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    private TwoWftcBtnClickListener listener;

    /**
     * Replaces the rows and the listener together, then asks the list to redraw. The list argument
     * must not be null, because addAll reads it.
     */
    public void setData(List<HandClapRecord> list, TwoWftcBtnClickListener listener) {
        data.clear();
        data.addAll(list);
        this.listener = listener;
        notifyDataSetChanged();
    }

    /**
     * Callback for the two row buttons; each call receives the row position. wslOnclick is reached
     * only after that row's countdown has expired.
     */
    public interface TwoWftcBtnClickListener {
        void yslOnclick(int position);

        void wslOnclick(int position);
    }
}
