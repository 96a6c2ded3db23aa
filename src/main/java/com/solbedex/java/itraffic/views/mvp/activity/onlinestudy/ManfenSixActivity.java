/*
 * Shows an appointment notice screen whose accept button opens SixInfoActivity with studytype "1"
 * and closes this one. onCreate inflates the layout, injects the views and stores the username
 * that getdata sends. getdata pairs the progress dialog with a NetWorks.GetIsbg request and opens
 * OnlineMainActicity or MyselfActicity, depending on the code, sfbgm and shzt fields of the
 * response.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.http.NetWorks;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class ManfenSixActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.accept)
    Button accept;
    private String userid;
    private CustomProgress progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhuyisix);
        // Injection has to happen before initView, which touches both injected views.
        ButterKnife.inject(this);
        userid = PreferencesUtils.getString(ManfenSixActivity.this, "username");
        initView();
    }

    private void initView() {
        topHeadTitile.setText("预约须知");
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling finish after startActivity means pressing back in SixInfoActivity does
                // not return to this notice.
                Intent intent=new Intent(ManfenSixActivity.this,SixInfoActivity.class);
                intent.putExtra("studytype","1");
                startActivity(intent);
                finish();
            }
        });
    }

    @OnClick({R.id.ibtn_title_left})
    public void goBack(View view) {
        finish();
    }

    private void getdata() {
        // The dialog field is set here and dismissed by the subscriber; hiding before any show
        // would dereference null.
        progressDialogShow();
        NetWorks.GetIsbg(userid, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
                // The dialog is dismissed on both normal completion and error.
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(ManfenSixActivity.this, "网络请求失败，请稍后重试！");
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                try {
                    // A missing code, sfbgm or shzt key raises JSONException, which is only
                    // logged.
                    JSONObject jsonObject1=new JSONObject(jsonObject.toString());
                    // Example: code "1", sfbgm "0", shzt "-1" opens OnlineMainActicity. Code "1"
                    // with any other sfbgm or shzt opens MyselfActicity. No branch calls finish,
                    // so this screen remains underneath.
                    if (jsonObject1.getString("code").equals("1")){
                        if (jsonObject1.getString("sfbgm").equals("0")){
                            if (jsonObject1.getString("shzt").equals("-1")){
                                Intent intent=new Intent(ManfenSixActivity.this,OnlineMainActicity.class);
                                startActivity(intent);
                            }else{
                                Intent intent=new Intent(ManfenSixActivity.this,MyselfActicity.class);
                                startActivity(intent);
                            }
                        }else{
                            Intent intent=new Intent(ManfenSixActivity.this,MyselfActicity.class);
                            startActivity(intent);
                        }

                    }else{
                        // For code values other than "1", the server's msg is shown as a toast.
                        ToastUtil.show(ManfenSixActivity.this,jsonObject1.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true,null);
    }


    @Override
    public void progressDialogHide() {
        // Assumes progressDialogShow has already assigned progressDialog.
        progressDialog.dismiss();
    }
}
