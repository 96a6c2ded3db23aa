/*
 * Lists question records in one of two modes chosen by the "style" extra: 0 loads the hot list,
 * and any other value loads the list for the user name saved in preferences. onCreate builds an
 * empty list and adapter, shows a progress dialog and calls getData. The Subscriber that getData
 * creates swaps in the returned list and hides the dialog. That Subscriber is kept in a field so
 * onDestroy can unsubscribe it, and the title button opens UpmysqActivity to post a new question.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter.SQAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpHostQues;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.hotques;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SuListActivity extends BaseActivity {
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.title_right_btn)
    TextView registerText;
    @InjectView(R.id.mylist)
    ListView mylist;
    private SQAdapter sqAdapter;
    /**
     * Starts as the empty list given to the adapter; each successful response replaces it with the
     * response's own list, which is then passed to the adapter.
     */
    private List<hotques> list;

    /**
     * Mode from the "style" extra: 0 selects the hot list and anything else the user's own list.
     */
    int style = 0;
    /**
     * Read from the "username" preference; only the request for the user's own list sends it.
     */
    String userid;
    private CustomProgress progressDialog;
    /**
     * Holds the Subscriber of the latest request so onDestroy can cancel it; every getData call
     * overwrites it.
     */
    private Subscriber<HttpHostQues> subscriber;

    /**
     * Picks the request by style and passes an inline Subscriber, which is also stored in
     * subscriber through the assignment inside the argument. Both branches handle the response the
     * same way.
     */
    private void getData(){
        if(style==0){
            NetWorks.getSQList(1,10000,subscriber = new Subscriber<HttpHostQues>() {
                @Override
                public void onCompleted() {
                    // The dialog is hidden on completion, on error and on each item, so whichever
                    // callback comes first clears it. After an error the list stays as it was.
                    progressDialogHide();
                }

                @Override
                public void onError(Throwable e) {
                    progressDialogHide();
                }

                @Override
                public void onNext(HttpHostQues httpHostQues) {
                    progressDialogHide();
                    // Only code "1" updates the list; any other code changes nothing but the
                    // dialog. setList hands the new list object to the adapter before
                    // notifyDataSetChanged redraws the rows.
                    if(httpHostQues.getCode().equals("1")){
                        list.clear();
                        list = httpHostQues.getDataList();
                        sqAdapter.setList(list);
                        sqAdapter.notifyDataSetChanged();
                    }
                }
            });
        }else{
            NetWorks.getMyZXList(1,1000,userid,subscriber = new Subscriber<HttpHostQues>() {
                @Override
                public void onCompleted() {
                    progressDialogHide();
                }

                @Override
                public void onError(Throwable e) {
                    progressDialogHide();
                }

                @Override
                public void onNext(HttpHostQues httpHostQues) {
                    progressDialogHide();
                    if(httpHostQues.getCode().equals("1")){
                        list.clear();
                        list = httpHostQues.getDataList();
                        sqAdapter.setList(list);
                        sqAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View v) {
        SuListActivity.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sulist);
        ButterKnife.inject(this);

        userid = PreferencesUtils.getString(this, "username");

        registerText.setVisibility(View.VISIBLE);
        registerText.setText("提问");

        style = getIntent().getIntExtra("style",0);
        if(style==0){
            tvTitle.setText("热门咨询");
        }else{
            tvTitle.setText("我的咨询");
        }

        list = new ArrayList<>();
        sqAdapter = new SQAdapter(this,list);
        mylist.setAdapter(sqAdapter);

        // progressDialogShow must run before getData, because every callback calls
        // progressDialogHide, which dereferences progressDialog.
        progressDialogShow();
        getData();

        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(SuListActivity.this,UpmysqActivity.class);
                it.putExtra("style",0);
                startActivity(it);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops later callbacks from reaching this destroyed activity and its views;
        // subscriber is null until getData has run.
        if (subscriber != null) {
            subscriber.unsubscribe();
        }
        // Dismisses the dialog in case the request was still running when the screen closed.
        progressDialogHide();
        super.onDestroy();
    }

    @Override
    public void progressDialogHide(){
        progressDialog.dismiss();
    }

    @Override
    public void progressDialogShow(){
        // Each call creates a new dialog and keeps only the newest one in the field, so
        // progressDialogHide can dismiss only that one.
        progressDialog = CustomProgress.show(this, "", true, null);
    }
}
