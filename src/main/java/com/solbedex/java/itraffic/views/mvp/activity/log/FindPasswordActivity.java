/*
 * Runs a password-reset screen where the user enters a phone number, requests an SMS code, then
 * submits the code with a new password. getSMSCode and onFindPswMethod each post a JSON body on a
 * worker thread and hand the result map to the UI-thread handler. The handler routes message 20 to
 * doneSend and message 0 to doneFind. doneSend stores the returned code id in preferences under
 * "smsid", and onFindPswMethod later reads that id and refuses to send without it. Text watchers
 * enable the two buttons, and focus loss runs the validators that show toasts.
 */
package com.solbedex.java.itraffic.views.mvp.activity.log;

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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.HttpClientHelper;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.ResponsCodeUtil;
import com.solbedex.java.itraffic.utils.StringCommonUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.ProgressDialog;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

/**
 * 类描述：手机号，找回密码
 */
public class FindPasswordActivity extends BaseActivity {
	private TextView titleTextView;
	private EditText phoneNumber;
	private ImageView foundpasswordNameClear;
	private TextView warnText;
	private EditText foundpasswordIdentifyCodeEidttext;
	private Button FindPasswordGoback;
	/**
	 * Request body for the reset call. It is assigned on the UI thread just before the worker
	 * thread that reads it is started.
	 */
	private StringEntity stringEntity;
	private Button getFoundpasswordIdentifyCodeBtn; // 获取验证码按钮
	/**
	 * A new countdown is created on each successful code request; onDestroy cancels the current
	 * one.
	 */
	private TimeCount count; // 60秒倒计时
	private ProgressDialog dialog;
	private Handler handler;
	private CheckBox foundpasswordCheckboxIsPasswordShow; // 是否显示密码checkbox
	private ImageView foundpasswordIndentifyCodeClear;
	private EditText foundPasswordEdittext; // 输入密码
	private ImageView foundInputClear;
	private Button findPasswordButton; // 找回密码
	/**
	 * Shared between handleMessage and doneFind/doneSend. It is overwritten by every incoming
	 * message before the switch dispatches.
	 */
	private Map<String, Object> resultMap;
	/**
	 * Set of characters allowed in a password, filled by initData from a string resource. The
	 * Boolean value is only a presence marker.
	 */
	private Map<Character, Boolean> mapPasswordFilter = new HashMap<Character, Boolean>();

