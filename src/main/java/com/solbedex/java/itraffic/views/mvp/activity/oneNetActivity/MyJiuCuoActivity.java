/*
 * Lists records for the user id read from the "username" preference, loading them once in onCreate
 * through NetWorks.getMyfylist into a FuyiAdapter-backed ListView. The subscriber is kept in a
 * field so onDestroy can unsubscribe it. Every callback hides the progress dialog. A failure only
 * hides it, with no message. A response with code "1" replaces the adapter's list and redraws.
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
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter.FuyiAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.Httpmyfy;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.myfy;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class MyJiuCuoActivity extends BaseActivity {
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.mylist)
    ListView mylist;
    private FuyiAdapter fuyiAdapter;
    private CustomProgress progressDialog;
    private String userid;
    private List<myfy> list = new ArrayList<myfy>();
    /**
     * Holds the running request. It is assigned inside the argument of the getMyfylist call in
     * getDate, which is what gives onDestroy something to cancel.
     */
    private Subscriber<Httpmyfy> subscriber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jiucuo);
        ButterKnife.inject(this);
        tvTitle.setText("复议纠错处理");
        userid = PreferencesUtils.getString(this, "username");
        fuyiAdapter = new FuyiAdapter(this, list);
        mylist.setAdapter(fuyiAdapter);
        // The request is made once per creation, so returning to this screen from another one does
        // not refresh the list.
        getDate();
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // subscriber is null only if getDate never ran.
        if (subscriber != null) {
            // Unsubscribing before super.onDestroy stops later callbacks from touching the dialog
            // and adapter of an activity that is being torn down.
            subscriber.unsubscribe();
        }
        super.onDestroy();
    }

    //-----------------------my--网络模块----------------------------

    private void getDate() {
        progressDialogShow();
        NetWorks.getMyfylist(userid, 1, 1000, subscriber = new Subscriber<Httpmyfy>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
            }

            @Override
            public void onNext(Httpmyfy httpmyfy) {
                progressDialogHide();
                // Only code "1" replaces the data. The old list is cleared, the field is pointed
                // at the response list and the adapter receives it through setList before
                // notifyDataSetChanged.
                if (httpmyfy.getCode().equals("1")) {
                    list.clear();
                    list = httpmyfy.getDataList();
                    fuyiAdapter.setList(list);
                    fuyiAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    //----------------------------my--end---------------------------
    @Override
    public void progressDialogShow() {
        // Keeps the newest dialog in progressDialog. progressDialogHide dismisses that one, so
        // show must precede hide.
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }
}
