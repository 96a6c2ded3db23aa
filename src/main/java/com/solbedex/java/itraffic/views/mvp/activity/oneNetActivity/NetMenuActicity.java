/*
 * Shows a menu of traffic-service entries and sends each tap to another screen, to an installed
 * external app, or to a VIP upgrade prompt. onCreate sets the layout, lets ButterKnife fill the
 * view fields, stores the saved user name in Constants.UserId, and then calls initView. initView
 * reads the saved VIP flag and attaches one click listener to each entry. Three entries are gated
 * on the flag being "1", and two of them also need the saved login state. One of these first asks
 * the server through isBm, which shows a progress dialog and chooses the next screen from the
 * reply.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.AgencyNetkActivity;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.CarlistActicity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.Constants;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.HelpActivity;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.SelectActivity;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.VipInfoActicity;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.YuYueMainActivity;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.http.NetWorks;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Uses the shared preferences for the "isvip", "loginstate" and "username" keys, and the progress
 * hooks it overrides from BaseActivity.
 */
public class NetMenuActicity extends BaseActivity {
    @InjectView(R.id.title_right_btn)
    TextView registerText;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.ywdb)
    LinearLayout ywdb;
    @InjectView(R.id.jyb)
    LinearLayout jyb;
    @InjectView(R.id.zxsp)
    LinearLayout zxsp;
    @InjectView(R.id.ckyyb)
    LinearLayout ckyyb;
    @InjectView(R.id.aqjy)
    LinearLayout aqjy;
    @InjectView(R.id.yysc)
    LinearLayout yysc;
    @InjectView(R.id.fwzn)
    LinearLayout fwzn;
    @InjectView(R.id.wsb)
    LinearLayout wsb;
    @InjectView(R.id.wtfk)
    LinearLayout wtfk;
    @InjectView(R.id.mybottomtext)
    TextView mybottomtext;
    @InjectView(R.id.mybottomtext1)
    TextView mybottomtext1;
    @InjectView(R.id.kcp)
    LinearLayout kcp;
    /**
     * Holds the VIP flag as text. It is read once in initView, so a value saved later is not seen
     * until the activity is created again. "1" unlocks the gated entries.
     */
    private String isvip = "0";
    /**
     * Set by progressDialogShow and dismissed by progressDialogHide; it stays null until the first
     * show.
     */
    private  CustomProgress progressDialog;

    /**
     * Must run after ButterKnife.inject, because every field it touches is null until then.
     */
    private void initView() {
        // Defaults to "0" when nothing is saved, so on a first run every gated entry opens the
        // upgrade dialog.
        isvip = PreferencesUtils.getString(this,"isvip", "0");
        topHeadTitile.setText("一网通一次办");
        ywdb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mintent = new Intent(NetMenuActicity.this, DaoBanActicity.class);
                // The "style" extra is 0 on this path; DaoBanActicity reads it under that key.
                mintent.putExtra("style",0);
                startActivity(mintent);
            }
        });
        ckyyb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mintent = new Intent(NetMenuActicity.this, NetListActicity.class);
                startActivity(mintent);
            }
        });
        zxsp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mintent = new Intent(NetMenuActicity.this, OnlineActicity.class);
                startActivity(mintent);
            }
        });
        yysc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This entry needs both flags: VIP "1" and logged in opens CarlistActicity, VIP
                // without login opens LoginActivity, and any other VIP value opens the upgrade
                // dialog.
                if (isvip.equals("1")) {
                    if (PreferencesUtils.getBoolean(getApplicationContext(), "loginstate", false)) {
                        Intent mintent = new Intent(NetMenuActicity.this, CarlistActicity.class);
                        startActivity(mintent);
                    } else {
                        Intent mintent = new Intent(NetMenuActicity.this, LoginActivity.class);
                        startActivity(mintent);

                    }

                } else {
                    startintovip();
                }
            }
        });
        wtfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mintent = new Intent();
                mintent.setClass(NetMenuActicity.this, SuqiuActivity.class);
                startActivity(mintent);
            }
        });
        jyb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLaunchIntentForPackage returns null when no app with that package name is
                // installed, and the toast covers that case instead of starting an activity. The
                // wsb and kcp entries repeat this check with their own messages.
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.tmri.app.main");
                if (intent != null) {
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "请到交警12123办理相关业务！", Toast.LENGTH_LONG).show();
                }

            }
        });
        aqjy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isvip.equals("1")) {
                    if (PreferencesUtils.getBoolean(getApplicationContext(), "loginstate", false)) {
                        // With VIP "1" and a login, the next screen is not known yet; isBm decides
                        // it from the server reply.
                        isBm();
                    } else {
                        Intent mintent = new Intent(NetMenuActicity.this, LoginActivity.class);
                        startActivity(mintent);
                    }


                } else {
                    startintovip();
                }


            }
        });
        // Gated only on VIP. There is no login check, so a VIP user who is logged out still
        // reaches AgencyNetkActivity.
        fwzn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isvip.equals("1")) {
                    Intent mintent = new Intent(NetMenuActicity.this, AgencyNetkActivity.class);
                    startActivity(mintent);
                } else {
                    startintovip();
                }
            }
        });
        wsb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.tmri.app.main");
                if (intent != null) {
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "对不起,请您先安装交警12123办理相关业务！", Toast.LENGTH_LONG).show();
                }
            }
        });
        kcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.tmri.app.main");
                if (intent != null) {
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "请到交警12123办理相关业务！", Toast.LENGTH_LONG).show();
                }
            }
        });

        // setTextSize(float) takes scaled pixels, so the text follows the user's font-size
        // setting.
        mybottomtext.setTextSize(16);
        // Html.fromHtml turns each font tag into a coloured span, so only the wrapped service
        // names show in red.
        mybottomtext.setText(Html.fromHtml("可在线办理补领<font color='#FF0000'>车辆号牌</font>、" +
                "补领<font color='#FF0000'>驾驶证</font>、" +
                "补领<font color='#FF0000'>行驶证</font>、" +
                "补领<font color='#FF0000'>年检标</font>、" +
                "申领<font color='#FF0000'>六年免检标</font>。</font>"));

        mybottomtext1.setTextSize(16);
        mybottomtext1.setText(Html.fromHtml("可在线办理<font color='#FF0000'>城区通行证</font>申请、" +
                "<font color='#FF0000'>复议纠错</font>申请和" +
                "<font color='#FF0000'>新能源公交车查验</font>申请。"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.netmenu);
        // Fills the @InjectView fields from the layout set on the line above; calling it earlier
        // would find no views.
        ButterKnife.inject(this);
        // Copies the saved user name into a static field that other screens read; if none is
        // saved, it gets whatever PreferencesUtils returns for a missing key.
        Constants.UserId= PreferencesUtils.getString(this,"username");
        initView();

    }


    @Override
    public void progressDialogShow() {
        // Replaces the reference on each call. A second show before a hide leaves the first dialog
        // on screen with nothing pointing to it.
        progressDialog=CustomProgress.show(this, "", true, null);
    }

    /**
     * Must follow progressDialogShow, or progressDialog is still null when dismiss is called.
     */
    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }

    /**
     * Shows the progress dialog, then asks NetWorks.IsBaoMing about the saved user name. The reply
     * arrives in the Subscriber, and both onError and onNext hide the dialog.
     */
    private void isBm() {
        progressDialogShow();
        NetWorks.IsBaoMing(PreferencesUtils.getString(this, "username"), new Subscriber<JsonObject>() {
            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                Toast.makeText(getApplicationContext(), "网络请求失败，请稍后重试！", Toast.LENGTH_LONG).show();

            }

            @Override
            public void onCompleted() {

            }

            // Converts the Gson JsonObject to text and reparses it with org.json. Code "0" opens
            // SelectActivity. Any other code reads the "data" value as its own object: isSubscribe
            // true opens YuYueMainActivity, and false opens HelpActivity. For example, code "1"
            // with data {"isSubscribe":true} leads to YuYueMainActivity.
            @Override
            public void onNext(JsonObject jsonObject) {
                try {
                    JSONObject json = new JSONObject(jsonObject.toString());
                    if (json.getString("code").equals("0")) {
                        Intent mintent = new Intent(NetMenuActicity.this, SelectActivity.class);
                        startActivity(mintent);
                    } else {
                        // getString returns the nested value as text, whether the server sends it
                        // as an object or as a string, and it is parsed again here.
                        JSONObject data = new JSONObject(json.getString("data"));
                        if (data.getBoolean("isSubscribe")) {
                            Intent mintent = new Intent(NetMenuActicity.this, YuYueMainActivity.class);
                            startActivity(mintent);
                        } else {
                            Intent mintent = new Intent(NetMenuActicity.this, HelpActivity.class);
                            startActivity(mintent);
                        }
                    }

                } catch (JSONException e) {
                    // A missing "code", "data" or "isSubscribe" key lands here. No screen opens,
                    // but the line below still hides the dialog.
                    e.printStackTrace();
                }
                progressDialogHide();
            }
        });


    }
    /**
     * Builds and shows the upgrade prompt used by every gated entry. The screen width in pixels is
     * measured and passed to CustomDialog's constructor.
     */
    private void startintovip() {
        DisplayMetrics dm = new DisplayMetrics();// 获得屏幕宽
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mScreenWidth = dm.widthPixels;
        final CustomDialog dialog = new CustomDialog(NetMenuActicity.this, mScreenWidth);
        dialog.setlinecolor();
        dialog.setTitle("免费升级VIP");
        dialog.setContentboolean(true);
        dialog.setDetial("升级VIP用户后才能使用此功能！");
        dialog.setLeftText("立即升级");
        dialog.setRightText("暂不升级");
        dialog.setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                dialog.dismiss();
            }
        });
        // The "upgrade now" button checks the login state at tap time: logged in opens
        // VipInfoActicity, otherwise LoginActivity, and the dialog is dismissed in both cases.
        dialog.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (PreferencesUtils.getBoolean(getApplicationContext(), "loginstate", false)) {
                    Intent mintent = new Intent(NetMenuActicity.this, VipInfoActicity.class);
                    startActivity(mintent);
                } else {
                    Intent mintent = new Intent(NetMenuActicity.this, LoginActivity.class);
                    startActivity(mintent);

                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Bound by the injector's debounced listener on the title bar's left button; finish closes
     * this screen and returns to the previous one.
     */
    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        this.finish();
    }


}
