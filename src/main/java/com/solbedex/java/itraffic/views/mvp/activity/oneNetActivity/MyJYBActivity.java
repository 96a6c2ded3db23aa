/*
 * Lists records for the user id stored under "username" in preferences. onCreate binds the views,
 * measures the screen width for the adapter and creates the adapter over an empty list. onResume
 * then fetches the data through NetWorks.getMyjyb. The Rx subscriber hides the progress dialog on
 * every outcome and shows a toast on failure. When the response code is "1", it swaps the
 * adapter's list for the returned one and redraws the ListView.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.os.Bundle;
import android.util.DisplayMetrics;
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
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter.MyjybAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttMyjyb;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.myjyb;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class MyJYBActivity extends BaseActivity {
    private String userid;
    private CustomProgress progressDialog;
    /**
     * Starts empty so the adapter has a list to draw before the first response arrives. After a
     * successful load it points at the response's own list.
     */
    private List<myjyb> list = new ArrayList<myjyb>();
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.mylist)
    ListView mylist;
    private int type=1;
    private MyjybAdapter myjybAdapter;
    private int screenWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myyuyue);
        ButterKnife.inject(this);
        tvTitle.setText("我的警邮办");
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width in pixels of the default display is passed to MyjybAdapter when it is built,
        // so rows are sized against this value.
        screenWidth = dm.widthPixels;
        userid= PreferencesUtils.getString(this,"username");
        myjybAdapter=new MyjybAdapter(this,list,screenWidth);
        mylist.setAdapter(myjybAdapter);
    }
    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    //-----------------------my--网络模块----------------------------

    private void getData() {
        progressDialogShow();
        NetWorks.getMyjyb(userid, 1, 1000, new Subscriber<HttMyjyb>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                Toast.makeText(MyJYBActivity.this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(HttMyjyb httMyjyb) {
                progressDialogHide();
                // Only code "1" replaces the rows. Any other code, or a failure, leaves whatever
                // the list showed before.
                if (httMyjyb.getCode().equals("1")) {
                    // The list the adapter currently holds is emptied first. The field is then
                    // pointed at the new data, and setList hands that same list to the adapter
                    // before notifyDataSetChanged redraws.
                    list.clear();
                    list =httMyjyb.getDataList();
                    myjybAdapter.setList(list);
                    myjybAdapter.notifyDataSetChanged();

                }
            }
        });
    }

    //----------------------------my--end---------------------------
    @Override
    protected void onResume() {
        // The data is reloaded every time the screen returns to the foreground, including right
        // after onCreate. This keeps the list current after visiting other screens.
        super.onResume();
        getData();
    }

    @Override
    public void progressDialogShow() {
        // Each call replaces progressDialog with a new dialog. progressDialogHide dismisses only
        // the most recent one and needs show to have run first.
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }


}
