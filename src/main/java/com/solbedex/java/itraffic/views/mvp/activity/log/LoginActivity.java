package com.solbedex.java.itraffic.views.mvp.activity.log;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.User;
import com.solbedex.java.itraffic.managers.MyData;
import com.solbedex.java.itraffic.utils.HttpClientHelper;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.ResponsCodeUtil;
import com.solbedex.java.itraffic.utils.StringCommonUtils;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.solbedex.java.itraffic.views.mvp.model.impl.AuthModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.UserModel;
import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * 手机号+密码登录. Uses the same calls as RegisterActivity's automatic log-in: token logon, then
 * the user info, then the VIP level. The extra "nextActivity" says where to go afterwards:
 * "MainActivity" opens the main screen, anything else (or none) returns RESULT_OK to the caller.
 */
public class LoginActivity extends BaseActivity {

    private static final String TAG = LoginActivity.class.getSimpleName();

    public static final String KEY_NEXT_ACTIVITY = "nextActivity";

    private static final String URL_LOGON = "http://app.example:90/v1/auth/token/logon";
    private static final String URL_USER_INFO = "http://app.example:90/v1/auth/user/info/YOUR_APPLICATION_ID";

    private static final int MSG_LOGIN = 30;
    private static final int MSG_USER_INFO = 40;

    private TextView titleText;
    private ImageButton btnBack;
    private EditText etPhone;
    private ImageView ivPhoneClear;
    private EditText etPassword;
    private ImageView ivPasswordClear;
    private CheckBox cbShowPassword;
    private Button btnLogin;
    private TextView tvRegister;
    private TextView tvFindPassword;

