/*
 * First step of a password change: the user types the current password, which must be at least six
 * characters after trimming and must equal the old_password value stored in preferences. Only an
 * exact match opens ModifyPasswordActivity; a mismatch shows a Toast and stays on this screen.
 */
package com.solbedex.java.itraffic.views.mvp.activity.log;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.ActivityManager;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

/**
 * 类名称：OldPasswordActivity
 * 功能描述：TODO  输入旧密码 
 */
public class OldPasswordActivity extends BaseActivity {

	private TextView titileText;
	private EditText oldPassword;
	private ImageView clearOldPswBt;
	private Button subBtn;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_old_password);
		bindView();
		initView();
		ActivityManager.addActivity(this);
	}

	/**
	 * 功能描述：TODO  注册控件
	 */
	public void bindView() {
		titileText = (TextView)findViewById(R.id.login_top_head_titile);
		oldPassword = (EditText)findViewById(R.id.et_old_password);
		clearOldPswBt = (ImageView)findViewById(R.id.iv_clear_old_password);
		subBtn = (Button)findViewById(R.id.btn_old_password);
	}
	/**
	 * 功能描述：TODO  初始化控件
	 */
	public void initView() {
		titileText.setText("修改密码");
		oldPassword.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}
			public void afterTextChanged(Editable s) {
				// The clear icon is visible only while the field holds text; deleting the last
				// character hides it.
				if (s != null && s.length() > 0) {
					clearOldPswBt.setVisibility(View.VISIBLE);
				} else {
					clearOldPswBt.setVisibility(View.GONE);
				}
			}
		});
		oldPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				// Checking on focus loss shows the empty or too-short Toast before submit is
				// pressed.
				if (!hasFocus) {
					checkOldPassword();
				}
			}
		});
		clearOldPswBt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				oldPassword.setText("");
			}
		});
		subBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Length validation runs first, so the preference comparison only sees input of
				// six or more characters.
				if(checkSubBtn()){
					onNextMethod(v);
				}
			}
		});
	}

	/**
	 * 功能描述：TODO  监听返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK){
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 功能描述：TODO  判断输入框不能为空
	 * @return
	 */
	public boolean checkSubBtn() {
		if (!this.checkOldPassword()) {
			return false;
		}
		return true;
	}

	/**
	 * 功能描述：TODO  校验旧密码
	 * @return
	 */
	public boolean checkOldPassword() {
		// For example, " 123456 " trims to six characters and passes, while "abc" fails with the
		// minimum-length Toast.
		String pas = oldPassword.getText().toString().trim();
		if (null == pas || pas.length() == 0) {
			Toast.makeText(getApplicationContext(), "请输入旧密码", Toast.LENGTH_SHORT).show();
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
	 * 功能描述：TODO 下一步  跳转设置新密码 
	 * @param view
	 */
	public void onNextMethod(View view) {
		// The stored value defaults to an empty string; because validated input is never empty, no
		// entry can match when no password is stored.
		if (oldPassword.getText().toString().trim().equals(PreferencesUtils.getString(getApplicationContext(), "old_password", ""))) {
			Intent intent = new Intent(getApplicationContext(), ModifyPasswordActivity.class);
			// This screen is not finished here, so going back from ModifyPasswordActivity returns
			// to it.
			startActivity(intent);
		} else {
			Toast.makeText(getApplicationContext(), "旧密码不正确，请重新输入！", Toast.LENGTH_SHORT).show();
		}
	}
}
