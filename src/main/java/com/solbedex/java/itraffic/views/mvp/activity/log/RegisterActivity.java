/*
 * Registration screen that collects a phone number, an SMS code and a password, turns its buttons
 * on as fields fill, and checks each field with a toast when focus leaves it or Register is
 * tapped. Each network request runs on a new thread and posts its result to the handler with a
 * message code: 20 for the SMS code, 0 for registration, 30 for login and 40 for user info. The
 * handler runs the matching done method on the main thread. On success each step starts the next:
 * register, then login, then user info, then finish. The sms id saved by doneSend must exist
 * before doRegister will send anything.
 */
package com.solbedex.java.itraffic.views.mvp.activity.log;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.HttpClientHelper;
import com.solbedex.java.itraffic.utils.LLog;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.ResponsCodeUtil;
import com.solbedex.java.itraffic.utils.StringCommonUtils;
import com.solbedex.java.itraffic.views.mvp.activity.ServiceAgreementActivity;
import com.solbedex.java.itraffic.views.mvp.activity.WebviewActivity;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.solbedex.java.itraffic.views.mvp.model.body.PushInfoBody;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.PushInfoRespond;
import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterActivity extends BaseActivity {

    private TextView titileText;

    private RelativeLayout register_user_name_layout;

    private EditText register_user_name_eidttext;
    private TextView user_name_line_text;

    private ImageView register_name_clear;

    private RelativeLayout register_identify_code_layout;

    private EditText register_identify_code_eidttext;

    private Button get_register_identify_code_btn;

    private RelativeLayout register_user_password_layout;

    private EditText register_password_edittext;

    private ImageView register_identify_code_icon;

    private ImageView register_indentify_code_clear;

    private TextView register_password_line;

    private CheckBox register_checkbox_is_password_show;

    private ImageView register_input_clear;

    private Button register_button;

    private CheckBox agreement_checkbox;

    private ImageView register_user_name_icon;

    private ImageView register_password_icon;

    /**
     * Created by initDialog, shown by doRegister, onLogin and onRefreshUserData, and dismissed by
     * the done methods on every outcome they handle.
     */
    private ProgressDialog dialog; // 进度框

    /**
     * Built in onCreate; request threads post their Message objects here so that results are
     * processed on the main thread.
     */
    private Handler handler;
    /**
     * Result map of the latest request, set by the handler just before it calls the done method;
     * those methods read the keys statusCode (an Integer) and resultJson (a JSONObject).
     */
    private Map<String, Object> resultMap;
    /**
     * Request body shared by doRegister and onLogin; each one writes it just before starting its
     * thread, and that thread reads it. getSMSCode uses a local entity instead.
     */
    private StringEntity stringEntity;
    private TextView register_warn_text;
    private TextView register_identify_code_line_text;
    private TextView tvProtocol;
    private TextView yszc;

    /**
     * Countdown for the SMS button; a new one is made on each accepted tap, and onDestroy cancels
     * it.
     */
    private TimeCount timer;

    /**
     * Raw body of the user-info response, written on the background thread and parsed by
     * doneRefreshUserData after message 40.
     */
    String result;
    /**
     * Used as a set of allowed password characters; every value is true, and only the presence of
     * a key is checked.
     */
    private Map<Character, Boolean> mapPasswordFilter = new HashMap<Character, Boolean>();
    private boolean isCheck = false;


    /**
     * Keeps only the characters of the inserted range that are keys in mapPasswordFilter. For
     * example, with allowed characters "abc12", typing "a-1" inserts "a1". The return value is a
     * new String, so any spans on the input are dropped.
     */
    InputFilter[] passworldInputFilter = new InputFilter[]{new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            // With no allowed characters loaded, input passes through unchanged.
            if (mapPasswordFilter == null || mapPasswordFilter.size() == 0)
                return source;

            StringBuilder sb = new StringBuilder();

            for (int i = start; i < end; i++) {
                Character chr = new Character(source.charAt(i));
                if (mapPasswordFilter.get(chr) != null) {
                    sb.append(chr);
                }
            }
            source = sb.toString();
            return source;
        }
    }};

    /**
     * Fills the allowed-character set from the config_password_digits string, one key per
     * character, so a repeated character becomes a single entry. onCreate runs this before
     * initView wires up the filter.
     */
    private void initData() {
        mapPasswordFilter.clear();
        String strPasswordDigits = getResources().getString(R.string.config_password_digits);
        for (int i = 0; i < strPasswordDigits.length(); i++) {
            char[] chars = strPasswordDigits.toCharArray();
            Character chr = new Character(chars[i]);
            mapPasswordFilter.put(chr, true);
        }
    }

    /**
     * Looks up every widget in the activity_register layout, so it must run after setContentView
     * and before initView uses the fields.
     */
    private void bindViews() {
        titileText = (TextView) findViewById(R.id.login_top_head_titile);
        register_user_name_layout = (RelativeLayout) findViewById(R.id.register_user_name_layout);
        register_user_name_icon = (ImageView) findViewById(R.id.register_user_name_icon);
        register_user_name_eidttext = (EditText) findViewById(R.id.register_user_name_eidttext);
        user_name_line_text = (TextView) findViewById(R.id.user_name_line_text);
        register_name_clear = (ImageView) findViewById(R.id.register_name_clear);
        register_identify_code_layout = (RelativeLayout) findViewById(R.id.register_identify_code_layout);
        register_identify_code_icon = (ImageView) findViewById(R.id.register_identify_code_icon);
        register_identify_code_eidttext = (EditText) findViewById(R.id.register_identify_code_eidttext);
        register_identify_code_line_text = (TextView) findViewById(R.id.register_identify_code_line_text);
        register_indentify_code_clear = (ImageView) findViewById(R.id.register_indentify_code_clear);
        get_register_identify_code_btn = (Button) findViewById(R.id.get_register_identify_code_btn);
        register_user_password_layout = (RelativeLayout) findViewById(R.id.register_user_password_layout);
        register_password_icon = (ImageView) findViewById(R.id.register_password_icon);
        register_password_edittext = (EditText) findViewById(R.id.register_password_edittext);
        register_password_line = (TextView) findViewById(R.id.register_password_line);
        register_checkbox_is_password_show = (CheckBox) findViewById(R.id.register_checkbox_is_password_show);
        register_input_clear = (ImageView) findViewById(R.id.register_input_clear);
        register_warn_text = (TextView) findViewById(R.id.register_warn_text);
        register_button = (Button) findViewById(R.id.register_button);
        agreement_checkbox = (CheckBox) findViewById(R.id.agreement_checkbox);
        tvProtocol = (TextView) findViewById(R.id.tvProtocl);
        yszc = (TextView) findViewById(R.id.yszc);
    }

    /**
     * Wires all listeners and sets the starting state: both buttons are disabled until the text
     * watchers find the needed fields non-empty, and the agreement box starts unchecked.
     */
    private void initView() {
        titileText.setText("注册");
        get_register_identify_code_btn.setEnabled(false);
        register_button.setEnabled(false);
        agreement_checkbox.setChecked(false);

        // Opens the service agreement screen.
        tvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RegisterActivity.this, ServiceAgreementActivity.class);
                RegisterActivity.this.startActivity(intent);
            }
        });

        // Opens the privacy policy page in WebviewActivity, passing its address, title and sharing
        // options as extras.
        yszc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RegisterActivity.this, WebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("editmode", "");
                bundle.putString("url", "http://app.example:33110/upload/2wm/yinsi.html");
                bundle.putString("title", "菏易行隐私政策");
                bundle.putString("imgUrl", "");
                bundle.putBoolean("is_share", false);
                intent.putExtras(bundle);
                RegisterActivity.this.startActivity(intent);
            }
        });

        register_user_name_eidttext.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The clear icon is shown only while the field has text.
                if (s != null && s.length() > 0) {
                    register_name_clear.setVisibility(View.VISIBLE);
                } else {
                    register_name_clear.setVisibility(View.GONE);
                }

                // The phone field controls both buttons, so both enable checks are run again on
                // each edit.
                listenerSmsBtn();
                listenerRegisterBtn();
            }
        });

        register_user_name_eidttext.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Validates the number when focus leaves the field; checkUserName reports any
                // problem itself with a toast.
                if (!hasFocus) {
                    checkUserName();
                }
            }
        });

        register_name_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides the icon and disables the
                // buttons again.
                register_user_name_eidttext.setText("");
                register_warn_text.setText("");
            }

        });

        register_identify_code_eidttext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The clear icon is shown only while the code field has text.
                if (s != null && s.length() > 0) {
                    register_indentify_code_clear.setVisibility(View.VISIBLE);
                } else {
                    register_indentify_code_clear.setVisibility(View.GONE);
                }

                // The code does not affect the SMS button, so only the Register button check is
                // run.
                listenerRegisterBtn();
            }
        });

        register_identify_code_eidttext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 如果手机号不满足条件则不用校验
                if (!hasFocus && (register_user_name_eidttext.getText().toString().trim()).length() > 0) {
                    // Any toast comes from checkIdentifyCode.
                    checkIdentifyCode();
                }
            }
        });

        register_indentify_code_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also disables Register through the text watcher.
                register_identify_code_eidttext.setText("");
                register_warn_text.setText("");
            }

        });

        get_register_identify_code_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 判断手机号码是否符合条件
                if (checkUserName()) {
                    // A request is sent only for a number that passes every check in
                    // checkUserName. Marking the button non-clickable blocks repeat taps until
                    // TimeCount.onFinish makes it clickable again.
                    getSMSCode();
                    get_register_identify_code_btn.setClickable(false);

                    // Sixty seconds in total with one-second ticks; onTick updates the label each
                    // second.
                    timer = new TimeCount(60000, 1000);
                    timer.start();
                }
            }
        });

        register_password_edittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The clear icon is shown only while the password field has text.
                if (s != null && s.length() > 0) {
                    register_input_clear.setVisibility(View.VISIBLE);
                } else {
                    register_input_clear.setVisibility(View.GONE);
                }

                // 判断是否符合注册条件
                listenerRegisterBtn();
            }
        });

        register_password_edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // 只有在用户名和验证码满足条件的情况下校验密码
                    if (((register_user_name_eidttext.getText().toString().trim()).length() > 0) &&
                            ((register_identify_code_eidttext.getText().toString().trim()).length() > 0)) {
                        // The password is checked on blur only once both earlier fields have text,
                        // so leaving an empty form does not raise a chain of toasts.
                        checkPassword();
                    }
                }
            }
        });

        register_input_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text watcher then hides the icon and disables Register.
                register_password_edittext.setText("");
                register_warn_text.setText("");
            }

        });

        // 设置Password是否显示CheckBox
        register_checkbox_is_password_show.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                EditText password_edittext = register_password_edittext;
                // Both branches attach the same character filter; only the input type differs,
                // which switches between plain and masked display.
                if (isChecked) {
                    // 显示密码
                    password_edittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    password_edittext.setFilters(passworldInputFilter);
                } else {
                    // 隐藏密码
                    password_edittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    password_edittext.setFilters(passworldInputFilter);

                }

                // 设置光标
                register_password_edittext.setSelection(register_password_edittext.getText().length());
            }
        });

        // setOnClickListener keeps only the latest listener, so this one replaces the earlier one
        // set on the same view; both open the agreement screen.
        tvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this, ServiceAgreementActivity.class);
                RegisterActivity.this.startActivity(intent);
            }
        });


        // Being enabled only means the three fields are non-empty; checkRegBtn runs the full
        // checks before anything is sent.
        register_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A failed check shows its toast and stops here.
                if (checkRegBtn()) {
                    onRegisterMethod(view);
                }
            }
        });


    }


    /**
     * The dialog cannot be closed by tapping outside it, which keeps it up during the register,
     * login and user-info chain.
     */
    public void initDialog() {
        dialog = new ProgressDialog(this, R.style.personal_dialog);
        dialog.setCanceledOnTouchOutside(false);
        //自定义加载框内容
        dialog.setTextView("正在注册");
        Window dialogWindow = dialog.getWindow();

        dialogWindow.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * @功能:注册
     */
    public void onRegisterMethod(View v) {
        doRegister();
    }

    /**
     * 检查手机号是否符合条件
     */
    public boolean checkUserName() {
        // Checks are made in order, and the first one that fails shows its toast and returns
        // false. For example, "1381234" has seven characters and fails the length check. Eleven or
        // more characters move on to StringCommonUtils.isMobileNo.
        String registerEdit = register_user_name_eidttext.getText().toString().trim();

        if (registerEdit == null || registerEdit.length() == 0) {
            Toast.makeText(getApplicationContext(), "请输入手机号",
                    Toast.LENGTH_SHORT).show();
            return false;
        }

        if (registerEdit.length() < 11) {
            Toast.makeText(getApplicationContext(), "输入的手机号码不满足11位",
                    Toast.LENGTH_SHORT).show();
            return false;
        }

        if (StringCommonUtils.isMobileNo(registerEdit) == false) {
            Toast.makeText(getApplicationContext(), "输入的手机号码无效",
                    Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * 校验验证码
     */
    public boolean checkIdentifyCode() {
        // 验证码
        String loginPwdEdit = register_identify_code_eidttext.getText().toString().trim();

        // Requires at least six characters after trimming; there is no upper limit or digit check
        // here.
        if (loginPwdEdit == null || loginPwdEdit.length() == 0) {
            Toast.makeText(getApplicationContext(), "请输入验证码",
                    Toast.LENGTH_SHORT).show();
            return false;
        }

        if (loginPwdEdit.length() < 6) {
            Toast.makeText(getApplicationContext(), "验证码不足6位",
                    Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * 校验密码
     */
    public boolean checkPassword() {
        // Requires at least six characters after trimming; allowed characters are enforced only by
        // the input filter.
        String loginPwdEdit = register_password_edittext.getText().toString().trim();

        if (loginPwdEdit == null || loginPwdEdit.length() == 0) {
            Toast.makeText(getApplicationContext(), "请输入密码",
                    Toast.LENGTH_SHORT).show();
            return false;
        }

        if (loginPwdEdit.length() < 6) {
            Toast.makeText(getApplicationContext(), "密码至少6位",
                    Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * 检查协议框是否选中
     */
    public boolean checkAgreementCheckbox() {
        // Registration needs the agreement box to be checked; if it is not, a toast asks for it.
        CheckBox checkagreement = agreement_checkbox;

        if (checkagreement.isChecked())
            return true;
        else {
            Toast.makeText(getApplicationContext(), "请选择同意用户注册协议",
                    Toast.LENGTH_SHORT).show();
            return false;
        }

    }

    /**
     * 检查手机号、验证码、密码和协议
     */
    public boolean checkRegBtn() {
        // The checks short-circuit, so at most one toast is shown per tap, and the first problem
        // in form order wins.
        if (checkUserName() == false) {
            return false;
        }

        if (checkIdentifyCode() == false) {
            return false;
        }

        if (checkPassword() == false) {
            return false;
        }

        if (checkAgreementCheckbox() == false) {
            return false;
        }

        return true;
    }

    /**
     * @功能:监听注册按钮
     */

    public void listenerRegisterBtn() {
        // 获取相关数据
        String userName = register_user_name_eidttext.getText().toString().trim();
        // Only emptiness is tested here, and lengths are checked when the button is tapped. For
        // example, one character in each field already enables Register.
        String identify_code_edit = register_identify_code_eidttext.getText().toString().trim();
        String password = register_password_edittext.getText().toString().trim();
        if (userName.length() == 0 || identify_code_edit.length() == 0 || password.length() == 0) {
            register_button.setEnabled(false);
        } else {
            register_button.setEnabled(true);
        }
    }

    /**
     * @功能: 监听验证码按钮
     */

    public void listenerSmsBtn() {
        // The SMS button depends on the phone field alone.
        if (register_user_name_eidttext.getText().toString().trim().length() == 0) {
            get_register_identify_code_btn.setEnabled(false);
        } else {
            get_register_identify_code_btn.setEnabled(true);
        }
    }

    /**
     * @功能: 发送短信验证码
     */
    public void getSMSCode() {
        // Posts {"phone", "applicationId"} to the SMS endpoint; the result comes back to doneSend
        // as message 20. If building the body fails, the error is only printed, and the caller
        // still starts the countdown.
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("phone", register_user_name_eidttext.getText().toString().trim());
            jsonObj.put("applicationId", "YOUR_APPLICATION_ID");

            final StringEntity stringEntity = new StringEntity(jsonObj.toString());

            Log.i("getSMSCode stringEntity", stringEntity.toString());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Map<String, Object> map = HttpClientHelper.requestHTTPSResult("http://app.example:90/v1/checkcode/gen/sms", getApplicationContext(), stringEntity);
                    Message msg = new Message();
                    msg.what = 20;
                    msg.obj = map;
                    handler.sendMessage(msg);
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends username, password, checkcodeId and checkcode, and the reply goes to doneRegister as
     * message 0. Without a saved sms id it stops with a toast before the dialog is shown.
     */
    public void doRegister() {
        JSONObject jsonObj = new JSONObject();
        String checkcode = register_identify_code_eidttext.getText().toString().trim();
        // The id is kept in preferences, so one saved earlier by doneSend, even in a past session,
        // also passes this check.
        String smsid = PreferencesUtils.getString(getApplicationContext(), "smsid", "");
        if (smsid == null || "".equals(smsid)) {
            Toast.makeText(getApplicationContext(), "请先获取手机验证码",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // Shown before the thread starts; doneRegister dismisses it on every path.
        dialog.show();

        try {
            jsonObj.put("applicationId", "YOUR_APPLICATION_ID");
            jsonObj.put("username", register_user_name_eidttext.getText().toString().trim());
            jsonObj.put("password", register_password_edittext.getText().toString().trim());
            jsonObj.put("checkcodeId", smsid);
            jsonObj.put("checkcode", checkcode);
            // Stored in the shared field because the thread below reads stringEntity directly.
            stringEntity = new StringEntity(jsonObj.toString());
            Log.i("register stringEntity", stringEntity.toString());

            new Thread(new Runnable() {
                @Override
                public void run() {
                    Map<String, Object> map = HttpClientHelper.requestHTTPSResult("http://app.example:90/v1/auth/user/reg", getApplicationContext(), stringEntity);
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = map;
                    handler.sendMessage(msg);
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册完成
     */
    public void doneRegister() {
        try {
            // A missing statusCode key or a result that is not a JSONObject throws, and the catch
            // block shows the generic system error toast.
            int code = ((Integer) resultMap.get("statusCode")).intValue();
            Toast toast;
            if (200 == code) {
                JSONObject resultJson = (JSONObject) resultMap.get("resultJson");
                // The status value "success" marks success; any other status is treated as a
                // server error, and its errorcode is mapped to a message for the "register"
                // context.
                if ("success".equals(resultJson.getString("status"))) {
                    // The call to addJF is started and its result ignored, so it never blocks or
                    // changes the login that follows.
                    addJF();
                    dialog.dismiss();
                    Toast.makeText(getApplicationContext(), "注册成功", Toast.LENGTH_SHORT).show();
                    MobclickAgent.onProfileSignIn(register_user_name_eidttext.getText().toString().trim());

                    // Logs in at once with the username and password still in the fields, which
                    // starts the rest of the chain.
                    onLogin();
                } else {
                    dialog.dismiss();
                    String errorCode = resultJson.getString("errorcode");
                    toast = Toast.makeText(getApplicationContext(), ResponsCodeUtil.responsesMessage(errorCode, "register"), Toast.LENGTH_SHORT);
                    toast.show();
                }
            } else {
                dialog.dismiss();
                toast = Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT);
                toast.show();
            }
        } catch (Exception e) {
            dialog.dismiss();
            Toast toast = Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT);
            toast.show();
            Log.i("register", e.toString());
        }
    }

    private void addJF() {
        // Sent with the phone number and "1001"; every callback is empty, so success and failure
        // are both ignored.
        NetWorks.addqiandao(register_user_name_eidttext.getText().toString().trim(), "1001", new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(JsonObject stringStringHashMap) {
            }
        });
    }

    /**
     * 验证码发送完成
     */
    public void doneSend() {
        try {
            // On success the returned result.id is saved as smsid, which doRegister later sends as
            // checkcodeId. A non-success status only shows the mapped error and leaves any older
            // smsid in place.
            int code = ((Integer) resultMap.get("statusCode")).intValue();
            Toast toast;
            if (200 == code) {
                JSONObject resultJson = (JSONObject) resultMap.get("resultJson");
                if ("success".equals(resultJson.getString("status"))) {
                    JSONObject jsonObject = resultJson.getJSONObject("result");
                    String smsId = jsonObject.getString("id");
                    PreferencesUtils.putString(getApplicationContext(), "smsid", smsId);
                } else {
                    String errorCode = resultJson.getString("errorcode");
                    toast = Toast.makeText(getApplicationContext(), ResponsCodeUtil.responsesMessage(errorCode, "smscode"), Toast.LENGTH_SHORT);
                    toast.show();
                }
            } else {
                dialog.dismiss();
                toast = Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT);
                toast.show();
            }
        } catch (Exception e) {
            dialog.dismiss();
            // Clears the saved id on any parsing failure, so doRegister refuses to proceed until a
            // new code has been received.
            PreferencesUtils.putString(getApplicationContext(), "smsid", "");
            Toast toast = Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT);
            toast.show();
            e.printStackTrace();
        }


    }

    /**
     * @Title: onLogin
     * @Description: 登录请求
     */

    void onLogin() {
        // The identity is a nested object sent as a string, so the body looks like
        // {"applicationId":…, "connection":"dbpassword",
        // "identity":"{\"username\":…,\"password\":…}"}. The reply goes to doneLogin as message
        // 30.
        dialog.show();
        JSONObject jsonObj = new JSONObject();
        JSONObject identityObj = new JSONObject();

        try {
            identityObj.put("username", register_user_name_eidttext.getText().toString().trim());
            identityObj.put("password", register_password_edittext.getText().toString().trim());
            jsonObj.put("applicationId", "YOUR_APPLICATION_ID");
            jsonObj.put("connection", "dbpassword");
            jsonObj.put("identity", identityObj.toString());
            // Reuses the shared body field, which the login thread below reads.
            stringEntity = new StringEntity(jsonObj.toString());
            Log.i("login stringEntity", stringEntity.toString());

            new Thread(new Runnable() {
                @Override
                public void run() {
                    Map<String, Object> map = HttpClientHelper.requestHTTPSResult("http://app.example:90/v1/auth/token/logon",
                            getApplicationContext(), stringEntity);
                    Message msg = new Message();
                    msg.what = 30;
                    msg.obj = map;
                    handler.sendMessage(msg);
                }
            }).start();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * @Title: doneLogin
     * @Description: 登录完成
     */
    void doneLogin() {
        // Dismissed first; on success onRefreshUserData shows it again for the next request.
        dialog.dismiss();
        try {
            int code = ((Integer) resultMap.get("statusCode")).intValue();
            if (200 == code) {
                JSONObject resultJson = (JSONObject) resultMap.get("resultJson");
                if ("success".equals(resultJson.getString("status"))) {
                    JSONObject result = resultJson.getJSONObject("result");
                    // The token is saved and also passed on, because the user-info request sends
                    // it as its Authorization header.
                    String token = result.getString("token");

                    //保存用户账号密码信息
                    PreferencesUtils.putString(getApplicationContext(), "username", register_user_name_eidttext.getText().toString().trim());
                    // Marks the user as logged in for other screens that read this preference,
                    // together with the saved username, token and password.
                    PreferencesUtils.putBoolean(getApplicationContext(), "loginstate", true);
                    PreferencesUtils.putString(getApplicationContext(), "token", token);
                    PreferencesUtils.putString(getApplicationContext(), "old_password", register_password_edittext.getText().toString().trim());


                    onRefreshUserData(token);
                } else {
                    dialog.dismiss();
                    // Server errors are mapped to messages in the "login" context.
                    String errorCode = resultJson.getString("errorcode");
                    Toast toast = Toast.makeText(getApplicationContext(), ResponsCodeUtil.responsesMessage(errorCode, "login"), Toast.LENGTH_SHORT);
                    toast.show();
                }
            } else {
                dialog.dismiss();
                Toast toast = Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT);
                toast.show();
            }
        } catch (Exception e) {
            dialog.dismiss();
            Toast toast = Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT);
            toast.show();
            e.printStackTrace();
        }
    }

    /**
     * 请求推送信息
     */
    public void getPushInfo() {
        // Registers this device for push messages using the token, username and device token from
        // preferences, with device type 0. The activity closes only when a response arrives within
        // eight seconds; a timeout or any other error is ignored, and the screen stays open.
        PushInfoBody pushInfoBody = new PushInfoBody();
        pushInfoBody.setApplicationid("YOUR_APPLICATION_ID");
        String token = PreferencesUtils.getString(getApplicationContext(), "token");
        String username = PreferencesUtils.getString(getApplicationContext(), "username");
        String device_token = PreferencesUtils.getString(getApplicationContext(), "device_token");
        LLog.d("Dev 登录获取，设备token为：" + device_token);
        pushInfoBody.setAuthtoken(token);
        pushInfoBody.setDevicetype(0);
        pushInfoBody.setUsername(username);
        pushInfoBody.setDevicetoken(device_token);
        ApiFactory.getPushMsgApi().getPushInfo(pushInfoBody).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).timeout(8, TimeUnit.SECONDS)
                .subscribe(new Observer<PushInfoRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PushInfoRespond pushInfoRespond) {
                        finish();
                    }
                });

    }

    /**
     * 刷新个人信息
     */
    void onRefreshUserData(String token) {
        // The token is sent as it is, with no scheme prefix, in the Authorization header. The body
        // is stored in the result field, so message 40 carries no object.
        dialog.show();
        final Map<String, String> header = new HashMap<String, String>();
        header.put("Authorization", token);
        new Thread(new Runnable() {
            @Override
            public void run() {
                result = HttpClientHelper.requestHTTPSGetResult("http://app.example:90/v1/auth/user/info/YOUR_APPLICATION_ID", getApplicationContext(), header);
                Message msg = new Message();
                msg.what = 40;
                handler.sendMessage(msg);
                Log.e("===dev====", result + "-----------");
            }
        }).start();
    }

    /**
     * 获取个人信息成功,进行个人信息解析
     */
    void doneRefreshUserData() {

        Log.e("===dev===", "保存用户信息" + result);
        dialog.dismiss();
        try {
            // A missing result object throws JSONException, which is only printed; the dialog is
            // already dismissed and the activity stays open.
            JSONObject loginJson = new JSONObject(result);
            JSONObject loginInfo = loginJson.getJSONObject("result");
            Log.e("loginInfo", loginInfo.toString());
            // optString stores an empty string for any key the response lacks, so each preference
            // is always overwritten.
            PreferencesUtils.putString(getApplicationContext(), "userInfo_id", loginInfo.optString("id"));
            PreferencesUtils.putString(getApplicationContext(), "userInfo_phone", loginInfo.optString("phone"));
            PreferencesUtils.putString(getApplicationContext(), "userInfo_nickname", loginInfo.optString("nickname"));
            PreferencesUtils.putString(getApplicationContext(), "userInfo_email", loginInfo.optString("email"));
            PreferencesUtils.putString(getApplicationContext(), "userInfo_realname", loginInfo.optString("realname"));
            PreferencesUtils.putString(getApplicationContext(), "userInfo_address", loginInfo.optString("address"));
            PreferencesUtils.putString(getApplicationContext(), "userInfo_iconurl", loginInfo.optString("iconurl"));
            PreferencesUtils.putString(getApplicationContext(), "driving_dabh", loginInfo.optString("drivingdabh"));
            PreferencesUtils.putString(getApplicationContext(), "driving_sfzmhm", loginInfo.optString("drivingsfzmhm"));
            //记录最后一次登录时间
            long log_time_current = System.currentTimeMillis();
            PreferencesUtils.putLong(getApplicationContext(), "log_time", log_time_current);
            dialog.dismiss();
            // Finishing here ends the whole register, login and user-info chain.
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取验证码按钮计时
     *
     * @功能:计时
     */
    class TimeCount extends CountDownTimer {
        /**
         * Captured when the timer is built, while the button still has its normal background, so
         * onFinish can restore it after onTick has swapped it out.
         */
        private final Drawable normalBackground = get_register_identify_code_btn.getBackground();

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Ends the countdown and makes the button tappable again to request another code.
            get_register_identify_code_btn.setText("重新发送");
            get_register_identify_code_btn.setBackgroundDrawable(normalBackground);
            get_register_identify_code_btn.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Reapplied on every tick so the button stays disabled and greyed for the whole
            // countdown.
            get_register_identify_code_btn.setClickable(false);
            get_register_identify_code_btn.setBackgroundResource(R.drawable.login_unable_click_button_bg);
            // Integer division gives whole seconds; for example, 45300 ms left shows the label
            // with (45).
            get_register_identify_code_btn.setText("重新发送" + "(" + millisUntilFinished / 1000 + ")");// 计时过程显示为(60)样式
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before bindViews looks up its widgets. initData fills the filter
        // set before initView installs the filter, and initDialog must run before any request can
        // show the dialog.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        bindViews();
        initData();
        initView();
        initDialog();

        // Created on the main thread, so handleMessage runs there, and the done methods may safely
        // touch views and show toasts. Requests start only from user taps, which happen after this
        // assignment.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        // Each case that carries a result stores it in resultMap before calling
                        // its done method, which reads it from there.
                        resultMap = (Map<String, Object>) msg.obj;
                        doneRegister();
                        break;
                    case 20:
                        resultMap = (Map<String, Object>) msg.obj;
                        Log.e("===dev===","验证码发送成功");
                        doneSend();
                        break;
                    case 30:
                        resultMap = (Map<String, Object>) msg.obj;
                        doneLogin();
                        break;
                    case 40:
                        // Message 40 has no obj; doneRefreshUserData reads the result field
                        // instead.
                        doneRefreshUserData();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        // Stops pending ticks so the countdown does not update the button after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    //系统按键返回监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes this screen and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
