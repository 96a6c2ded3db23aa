/*
 * Backs a ListView of bookings and lets the user check in at an active booking or cancel it.
 * getView recycles row views through a tagged ViewHolder, fills the row from the Orderbean at that
 * position, and picks one of three looks from reservation_state and arrive_state. Check-in and
 * cancel each open a CustomDialog whose confirm button sends a request through NetWorks with the
 * adapter's CompositeSubscription. On a reply code of "1", the callback changes the captured
 * Orderbean and calls notifyDataSetChanged so the row is redrawn in its new state, and a
 * successful cancel also calls delJF.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Context;
import android.content.Intent;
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
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.Constants;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.DriveRouteActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Description:订单adapter
 */
public class OrderAdapter extends BaseAdapter {
    private static final String TAG = OrderAdapter.class.getSimpleName();
    /**
     * The caller's list instance, not a copy: the caller's changes show up after
     * notifyDataSetChanged, and setList swaps the reference.
     */
    private List<Orderbean>list;
    private Context context;
    private ImageLoader imageLoader;
    /**
     * Used only to construct each CustomDialog.
     */
    private int screenWidth;
    /**
     * Handed to getResult and delOrder so those requests join the owner's subscription; delJF does
     * not use it.
     */
    private CompositeSubscription subscription;

