/*
 * Shows the signed-in user's booking and lets the user cancel it: the name with its ID number, the
 * credit score and the booking time. onCreate reads the user id from the "username" preference
 * before initView and getData run, and the cancel request sends the same id. The title's right
 * button opens a confirmation dialog. Confirming calls Revoke, and a code of "1" closes the
 * screen. Both requests share one progressDialog field, which each show replaces.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpYuyue;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.http.NetWorks;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * 我的预约主界面
 */
public class YuYueMainActivity extends BaseActivity {

    @InjectView(R.id.yuyuestate)
    TextView yuyuestate;
    @InjectView(R.id.jifen)
    TextView jifen;
    @InjectView(R.id.chepaihao)
    TextView chepaihao;
    @InjectView(R.id.title_right_btn)
    TextView registerText;
    @InjectView(R.id.rayuyue)
    RelativeLayout rayuyue;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;//标题头
    /**
     * Read once in onCreate and sent by both GetYuyue and CheXiao.
     */
    private String userid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onlinetomyself);
        ButterKnife.inject(this);
        // Must be set before getData, which sends it in the booking request.
        userid = PreferencesUtils.getString(YuYueMainActivity.this, "username");
        initView();
        getData();
    }

    private void getData() {
        // In this class the progress dialog is hidden in onNext and onError. onCompleted
        // leaves it alone.
        progressDialogShow();
        NetWorks.GetYuyue(userid, new Subscriber<HttpYuyue>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                Toast.makeText(getApplicationContext(), "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(HttpYuyue httpyuyue) {
                // Only a code of "1" fills the three text views; otherwise the server's msg is
                // toasted and the views keep their previous text.
                if (httpyuyue.getCode().equals("1")) {
                    // The name comes first with the ID number in brackets, for example name A and
                    // ID 123 show as A(123).
                    chepaihao.setText(httpyuyue.getData().getName() + "(" + httpyuyue.getData().getSfzh() + ")");
                    jifen.setText(httpyuyue.getData().getCreditscore());
                    yuyuestate.setText(httpyuyue.getData().getYuyuetime());

                } else {
                    Toast.makeText(getApplicationContext(), httpyuyue.getMsg(), Toast.LENGTH_SHORT).show();
                }
                // Placed after both branches so the dialog closes whether or not the code was "1".
                progressDialogHide();
            }
        });
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // dm is final so the click listener can read its pixel width to size the dialog on each
        // tap.
        final DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.topHeadTitile.setText("我的预约");
        // The right title button is made visible and relabelled as the cancel entry point.
        registerText.setVisibility(View.VISIBLE);
        registerText.setText("撤销");
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CustomDialog dialog = new CustomDialog(YuYueMainActivity.this, dm.widthPixels);
                dialog.setlinecolor();
                dialog.setTitle("撤销预约");
                dialog.setContentboolean(true);
                dialog.setDetial("您确定要撤销预约吗？撤销预约将扣除10个信誉积分");
                dialog.setLeftText("确定");
                dialog.setRightText("取消");
                dialog.setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // The left button starts the cancel request and closes the dialog at once, without
                // waiting for the result; the right button only closes it.
                dialog.setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Revoke();
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

    }

    /**
     * 撤销预约
     */
    private void Revoke() {
        progressDialogShow();
        // Sends the same userid that the booking request used.
        NetWorks.CheXiao(userid, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                Toast.makeText(getApplicationContext(), "撤销失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(JsonObject jsonobject) {
                JSONObject result = null;
                try {
                    // The Gson object is parsed again from its string form as org.json to read
                    // code and msg; a JSONException is only printed, with no toast.
                    result = new JSONObject(jsonobject.toString());
                    if (result.getString("code").equals("1")) {
                        Toast.makeText(getApplicationContext(), "撤销成功", Toast.LENGTH_SHORT).show();
                        // On success the screen closes, so the booking shown here is never
                        // refreshed.
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), result.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after the try either way, so the dialog is hidden after success, a failure
                // code or a parse error.
                progressDialogHide();
            }
        });
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }

    /**
     * 网络请求进度条
     */
    private CustomProgress progressDialog;

    @Override
    public void progressDialogHide() {
        // Dismisses the dialog created by the most recent progressDialogShow call.
        progressDialog.dismiss();
    }

    @Override
    public void progressDialogShow() {
        // A new dialog is created on every call and replaces the field.
        progressDialog = CustomProgress.show(this, "", true, null);
    }
}
