package com.solbedex.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.solbedex.java.itraffic.views.mvp.model.body.DriverLicenseBody;
import com.solbedex.java.itraffic.views.mvp.model.body.UserInfoBody;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.DriverLicenseRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.UserInfoRespond;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows the driver license cached in preferences, or queries it from the server when no cached
 * name or license type exists. It can also unbind the license from the user.
 */
public class DriverLicenseInfoDetailActivity extends BaseActivity {

    private static final String TAG = DriverLicenseInfoDetailActivity.class.getSimpleName();
    @InjectView(R.id.tv_driver_license_detail_number)
    TextView tvDriverLicenseNumber;
    @InjectView(R.id.tv_driver_license_detail_archives_number)
    TextView tvDriverLicenseDabh;
    @InjectView(R.id.tv_driver_license_detail_name)
    TextView tvDriverLicenseName;
    @InjectView(R.id.tv_driver_license_detail_point)
    TextView tvDriverLicensePoint;
    @InjectView(R.id.tv_driver_license_detail_valid_time)
    TextView tvDriverYXQX;
    @InjectView(R.id.tv_driver_license_detail_first_get_card_time)
    TextView tvDriverLicenseSyyxqz;
    @InjectView(R.id.title_text)
    TextView tvTitleName;
    @InjectView(R.id.tv_driver_license_detail_status)
    TextView tvDriverLIcenseStatus;
    @InjectView(R.id.tv_driver_license_detail_type)
    TextView tvDriverLicenseType;
    private ProgressDialog dialogprogress;

    /**
     * Queries the license and, on SUCCESS, caches the first result under the same preference keys
     * initView reads, then fills the views. Both callbacks dismiss dialogprogress, which initView
     * creates right after starting this call.
     */
    public void DriverLicenseQuery(DriverLicenseBody driverLicenseBody) {
        ApiFactory.getITrafficApi6to1().driverLicenseQuery(driverLicenseBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(10, TimeUnit.MINUTES)
                .subscribe(new Observer<DriverLicenseRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed query only closes the dialog and shows no message.
                        dialogprogress.dismiss();
                    }

                    @Override
                    public void onNext(DriverLicenseRespond respond) {
                        dialogprogress.dismiss();
                        Log.e(TAG, respond.toString());
                        // This API reports an upper-case "SUCCESS", unlike the lower-case check in
                        // getUserInfo. Any other status shows the toast.
                        if (respond.getStatus().equals("SUCCESS")) {
                            // Only the first result is used.
                            DriverLicenseRespond.ResultBean resultBean = (DriverLicenseRespond.ResultBean) respond.getResult().get(0);
                            if (resultBean != null) {
                                // These keys must match the ones initView reads. getUserInfo
                                // clears driving_dabh, driving_sfzmhm and xm.
                                PreferencesUtils.putLong(getApplicationContext(), "syyxqz", resultBean.getSyyxqz());
                                PreferencesUtils.putLong(getApplicationContext(), "yxqz", resultBean.getYxqz());
                                PreferencesUtils.putString(getApplicationContext(), "xm", resultBean.getXm());
                                PreferencesUtils.putInt(getApplicationContext(), "ljjf", resultBean.getLjjf());
                                PreferencesUtils.putString(getApplicationContext(), "driving_sfzmhm",resultBean.getSfzmhm());
                                PreferencesUtils.putString(getApplicationContext(), "driving_dabh", resultBean.getDabh());
                                PreferencesUtils.putString(getApplicationContext(), "jszzt", resultBean.getZt());
                                PreferencesUtils.putString(getApplicationContext(), "jszlx", resultBean.getZjcx());

                                tvDriverLicenseName.setText(resultBean.getXm());
                                tvDriverLicenseNumber.setText(resultBean.getSfzmhm());
                                tvDriverLicenseDabh.setText(resultBean.getDabh());
                                tvDriverLicensePoint.setText("" + resultBean.getLjjf());
                                tvDriverLIcenseStatus.setText(resultBean.getZt());
                                tvDriverLicenseType.setText(resultBean.getZjcx());
                                // yxqz and syyxqz are formatted as milliseconds since the epoch,
                                // in the device's default time zone.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                String format = sdf.format(resultBean.getYxqz());
                                String format1 = sdf.format(resultBean.getSyyxqz());
                                tvDriverYXQX.setText(format);
                                tvDriverLicenseSyyxqz.setText(format1);
                            }
                        } else {
                            ToastUtils.show(getApplicationContext(), "数据暂时查不到...");
                        }

                    }
                });
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack() {
        finish();
    }

