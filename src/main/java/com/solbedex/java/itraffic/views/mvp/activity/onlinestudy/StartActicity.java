/*
 * Collects a sign-up for online study. onCreate prefills the real name, driving licence number and
 * file number from stored preferences. A study location is picked in SelectLocationActivity and
 * comes back through onActivityResult. The submit button checks the fields before Baoming posts
 * them with the stored user id. A success reply opens MyselfActicity and closes both this screen
 * and SelectActivity; any other reply shows the server's message.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.StudyLocation;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.http.NetWorks;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class StartActicity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.startstudy)
    Button startstudy;
    @InjectView(R.id.login_user_name_eidttext)
    EditText login_user_name_eidttext;
    @InjectView(R.id.postcard)
    EditText postcard;
    @InjectView(R.id.name)
    EditText name;
    @InjectView(R.id.location)
    RelativeLayout location;
    @InjectView(R.id.tv_location)
    TextView mTvLocation;

    private CustomProgress progressDialog;
    private String userid;
    /**
     * Registration type sent with the sign-up; onCreate replaces this default with the intent's
     * "style" extra.
     */
    private String bmlx = "1";
    /**
     * Stays null until a location comes back from SelectLocationActivity; submit refuses to send
     * while it is null.
     */
    StudyLocation studyLocation;

    /**
     * Must run after ButterKnife.inject, since every view it touches is an injected field.
     */
    private void initView() {
        topHeadTitile.setText("报名");
        postcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String a = s.toString();
                // Colours the field red while it holds fewer than 18 characters, the same bound
                // the submit check uses; for example 17 characters show red and typing the 18th
                // turns it black. Only length is checked, not content.
                if (a.length() < 18) {
                    postcard.setTextColor(Color.RED);
                } else {
                    postcard.setTextColor(Color.BLACK);
                }
            }
        });
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String a = s.toString();
                // Same live hint for the file number, with a bound of 12 that matches the submit
                // check.
                if (a.length() < 12) {
                    name.setTextColor(Color.RED);
                } else {
                    name.setTextColor(Color.BLACK);
                }
            }
        });
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0 is the one onActivityResult tests for when reading the chosen
                // location.
                startActivityForResult(new Intent(StartActicity.this, SelectLocationActivity.class), 0);
            }
        });
        startstudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name_end = login_user_name_eidttext.getText().toString().trim();
                String postcard_end = postcard.getText().toString().trim();
                String nam_end = name.getText().toString().trim();
                // The length checks run first, so an empty licence or file number gets its
                // specific message; after them, only the name part of the empty test below can
                // still fire.
                if (postcard_end.length() < 18) {
                    ToastUtil.show(StartActicity.this, "请正确填写驾驶证号！");
                    return;
                }
                if (nam_end.length() < 12) {
                    ToastUtil.show(StartActicity.this, "请正确填写档案编号！");
                    return;
                }
                if (name_end.equals("") || postcard_end.equals("") || nam_end.equals("")) {
                    ToastUtil.show(StartActicity.this, "请正确填写信息！");
                    return;
                }

                if(studyLocation==null) {
                    ToastUtil.show(StartActicity.this, "请选择学习地点！");
                    return;
                }
                // Sends the location's value rather than its display text; the text is what
                // mTvLocation shows.
                Baoming(name_end, postcard_end, nam_end, bmlx, studyLocation.getValue());
            }
        });

    }

    private void Baoming(String name, String postcard, String archiveno, String bmlx, String sfdd) {
        progressDialogShow();
        // The reply arrives through this Subscriber; onCompleted and onError both hide the dialog
        // opened just above.
        NetWorks.Addbm2(userid, name, postcard, archiveno, bmlx, sfdd, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(StartActicity.this, "网络请求失败，请稍后重试！");
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                try {
                    // Converts Gson's object to org.json through its string form; a missing "code"
                    // or "msg" key raises JSONException, which is only printed, leaving the screen
                    // as it is.
                    JSONObject j = new JSONObject(jsonObject.toString());
                    if (j.getString("code").equals("1")) {
                        Intent intent = new Intent(StartActicity.this, MyselfActicity.class);
                        startActivity(intent);
                        finish();
                        //关闭选择页面
                        MyApp.getInst().finishActivity(SelectActivity.class);
                    } else {
                        ToastUtil.show(StartActicity.this, j.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to request 0 is read; a cancelled pick keeps any location chosen
        // earlier.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            studyLocation = (StudyLocation) data.getSerializableExtra("location");
            mTvLocation.setText(studyLocation.getText());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startonline);
        ButterKnife.inject(this);
        // Overwrites the default "1" with the caller's "style" extra.
        bmlx = getIntent().getStringExtra("style");
        userid = PreferencesUtils.getString(this, "username");
        // Every occurrence of the text "null" is removed before trimming, so a stored "null"
        // becomes an empty field, e.g. "null" gives "".
        String playRealName = PreferencesUtils.getString(this, "userInfo_realname").replace("null", "").trim();
        String sfzmhm = PreferencesUtils.getString(this, "driving_sfzmhm").replace("null", "").trim();
        String dabh = PreferencesUtils.getString(this, "driving_dabh").replace("null", "").trim();
        login_user_name_eidttext.setText(playRealName.isEmpty()?"":playRealName);
        postcard.setText(sfzmhm.isEmpty()?"":sfzmhm);
        name.setText(dabh.isEmpty()?"":dabh);
        initView();
    }

    @Override
    public void progressDialogHide() {
        // Dismisses the dialog kept by the latest progressDialogShow, so it relies on that call
        // having come first.
        progressDialog.dismiss();
    }

    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        this.finish();
    }

}
