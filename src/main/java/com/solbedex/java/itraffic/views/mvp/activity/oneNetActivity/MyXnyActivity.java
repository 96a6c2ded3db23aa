/*
 * Shows a list for the user whose id is read from the "username" preference, loaded once when the
 * screen opens. onCreate binds the views, attaches MyxnyAdapter to the still-empty list and then
 * calls getDate. getDate opens the progress dialog and calls NetWorks.getMyxny with that id and
 * the fixed arguments 1 and 1000. A reply whose code is "1" replaces the adapter's list and
 * redraws the ListView; a transport error closes the dialog and shows a toast.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter.MyxnyAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.Httpmyxny;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.myxny;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 类描述:   我的新能源公交车
 */
public class MyXnyActivity extends BaseActivity{


    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.mylist)
    ListView mylist;
    /**
     * Starts empty so the adapter has a list to show before any reply; onNext later points this
     * field at the reply's list.
     */
    private List<myxny> list=new ArrayList<>();
    private MyxnyAdapter fuyiAdapter;
    private CustomProgress progressDialog;
    private String userid;



    private void getDate(){
        progressDialogShow();
        NetWorks.getMyxny(userid,1, 1000, new Subscriber<Httpmyxny>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                Toast.makeText(MyXnyActivity.this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Httpmyxny httpCKYY) {
                // Hiding here as well as in onCompleted closes the dialog as soon as a reply
                // arrives, whichever terminal event follows.
                progressDialogHide();
                String code=httpCKYY.getCode();
                // Any code other than "1" leaves the current rows in place and shows no message.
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
        tvTitle.setText("新能源公交车");
        userid= PreferencesUtils.getString(this,"username");
        fuyiAdapter=new MyxnyAdapter(this,list);
        mylist.setAdapter(fuyiAdapter);
        getDate();
    }

    @OnClick(R.id.ibtn_title_left) public void onPageBack(){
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