	// 只保留密码允许的字符
	InputFilter[] passworldInputFilter = new InputFilter[] { new InputFilter() {

		// Rebuilds the inserted text with only the characters found in the map. For example, with
		// allowed characters "ab" and typed text "a1b", it returns "ab". An empty map returns the
		// source unchanged, so no filtering happens.
		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			if (mapPasswordFilter == null || mapPasswordFilter.size() == 0) {

			} else {
				StringBuilder stringBuilder = new StringBuilder();
				for (int i = start; i < end; i++) {
					Character character = new Character(source.charAt(i));
					if (mapPasswordFilter.get(character) != null) {
						stringBuilder.append(character);
					}
				}
				source = stringBuilder.toString();
			}
			return source;
		}
	} };

	/**
	 * bandView must run before initView because the listeners use the fields it assigns. The
	 * handler is assigned last, before any user action can start a worker thread that posts to it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_foundpassword);
		bandView();
		initView();
		initData();
		initDialog();
		// Created on the main thread, so handleMessage runs there and doneFind/doneSend can touch
		// views and show toasts.
		handler = new Handler() { // 处理异步线程消息处理
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				resultMap = (Map<String, Object>) msg.obj;
				switch (msg.what) {
				case 0:// 成功找回密码
					doneFind();
					break;
				case 20:// 完成短信验证码信息
					doneSend();
					break;
				default:
					break;
				}
			}
		};
	}

	/**
	 * 方法描述：初始化控件
	 */
	private void bandView() {
		titleTextView = (TextView) findViewById(R.id.login_top_head_titile);
		phoneNumber = (EditText) findViewById(R.id.foundpassword_user_name_eidttext);
		foundpasswordNameClear = (ImageView) findViewById(R.id.foundpassword_name_clear);
		foundpasswordIdentifyCodeEidttext = (EditText) findViewById(R.id.foundpassword_identify_code_eidttext);
		warnText = (TextView) findViewById(R.id.foundpassword_warn_text);
		FindPasswordGoback = (Button) findViewById(R.id.login_goback);
		getFoundpasswordIdentifyCodeBtn = (Button) findViewById(R.id.get_foundpassword_identify_code_btn);
		foundpasswordCheckboxIsPasswordShow = (CheckBox) findViewById(R.id.found_checkbox_is_password_show);
		foundpasswordIndentifyCodeClear = (ImageView) findViewById(R.id.foundpassword_indentify_code_clear);
		foundPasswordEdittext = (EditText) findViewById(R.id.found_password_edittext);
		foundInputClear = (ImageView) findViewById(R.id.found_input_clear);
		findPasswordButton = (Button) findViewById(R.id.find_password_button);
		// Both buttons start disabled. The text watchers enable them once the required fields are
		// non-empty.
		getFoundpasswordIdentifyCodeBtn.setEnabled(false);
		findPasswordButton.setEnabled(false);
	}

	/**
	 * 方法描述：初始化密码允许输入的字符
	 */
	private void initData() {
		// Clearing first lets a repeated call rebuild the set from scratch; duplicate characters
		// in the resource just overwrite one entry.
		mapPasswordFilter.clear();
		String passwordTemp = this.getResources().getString(R.string.config_password_digits);
		for (int i = 0; i < passwordTemp.length(); i++) {
			mapPasswordFilter.put(new Character(passwordTemp.charAt(i)), true);
		}
	}

	/**
	 * 方法描述：初始化监听事件
	 */
	private void initView() {
		titleTextView.setText("找回密码");
		FindPasswordGoback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// 清除手机号
		foundpasswordNameClear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String str = phoneNumber.getText().toString();
				phoneNumber.setText("");
				foundpasswordNameClear.setVisibility(View.GONE);
			}
		});

		// 手机号
		phoneNumber.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The warning text is shown whenever any phone text is present, not only when it
				// is invalid.
				if (s != null && s.length() > 0) {
					warnText.setVisibility(View.VISIBLE);
				} else {
					warnText.setVisibility(View.GONE);
				}
				// Button states are recomputed after every edit, so deleting the last digit
				// disables them again.
				listenerSmsCodeBtn();
				listenerFindBtn();
			}

		});

		phoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					// Validates only when the field loses focus, so a bad number gives a toast
					// without blocking typing.
					checkUserName();
				}
			}
		});

		// 获取验证码
		getFoundpasswordIdentifyCodeBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				boolean checkUserName = checkUserName(); // 检验输入的手机号
				if (checkUserName) {
					// The request is sent only after the number passes checkUserName. Making the
					// button unclickable and starting the countdown blocks another request for 60
					// seconds, with one tick per second.
					getSMSCode();
					getFoundpasswordIdentifyCodeBtn.setClickable(false);
					// 初始化倒计时
					count = new TimeCount(60000, 1000);
					count.start();
				}
			}
		});

		foundpasswordIdentifyCodeEidttext.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			/**
			 * 找回密码
			 */
			@Override
			public void afterTextChanged(Editable s) {
				// The clear icon is shown after any change, even when the field becomes empty.
				foundpasswordIndentifyCodeClear.setVisibility(View.VISIBLE);
				listenerFindBtn();
			}
		});

		foundpasswordIdentifyCodeEidttext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					checkIdentifyCode();
				}
			}
		});

		foundpasswordIndentifyCodeClear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				foundpasswordIdentifyCodeEidttext.setText("");
				// Clearing the code also empties the warning text.
				warnText.setText("");
			}
		});

		// 设置密码
		foundPasswordEdittext.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s != null && s.length() > 0) {
					foundInputClear.setVisibility(View.VISIBLE);
				} else {
					foundInputClear.setVisibility(View.GONE);
				}
				listenerFindBtn();
			}
		});

		foundPasswordEdittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					checkPassword();
				}
			}
		});

		foundInputClear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				foundPasswordEdittext.setText("");
				warnText.setText("");
			}
		});

		// Both branches install the same character filter and differ only in whether the password
		// is masked, so the filter takes effect once the checkbox has been toggled.
		foundpasswordCheckboxIsPasswordShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					foundPasswordEdittext.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
					foundPasswordEdittext.setFilters(passworldInputFilter);
				} else {
					foundPasswordEdittext.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
					foundPasswordEdittext.setFilters(passworldInputFilter);
				}
				// Changing the input type can move the cursor, so it is put back at the end of the
				// text.
				foundPasswordEdittext.setSelection(foundPasswordEdittext.getText().length());
			}
		});

		findPasswordButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// checkFindPswBtn shows its own toast for the first failing field, so this only
				// needs to stop.
				if (!checkFindPswBtn()) {// 检查输入是否合法
					return;
				}
				onFindPswMethod(v);
			}
		});
	}

	/**
	 * 方法描述：获取短信验证码
	 */
	public void getSMSCode() {
		JSONObject jsonObject = new JSONObject();
		try {
			// The body carries the trimmed phone number and the application id.
			jsonObject.put("phone", phoneNumber.getText().toString().trim());
			jsonObject.put("applicationId", "YOUR_APPLICATION_ID");
			final StringEntity stringEntity = new StringEntity(jsonObject.toString());
			Log.i("getSMSCode stringEntity", stringEntity.toString());
			// The network call runs off the UI thread. Its result map returns through the handler
			// with what = 20, which routes to doneSend.
			Thread thread = new Thread(new Runnable() {

				@Override
				public void run() {
					Map<String, Object> map = HttpClientHelper.requestHTTPSResult("http://api.example:90/v1/checkcode/gen/sms", getApplicationContext(), stringEntity);
					Message message = new Message();
					message.what = 20;
					message.obj = map;
					handler.sendMessage(message);
				}
			});
			thread.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*******************************************************
	 * 类描述：倒计时，结束后可重新获取验证码
	 ******************************************************/
	class TimeCount extends CountDownTimer {

		/**
		 * Captured when the countdown is constructed, before onTick swaps in the disabled
		 * background, so onFinish can restore it.
		 */
		private final Drawable normalBackground = getFoundpasswordIdentifyCodeBtn.getBackground();

		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			getFoundpasswordIdentifyCodeBtn.setText("重新发送");
			getFoundpasswordIdentifyCodeBtn.setClickable(true);
			getFoundpasswordIdentifyCodeBtn.setBackgroundDrawable(normalBackground);
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			getFoundpasswordIdentifyCodeBtn.setClickable(false);
			getFoundpasswordIdentifyCodeBtn.setBackgroundResource(R.drawable.login_unable_click_button_bg);
			// Integer division turns milliseconds into whole seconds; for example, 59400 ms shows
			// as 59.
			getFoundpasswordIdentifyCodeBtn.setText("重新发送(" + millisUntilFinished / 1000 + ")");

		}
	}

	/**
	 * 方法描述：初始化dialog
	 */
	public void initDialog() {
		// The dialog is built once here and reused. Only onFindPswMethod shows it.
		dialog = new ProgressDialog(this, R.style.personal_dialog);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setTextView("正在找回密码");
		dialog.getWindow().setGravity(Gravity.CENTER);
	}

	/**
	 * 方法描述：找回密码，
	 * @param v
	 */
	public void onFindPswMethod(View v) {
		JSONObject jsonObject = new JSONObject();
		String checkcode = foundpasswordIdentifyCodeEidttext.getText().toString().trim();
		// The id comes from a previous successful doneSend and persists in preferences. An empty
		// value means no code id is known, so the request is not sent.
		String smsId = PreferencesUtils.getString(getApplicationContext(), "smsid", "");

		if (smsId == null || "".equals(smsId)) {
			Toast.makeText(getApplicationContext(), "请先获取手机验证码", Toast.LENGTH_SHORT).show();
		} else {
			dialog.show();
			try {
				jsonObject.put("applicationId", "YOUR_APPLICATION_ID");
				jsonObject.put("username", phoneNumber.getText().toString().trim());
				jsonObject.put("password", foundPasswordEdittext.getText().toString().trim());
				jsonObject.put("checkcodeId", smsId);
				jsonObject.put("checkcode", checkcode);
				// Encoded as UTF-8 and kept in the field that the worker thread reads.
				stringEntity = new StringEntity(jsonObject.toString(), "UTF-8");
				Log.i("find_stringEntity", stringEntity.toString());
				Thread thread = new Thread(new Runnable() {

					@Override
					public void run() {
						Map<String, Object> map = HttpClientHelper.requestHTTPSResult("http://api.example:90/v1/auth/user/resetpassword", getApplicationContext(), stringEntity);
						Message message = new Message();
						// what = 0 makes the handler call doneFind with this map.
						message.what = 0;
						message.obj = map;
						handler.sendMessage(message);
					}
				});
				thread.start();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 方法描述：完成找回密码
	 */
	public void doneFind() {
		try {
			// Expects the map to hold an Integer "statusCode" and a JSONObject "resultJson". A
			// missing key or a JSON error throws and falls into the catch below, which still
			// dismisses the dialog.
			int statusCode = (int) resultMap.get("statusCode");
			if (HttpURLConnection.HTTP_OK == statusCode) {
				if (HttpURLConnection.HTTP_OK == statusCode) {
					JSONObject jsonObject = (JSONObject) resultMap.get("resultJson");
					String status = jsonObject.getString("status");
					// On "success" the screen closes. Otherwise the server errorcode is turned
					// into a message by ResponsCodeUtil using the "findpassword" context.
					if ("success".equals(status)) {
						Toast.makeText(getApplicationContext(), "密码找回成功", Toast.LENGTH_SHORT).show();
						dialog.dismiss();
						finish();
					} else {
						dialog.dismiss();
						String errorcode = jsonObject.getString("errorcode");
						String responsesMessage = ResponsCodeUtil.responsesMessage(errorcode, "findpassword");
						Toast.makeText(getApplicationContext(), responsesMessage, Toast.LENGTH_SHORT).show();
					}
				}
			} else {
				dialog.dismiss();
				Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			dialog.dismiss();
			Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
			Log.i("findpassword", e.toString());
		}
	}

	/**
	 * 方法描述：监听短信验证码按钮的状态
	 */
	public void listenerSmsCodeBtn() {
		String phone = phoneNumber.getText().toString().trim();
		// Only checks for non-empty text; the number format is checked when the button is clicked.
		if (phone.length() != 0) {
			getFoundpasswordIdentifyCodeBtn.setEnabled(true);
		} else {
			getFoundpasswordIdentifyCodeBtn.setEnabled(false);
		}
	}

	/**
	 * 方法描述：监听找回密码按钮的状态
	 */
	public void listenerFindBtn() {
		String phone = phoneNumber.getText().toString().trim();
		String checkcode = foundpasswordIdentifyCodeEidttext.getText().toString().trim();
		String passWord = foundPasswordEdittext.getText().toString().trim();
		// All three fields must be non-empty after trimming; lengths and formats are checked later
		// by checkFindPswBtn.
		if (phone.length() != 0 && checkcode.length() != 0 && passWord.length() != 0) {
			findPasswordButton.setEnabled(true);
		} else {
			findPasswordButton.setEnabled(false);
		}
	}

	/**
	 * 方法描述：完成短信验证码信息
	 */
	public void doneSend() {
		try {
			int statusCode = (int) resultMap.get("statusCode");
			if (HttpURLConnection.HTTP_OK == statusCode) {
				JSONObject jsonObject = (JSONObject) resultMap.get("resultJson");
				String status = jsonObject.getString("status");
				// On success, result.id is saved as "smsid", which onFindPswMethod requires before
				// it sends a reset.
				if ("success".equals(status)) {
					// 存储id
					JSONObject resultObject = jsonObject.getJSONObject("result");
					String smsId = resultObject.getString("id");
					PreferencesUtils.putString(getApplicationContext(), "smsid", smsId);
				} else {
					String errorcode = jsonObject.getString("errorcode");
					String responsesMessage = ResponsCodeUtil.responsesMessage(errorcode, "smscode");
					Toast.makeText(getApplicationContext(), responsesMessage, Toast.LENGTH_SHORT).show();
				}
			} else {
				dialog.dismiss();
				Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			dialog.dismiss();
			// After a failure the stored id is emptied, so onFindPswMethod refuses to submit until
			// a new code id arrives.
			PreferencesUtils.putString(getApplicationContext(), "smsid", "");
			Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}

	/**
	 * 方法描述：检查用户名
	 * @return boolean 用户名格式是否匹配
	 */
	public boolean checkUserName() {
		String userNameStr = phoneNumber.getText().toString().trim();
		// Checks run in order: empty, shorter than 11, then StringCommonUtils.isMobileNo. For
		// example, "1380013" (7 characters) stops at the length check.
		if (userNameStr == null || userNameStr.length() == 0) {
			Toast.makeText(getApplicationContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
			return false;
		} else if (userNameStr.length() < 11) {
			Toast.makeText(getApplicationContext(), "输入的手机号码不满11位", Toast.LENGTH_SHORT).show();
			return false;
		} else if (!StringCommonUtils.isMobileNo(userNameStr)) {
			Toast.makeText(getApplicationContext(), "输入的手机号码无效", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	/**
	 * 方法描述：检查验证码
	 * @return boolean 验证码格式是否匹配
	 */
	public boolean checkIdentifyCode() {
		String identifyCodeStr = foundpasswordIdentifyCodeEidttext.getText().toString().trim();
		if (identifyCodeStr == null || identifyCodeStr.length() == 0) {
			Toast.makeText(getApplicationContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
			return false;
		} else if (identifyCodeStr.length() < 6) {
			Toast.makeText(getApplicationContext(), "验证码不足6位", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	/**
	 * 方法描述：检查用户密码
	 * @return boolean 密码格式是否匹配
	 */
	public boolean checkPassword() {
		String passwordStr = foundPasswordEdittext.getText().toString().trim();
		if (passwordStr == null || passwordStr.length() == 0) {
			Toast.makeText(getApplicationContext(), "请输入密码", Toast.LENGTH_SHORT).show();
			return false;
		} else if (passwordStr.length() >= 6) {
			return true;
		} else {
			Toast.makeText(getApplicationContext(), "密码至少6位", Toast.LENGTH_SHORT).show();
		}
		return false;
	}

	/**
	 * 方法描述：依次检查手机号、验证码、密码，遇到第一个不合法项即停止
	 * @return boolean 是否全部合法
	 */
	public boolean checkFindPswBtn() {
		boolean firstCheck = checkUserName();
		// The && short-circuits, so later checks and their toasts are skipped once one fails. With
		// an invalid phone, checkIdentifyCode and checkPassword never run, and the user sees one
		// toast.
		boolean secondCheck = firstCheck && checkIdentifyCode();
		boolean thirdCheck = secondCheck && checkPassword();

		if (firstCheck && secondCheck && thirdCheck) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 方法描述：点击回退按钮
	 * @param keyCode
	 * @param event
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity, and the key event still goes on to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onDestroy() {
		// Cancels the countdown so onTick and onFinish stop updating the button after the activity
		// is destroyed.
		if (count != null) {
			count.cancel();
		}
		super.onDestroy();
	}
}
