/*
 * Shows the user's own report records for a chosen date range and, on the first load, checks
 * whether an account binding exists. onCreateView binds the views, sets up an adapter over the
 * shared records list and starts loadData. The search button reloads the list with the dates
 * picked through onTimeButtonClick. loadData shows a progress dialog, requests the records through
 * NetUtil and passes the result to the adapter's setData, which refills that list in place. After
 * the first load only, checkWechatInfo queries the binding, and when no open id comes back,
 * showBindDialog offers to open BindAccountActivity.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.reward.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.network.ApiFactory;
import com.solbedex.java.itraffic.network.NetUtil;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.fragments.BaseFragment;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.BindAccountActivity;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HandClapRecord;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpReqGetBindInfo;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpRespGetBindInfo;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpRespMyHandClapRecords;
import com.solbedex.java.itraffic.views.widgets.SquareImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Observer;

public class MyHandClapFragment extends BaseFragment {
    @InjectView(R.id.lv_records)
    ListView mLvRecord;
    @InjectView(R.id.btn_time_start)
    Button mBtnStartTime;

    @InjectView(R.id.btn_time_end)
    Button mBtnEndTime;
    /**
     * Created in initView and handed to the adapter, which keeps this same list as its data, so it
     * holds whatever rows the list view currently shows.
     */
    List<HandClapRecord> records;
    /**
     * Cached from getActivity in initView. The dialogs, toasts, preference lookups and progress
     * dialog below all use it, so initView must run before any of them.
     */
    private Activity activity;

    @OnClick(R.id.btn_search)
    void onBtnSearchClick(View btn){
        // The time of day is appended here, so the range covers the start day from midnight
        // through the end of the end day. If a button was never used, its field is still empty and
        // that bound becomes only the time with a leading space.
        loadData(startTime + " 00:00:00", endTime + " 23:59:59",false);
    }

    /**
     * Set to year-month-day by the date picker callback and read only by onBtnSearchClick.
     */
    String startTime= "";
    String endTime= "";
    @OnClick({R.id.btn_time_start, R.id.btn_time_end})
    void onTimeButtonClick(final Button button){
        //选择日期
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // The picker opens on today's date. Calendar.MONTH is zero-based, which matches what
        // DatePickerDialog expects.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog dpd = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth1) { //响应点击日期的事件

                Log.e("date", ""+ year + ":" + monthOfYear + ":" + dayOfMonth1);
                DecimalFormat nf=new DecimalFormat("00");
                // monthOfYear is zero-based, so it is incremented and padded to two digits.
                // monthOfYear 2 with dayOfMonth1 5 gives "03" and "05" in the query string, while
                // the button label below uses the unpadded 3 and 5.
                String date = String.format("%s-%s-%s",year, nf.format(monthOfYear+1), nf.format(dayOfMonth1));
                // One callback serves both buttons. The id decides which bound is stored, and the
                // label changes on whichever button was pressed.
                switch (button.getId()){
                    case R.id.btn_time_start:
                        startTime = date;
                        break;
                    case R.id.btn_time_end:
                        endTime = date;
                        break;
                }
                button.setText(String.format("%s年%s月%s日", year, monthOfYear+1, dayOfMonth1));
                button.setTextColor(getResources().getColor(R.color.blue_light));
            }
        }, year, month, day);

        dpd.show(); //显示DatePickerDialog组件
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hand_clap_break_list,container,false);
        // Fields must be bound before initView touches mLvRecord.
        ButterKnife.inject(this,view);
        initView();
        // The first load sends empty bounds, and it is the only call that asks for the binding
        // check afterwards.
        loadData("","",true);
        return view;
    }

    /**
     * Caches one row's views. getView stores it as the row's tag so that recycled rows skip the id
     * lookups.
     */
    static class RecordHolder
    {
        @InjectView(R.id.tv_address)
        TextView mTvAddress;

        @InjectView(R.id.tv_alarm_desc)
        TextView mTvDescription;

        @InjectView(R.id.tv_type)
        TextView mTvType;

        @InjectView(R.id.tv_date)
        TextView mTvTime;

        @InjectView(R.id.tv_state)
        TextView mTvState;

        @InjectView(R.id.tv_reason)
        TextView mTvReason;

        @InjectView(R.id.iv_illegal_photo1)
        SquareImageView mIv1;

        @InjectView(R.id.iv_illegal_photo2)
        SquareImageView mIv2;

        @InjectView(R.id.iv_illegal_photo3)
        SquareImageView mIv3;

        @InjectView(R.id.bonus_money)
        TextView mTvBonusMoney;
        @InjectView(R.id.illegalPlateNumber)
        TextView illegalPlateNumber;

        public RecordHolder(View view) {
            ButterKnife.inject(this,view);
        }
    }
    void initView(){
        activity = getActivity();
        records = new ArrayList<>();
        mLvRecord.setEmptyView(getLayoutInflater().inflate(R.layout.activity_hand_clap_break_list_item, null, false));
        // The adapter receives the records list itself, not a copy, so setData's clear and addAll
        // change this field too.
        mLvRecord.setAdapter(new HandClapBreakAdapter(records));
    }

    class HandClapBreakAdapter extends BaseAdapter{
        private List<HandClapRecord> data;

        public HandClapBreakAdapter(List<HandClapRecord> data) {
            this.data = data;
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            RecordHolder recordHolder;
            // A new row is inflated and given a holder only when the list view has none to
            // recycle; otherwise the holder saved in the tag is reused. Every view is overwritten
            // below, so no data from the previous position remains.
            if (convertView == null) {
                convertView = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.activity_hand_clap_break_list_item,
                                parent, false);
                recordHolder = new RecordHolder(convertView);
                convertView.setTag(recordHolder);
            } else {
                recordHolder = (RecordHolder) convertView.getTag();
            }
            HandClapRecord record = data.get(position);
            recordHolder.mTvAddress.setText(record.getAddress());
            recordHolder.mTvType.setText(record.getIllegalType());
            recordHolder.mTvDescription.setText(record.getAlarmDesc());
            recordHolder.mTvState.setText(record.getStateName());
            recordHolder.mTvReason.setText(record.getReason());
            recordHolder.mTvTime.setText(record.getTime());
            // Plate area and number are joined directly, with no separator.
            recordHolder.illegalPlateNumber.setText(record.getIllegalPlateArea() + record.getIllegalPlateNumber());
            // A null or empty bonus amount is shown as "0".
            recordHolder.mTvBonusMoney.setText(TextUtils.isEmpty(record.getBonusMoney()) ? "0" : record.getBonusMoney());

            // One options object with the placeholder is shared by the three photo loads. Glide's
            // into also replaces any load still pending on a recycled image view.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.default_img);

            RequestBuilder<Drawable> requestBuilder1 = com.bumptech.glide.Glide.with(parent.getContext())
                    .load(record.getIllegalPhoto1());
            requestBuilder1.apply(options);
            requestBuilder1
                    .into(recordHolder.mIv1);

            RequestBuilder<Drawable> requestBuilde2 = com.bumptech.glide.Glide.with(parent.getContext())
                    .load(record.getIllegalPhoto2());
            requestBuilde2.apply(options);
            requestBuilde2
                    .into(recordHolder.mIv2);

            RequestBuilder<Drawable> requestBuilde3 = com.bumptech.glide.Glide.with(parent.getContext())
                    .load(record.getIllegalPhoto3());
            requestBuilde3.apply(options);
            requestBuilde3
                    .into(recordHolder.mIv3);
            return convertView;
        }

        /**
         * Clears and refills the existing list instead of replacing it. A null argument leaves the
         * list empty, and notifyDataSetChanged then redraws the rows.
         */
        public void setData(List<HandClapRecord> data) {
            this.data.clear();
            if (data != null) {
                this.data.addAll(data);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 按时间段查询记录，完成后按需检查微信绑定
     * @param startTime
     * @param endTime
     * @param checkBoundInfo
     */
    void loadData(final String startTime, final String endTime, final boolean checkBoundInfo){
        // Shown before the request and hidden in onNext or onError.
        progressDialogShow();
        // The stored username decides whose records are requested, and the two time bounds are
        // passed through unchanged.
        final String username = PreferencesUtils.getString(activity, "username");
        final Observable<HttpRespMyHandClapRecords> observer = ApiFactory.getRewardApi()
                .getHandClapRecord("http://reward.example:33110/hzop/api/do.jhtml",
                        "appInfoService.getAppReportList",
                        "example_org", username, "", startTime, endTime, 1,1000);
        NetUtil.getInstance().request(observer, new Observer<HttpRespMyHandClapRecords>() {
            @Override
            public void onCompleted() {
                // Runs after the records have arrived, so the binding prompt can appear over the
                // filled list.
                if(checkBoundInfo) {
                    checkWechatInfo();
                }
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(activity, e.getMessage());
            }

            @Override
            public void onNext(HttpRespMyHandClapRecords httpResp) {
                progressDialogHide();
                // An empty error code marks success. Any other code is shown in the toast, and the
                // list keeps its previous rows.
                if("".equals(httpResp.getErrorCode())){
                    List<HandClapRecord> records= httpResp.getDataList();
                    // A null or empty result still goes to setData, which clears the list; the
                    // toast only adds a message.
                    if(records==null||records.isEmpty()){
                        ToastUtil.show(activity, "暂无数据");
                    }
                    ((HandClapBreakAdapter)mLvRecord.getAdapter()).setData(records);
                }else{
                    ToastUtil.show(activity, "查询失败" + httpResp.getErrorCode());
                }
            }
        });
    }

    private CustomProgress progressDialog;
    /**
     * Dismisses the dialog last created by progressDialogShow, so a show must have run first.
     */
    public void progressDialogHide() {
        progressDialog.dismiss();
    }
    public void progressDialogShow() {
        // Each call creates a new dialog and overwrites the field.
        progressDialog = CustomProgress.show(activity,  "", true, null);
    }

    /**
     * 检查微信绑定信息，若无绑定则显示绑定提示
     */
    void checkWechatInfo(){
        // The request identifies the user by the same stored username as loadData.
        HttpReqGetBindInfo httpReq= new HttpReqGetBindInfo();
        httpReq.setApplicationId("YOUR_APPLICATION_ID");
        httpReq.setUserName(PreferencesUtils.getString(activity, "username"));
        Observable<HttpRespGetBindInfo> observable = ApiFactory.getRewardApi().getBoundInfo(httpReq);

        // Errors and completion are ignored, so a failed check shows nothing to the user.
        NetUtil.getInstance().request(observable, new Observer<HttpRespGetBindInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(HttpRespGetBindInfo httpResp) {
                // The prompt appears only when the status is "success" and the returned open id is
                // null or empty.
                if("success".equals(httpResp.getStatus())){
                    if(TextUtils.isEmpty(httpResp.getResult().getWxOpenId())) {
                        showBindDialog();
                    }
                }
            }
        });
    }

    void showBindDialog(){
        AlertDialog.Builder builder=new AlertDialog.Builder(activity);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("去绑定", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Accepting opens BindAccountActivity and finishes the host activity, so going
                // back from binding does not return to this list.
                startActivity(new Intent(activity, BindAccountActivity.class));
                dialog.dismiss();
                activity.finish();
            }
        });
        builder.setTitle( "提示" );
        builder.setMessage("绑定微信有机会获得红包奖励，是否绑定？");

        builder.create().show();
    }
}
