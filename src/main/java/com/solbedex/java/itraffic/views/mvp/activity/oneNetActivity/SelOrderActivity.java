/*
 * Confirms and submits an appointment. `initView` shows the date, time slot and station from
 * Intent extras and the business from the shared `Constants.myblyw`, then prefills the phone with
 * the stored username. The confirm button checks the phone is not blank and calls `getDate`.
 * `getDate` posts the booking and opens MyCKBActivity when the reply code is "1".
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.cgsinfo;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.cgstime;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.Constants;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * 确认预约
 */
public class SelOrderActivity extends BaseActivity   {
	/**
	 * Replaced on each show; hide dismisses only the latest one.
	 */
	private CustomProgress progressDialog;
	@InjectView(R.id.title_text)
	TextView topHeadTitile;

	@InjectView(R.id.btn_confirm_order)
	Button btnConfirmOrder;
	@InjectView(R.id.tv_order_time)
	TextView tvOrderTime;
	@InjectView(R.id.tv_address)
	TextView tv_address;
	@InjectView(R.id.tv_yewu)
	TextView tv_yewu;
	@InjectView(R.id.et_phone)
	EditText et_phone;
	private cgsinfo cgs;
	private cgstime cgstimes;
	private String riqi;
	private String userid;
	/**
	 * Slot text built from the start and end times, e.g. "09:00" and "10:00" become
	 * "09:00---10:00".
	 */
	private String yuetime;

	/**
	 * Sends business id and name from `Constants.myblyw`, the untrimmed phone text, and the
	 * station id, name and address from `cgs`, plus `riqi` and `yuetime`.
	 */
	private void getDate(){
		progressDialogShow();
		NetWorks.commityy(Constants.myblyw.getId(),et_phone.getText().toString() ,cgs.getId(),riqi,yuetime,Constants.myblyw.getBusinessName(),cgs.getCgsName(),cgs.getAddress(), new Subscriber<JsonObject>() {
			@Override
			public void onCompleted() {
				progressDialogHide();
			}

			@Override
			public void onError(Throwable e) {
				progressDialogHide();
				ToastUtil.show(SelOrderActivity.this,"预约失败，请稍后重试");
			}

			@Override
			public void onNext(JsonObject res) {
				progressDialogHide();
				try {
					JSONObject response = new JSONObject(res.toString());
					// On success, leaves for the booking list and closes; otherwise it shows the
					// server's "error" text and stays, so the user can retry.
					if (response.getString("code").equals("1")) {
						Intent intent=new Intent(SelOrderActivity.this,MyCKBActivity.class);
						startActivity(intent);
						finish();
					} else {
						ToastUtil.show(SelOrderActivity.this,response.getString("error"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					ToastUtil.show(SelOrderActivity.this,"预约失败，请稍后重试");
				}
			}
		});
	}
	private void initView() {
		topHeadTitile.setText("预约信息确认");
        userid = PreferencesUtils.getString(SelOrderActivity.this, "username");
		riqi=getIntent().getStringExtra("riqi");
		// Both serializable extras must be present; a missing one causes a null dereference a few
		// lines below.
		cgs= (cgsinfo) getIntent().getSerializableExtra("cgs");

		cgstimes= (cgstime) getIntent().getSerializableExtra("yuetime");
		yuetime=cgstimes.getStarttime()+"---"+cgstimes.getEndtime();
		tvOrderTime.setText(riqi+"  "+cgstimes.getStarttime()+"---"+cgstimes.getEndtime());
		tv_address.setText("在 "+cgs.getCgsName());
		tv_yewu.setText("办理"+Constants.myblyw.getBusinessName()+"业务");
		btnConfirmOrder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A phone made only of spaces counts as empty, though the text sent is not
				// trimmed.
				if(et_phone.getText().toString().trim().equals("")){
					ToastUtil.show(SelOrderActivity.this,"请填写联系电话");
				}else{
					getDate();
				}
			}
		});
		// Prefilled after the listener is set; the user can still edit it before confirming.
		et_phone.setText(userid);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selorder);
		ButterKnife.inject(this);
		initView();

	}

	@OnClick(R.id.ibtn_title_left)
	public void goBack(View view) {
		finish();
	}
	@Override
	public void progressDialogHide() {
		// Valid only after `progressDialogShow` has set `progressDialog`.
		progressDialog.dismiss();
	}

	@Override
	public void progressDialogShow() {
		progressDialog = CustomProgress.show(this, "", true, null);
	}
}
