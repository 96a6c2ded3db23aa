/*
 * Shows a notice screen whose accept button asks the server, for the stored username, whether the
 * user may proceed, then opens the next screen chosen by the response. onCreate inflates the
 * layout, injects the views and reads the username before initView uses them. getdata opens the
 * progress dialog, and the request subscriber closes it and picks the destination. The "types"
 * extra received by this screen is forwarded only on the route to OnlineMainActicity.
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

public class HelpActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.accept)
    Button accept;
    private String userid;
    private CustomProgress progressDialog;
    private String types;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhuyi);
        // Injection must precede initView, which dereferences topHeadTitile and accept; both stay
        // null until this call.
        ButterKnife.inject(this);
        userid = PreferencesUtils.getString(HelpActivity.this, "username");
        initView();
    }

    private void initView() {
        topHeadTitile.setText("注意事项");
        // Null when the launching intent carries no "types" extra; it is passed on unchanged.
        types=getIntent().getStringExtra("types");
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 getdata();
            }
        });
    }

    @OnClick({R.id.ibtn_title_left})
    public void goBack(View view) {
        finish();
    }

    private void getdata() {
        // progressDialogHide dereferences the field assigned here, so the subscriber's dismiss
        // calls rely on this running first.
        progressDialogShow();
        NetWorks.GetIsbg(userid, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
                // Hiding in both onCompleted and onError closes the dialog however the request
                // ends.
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(HelpActivity.this, "请求失败，请检查网络");
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                try {
                    // Converts the Gson tree to org.json through its string form. getString throws
                    // JSONException for a missing key, and the catch only logs it, so the screen
                    // stays open with no message.
                    JSONObject jsonObject1 = new JSONObject(jsonObject.toString());
                    // Routing: code "1", sfbgm "0", shzt "-1" opens OnlineMainActicity with types;
                    // code "1", sfbgm "0" with any other shzt opens MyselfActicity. Both finish
                    // this screen.
                    if (jsonObject1.getString("code").equals("1")) {
                        if (jsonObject1.getString("sfbgm").equals("0")) {
                            if (jsonObject1.getString("shzt").equals("-1")) {
                                Intent intent = new Intent(HelpActivity.this, OnlineMainActicity.class);
                                intent.putExtra("types", types);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(HelpActivity.this, MyselfActicity.class);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            // With sfbgm other than "0" this branch does not call finish, so this
                            // screen stays beneath MyselfActicity.
                            Intent intent = new Intent(HelpActivity.this, MyselfActicity.class);
                            startActivity(intent);
                        }

                    } else {
                        // Any code other than "1" shows the server's msg text and stays on this
                        // screen.
                        ToastUtil.show(HelpActivity.this, jsonObject1.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void progressDialogShow() {
        // Empty message; the boolean and null arguments go to CustomProgress.show as given.
        progressDialog = CustomProgress.show(this, "", true,null);
    }


    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }
}
