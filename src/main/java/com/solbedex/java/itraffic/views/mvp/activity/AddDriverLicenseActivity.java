/*
 * Lets the user enter a driver licence number and archives number, then check them against an
 * on-screen captcha before opening the licence info screen. onCreate builds the presenter, passes
 * it the page mode from the intent, sets up the title and the first captcha, and then asks the
 * presenter to load data. The presenter calls back through the IAddDriverLicenseView methods. Its
 * add result is posted to handler so the UI work runs on the main thread. The title back button
 * and the hardware back key both show a confirmation dialog before the activity closes.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.DriverLicense;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.RadomCodeUtil;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.presenter.AddDriverLicensePresenter;
import com.solbedex.java.itraffic.views.mvp.view.IAddDriverLicenseView;
import com.solbedex.java.itraffic.views.widgets.DialogFactory;

public class AddDriverLicenseActivity extends BaseActivity implements IAddDriverLicenseView {

	@InjectView(R.id.title_text)
    TextView titleText;
	@InjectView(R.id.et_driver_license_number)
	EditText etDriverLicenseNumber;
	@InjectView(R.id.et_driver_archives_number)
	EditText etDriverArchivesNumber;
	@InjectView(R.id.et_driver_license_name)
	EditText etDriverLicenseName;
	@InjectView(R.id.checkbox_remind_point_update)
	CheckBox checkboxRemindPoinUtpdate;
	@InjectView(R.id.btn_driver_license_add)
	Button btnDriverLicenseAdd;

	@InjectView(R.id.et_identify_code)
	EditText editTextCode;
	@InjectView(R.id.iv_showCode)
	ImageView ivShowCode;
	//用于记录正确的验证码
	private String realCode;

	@InjectView(R.id.layout_add_driver_license_engine_help_tip)
	View layoutAddDriverLicenseEngineHelpTip;
    private AddDriverLicensePresenter addDriverLicensePresenter;

    private static final String TAG = AddDriverLicenseActivity.class.getSimpleName();

	/**
	 * Tags the presenter's add/query result as it passes through handler; arg1 carries 0 for
	 * success and 1 for failure.
	 */
	private static final int MSG_QUERY_DRIVER_LICENSE_DETAIL_CALLBACK = 100;

	/**
	 * Kept as fields so that verifyCode can put the checked values into the next screen's extras.
	 */
	private String licenseNumber;
	private String archivesNumber;

	@OnClick(R.id.ibtn_title_left)
	public void onTitleLeft() {
		finishActivityCheckNotSaveData();
	}
	/**
	 * 销毁Activity前检查提示是否保存数据
	 */

	public void finishActivityCheckNotSaveData() {

		// The default text warns that the data is unsaved; when the presenter reports a failed
		// query, an info-error text is shown instead.
		String msg = AppRes.getString(R.string.add_driver_license_dialog_license_not_save_msg);
		if (addDriverLicensePresenter.isQueryFailed()) {
			msg = AppRes.getString(R.string.add_driver_license_dialog_license_info_error);
		}
		DialogFactory.positiveNegativeDialogShow(this, AppRes.getString(R.string.dialog_title),
				msg, new DialogFactory.OnPositiveNegativeListener() {

					// Only the positive button closes the screen; the negative button leaves the
					// dialog dismissed and the activity open.
					public void onPositive() {
						finishActivityAddSuccess();
					}

					@Override
					public void onNegative() {

					}
				});
	}

	/**
	 * 销毁Activity保存或提交数据成功
	 */
	@Override
	public void finishActivityAddSuccess() {

		// Posting finish to the UI thread lets the presenter call this from any thread.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {

				finish();
			}
		});
	}

	@SuppressWarnings("static-access")
	private void initView() {

		// 1.标题
		addDriverLicensePresenter.getPageMode();
		// The title and button always get the query texts here, whatever page mode was passed in.
		titleText.setText(R.string.add_driver_license_title_query);
		btnDriverLicenseAdd.setText(R.string.add_driver_license_query);

		// 生成验证码图片并显示
		ivShowCode.setImageBitmap(RadomCodeUtil.getInstance().createBitmap());

		// 保存生成的验证码
		realCode = RadomCodeUtil.getInstance().getCode().toLowerCase();

	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_driver_license);
		ButterKnife.inject(this);

		addDriverLicensePresenter = new AddDriverLicensePresenter();
		addDriverLicensePresenter.setiAddDriverLicenseView(this);

		// With no KEY_PAGE_MODE extra the mode is 0; it must reach the presenter before initView
		// and initData, which read it.
		int mode = getIntent().getIntExtra("KEY_PAGE_MODE", 0);
		LogUtils.logI(TAG, "mode:" + mode);
		addDriverLicensePresenter.initPageMode(mode);

		// 1.初始化数据
		initView();

		addDriverLicensePresenter.initData();

	}

	/** 添加机动车驾驶证编号Tip点击事件 */
	@OnClick({ R.id.iv_driver_license_number_tip, R.id.iv_driver_archives_number_tip })
	public void onDriverArchivesNumberTip() {

		// Opens the help overlay; the overlay itself and its cancel icon set it back to GONE.
		layoutAddDriverLicenseEngineHelpTip.setVisibility(View.VISIBLE);
	}

	/** 添加机动车驾驶证信息Tip块的相关点击事件 */
	@OnClick({ R.id.iv_add_driver_license_tip_detail, R.id.layout_add_driver_license_tip_bg })
	public void ivAddDriverLicenseTipDetailOnClick() {
	}

	@OnClick(R.id.layout_add_driver_license_engine_help_tip)
	public void layoutAddDriverLicenseEngineHelpTipOnclick() {

		layoutAddDriverLicenseEngineHelpTip.setVisibility(View.GONE);
	}

	@OnClick(R.id.iv_add_driver_license_tip_detail_cancel)
	public void ivAddDriverLicenseEngineTipDetailCancelOnClick() {

		layoutAddDriverLicenseEngineHelpTip.setVisibility(View.GONE);
	}

	@OnClick(R.id.btn_driver_license_add)
	public void onDriverLicenseAdd() {
		addDriverLicense();

	}

	@Override
	public void addDriverLicense() {

		// For example, "1234567" is 7 characters, so a toast is shown and nothing else happens; an
		// empty field shows the null warning instead. Only input of 18 or more characters moves on
		// to the archives number check.
		licenseNumber = etDriverLicenseNumber.getText().toString().trim();
		if (!TextUtils.isEmpty(licenseNumber)) {
			if(licenseNumber.length()<18){
				Toast.makeText(getApplicationContext(),"输入的驾驶证号码不足18位",
						Toast.LENGTH_SHORT).show();
				return;
			}
		} else {
			ToastUtils.show(this, R.string.add_driver_license_number_null_warning);
			return;
		}

		archivesNumber = etDriverArchivesNumber.getText().toString().trim();
		if (!TextUtils.isEmpty(archivesNumber)) {
			// The archives number follows the same pattern with a 12-character minimum, and the
			// captcha is checked only after both fields pass.
			if(archivesNumber.length()<12){
				Toast.makeText(getApplicationContext(),"输入的档案编号不足12位",
						Toast.LENGTH_SHORT).show();
				return;
			}
		} else {
			ToastUtils.show(this, R.string.add_driver_license_archives_number_null_warning);
			return;
		}

		verifyCode();//验证输入的验证码是否正确

	}


	@OnClick({ R.id.iv_showCode,R.id.iv_refresh })
	public void showCode() {
		// Replaces both the image and realCode, so any code typed earlier no longer matches.
		ivShowCode.setImageBitmap(RadomCodeUtil.getInstance().createBitmap());
		realCode = RadomCodeUtil.getInstance().getCode().toLowerCase();

	}

	public void verifyCode(){


		// The input is lower-cased but not trimmed, so "AbC1" matches a shown "ABC1", while "abc1
		// " with a trailing space does not.
		String textCode = editTextCode.getText().toString().toLowerCase();
		Log.e(TAG,"输入的验证码："+textCode+"生成的验证码："+realCode);
		if (textCode.equals(realCode)){

			// sfzmhm and dabh carry the two validated numbers, and flag "check" goes to
			// DriverLicenseInfoActicity; this screen stays open underneath.
			Intent intent = new Intent(this, DriverLicenseInfoActicity.class);
			Bundle bundle =new Bundle();
			bundle.putString("sfzmhm",licenseNumber);
			bundle.putString("dabh",archivesNumber);
			bundle.putString("flag","check");
			intent.putExtras(bundle);
			startActivity(intent);

		}else {
			// A wrong code leaves the same captcha in place, so the user can try again against the
			// same image.
			ToastUtils.show(this,"验证码输入有误");

		}
	}


	@Override
	public void addDriverLicenseResultCallback(boolean isSuccess) {
		// arg1: 0 = success, 1 = failure
		handler.obtainMessage(MSG_QUERY_DRIVER_LICENSE_DETAIL_CALLBACK, isSuccess ? 0 : 1, 0)
				.sendToTarget();
	}

	/**
	 * The handler is created along with the activity on the main thread, so handleMessage runs
	 * there even when the result comes from another thread.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MSG_QUERY_DRIVER_LICENSE_DETAIL_CALLBACK:
					if (msg.arg1 == 0) {

						// Page mode 1 is treated as a query: the "saved" toast is skipped and the
						// detail screen is told the user came from a query, not a save.
						if (addDriverLicensePresenter.getPageMode() != 1) {

							ToastUtils.show(AddDriverLicenseActivity.this, "保存成功");
						}

						Intent intent = new Intent(AddDriverLicenseActivity.this,
								DriverLicenseDetailActivity.class);
						intent.putExtra(
								"KEY_ENTER_TYPE",
								addDriverLicensePresenter.getPageMode() == 1 ? "KEY_ENTER_TYPE_FROM_DRIVELICENSE_QUERY"
										: "KEY_ENTER_TYPE_FROM_DRIVELICENSE_SAVE");

						// The licence is handed over through a static cache on
						// DriverLicenseDetailActivity, so it must be set before startActivity.
						DriverLicenseDetailActivity
								.setCacheStaticdriverLicense(addDriverLicensePresenter
										.getDriverLicense());
						startActivity(intent);
						finish();
					} else {

						ToastUtils
								.show(AddDriverLicenseActivity.this,
										addDriverLicensePresenter.getPageMode() == 1 ? "查询失败,请重试"
												: "保存失败,请重试");
					}

					break;
			}
		}
	};


	@Override
	public void showMsg(String msg) {

		// Uses ToastOnThread because the presenter may report messages from a thread other than
		// the UI thread.
		ToastUtils.ToastOnThread(this, msg);
	}

	@Override
	public void setDriverLicenseData(DriverLicense driverLicense) {

		// A null licence changes nothing, and empty values keep whatever the fields already hold
		// instead of clearing them.
		if (driverLicense != null) {

			String number = driverLicense.getSfzmhm();
			if (!TextUtils.isEmpty(number)) {
				etDriverLicenseNumber.setText(number);
			}

			String dabh = driverLicense.getDabh();
			if (!TextUtils.isEmpty(dabh)) {
				etDriverArchivesNumber.setText(dabh);
			}

			String xm = driverLicense.getXm();
			if (!TextUtils.isEmpty(xm)) {
				etDriverLicenseName.setText(xm);
			}

			// The null check avoids unboxing a null Boolean, which would throw; when it is null,
			// the checkbox keeps its current state.
			if (driverLicense.getRemindPointUpdate() != null) {

				checkboxRemindPoinUtpdate.setChecked(driverLicense.getRemindPointUpdate());
			}
		}
	}

	@Override
	public void resetInputView() {

		// Only the three text inputs are cleared; the checkbox and the captcha input are left as
		// they are.
		etDriverLicenseNumber.setText("");
		etDriverArchivesNumber.setText("");
		etDriverLicenseName.setText("");
	}

	/**
	 * 监听手机返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Handling only the first back event, not held-key repeats, keeps a long press from
		// stacking confirmation dialogs, and returning true stops the default immediate finish.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

			finishActivityCheckNotSaveData();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
