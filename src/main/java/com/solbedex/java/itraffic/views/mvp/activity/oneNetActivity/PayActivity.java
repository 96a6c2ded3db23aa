/*
 * Shows an order's fee summary from Intent extras and pays it through the WeChat SDK. `onCreate`
 * fills the labels, sums the two fees into `max` and calls `getDate`. `getDate` fetches prepay
 * parameters into `packmap` and registers an `IWXAPI` with the returned appid. The accept button
 * turns `packmap` into a `PayReq` and sends it. On each return to the screen, `onResume` checks
 * the shared flag `Util.ispay`; when it is set, it locks the button and reports the order through
 * `updatestate`, which opens MyJYBActivity when the server answers code "1".
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.WxPay.Util;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpPay;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.packMap;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class PayActivity extends BaseActivity {
	/**
	 * Replaced on every show; hide dismisses only the most recent dialog.
	 */
	private CustomProgress progressDialog;

	@InjectView(R.id.title_text)
	TextView tvTitle;
	@InjectView(R.id.pay_ddh)
	TextView pay_ddh;// 订单号
	@InjectView(R.id.pay_address)
	TextView pay_address;// 办理地点
	@InjectView(R.id.pay_gbf)
	TextView pay_gbf;// 工本费
	@InjectView(R.id.pay_yjf)
	TextView pay_yjf;// 邮寄费
	@InjectView(R.id.pay_basname)
	TextView pay_basname; // ywname
	@InjectView(R.id.pay_max)
	TextView pay_max;
	@InjectView(R.id.accept)
	Button accept;
	private String userid;
	/**
	 * Whole-yuan total of the `gbf` and `yjf` extras, e.g. "10" and "15" give 25, sent to the
	 * server as the string "25".
	 */
	private int max;

	private IWXAPI api;
	/**
	 * Stays null until `getDate` gets code "1"; the accept click tests it before paying.
	 */
	private packMap packmap = null;

	/**
	 * Reads the order number and business name back from the labels, so it must run after
	 * `onCreate` has filled them.
	 */
	private void getDate() {
		progressDialogShow();
		NetWorks.getPay(pay_ddh.getText().toString(), max + "", pay_basname
				.getText().toString(), new Subscriber<HttpPay>() {
			@Override
			public void onCompleted() {
				progressDialogHide();
			}

			@Override
			public void onError(Throwable e) {
				progressDialogHide();
				ToastUtil.show(PayActivity.this, "获取订单失败");
			}

			@Override
			public void onNext(HttpPay pays) {
				progressDialogHide();
				// Any other code leaves `packmap` null, so a later accept click only shows the
				// failure toast.
				if (pays.getCode().equals("1")) {
					packmap = pays.getPackmap();
					// `api` is set in the same branch as `packmap`, so it is non-null whenever the
					// accept click uses it.
					api = WXAPIFactory.createWXAPI(PayActivity.this, null);
					api.registerApp(packmap.getAppid());
				}
			}
		});
	}

	/**
	 * Reports the paid order number to the server; both outcomes of a parsed reply close this
	 * screen.
	 */
	private void updatestate(String id) {
		NetWorks.UpdatePay(id, new Subscriber<JsonObject>() {
			@Override
			public void onCompleted() {
				progressDialogHide();
			}

			@Override
			public void onError(Throwable e) {

				progressDialogHide();
				ToastUtil.show(PayActivity.this, "支付异常,请联系工作人员");
			}

			@Override
			public void onNext(JsonObject res) {
				progressDialogHide();
				try {

					JSONObject response = new JSONObject(res.toString());
					// A reply without a "code" string throws `JSONException`, which is only
					// printed and leaves the screen open.
					if ((response.getString("code").equals("1"))) {
						Intent intent = new Intent(PayActivity.this,
								MyJYBActivity.class);
						startActivity(intent);
						finish();
					} else {
						ToastUtil.show(PayActivity.this, "支付异常,请联系工作人员");
						finish();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.payitem);
		ButterKnife.inject(this);
		// Clears the shared flag so `onResume` treats this order as unpaid until the flag is set
		// again.
		Util.ispay = false;
		tvTitle.setText("生成订单");
		userid = PreferencesUtils.getString(PayActivity.this, "username");
		pay_basname.setText(getIntent().getStringExtra("bassname"));
		pay_ddh.setText(getIntent().getStringExtra("ddh"));
		pay_address.setText(getIntent().getStringExtra("address"));
		pay_gbf.setText(getIntent().getStringExtra("gbf") + "元");
		pay_yjf.setText(getIntent().getStringExtra("yjf") + "元");
		// `parseInt` throws `NumberFormatException` if either extra is missing or not a whole
		// number, such as "12.5".
		max = Integer.parseInt(getIntent().getStringExtra("gbf"))
				+ Integer.parseInt(getIntent().getStringExtra("yjf"));
		pay_max.setText(max + "元");
		getDate();
		accept.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (packmap != null) {
					// Disabled while the payment is handed off; `onResume` enables it again when
					// the user comes back.
					accept.setEnabled(false);
					progressDialogShow();
					PayReq request = new PayReq();
					request.appId = packmap.getAppid();
					request.partnerId = packmap.getPartnerid();
					request.prepayId = packmap.getPrepayid();
					request.nonceStr = packmap.getNoncestr();
					request.timeStamp = packmap.getTimestamp();
					request.packageValue = packmap.getPackages();
					request.sign = packmap.getSign();
					request.extData = "app";
					// Only sends the request; the outcome reaches this screen solely through
					// `Util.ispay` in `onResume`.
					api.sendReq(request);
				} else {
					ToastUtil.show(PayActivity.this, "获取订单失败");
				}
			}
		});
	}

	@OnClick(R.id.ibtn_title_left)
	public void onPageBack() {
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Enabled and dialog hidden on every resume, so a cancelled payment leaves the button
		// usable; it stays disabled only when the flag is set.
		accept.setEnabled(true);
		progressDialogHide();
		if (Util.ispay) {
			accept.setEnabled(false);
			accept.setText("支付完毕");
			updatestate(pay_ddh.getText().toString().trim());
		}
	}

	@Override
	public void progressDialogHide() {
		// Requires an earlier `progressDialogShow`, otherwise `progressDialog` is still null.
		progressDialog.dismiss();
	}

	@Override
	public void progressDialogShow() {
		progressDialog = CustomProgress.show(this, "", true, null);
	}

	/**
	 * Intentionally empty; pointer capture is not used here.
	 */
	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {

	}
}
