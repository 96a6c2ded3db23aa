/*
 * Shows one driver licence looked up by archive number and ID number passed in the launching
 * Intent, and can bind that licence to the signed-in user. onCreate inflates the layout, binds
 * views, then initView reads the extras, shows a progress dialog and starts DriverLicenseQuery. On
 * a successful reply, the query callback fills the views and stores the first result in
 * resultBean. The bind button's goBDDriverLicense then sends resultBean plus stored user
 * preferences through getUserInfo. On success it caches the licence fields and opens
 * DriverLicenseInfoDetailActivity. Both network calls run on the io scheduler and report back on
 * the main thread, where they dismiss the shared dialog.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DriverLicenseInfoActicity extends BaseActivity {
    private static final String TAG = DriverLicenseInfoActicity.class.getSimpleName();
    @InjectView(R.id.title_text)
    TextView titleText;
    @InjectView(R.id.tv_driver_license_detail_point)
    TextView tvDriverLicenseDetailPoint;
    @InjectView(R.id.tv_driver_license_detail_number)
    TextView tvDriverLicenseDetailNumber;
    @InjectView(R.id.tv_driver_license_detail_archives_number)
    TextView tvDriverLicenseDetailArchivesNumber;
    @InjectView(R.id.tv_driver_license_detail_name)
    TextView tvDriverLicenseDetailName;
    @InjectView(R.id.tv_driver_license_detail_first_get_card_time)
    TextView tvDriverLicenseDetailFirstGetCardTime;
    @InjectView(R.id.tv_driver_license_detail_valid_time)
    TextView tvDriverLicenseDetailValidTime;
    @InjectView(R.id.tv_driver_license_name)
    TextView tvDriverLicenseName;
    @InjectView(R.id.tv_driver_license_type)
    TextView tvDriverLicenseType;
    @InjectView(R.id.layout_info)
    LinearLayout layoutInfo;
    @InjectView(R.id.relay_btn_bd)
    RelativeLayout relayBtn;


    /**
     * Replaced with a new dialog by every initDialog call. Callbacks dismiss whichever dialog the
     * field holds when they run.
     */
    private ProgressDialog dialogprogress;
    private DriverLicenseBody body;
    /**
     * Decides whether the bind button is visible. Only the value "save" shows it.
     */
    private String flag;
    /**
     * Set only when a query returns SUCCESS with a non-empty list. getUserInfo and its callback
     * read the licence identifiers and details from it.
     */
    private DriverLicenseRespond.ResultBean resultBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driverlicense_info);
        // Must follow setContentView so the ids resolve, and precede initView, which touches
        // relayBtn and titleText.
        ButterKnife.inject(this);
        initView();
    }

    /**
     * Builds a fresh, centred, non-cancellable-by-outside-touch dialog and shows it immediately.
     * Callers rely on a later callback to dismiss it.
     */
    public void initDialog() {
        dialogprogress = new ProgressDialog(this, R.style.personal_dialog);
        dialogprogress.setCanceledOnTouchOutside(false);
        dialogprogress.setTextView("正在加载");
        dialogprogress.getWindow().setGravity(Gravity.CENTER);
        dialogprogress.show();
    }


    private void initView() {
        Bundle bundle = getIntent().getExtras();
        body = new DriverLicenseBody();
        // Without extras no query is made and no dialog appears. Only the title is set.
        if (bundle != null) {
            String dabh = bundle.getString("dabh");
            String sfzmhm = bundle.getString("sfzmhm");
            flag = bundle.getString("flag");
            if (flag.equals("save")) {
                relayBtn.setVisibility(View.VISIBLE);
            } else {
                relayBtn.setVisibility(View.GONE);
            }
            body.setDabh(dabh);
            body.setSfzmhm(sfzmhm);
            // The dialog is shown before the request starts so that onNext or onError always has a
            // dialog to dismiss.
            initDialog();
            DriverLicenseQuery(body);
        }
        titleText.setText(R.string.driver_license_detail_title);
    }

    /**
     * 获取驾驶证信息
     *
     * @param driverLicenseBody
     */
    public void DriverLicenseQuery(DriverLicenseBody driverLicenseBody) {
        // The request runs on the io scheduler and results arrive on the main thread, where
        // touching the views is allowed. If no item arrives within ten minutes, timeout delivers a
        // TimeoutException to onError.
        ApiFactory.getITrafficApi6to1().driverLicenseQuery(driverLicenseBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(10L, TimeUnit.MINUTES)
                .subscribe(new Observer<DriverLicenseRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogprogress.dismiss();

                    }

                    @Override
                    public void onNext(DriverLicenseRespond driverLicenseRespond) {
                        dialogprogress.dismiss();
                        Log.e(TAG, driverLicenseRespond.toString());
                        Toast toast = null;
                        // Status must be exactly "SUCCESS", uppercase. The bind call below
                        // compares against lowercase "success".
                        if (driverLicenseRespond.getStatus().equals("SUCCESS")) {
                            List<DriverLicenseRespond.ResultBean> resultBeanList = driverLicenseRespond.getResult();
                            // A null or empty result list is treated as a wrong input, giving the
                            // long toast.
                            if (resultBeanList == null || resultBeanList.size() == 0) {
                                toast = Toast.makeText(getApplicationContext(), "请检查信息是否输入正确", Toast.LENGTH_LONG);
                            } else {
                                // Only the first result is displayed and kept, even when the list
                                // holds several.
                                resultBean = driverLicenseRespond.getResult().get(0);
                                if (resultBean != null) {
                                    layoutInfo.setVisibility(View.VISIBLE);
                                    tvDriverLicenseDetailNumber.setText(resultBean.getSfzmhm());
                                    tvDriverLicenseDetailArchivesNumber.setText(resultBean.getDabh());
                                    tvDriverLicenseDetailName.setText(resultBean.getZt());
                                    tvDriverLicenseDetailPoint.setText(resultBean.getLjjf() + "");
                                    tvDriverLicenseName.setText(resultBean.getXm());
                                    tvDriverLicenseType.setText(resultBean.getZjcx());
                                    long yxqz = resultBean.getYxqz();
                                    // The long values are epoch milliseconds, which
                                    // SimpleDateFormat.format accepts as a Number. For example, 0
                                    // formats as 1970-01-01 in UTC, and the output follows the
                                    // device's default time zone.
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                    String format1 = simpleDateFormat.format(yxqz);
                                    tvDriverLicenseDetailValidTime.setText(format1);
                                    String syyxqz = simpleDateFormat.format(resultBean.getSyyxqz());
                                    tvDriverLicenseDetailFirstGetCardTime.setText(syyxqz);
                                }
                                // Returning here skips toast.show below, where toast is still
                                // null. This also covers a null first element.
                                return;
                            }
                        } else {
                            // Any other status hides the info block and shows the short retry
                            // toast.
                            layoutInfo.setVisibility(View.GONE);
                            toast = Toast.makeText(getApplicationContext(), "信息暂时未查到，请稍后重试", Toast.LENGTH_SHORT);
                        }
                        toast.show();
                    }
                });


    }


    /**
     * 将获取信息进行绑定，通过网络请求，然后会获取绑定的结果
     */
    public void getUserInfo() {
        // Token, user name, phone and icon URL come from preferences saved elsewhere. The token
        // goes in as the authorization argument.
        String authorization = PreferencesUtils.getString(getApplicationContext(), "token");
        String userName = PreferencesUtils.getString(getApplicationContext(), "username");
        String phone = PreferencesUtils.getString(getApplicationContext(), "userInfo_phone");
        String iconurl = PreferencesUtils.getString(getApplicationContext(), "userInfo_iconurl");
        UserInfoBody body = new UserInfoBody();
        // Reads resultBean, so binding depends on a prior successful query having filled it.
        body.setDrivingdabh(resultBean.getDabh());
        body.setDrivingsfzmhm(resultBean.getSfzmhm());
        body.setApplicationId("YOUR_APPLICATION_ID");
        body.setUsername(userName);
        body.setIconurl(iconurl);
        body.setPhone(phone);
        ApiFactory.get_iTrafficApi().getUserInfo("YOUR_APPLICATION_ID", authorization, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoRespond>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogprogress.dismiss();
                    }

                    @Override
                    public void onNext(UserInfoRespond respond) {
                        dialogprogress.dismiss();
                        if ((respond == null)) {
                            return;
                        }
                        // A reply with status "success" but a result other than "SUCCESSFUL" does
                        // nothing visible beyond closing the dialog.
                        if (respond.getStatus().equals("success")) {
                            if (respond.getResult().equals("SUCCESSFUL")) {
                                Intent intent = null;
                                // Caches the displayed licence under fixed preference keys before
                                // starting the detail screen, which can then read them.
                                PreferencesUtils.putString(getApplicationContext(), "driving_dabh", resultBean.getDabh());
                                PreferencesUtils.putString(getApplicationContext(), "driving_sfzmhm", resultBean.getSfzmhm());
                                PreferencesUtils.putString(getApplicationContext(), "xm", resultBean.getXm());
                                PreferencesUtils.putInt(getApplicationContext(), "ljjf", resultBean.getLjjf());
                                PreferencesUtils.putLong(getApplicationContext(), "yxqz", resultBean.getYxqz());
                                PreferencesUtils.putLong(getApplicationContext(), "syyxqz", resultBean.getSyyxqz());
                                PreferencesUtils.putString(getApplicationContext(), "jszlx", resultBean.getZjcx());
                                PreferencesUtils.putString(getApplicationContext(), "jszzt", resultBean.getZt());
                                intent = new Intent(DriverLicenseInfoActicity.this, DriverLicenseInfoDetailActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            ToastUtils.show(DriverLicenseInfoActicity.this,"绑定失败");
                        }
                    }
                });
    }


    /**
     * getUserInfo subscribes first, then initDialog replaces dialogprogress. Callbacks are
     * delivered on the main thread only after this handler returns, so they dismiss the dialog
     * created here.
     */
    @OnClick(R.id.btn_driver_license_bd)
    public void goBDDriverLicense() {
        getUserInfo();
        initDialog();
    }


    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        // Closes this screen and returns to the previous one.
        finish();
    }


}