    private ProgressDialog dialog;
    private Handler handler;
    private Map<String, Object> resultMap;
    private String userInfoResult;
    private String nextActivity;
    /**
     * True while this screen's own log-in is running, so onRestart does not finish it a second
     * time when RegisterActivity has logged the user in instead.
     */
    private boolean loggingIn = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        nextActivity = getIntent().getStringExtra(KEY_NEXT_ACTIVITY);
        bindViews();
        initView();
        initDialog();

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_LOGIN:
                        doneLogin();
                        break;
                    case MSG_USER_INFO:
                        doneRefreshUserData();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * RegisterActivity logs the new user in and finishes; back here the stored state says so.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!loggingIn && PreferencesUtils.getBoolean(getApplicationContext(), "loginstate", false)) {
            queryVipLevel(PreferencesUtils.getString(getApplicationContext(), "username", ""));
        }
    }

    private void bindViews() {
        titleText = (TextView) findViewById(R.id.title_text);
        btnBack = (ImageButton) findViewById(R.id.ibtn_title_left);
        etPhone = (EditText) findViewById(R.id.login_user_name_edittext);
        ivPhoneClear = (ImageView) findViewById(R.id.login_name_clear);
        etPassword = (EditText) findViewById(R.id.login_password_edittext);
        ivPasswordClear = (ImageView) findViewById(R.id.login_password_clear);
        cbShowPassword = (CheckBox) findViewById(R.id.login_checkbox_is_password_show);
        btnLogin = (Button) findViewById(R.id.login_button);
        tvRegister = (TextView) findViewById(R.id.login_register_text);
        tvFindPassword = (TextView) findViewById(R.id.login_find_password_text);
    }

    private void initView() {
        titleText.setText("登录");
        btnLogin.setEnabled(false);
        // The last account is offered again after a sign-out.
        String lastUser = PreferencesUtils.getString(getApplicationContext(), "username", "");
        if (lastUser != null && !"null".equals(lastUser)) {
            etPhone.setText(lastUser);
        }

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ivPhoneClear.setVisibility(etPhone.getText().length() > 0 ? View.VISIBLE : View.GONE);
                ivPasswordClear.setVisibility(etPassword.getText().length() > 0 ? View.VISIBLE : View.GONE);
                btnLogin.setEnabled(etPhone.getText().toString().trim().length() > 0
                        && etPassword.getText().toString().trim().length() > 0);
            }
        };
        etPhone.addTextChangedListener(watcher);
        etPassword.addTextChangedListener(watcher);

        ivPhoneClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPhone.setText("");
            }
        });
        ivPasswordClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPassword.setText("");
            }
        });

        // 设置密码是否显示
        cbShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                etPassword.setSelection(etPassword.getText().length());
            }
        });

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkUserName() && checkPassword()) {
                    onLogin();
                }
            }
        });

        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            }
        });

        tvFindPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, FindPasswordActivity.class));
            }
        });
    }

    public void initDialog() {
        dialog = new ProgressDialog(this, R.style.personal_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTextView("正在登录");
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * 检查手机号是否符合条件
     */
    public boolean checkUserName() {
        String phone = etPhone.getText().toString().trim();
        if (phone.length() == 0) {
            Toast.makeText(getApplicationContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (phone.length() < 11) {
            Toast.makeText(getApplicationContext(), "输入的手机号码不满足11位", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!StringCommonUtils.isMobileNo(phone)) {
            Toast.makeText(getApplicationContext(), "输入的手机号码无效", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 校验密码
     */
    public boolean checkPassword() {
        String password = etPassword.getText().toString().trim();
        if (password.length() == 0) {
            Toast.makeText(getApplicationContext(), "请输入密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (password.length() < 6) {
            Toast.makeText(getApplicationContext(), "密码至少6位", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 登录请求: the body RegisterActivity sends, identity being the JSON text of name and password.
     */
    void onLogin() {
        loggingIn = true;
        dialog.show();
        try {
            JSONObject identityObj = new JSONObject();
            identityObj.put("username", etPhone.getText().toString().trim());
            identityObj.put("password", etPassword.getText().toString().trim());
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("applicationId", "YOUR_APPLICATION_ID");
            jsonObj.put("connection", "dbpassword");
            jsonObj.put("identity", identityObj.toString());
            final StringEntity stringEntity = new StringEntity(jsonObj.toString(), "UTF-8");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    resultMap = HttpClientHelper.requestHTTPSResult(URL_LOGON, getApplicationContext(), stringEntity);
                    handler.sendEmptyMessage(MSG_LOGIN);
                }
            }).start();
        } catch (Exception e) {
            loginFailed("系统异常,请稍后再试！");
            e.printStackTrace();
        }
    }

    /**
     * 登录完成: stores the account and token under the keys the rest of the app reads.
     */
    void doneLogin() {
        try {
            int code = ((Integer) resultMap.get("statusCode")).intValue();
            if (200 != code) {
                loginFailed("系统异常,请稍后再试！");
                return;
            }
            JSONObject resultJson = (JSONObject) resultMap.get("resultJson");
            if ("success".equals(resultJson.getString("status"))) {
                String token = resultJson.getJSONObject("result").getString("token");
                String username = etPhone.getText().toString().trim();
                PreferencesUtils.putString(getApplicationContext(), "username", username);
                PreferencesUtils.putBoolean(getApplicationContext(), "loginstate", true);
                PreferencesUtils.putString(getApplicationContext(), "token", token);
                PreferencesUtils.putString(getApplicationContext(), "old_password", etPassword.getText().toString().trim());
                MobclickAgent.onProfileSignIn(username);
                onRefreshUserData(token);
            } else {
                String errorCode = resultJson.optString("errorcode");
                loginFailed(ResponsCodeUtil.responsesMessage(errorCode, "login"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            loginFailed("系统异常,请稍后再试！");
        }
    }

    private void loginFailed(String msg) {
        loggingIn = false;
        dialog.dismiss();
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 刷新个人信息
     */
    void onRefreshUserData(String token) {
        final Map<String, String> header = new HashMap<String, String>();
        header.put("Authorization", token);
        new Thread(new Runnable() {
            @Override
            public void run() {
                userInfoResult = HttpClientHelper.requestHTTPSGetResult(URL_USER_INFO, getApplicationContext(), header);
                handler.sendEmptyMessage(MSG_USER_INFO);
            }
        }).start();
    }

    /**
     * 保存个人信息. The log-in itself has succeeded here, so a failed info request only leaves
     * these keys as they were.
     */
    void doneRefreshUserData() {
        try {
            JSONObject info = new JSONObject(userInfoResult).getJSONObject("result");
            PreferencesUtils.putString(getApplicationContext(), "userInfo_id", info.optString("id"));
            PreferencesUtils.putString(getApplicationContext(), "userInfo_phone", info.optString("phone"));
            PreferencesUtils.putString(getApplicationContext(), "userInfo_nickname", info.optString("nickname"));
            PreferencesUtils.putString(getApplicationContext(), "userInfo_email", info.optString("email"));
            PreferencesUtils.putString(getApplicationContext(), "userInfo_realname", info.optString("realname"));
            PreferencesUtils.putString(getApplicationContext(), "userInfo_address", info.optString("address"));
            PreferencesUtils.putString(getApplicationContext(), "userInfo_iconurl", info.optString("iconurl"));
            PreferencesUtils.putString(getApplicationContext(), "driving_dabh", info.optString("drivingdabh"));
            PreferencesUtils.putString(getApplicationContext(), "driving_sfzmhm", info.optString("drivingsfzmhm"));
        } catch (Exception e) {
            Log.e(TAG, "user info: " + userInfoResult, e);
        }
        //记录最后一次登录时间
        PreferencesUtils.putLong(getApplicationContext(), "log_time", System.currentTimeMillis());
        queryVipLevel(etPhone.getText().toString().trim());
    }

    /**
     * VIP 等级: the same codes the personal centre maps ("1" VIP, "2" under review, else "0"), so
     * the VIP gates work before that tab has been opened.
     */
    private void queryVipLevel(String username) {
        NetWorks.getvip(username, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                finishLogin();
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                String code = jsonObject.has("code") && jsonObject.get("code").isJsonPrimitive()
                        ? jsonObject.get("code").getAsString() : "";
                String isvip = "1".equals(code) || "2".equals(code) ? code : "0";
                PreferencesUtils.putString(getApplicationContext(), "isvip", isvip);
                finishLogin();
            }
        });
    }

    /**
     * Marks the session for the MVP screens: the stored user, token and saved flag that
     * MyData.init() reads at the next start, and MyData's login state now. Then tells the personal
     * centre and leaves as nextActivity says.
     */
    private void finishLogin() {
        loggingIn = false;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        String token = PreferencesUtils.getString(getApplicationContext(), "token", "");
        User user = new User();
        user.setUserId(PreferencesUtils.getString(getApplicationContext(), "userInfo_id", ""));
        user.setUsername(PreferencesUtils.getString(getApplicationContext(), "username", ""));
        user.setNickname(PreferencesUtils.getString(getApplicationContext(), "userInfo_nickname", ""));
        user.setPhone(PreferencesUtils.getString(getApplicationContext(), "userInfo_phone", ""));
        user.setRealname(PreferencesUtils.getString(getApplicationContext(), "userInfo_realname", ""));
        user.setIconUrl(PreferencesUtils.getString(getApplicationContext(), "userInfo_iconurl", ""));
        user.setToken(token);
        new UserModel().storeUserInfo(user);
        AuthModel.setToken(token);
        PreferencesUtils.putBoolean(getApplicationContext(), "app_is_login_success_boolean", true);
        MyData.getInst().setUserLogin(user);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("solbedex.java.itraffic.logstat"));
        Toast.makeText(getApplicationContext(), "登录成功", Toast.LENGTH_SHORT).show();

        if ("MainActivity".equals(nextActivity)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }

    //系统按键返回监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
