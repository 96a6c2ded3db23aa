/*
 * Shows the user's current point balance and links to the points shop, the explanation screen and
 * the points detail list. onCreate injects views, reads the user id from preferences and wires the
 * three entries. The balance request runs in onResume, so it reloads each time the screen comes to
 * the front, including on return from the shop. The response is parsed from its "code", "msg" and
 * nested "pointsResult" fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jifen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class MyJFActivity extends BaseActivity {


    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.shop_sm)
    TextView shop_sm;
    @InjectView(R.id.shuoming_sm)
    TextView shuoming_sm;
    @InjectView(R.id.tv_one_card_money)
    TextView tv_one_card_money;
    @InjectView(R.id.jfmx)
    TextView jfmx;
    private CustomProgress progressDialog;
    private String userid;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_card_pass);
        ButterKnife.inject(this);
        userid= PreferencesUtils.getString(this,"username");
        initView();
    }

    /**
     * Fetching here rather than in onCreate means any balance change made on a screen opened from
     * here shows up when the user comes back.
     */
    @Override protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        progressDialogShow();
        NetWorks.getPoint(userid,new Subscriber<JsonObject>(){
            @Override public void onCompleted() {

            }

            @Override public void onError(Throwable e) {
                e.printStackTrace();
                progressDialogHide();
                Toast.makeText(MyJFActivity.this,"网络请求失败",Toast.LENGTH_LONG).show();
            }

            @Override public void onNext(JsonObject jsonObject) {
                JSONObject no=null;
                try {
                    // The Gson JsonObject is turned into text and parsed again with org.json, so
                    // the getString lookups below work on it.
                    no = new JSONObject(jsonObject.toString());
                    if(no.getString("code").equals("1")){
                        // pointsResult is read as a string and parsed as its own JSON object
                        // before "points" is taken from it. A missing key throws JSONException and
                        // lands in the catch below.
                        JSONObject poin=new JSONObject(no.getString("pointsResult"));
                        tv_one_card_money.setText(poin.getString("points"));
                    }else{
                        Toast.makeText(MyJFActivity.this,no.getString("msg"),Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(MyJFActivity.this,"网络请求失败",Toast.LENGTH_LONG).show();
                }
                // Runs after the success branch, the message branch and a JSON parse failure, so
                // the dialog is always dismissed once a response arrives.
                progressDialogHide();
            }
        });
    }


    private void initView() {
        topHeadTitile.setText("当前积分");
        shop_sm.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent goshop=new Intent(MyJFActivity.this,com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jifen.ShoppingActivity.class);
                // The shop receives the balance text as currently displayed. If the request has
                // not finished, that is whatever the layout shows in tv_one_card_money.
                goshop.putExtra("jfnum",tv_one_card_money.getText().toString());
                startActivity(goshop);
            }
        });

        shuoming_sm.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent goshop=new Intent(MyJFActivity.this,com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jifen.JFXieyiActivity.class);
                startActivity(goshop);
            }
        });

        jfmx.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent goshop=new Intent(MyJFActivity.this,JFmxActivity.class);
                startActivity(goshop);
            }
        });
    }


    @OnClick({R.id.ibtn_title_left}) public void goBack(View view) {
        finish();
    }


    /**
     * Creates a new dialog on every call, so each onResume replaces the stored reference that
     * progressDialogHide later dismisses.
     */
    @Override public void progressDialogShow() {
        progressDialog=CustomProgress.show(this,"",true,null);
    }

    @Override public void progressDialogHide() {
        progressDialog.dismiss();
    }
}
