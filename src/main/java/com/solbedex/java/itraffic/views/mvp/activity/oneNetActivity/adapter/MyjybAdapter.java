/*
 * Shows a list of applications as rows, each with payment, address and status details. It offers
 * two actions: paying for a row whose label reads "待支付" (awaiting payment), and requesting a
 * refund. getView recycles row views through a ViewHolder and sets text and visibility from each
 * record on every call. A pending payment opens PayActivity with the row's order details as string
 * extras. A refund goes through a CustomDialog to NetWorks.Tuikuan, and a reply with code "1"
 * changes the record's status name and calls notifyDataSetChanged so the row redraws.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.PayActivity;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.WxPay.Util;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.myjyb;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;
import com.google.gson.JsonObject;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class MyjybAdapter extends BaseAdapter {
    private Context context;
    private List<myjyb> list;
    private static final String TAG = MyjybAdapter.class.getSimpleName();
    /**
     * Used only as an argument to the refund CustomDialog.
     */
    private int screenWidth;
    /**
     * Keeps the list by reference. It must be non-null, because getCount and getView use it
     * without a check.
     */
    public MyjybAdapter(Context context, List<myjyb> list,int screenWidth) {
        this.context = context;
        this.list = list;
        this.screenWidth = screenWidth;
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
        // The position doubles as the item id, so ids shift if the list changes.
        return position;
    }

    public List<myjyb> getList() {
        return list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Inflates myjyb_item once per new view and caches the holder in its tag for later reuse.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.myjyb_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final myjyb jyb = list.get(position);
        holder.banliyewu.setText(jyb.getBusinessname());
        // Each line gets a fixed label prefix; for example, an order number N shows as "订单号:N".
        holder.fytime.setText("申请时间:" + jyb.getCreatetime());
        holder.sqtype.setText("支付方式:"+jyb.getPayTypeName());
        holder.pay_ddh.setText("订单号:"+jyb.getOrderNum());
        holder.address.setText("邮寄地址:" + jyb.getAddress());
        holder.state.setText(jyb.getStatusname());
        // The refund button appears only when the status name is "已支付" (paid) and the pay type is
        // "在线支付" (online payment). Both getters must return non-null values here, or the call
        // throws.
        if(jyb.getStatusname().equals("已支付")&&jyb.getPayTypeName().equals("在线支付")){
            holder.tuikuan.setVisibility(View.VISIBLE);
        }else {
            holder.tuikuan.setVisibility(View.GONE);
        }

        // A rejected refund ("退款驳回") shows the rejection reason after its label. Every other
        // status hides that line.
        if (jyb.getStatusname().equals("退款驳回")){
            holder.liyou.setVisibility(View.VISIBLE);
            holder.liyou.setText("驳回理由:"+jyb.getRefunddisagreecontent());
        }else {
            holder.liyou.setVisibility(View.GONE);
        }
        holder.phone.setText("联系电话:" + jyb.getMobile());
        // The express number line is hidden when the value is null or empty, so those two cases
        // look the same.
        if (jyb.getExpressno()!=null&&!jyb.getExpressno().equals("")) {
            holder.danhao.setVisibility(View.VISIBLE);
            holder.danhao.setText(jyb.getExpressno());
        }else {
            holder.danhao.setVisibility(View.GONE);
        }
        // The pay check below reads this holder's current label text rather than a field of the
        // record.
        ViewHolder finalViewHolder = holder;
        holder.state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only rows whose label reads "待支付" open the payment screen. Taps in any other
                // state are ignored.
                if (finalViewHolder.state.getText().equals("待支付")) {
                    Intent intent = new Intent(context, PayActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("bassname",jyb.getBusinessname());
                    intent.putExtra("ddh",jyb.getOrderNum());
                    intent.putExtra("address",jyb.getAddress());
                    // Both fees are turned into strings with +"", so PayActivity receives them as
                    // text extras.
                    intent.putExtra("gbf",jyb.getNominalFee()+"");
                    intent.putExtra("yjf",jyb.getPostFee()+"");
                    context.startActivity(intent);
                    // Sets the shared static Util.ispay to false after the activity has been
                    // started.
                    Util.ispay=false;
                }
            }
        });
        holder.tuikuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no status check here. The button can only be tapped when the visibility
                // rule above made it visible for a paid online order.
                final CustomDialog dialog = new CustomDialog(context,screenWidth);
                dialog.setlinecolor();
                dialog.setTitle("退款申请");
                dialog.setContentboolean(true);
                dialog.setDetial("您确定要申请退款吗?");
                dialog.setLeftText("确定");
                dialog.setRightText("取消");
                dialog.setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Completion is ignored. A failed request shows a short message and
                        // leaves the row unchanged.
                        NetWorks.Tuikuan(jyb.getOrderNum(), new Subscriber<JsonObject>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(context, "退款申请失败,请稍后重试", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(JsonObject jsonObject) {
                                try {
                                    // getString throws JSONException when "code" is missing, or
                                    // "error" on a failed reply. The exception is only printed and
                                    // the row is left as it was.
                                    JSONObject object = new JSONObject(jsonObject.toString());
                                    String code = object.getString("code");
                                    if (code.equals("1")){
                                        // Updates this row's own object rather than an index. The
                                        // new status hides the refund button on redraw; any code
                                        // other than "1" shows the server's "error" text.
                                        jyb.setStatusname("退款中");
                                        notifyDataSetChanged();
                                    }else {
                                        Toast.makeText(context, object.getString("error"), Toast.LENGTH_SHORT).show();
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
        });

        return convertView;
    }

    /**
     * Replaces the reference without a redraw, so the caller should call notifyDataSetChanged
     * afterwards.
     */
    public void setList(List<myjyb> list) {
        this.list = list;
    }

    /**
     * Its fields are filled through MyjybAdapter$ViewHolder$$ViewInjector when ButterKnife.inject
     * runs in the constructor.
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
        @InjectView(R.id.cartype)
        TextView cartype;
        @InjectView(R.id.danhao)
        TextView danhao;
        @InjectView(R.id.phone)
        TextView phone;
        @InjectView(R.id.pay_ddh)
        TextView pay_ddh;
        @InjectView(R.id.sqtype)
        TextView sqtype;
        @InjectView(R.id.tuikuan)
        TextView tuikuan;
        @InjectView(R.id.liyou)
        TextView liyou;
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
