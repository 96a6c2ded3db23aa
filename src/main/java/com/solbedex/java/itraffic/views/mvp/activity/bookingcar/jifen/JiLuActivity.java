/*
 * Lists the user's redemption records. onCreate reads the user id from preferences, initView
 * attaches an adapter over an empty list, and getData fetches every record in one request behind a
 * progress dialog. It then swaps the result into the adapter, or shows the server message when the
 * code is not "1".
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jifen;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.Goodbean;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.Httpgoods;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.JiluAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class JiLuActivity extends BaseActivity {
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.mylist)
    ListView mylist;
    private String userid;
    private List<Goodbean> jllist;
    private JiluAdapter jiluAdapter;
    private CustomProgress progressDialog;
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jilulist);
        ButterKnife.inject(this);
        // userid must be read before getData, which passes it to the request.
        userid= PreferencesUtils.getString(this,"username");
        initView();
        getData();
    }

    private void getData(){
        progressDialogShow();
        NetWorks.getYiDui(userid,new Subscriber<Httpgoods>() {
            @Override public void onCompleted() {

            }

            @Override public void onError(Throwable e) {
                progressDialogHide();
                Toast.makeText(JiLuActivity.this,"网络请求失败",Toast.LENGTH_LONG).show();
            }

            @Override public void onNext(Httpgoods httpgoods) {
                if(httpgoods.getCode().equals("1")){
                    jllist.clear();
                    // The response list replaces jllist, and setList hands it to the adapter.
                    // Clearing first only empties the list the adapter was built with.
                    jllist=httpgoods.getData();
                    jiluAdapter.setList(jllist);
                    jiluAdapter.notifyDataSetChanged();
                }else{
                    Toast.makeText(JiLuActivity.this,httpgoods.getMsg(),Toast.LENGTH_LONG).show();
                }
                // The dialog is dismissed on both the success and the message branch. onError
                // dismisses it separately.
                progressDialogHide();
            }
        });
    }


    /**
     * The list starts empty, so the ListView shows no rows until the response arrives.
     */
    private void initView() {
        topHeadTitile.setText("兑换记录");
        jllist=new ArrayList<Goodbean>();
        jiluAdapter=new JiluAdapter(this,jllist);
        mylist.setAdapter(jiluAdapter);
    }


    @OnClick({R.id.ibtn_title_left}) public void goBack(View view) {
        finish();
    }

    /**
     * Each call stores a new dialog in the field, and progressDialogHide dismisses whichever was
     * stored last.
     */
    @Override public void progressDialogShow() {
        progressDialog=CustomProgress.show(this,"",true,null);
    }

    @Override public void progressDialogHide() {
        progressDialog.dismiss();
    }
}