    /**
     * Deleting means resending the user profile with empty driving fields.
     */
    @OnClick(R.id.btn_driver_license_detail_delete_current_license)
    public void goDelete() {
        getUserInfo();
    }

    /**
     * Sends the stored profile with dabh and sfzmhm cleared. On success it clears the local copies
     * and closes the screen. Network errors are ignored without a message.
     */
    public void getUserInfo() {
        String token = PreferencesUtils.getString(getApplicationContext(), "token");
        String user_name = PreferencesUtils.getString(getApplicationContext(), "username");
        String user_phone = PreferencesUtils.getString(getApplicationContext(), "userInfo_phone");
        String user_iconurl = PreferencesUtils.getString(getApplicationContext(), "userInfo_iconurl");
        // Clearing the driving fields unbinds the license from the user
        UserInfoBody userInfoRequestBody = new UserInfoBody();
        userInfoRequestBody.setDrivingdabh("");
        userInfoRequestBody.setDrivingsfzmhm("");
        userInfoRequestBody.setApplicationId("YOUR_APPLICATION_ID");
        userInfoRequestBody.setUsername(user_name);
        userInfoRequestBody.setIconurl(user_iconurl);
        userInfoRequestBody.setPhone(user_phone);
        // The same application id is sent both as an argument and in the body.
        ApiFactory.get_iTrafficApi().getUserInfo("YOUR_APPLICATION_ID", token, userInfoRequestBody).subscribeOn
                (Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserInfoRespond>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UserInfoRespond infoRespond) {
                if (infoRespond != null) {
                    // This API reports a lower-case "success" status and a separate "SUCCESSFUL"
                    // result. A success status with any other result neither toasts nor finishes.
                    if (infoRespond.getStatus().equals("success")) {
                        if (infoRespond.getResult().equals("SUCCESSFUL")) {
                            // Only these three keys are cleared. ljjf, yxqz, syyxqz, jszzt and
                            // jszlx stay cached.
                            PreferencesUtils.putString(getApplicationContext(), "driving_dabh", "");
                            PreferencesUtils.putString(getApplicationContext(), "driving_sfzmhm", "");
                            PreferencesUtils.putString(getApplicationContext(), "xm", "");
                            finish();
                        }
                    } else {
                        ToastUtils.show(DriverLicenseInfoDetailActivity.this, "删除失败");

                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_license_detail);
        // Injection must follow setContentView, because the views are looked up in the inflated
        // layout. initView relies on the injected fields.
        ButterKnife.inject(this);
        initView();
    }

    public void initDialog() {
        dialogprogress = new ProgressDialog(this, R.style.personal_dialog);
        dialogprogress .setCanceledOnTouchOutside(false);
        dialogprogress.setTextView("正在加载");
        Window dialogWindow = dialogprogress.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogprogress.show();
    }
    public void initView() {
        tvTitleName.setText("我的驾驶证");
        String xm = PreferencesUtils.getString(this, "xm");
        String sfzmhm = PreferencesUtils.getString(this, "driving_sfzmhm");
        String dabh = PreferencesUtils.getString(this, "driving_dabh");
        String jszlx = PreferencesUtils.getString(this, "jszlx");
        String jszzt = PreferencesUtils.getString(this, "jszzt");
        // The cache counts as present only when xm and jszlx are both non-null. Otherwise the
        // stored sfzmhm and dabh, possibly null, are sent to the server.
        if (xm != null && jszlx!=null) {
            tvDriverLicenseName.setText(xm);
            tvDriverLicenseNumber.setText(sfzmhm);
            tvDriverLicenseDabh.setText(dabh);
            tvDriverLicenseType.setText(jszlx);
            tvDriverLIcenseStatus.setText(jszzt);
            int ljjf = PreferencesUtils.getInt(this, "ljjf");
            tvDriverLicensePoint.setText("" + ljjf);
            long yxqz = PreferencesUtils.getLong(this, "yxqz");
            long syyxqz = PreferencesUtils.getLong(this, "syyxqz");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String format = sdf.format(yxqz);
            String format1 = sdf.format(syyxqz);
            tvDriverYXQX.setText(format);
            tvDriverLicenseSyyxqz.setText(format1);
        }else {
            DriverLicenseBody driverLicenseBody = new DriverLicenseBody();
            driverLicenseBody.setSfzmhm(sfzmhm);
            driverLicenseBody.setDabh(dabh);
            DriverLicenseQuery(driverLicenseBody);
            // The dialog is created after the query starts. The query's callbacks dismiss it, so
            // they need it to exist by the time they run.
            initDialog();
        }
    }
}
