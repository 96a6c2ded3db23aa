/*
 * Second step of a password change: it checks a new password of at least six characters, posts it
 * as JSON with the stored username and old password on a background thread, and reports the
 * server's answer. onCreate must bind the views and build the handler before any click can happen.
 * The worker thread stores the response in resultMap and then sends the handler a message with
 * what 0, which calls doneModify to read that map. On success, the new password replaces the
 * locally saved old_password.
 */
package com.solbedex.java.itraffic.views.mvp.activity.log;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.ActivityManager;
import com.solbedex.java.itraffic.utils.HttpClientHelper;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.ResponsCodeUtil;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

import java.util.Map;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

/**
 * 类名称：ModifyPasswordActivity
 * 功能描述：TODO  修改密码
 */
public class ModifyPasswordActivity extends BaseActivity {
	private TextView titileText;
	private EditText newPassword;
	private ImageView clearNewPswBt;

	private Button subBtn;
	private String username;
	/**
	 * Written by the worker thread in onModifyMethod and read by doneModify only after the handler
	 * message arrives; the keys read are statusCode and resultJson.
	 */
	private Map<String, Object> resultMap;
	private StringEntity stringEntity;
	private Handler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_password);
		bindView();
		initView();
		// Created without a Looper argument, so it binds to the main thread's looper, and the
		// worker's message is handled on the UI thread, where Toasts may be shown.
		handler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 0) {
					doneModify();
				}
			}
		};
		ActivityManager.addActivity(this);
	}


	/**
	 * 功能描述：TODO  注册控件 
	 */
	public void bindView() {
		titileText = (TextView)findViewById(R.id.login_top_head_titile);
		newPassword = (EditText)findViewById(R.id.et_new_password);
		clearNewPswBt = (ImageView)findViewById(R.id.iv_clear_new_password);
		subBtn = (Button)findViewById(R.id.btn_modify_password);
	}
	/**
	 * 功能描述：TODO  控件初始化
	 */
	public void initView() {
		titileText.setText("修改密码");
		newPassword.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			public void afterTextChanged(Editable s) {
				if (s != null && s.length() > 0) {
					clearNewPswBt.setVisibility(View.VISIBLE);
				} else {
					clearNewPswBt.setVisibility(View.GONE);
				}
			}
		});
		newPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				// Checking on focus loss means an empty or short entry shows its Toast even before
				// submit is pressed.
				if (!hasFocus) {
					checkNewPassword();
				}
			}
		});
		clearNewPswBt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				newPassword.setText("");
			}
		});
		subBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (checkSubBtn()) {
					onModifyMethod(v);
				}
			}
		});
	}


	/**
	 * 功能描述：TODO 监听返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and only closes this screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 功能描述：TODO  监听所有的输入框
	 */
	public boolean checkSubBtn() {
		if (!this.checkNewPassword()) {
			return false;
		}
		return true;
	}

	/**
	 * 功能描述：TODO 检查新密码
	 * @return true 新密码不为空且至少6位 false 否则
	 */
	public boolean checkNewPassword() {
		// The input is trimmed before it is measured, so "  abc12  " counts as five characters and
		// is rejected by the six-character minimum.
		String pas = newPassword.getText().toString().trim();
		if (null == pas || pas.length() == 0) {
			Toast.makeText(getApplicationContext(), "请输密码", Toast.LENGTH_SHORT).show();
			return false;
		} else if (pas.length() < 6) {
			Toast.makeText(getApplicationContext(), "密码至少6位", Toast.LENGTH_SHORT).show();
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 功能描述：TODO 返回
	 * @param v
	 */
	public void goBack(View v) {
		finish();
	}
	/**
	 * 功能描述：TODO 下一步 修改密码 
	 * @param view
	 */
	public void onModifyMethod(final View view) {
		JSONObject jsonObject  = new JSONObject();
		final String baseUrl;
		username = PreferencesUtils.getString(getApplicationContext(), "username");
		// old_password defaults to an empty string when nothing is stored, and that value is sent
		// unchanged.
		String oldPassword = PreferencesUtils.getString(getApplicationContext(), "old_password", "");
		try {
			jsonObject.put("applicationId", "YOUR_APPLICATION_ID");
			jsonObject.put("username", username);
			jsonObject.put("newpassword", newPassword.getText().toString().trim());
			jsonObject.put("oldpassword", oldPassword);
			// The body is encoded as UTF-8 and kept in a field so the worker thread can read it.
			stringEntity = new StringEntity(jsonObject.toString(), "UTF-8");
			Log.i("ModifyPasswordActivity stringEntity",stringEntity.toString());
			baseUrl = "http://api.example:90/v1/auth/user/changepassword";
			new Thread(new Runnable() {
				@Override
				public void run() {
					// The blocking network call runs off the main thread; once it returns, what 0
					// tells the handler to process resultMap.
					resultMap = HttpClientHelper.requestHTTPSResult(baseUrl, getApplicationContext(), stringEntity);
					Message m = new Message();
					m.what = 0;
					handler.sendMessage(m);
				}
			}).start();
		} catch (Exception e1) {
			e1.printStackTrace();
		}


	}
	/**
	 * 处理修改返回结果
	 */
	public void doneModify() {
		String errorcode = null;
		Toast toast = null;
		try {
			// The unboxing cast throws if the map or statusCode is null; that, like any JSON
			// error, lands in the catch and shows the generic system-error Toast.
			int statusCode = (int) resultMap.get("statusCode");
			if (200 == statusCode) {
				JSONObject json = (JSONObject)resultMap.get("resultJson");
				if ("success".equals(json.getString("status"))) {
					toast = Toast.makeText(getApplicationContext(), "密码修改成功", Toast.LENGTH_SHORT);
					toast.show();
					// Saving the trimmed new password as old_password keeps the comparison in
					// OldPasswordActivity matched to the password just set.
					PreferencesUtils.putString(getApplicationContext(), "old_password", newPassword.getText().toString().trim());//修改变量值
					ActivityManager.finishActivity();
					return;
				} else {
					// For a non-success status, ResponsCodeUtil maps errorcode to a message under
					// the modifypassword context, and that message is shown below.
					errorcode = json.getString("errorcode");
					toast = Toast.makeText(getApplicationContext(), ResponsCodeUtil.responsesMessage(errorcode, "modifypassword"), Toast.LENGTH_SHORT);
				}
			} else {
				toast = Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT);
			}
			toast.show();
		} catch (Exception e) {
			Log.e("newPassword", e.toString());
			toast = Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT);
			toast.show();
		}
	}
}
