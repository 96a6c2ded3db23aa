/*
 * Watches the call log and tells a Handler when the newest call is a fresh outgoing call to a
 * chosen number. Each change notification queues a check on one background thread, which reads the
 * newest row by date and skips it if its id matches the last id handled. A match sends message 0
 * for a call that was talked through and just ended, or message 1 for a dialled call with no talk
 * time.
 */
package com.solbedex.java.itraffic.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.CallLog;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CallContentObserver extends ContentObserver {

    private Context context;
    private String address;
    private Handler mHandler;
    private static final Uri outSMSUri = CallLog.Calls.CONTENT_URI;

    /**
     * Id of the newest call log row when the last check finished; it is static, so every instance
     * shares it, and it stays 0 until a check completes.
     */
    private static volatile int initialPos=0;
    /**
     * Runs the checks one after another on one background thread, so they never overlap and the
     * handler's thread is not blocked.
     */
    ExecutorService singleThreadExecuto;


    public CallContentObserver(Handler handler, Context context, String address) {
        super(handler);
        this.context = context;
        this.address = address;
        this.mHandler=handler;
        singleThreadExecuto = Executors.newSingleThreadExecutor();
    }


    /**
     * Returns the id of the newest call by date, or -1 when call log permission is missing or the
     * read fails, for example on an empty log.
     */
    public int getLastCallId(){
        try{
        // 检查是否有读取通话记录权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            return -1;
        }

            // 按日期排序
            Cursor cursor = context.getContentResolver().query(outSMSUri, null, null,
                    null, "date desc");

            try {
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(CallLog.Calls._ID));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }

            return -1;

    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Only queues the check here; the query itself runs on the executor.
        queryLastCall();
        LLog.d("onChange================");
    }


    protected void queryLastCall(){
        singleThreadExecuto.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // 检查是否有读取通话记录权限
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }

                    // 按日期排序
                    Cursor cursor = context.getContentResolver()
                            .query(outSMSUri, null, null, null, "date desc");
                    try {
                    // Goes on only if a row exists and the newest id differs from the one handled
                    // last; getLastCallId runs a second query to get that id.
                    if (cursor.moveToNext() && initialPos != getLastCallId()  ) {
                        if (!TextUtils.isEmpty(address)) {
                            // This is a substring match, so a stored number with extra digits
                            // around address still matches.
                            if (cursor.getString(cursor.getColumnIndex("number")).contains(address)) {
                             //按顺序取出通话记录的所有内容信息
                                int _id = cursor.getInt(cursor.getColumnIndex(CallLog.Calls._ID));
                                int type = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.TYPE));
                                String number = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
                                long date = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE));
                                long now=new Date().getTime();
                                int timelong=cursor.getInt(cursor.getColumnIndex(CallLog.Calls.DURATION));
                                LLog.d("\n当前时间："+now+"\n通话时间date："+date+"\nID："+_id+"\n类型："+type
                                        +"\n号码："+number
                                        +"\n时长："+timelong);


                                //判断是否为拨出记录
                                if(type== CallLog.Calls.OUTGOING_TYPE)
                                {
                                    // Gives the time between the call's end and now; a call that
                                    // started at date 10000, lasted 5 s and is checked at now
                                    // 16000 gives 16000-5000-10000 = 1000 ms.
                                    long diffInMills=now-timelong*1000-date;//单位：毫秒
                                    if(timelong>0)//正常通话
                                    {
                                        // A talked-through call counts as new only if it ended
                                        // within 3 seconds of this check.
                                        if( Math.abs(diffInMills)>=3000)
                                        {
                                            LLog.d("为老的通话记录");
                                        }else{
                                            // Message 0 marks a fresh answered outgoing call.
                                            Message m=mHandler.obtainMessage(0,null);
                                            m.sendToTarget();
                                        }

                                    }else{//未通话
                                        //当前时间与拨出时间相差80秒及以上视为旧记录
                                        if( Math.abs(diffInMills)>=80000)
                                        {
                                            LLog.d("为老的通话记录");
                                        }else{
                                            // Message 1 marks an outgoing call with no talk time,
                                            // dialled less than 80 seconds before this check.
                                            Message m=mHandler.obtainMessage(1,null);
                                            m.sendToTarget();
                                        }
                                    }
                                }
                            }
                        }
                        // Stores the newest id even when nothing matched, so the same row is not
                        // checked again.
                        initialPos=getLastCallId();
                    }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }catch(Exception ex){
                    ex.printStackTrace();

                }

            }
        });
    }
}
