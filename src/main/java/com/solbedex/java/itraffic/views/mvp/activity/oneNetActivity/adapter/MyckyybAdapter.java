/*
 * Shows a list of booking records as rows and lets the user cancel a booking or confirm arrival at
 * it. getView recycles row views through a ViewHolder, writes the record's fields into it, and
 * picks button text and visibility from the status string. Status "1" is written after a confirmed
 * arrival and "2" after a confirmed cancellation. Both buttons open a CustomDialog, and confirming
 * sends a request through NetWorks. A reply with code "1" rewrites the record's status in the
 * shared list and calls notifyDataSetChanged, so the next binding redraws the row.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.myccyyb;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;
import com.google.gson.JsonObject;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class MyckyybAdapter extends BaseAdapter {
    /**
     * Held by reference, so the status changes made in the reply handlers also change the objects
     * in the caller's list.
     */
    private List<myccyyb> list;
    private Context context;
    private static final String TAG = MyckyybAdapter.class.getSimpleName();
    private int screenWidth;
    /**
     * Sent only with the arrival request, alongside the booking id.
     */
    private String userid;

    /**
     * Stores the arguments as given. list must not be null, since getCount and getView call it
     * without a check.
     */
    public MyckyybAdapter(Context context, List<myccyyb> list, int screenWidth, String userid) {
        this.context = context;
        this.list = list;
        this.screenWidth = screenWidth;
        this.userid = userid;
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
        // The row position doubles as the item id, so ids change if the list is reordered or
        // replaced.
        return position;
    }

    public List<myccyyb> getList() {
        return list;
    }

    /**
     * Rebinds every shown field and both click listeners on each call, because a recycled
     * convertView still carries the previous row's text, visibility and listeners.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // First use inflates ckyyb_item and stores a new holder as the view's tag. Later calls
        // reuse the holder from the tag instead of looking the views up again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.ckyyb_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final myccyyb yyb = list.get(position);
        holder.banliyewu.setText(yyb.getBusinessname());
        // Date and time are joined with two spaces, so a date D and a time T show as "D  T".
        holder.fytime.setText(yyb.getBookdate() + "  " + yyb.getBooktime());
        holder.address.setText(yyb.getCgsname());
        // Status "0" shows the arrival button with its prompt text, while "1" and "2" hide it. Any
        // other status leaves daoda as the recycled view had it. getStatus must not return null,
        // or this line throws.
        if (yyb.getStatus().equals("0")) {
            holder.daoda.setVisibility(View.VISIBLE);
            holder.daoda.setText("点击到达");
        } else if (yyb.getStatus().equals("1")) {
            holder.daoda.setVisibility(View.GONE);
            holder.daoda.setText("已经到达");
        }else if(yyb.getStatus().equals("2")){
            holder.daoda.setVisibility(View.GONE);
        }
        // The state label doubles as the cancel button. For status "0" it reads "撤销预约" (cancel
        // booking); otherwise it shows the server's status name.
        if (yyb.getStatus().equals("0")) {
            holder.state.setText("撤销预约");
        } else {
            holder.state.setText(yyb.getStatusname());
        }
        // The listener captures this binding's yyb and position, which is why it is set anew on
        // every getView rather than once per inflated view.
        holder.state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a status "0" booking whose status name is neither arrived nor cancelled
                // opens the dialog. Taps on other rows do nothing.
                if (yyb.getStatus().equals("0")&&!yyb.getStatusname().equals("已到达")&&!yyb.getStatusname().equals("已取消")) {
                    final CustomDialog dialog = new CustomDialog(context, screenWidth);
                    dialog.setlinecolor();
                    dialog.setTitle("撤销预约");
                    dialog.setContentboolean(true);
                    dialog.setDetial("您确定要撤销预约吗?");
                    dialog.setLeftText("确定");
                    dialog.setRightText("取消");
                    // The left button confirms and the right one only dismisses. The dialog is
                    // closed before the request starts.
                    dialog.setLeftOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Completion is ignored. A failed request leaves the row as it was
                            // and shows a message.
                            NetWorks.cancelBookInfo(yyb.getId(), new Subscriber<JsonObject>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtil.show(context, "撤销失败");
                                }

                                @Override
                                public void onNext(JsonObject jsonObject) {

                                    try {
                                        JSONObject object = new JSONObject(jsonObject.toString());
                                        // Both "code" and "error" are read before code is checked.
                                        // A reply missing either key therefore throws
                                        // JSONException, which is only printed.
                                        String code = object.getString("code");
                                        String errorinf = object.getString("error");
                                        if (code.equals("1")) {
                                            ToastUtil.show(context, "撤销成功");
                                            // Writes through the position captured at bind time.
                                            // Afterwards status "2" hides daoda, and the label
                                            // shows "已取消" (cancelled), so a further click does
                                            // nothing.
                                            list.get(position).setStatus("2");
                                            list.get(position).setStatusname("已取消");
                                            notifyDataSetChanged();
                                        }else {
                                            ToastUtil.show(context,errorinf);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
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
            }
        });
        // This listener does no status check of its own. It relies on daoda being hidden for
        // statuses "1" and "2".
        holder.daoda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CustomDialog dialog = new CustomDialog(context, screenWidth);
                dialog.setlinecolor();
                dialog.setTitle("到达现场");
                dialog.setContentboolean(true);
                dialog.setDetial("您确定您已经到达了吗?");
                dialog.setLeftText("确定");
                dialog.setRightText("取消");
                dialog.setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Sends the booking id together with the adapter's userid.
                        NetWorks.getArrayLocation(yyb.getId(),userid, new Subscriber<JsonObject>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.show(context, "到达失败");
                            }

                            @Override
                            public void onNext(JsonObject jsonObject) {
                                try {
                                    // Any code other than "1" leaves the row unchanged and shows
                                    // the server's "error" text.
                                    JSONObject object = new JSONObject(jsonObject.toString());
                                    String code = object.getString("code");
                                    if (code.equals("1")) {
                                        // Marks the row arrived. Status "1" hides daoda on the
                                        // redraw, and the label shows "已到达" (arrived), which the
                                        // cancel click then ignores.
                                        list.get(position).setStatus("1");
                                        list.get(position).setStatusname("已到达");
                                        notifyDataSetChanged();
                                    }else {
                                        ToastUtil.show(context,object.getString("error"));
                                    }
                                } catch (JSONException e) {
                                    // Reached when "code", or on a failed reply "error", is
                                    // missing. The exception is printed and nothing else happens.
                                    e.printStackTrace();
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


        return convertView;
    }

    /**
     * Only swaps the reference. The caller must call notifyDataSetChanged for the rows to redraw.
     */
    public void setList(List<myccyyb> list) {
        this.list = list;
    }

    /**
     * Its fields are filled by MyckyybAdapter$ViewHolder$$ViewInjector when the constructor calls
     * ButterKnife.inject on the inflated row.
     */
    class ViewHolder {
        @InjectView(R.id.yuyuetime)
        TextView banliyewu;
        @InjectView(R.id.fytime)
        TextView fytime;
        @InjectView(R.id.problem)
        TextView address;
        @InjectView(R.id.state)
        TextView state;
        @InjectView(R.id.danhao)
        TextView danhao;
        @InjectView(R.id.phone)
        TextView phone;
        @InjectView(R.id.daoda)
        TextView daoda;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
