/*
 * Lists the signed-in user's appeals, loaded in one request, and opens details or a new appeal
 * form from it. onCreate reads the stored "username" as userid, connects the adapter to an empty
 * list, shows the progress dialog and calls getData. The right-hand title button opens
 * UpmysqActivity with style 1. A row tap sends that row to SqinfoActivity under "info". The
 * request's subscriber is kept so onDestroy can cancel it.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter.MySQAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpsqQues;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.sqques;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 我的诉求问题列表
 */
public class SqListActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.title_right_btn)
    TextView registerText;
    @InjectView(R.id.mylist)
    ListView mylist;
    @OnClick(R.id.ibtn_title_left)
    public void goBack(View v) {
        finish();
    }
    private MySQAdapter sqAdapter;

    private List<sqques> list;

    private CustomProgress progressDialog;

    /**
     * Holds the running request's subscriber so onDestroy can unsubscribe it.
     */
    private Subscriber<HttpsqQues> sqSubscriber;

    String userid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sulist);
        ButterKnife.inject(this);
        userid= PreferencesUtils.getString(this, "username");
        tvTitle.setText("我的诉求");
        list=new ArrayList<sqques>();
        sqAdapter = new MySQAdapter(this, list);
        mylist.setAdapter(sqAdapter);
        // The dialog is shown here, not inside getData, so getData alone never opens a dialog.
        progressDialogShow();
        getData();
        registerText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent it=new Intent(SqListActivity.this, UpmysqActivity.class);
                it.putExtra("style", 1);
                startActivity(it);
            }
        });
        mylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it=new Intent(SqListActivity.this,SqinfoActivity.class);
                // onNext updates list and the adapter together, so position picks the tapped item.
                it.putExtra("info",((Serializable)list.get(position)));
                startActivity(it);
            }
        });
    }

    private void getData() {
        // The new subscriber is stored in sqSubscriber in the same expression that starts the
        // request.
        NetWorks.getMySQList(1,10000,userid, sqSubscriber = new Subscriber<HttpsqQues>(){

            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                Toast.makeText(SqListActivity.this, "加载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(HttpsqQues httpsqlist) {
                progressDialogHide();
                // Only code "1" refreshes the rows. Other codes leave the current rows with no
                // message.
                if(httpsqlist.getCode().equals("1")){
                    list.clear();
                    // MySQAdapter received the old list in its constructor, so the replacement is
                    // handed over with setList before notifyDataSetChanged.
                    list=httpsqlist.getDataList();
                    sqAdapter.setList(list);
                    sqAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress
                .show(this, "", true, null);

    }

    @Override
    public void progressDialogHide() {
        // Called from onNext and again from onCompleted or onError. A repeated dismiss of an
        // Android dialog has no effect.
        progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the request's callbacks from reaching this screen once it is
        // destroyed.
        if (sqSubscriber != null) {
            sqSubscriber.unsubscribe();
        }
        super.onDestroy();
    }
}
