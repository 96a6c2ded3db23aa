/*
 * Shows a list for the user whose id is read from the "username" preference, loaded once in
 * onCreate. It reuses the jiucuo layout, attaches MySgfhAdapter to the still-empty list and calls
 * getDate. getDate opens the progress dialog and calls NetWorks.getMyfhsqlist with that id and the
 * fixed arguments 1 and 1000. A reply with code "1" becomes the adapter's list and the ListView
 * redraws; a transport error closes the dialog and shows a toast through ToastUtil.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter.MySgfhAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.Httpmyfhsq;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.myfhsq;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 类描述:   我的复核申请
 */
public class MyfhsqActivity extends BaseActivity{
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.mylist)
    ListView mylist;
    /**
     * Empty until a reply arrives; onNext reassigns the field to the reply's list rather than
     * filling this one.
     */
    private List<myfhsq> list=new ArrayList<>();
    private MySgfhAdapter fuyiAdapter;
    private CustomProgress progressDialog;
    private String userid;

    private void getDate(){
        progressDialogShow();
        NetWorks.getMyfhsqlist(userid,1, 1000, new Subscriber<Httpmyfhsq>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(MyfhsqActivity.this, "加载失败，请检查网络后重试");
            }

            @Override
            public void onNext(Httpmyfhsq httpCKYY) {
                // Hiding here as well as in onCompleted closes the dialog as soon as a reply
                // arrives, whichever terminal event follows.
                progressDialogHide();
                String code=httpCKYY.getCode();
                // Only code "1" updates the rows; any other code keeps the previous rows and shows
                // no message.
                if (code.equals("1")){
                    list.clear();
                    list = httpCKYY.getDataList();
                    fuyiAdapter.setList(list);
                    fuyiAdapter.notifyDataSetChanged();
                }
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jiucuo);
        ButterKnife.inject(this);
        tvTitle.setText("我的复核申请");
        userid= PreferencesUtils.getString(this,"username");
        fuyiAdapter=new MySgfhAdapter(this,list);
        mylist.setAdapter(fuyiAdapter);
        getDate();

    }

    @OnClick(R.id.ibtn_title_left) public void onPageBack() {
        finish();
    }

    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }

    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);
    }
}
