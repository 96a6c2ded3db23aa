/*
 * Lists records for the user id stored under "username", reusing the myyuyue layout with its own
 * title. onCreate builds a MytxzAdapter over an empty list and calls getData once, and getData
 * requests data through NetWorks.getMyTxzList. The subscriber hides the progress dialog on every
 * callback. On failure it logs the throwable and shows a toast. On success it logs the first
 * returned item as JSON, then replaces the adapter's list when the code is "1".
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.network.GsonUtil;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter.MytxzAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.Httpmytxz;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.mytxz;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class MyTxzActivity extends BaseActivity {
    private String userid;
    private CustomProgress progressDialog;
    private List<mytxz> list = new ArrayList<mytxz>();
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.mylist)
    ListView mylist;
    /**
     * Despite its name, this field holds the MytxzAdapter that backs mylist. getData swaps its
     * list on each successful response.
     */
    private MytxzAdapter myyyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myyuyue);
        ButterKnife.inject(this);
        tvTitle.setText("我申请的通行证");
        userid = PreferencesUtils.getString(this, "username");
        myyyAdapter = new MytxzAdapter(this, list);
        mylist.setAdapter(myyyAdapter);
        // The data loads once per creation, so the list is not refreshed when the user comes back
        // from another screen.
        getData();
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    //-----------------------my--网络模块----------------------------

    private void getData() {
        progressDialogShow();
        NetWorks.getMyTxzList(userid, 1, 1000, new Subscriber<Httpmytxz>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                // The throwable goes to the error log under this class's tag before the toast
                // appears, so the cause of a failed load can be seen.
                Log.e("MyTxzActivity", "getMyTxzList failed", e);
                Toast.makeText(MyTxzActivity.this, "加载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Httpmytxz mybookings) {
                progressDialogHide();
                // The first item is serialized only when the list is non-null and non-empty. That
                // check keeps get(0) from throwing on a null or empty response.
                if (mybookings.getDataList() != null && !mybookings.getDataList().isEmpty()) {
                    Log.e("data", GsonUtil.getGson().toJson(mybookings.getDataList().get(0)));
                }
                // Any code other than "1" leaves the current rows untouched. On "1", the old list
                // is cleared, the field takes the response list and the adapter receives it before
                // redrawing.
                if (mybookings.getCode().equals("1")) {
                    list.clear();
                    list = mybookings.getDataList();
                    myyyAdapter.setList(list);
                    myyyAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    //----------------------------my--end---------------------------
    @Override
    public void progressDialogShow() {
        // The newest dialog replaces progressDialog. progressDialogHide dismisses only that
        // instance and relies on show having run first.
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }


}