    public OrderAdapter(Context context, ImageLoader imageLoader, List<Orderbean> list, int screenWidth, CompositeSubscription subscription) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.list = list;
        this.screenWidth = screenWidth;
        this.subscription = subscription;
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
        // Ids are row positions, so they shift when the list changes and are not stable across
        // updates.
        return position;
    }
    public List<Orderbean> getList() {
        return list;
    }

    /**
     * Takes the cancelled booking's points (operatePoints type "9001"), as the toast after a
     * cancellation tells; the result is not shown.
     */
    private void delJF() {
        // The user is read from preferences under "username" rather than from Constants.UserId as
        // in the other requests, and no subscription is passed, so this call is not grouped with
        // getResult and delOrder.
        NetWorks.addqiandao(PreferencesUtils.getString(context, "username"), "9001", new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(JsonObject jsonObject) {
            }
        });
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no recycled row: inflate order_item, bind a new holder
        // and keep it as the view's tag so later calls can reuse it.
        if (convertView==null){
            convertView = View.inflate(context, R.layout.order_item,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        // item is final so the click and network callbacks below can change this same Orderbean
        // after the bind has returned.
        final Orderbean item= (Orderbean) getItem(position);
        imageLoader.displayImage(item.getPhoto_url(),viewHolder.myimg);
        viewHolder.statename.setText(item.getCompany_name());
        // star_level must be integer text: "4" gives four stars and "4分" in fen, while "4.5" or
        // null makes parseInt throw.
        viewHolder.ratingBar.setRating(Integer.parseInt(item.getStar_level()));
        viewHolder.fen.setText(item.getStar_level()+"分");
        viewHolder.mytel.setText("联系电话:"+item.getPhone());
        viewHolder.address.setText("联系地址:"+item.getAddress());
        viewHolder.yuyuetime.setText("预约时间:"+item.getReservation_time());
        // State "10" shows the completed stamp and "-2" the cancelled one, both with the check-in
        // and cancel controls hidden; any other state is treated as active.
        if (item.getReservation_state().equals("10")){
        viewHolder.textView.setVisibility(View.INVISIBLE);
            viewHolder.qiandao.setVisibility(View.INVISIBLE);
            viewHolder.chexiao.setImageResource(R.drawable.yiwancheng);
            viewHolder.chexiao.setVisibility(View.VISIBLE);
        } else if (item.getReservation_state().equals("-2")) {
            viewHolder.textView.setVisibility(View.INVISIBLE);
            viewHolder.qiandao.setVisibility(View.INVISIBLE);
            viewHolder.chexiao.setImageResource(R.drawable.chexiao);
            viewHolder.chexiao.setVisibility(View.VISIBLE);

        } else {
            viewHolder.textView.setVisibility(View.VISIBLE);
            viewHolder.qiandao.setVisibility(View.VISIBLE);
            // GONE rather than INVISIBLE, so the stamp takes no space on active rows. It must be
            // reset here because a recycled view may come from a completed or cancelled row.
            viewHolder.chexiao.setVisibility(View.GONE);
            // arrive_state "0" shows the arrival check-in label with the cancel control visible.
            // Any other value shows the check-in-succeeded label, hides cancel and marks qiandao
            // as not clickable.
            if (item.getArrive_state().equals("0")){

                viewHolder.qiandao.setText("到达签到");
                viewHolder.textView.setVisibility(View.VISIBLE);
            }else {
                viewHolder.qiandao.setText("签到成功");
                viewHolder.textView.setVisibility(View.INVISIBLE);
                viewHolder.qiandao.setClickable(false);
            }
            // Opens DriveRouteActivity with a bare intent; nothing from the row is put into it.
            viewHolder.daohang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, DriveRouteActivity.class);
                    context.startActivity(intent);

                }
            });
            // A final copy of the holder for the check-in callback, which sets the label directly
            // before the list redraws.
            final ViewHolder finalViewHolder =viewHolder;
            // The label set just above decides whether a listener is attached, so check-in is
            // wired only on rows whose arrive_state is "0".
            if (viewHolder.qiandao.getText().equals("到达签到")) {
                viewHolder.qiandao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirm (left) button sends the check-in; the right button only
                        // closes the dialog.
                        final CustomDialog dialog = new CustomDialog(context, screenWidth);
                        dialog.setlinecolor();
                        dialog.setTitle("签到");
                        dialog.setContentboolean(true);
                        dialog.setDetial("您确定您已经到达审车地点了吗?");
                        dialog.setLeftText("确定");
                        dialog.setRightText("取消");
                        dialog.setLeftOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();


                                // item was captured at bind time, so the reply updates the order that was tapped.
                                NetWorks.getResult(subscription, Constants.UserId, Constants.CarNo, item.getReservation_id(), new Subscriber<JsonObject>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        ToastUtil.show(context, "签到失败，请检查网络后重试");
                                    }

                                    @Override
                                    public void onNext(JsonObject jsonObject) {
                                        JSONObject json = null;
                                        try {
                                            // The Gson object is re-parsed with org.json. A
                                            // missing "code" or "msg" throws JSONException, which
                                            // is printed and shown as a failure; the row stays unchanged.
                                            json = new JSONObject(jsonObject.toString());
                                            String code = json.getString("code");
                                            String msg = json.getString("msg");
                                            // On code "1" the label is set at once and
                                            // arrive_state becomes "1", so the redraw from
                                            // notifyDataSetChanged takes the checked-in branch.
                                            // Any other code shows the server's msg and leaves the
                                            // row as it was.
                                            if (code.equals("1")) {
                                                finalViewHolder.qiandao.setText("签到成功");
                                                item.setArrive_state("1");
                                                notifyDataSetChanged();
                                            } else {
                                                ToastUtil.show(context, msg);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            ToastUtil.show(context, "签到失败，请检查网络后重试");
                                        }


                                    }
                                });
                            }
                        });

                        dialog.setRightOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();


                    }

                });
            }

            // The cancel control is wired under the same condition, so a checked-in row cannot be
            // cancelled from here.
            if (viewHolder.qiandao.getText().equals("到达签到")){
                viewHolder.textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final CustomDialog dialog = new CustomDialog(context, screenWidth);
                        dialog.setlinecolor();
                        dialog.setTitle("取消预约");
                        dialog.setContentboolean(true);
                        dialog.setDetial("取消预约将扣10个信誉分,确定取消吗?");
                        dialog.setLeftText("确定");
                        dialog.setRightText("取消");
                        dialog.setLeftOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                dialog.dismiss();
                                /**
                                 * 取消预约
                                 */
                                NetWorks.delOrder(subscription, Constants.UserId, Constants.CarNo, item.getReservation_id(), new Subscriber<JsonObject>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        ToastUtil.show(context, "取消预约失败，请检查网络后重试");
                                    }

                                    @Override
                                    public void onNext(JsonObject jsonObject) {
                                        JSONObject json = null;
                                        try {
                                            // This parses the reply the same way as check-in: a
                                            // missing code or msg throws JSONException, which is
                                            // shown as a cancel failure.
                                            json = new JSONObject(jsonObject.toString());
                                            String code = json.getString("code");
                                            String msg = json.getString("msg");
                                            if (code.equals("1")) {
                                                // Setting state "-2" makes the redraw show the
                                                // cancelled stamp and hide both controls. delJF is
                                                // then called before the success toast, without
                                                // waiting for its reply.
                                                item.setReservation_state("-2");
                                                notifyDataSetChanged();
                                                delJF();
                                                ToastUtil.show(context,"取消预约成功，已扣除10个积分");
                                            } else {
                                                ToastUtil.show(context, msg);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            ToastUtil.show(context, "取消预约失败，请检查网络后重试");
                                        }


                                    }
                                });


                            }
                        });
                        dialog.setRightOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
            }
        }

        return convertView;

    }

     /**
      * Holds the twelve views of one recycled row; the constructor fills them through ButterKnife
      * from the row view.
      */
     class ViewHolder {
        @InjectView(R.id.chexiao)
        ImageView chexiao;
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
        @InjectView(R.id.daohang)
        TextView daohang;
        @InjectView(R.id.fen)
        TextView fen;
        @InjectView(R.id.yuyuetime)
        TextView yuyuetime;
        @InjectView(R.id.qiandao)
        TextView qiandao;

        ViewHolder(View convertView) {
            ButterKnife.inject(this,convertView);
        }
    }
    /**
     * Replaces only the backing list reference; the caller must call notifyDataSetChanged for the
     * ListView to redraw.
     */
    public void setList(List<Orderbean> list) {
        this.list = list;
    }

}
