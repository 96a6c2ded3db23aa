package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.RadomCodeUtil;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

/**
 * 绑定驾驶证: the licence form of AddDriverLicenseActivity (licence number, archive number, local
 * captcha), which opens DriverLicenseInfoActicity with flag "save" so that the found licence can
 * be bound to the account there. Started when no licence is bound yet (prefs "driving_dabh" and
 * "driving_sfzmhm" empty); once one is bound it closes itself on return.
 */
public class SaveDriverLicenseActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleText;
    private EditText etDriverLicenseNumber;
    private EditText etDriverArchivesNumber;
    private EditText editTextCode;
    private ImageView ivShowCode;
    private Button btnNext;
    private View layoutHelpTip;
    //用于记录正确的验证码
    private String realCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_driver_license);
        bindView();
        titleText.setText("绑定驾驶证");
        btnNext.setText("下一步");
        showCode();
    }

    private void bindView() {
        titleText = (TextView) findViewById(R.id.title_text);
        etDriverLicenseNumber = (EditText) findViewById(R.id.et_driver_license_number);
        etDriverArchivesNumber = (EditText) findViewById(R.id.et_driver_archives_number);
        editTextCode = (EditText) findViewById(R.id.et_identify_code);
        ivShowCode = (ImageView) findViewById(R.id.iv_showCode);
        btnNext = (Button) findViewById(R.id.btn_driver_license_add);
        layoutHelpTip = findViewById(R.id.layout_add_driver_license_engine_help_tip);

        findViewById(R.id.ibtn_title_left).setOnClickListener(this);
        ivShowCode.setOnClickListener(this);
        findViewById(R.id.iv_refresh).setOnClickListener(this);
        btnNext.setOnClickListener(this);
        findViewById(R.id.iv_driver_license_number_tip).setOnClickListener(this);
        findViewById(R.id.iv_driver_archives_number_tip).setOnClickListener(this);
        layoutHelpTip.setOnClickListener(this);
        findViewById(R.id.iv_add_driver_license_tip_detail_cancel).setOnClickListener(this);
    }

    /**
     * Back from the info screen after a successful bind: the form has done its job.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        String dabh = PreferencesUtils.getString(getApplicationContext(), "driving_dabh", "");
        String sfzmhm = PreferencesUtils.getString(getApplicationContext(), "driving_sfzmhm", "");
        if (!TextUtils.isEmpty(dabh) && !"null".equals(dabh) && !TextUtils.isEmpty(sfzmhm) && !"null".equals(sfzmhm)) {
            finish();
        } else {
            // A captcha is used for one query only.
            showCode();
            editTextCode.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_title_left:
                finish();
                break;
            case R.id.iv_showCode:
            case R.id.iv_refresh:
                showCode();
                break;
            case R.id.btn_driver_license_add:
                saveDriverLicense();
                break;
            case R.id.iv_driver_license_number_tip:
            case R.id.iv_driver_archives_number_tip:
                layoutHelpTip.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_add_driver_license_engine_help_tip:
            case R.id.iv_add_driver_license_tip_detail_cancel:
                layoutHelpTip.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * The bitmap and realCode are replaced together, so the input is always compared with the
     * code on screen. The check ignores letter case.
     */
    private void showCode() {
        ivShowCode.setImageBitmap(RadomCodeUtil.getInstance().createBitmap());
        realCode = RadomCodeUtil.getInstance().getCode().toLowerCase();
    }

    /**
     * Same checks as the query form: licence number of 18 characters at least, archive number of
     * 12 at least, then the captcha.
     */
    private void saveDriverLicense() {
        String licenseNumber = etDriverLicenseNumber.getText().toString().trim();
        if (TextUtils.isEmpty(licenseNumber)) {
            ToastUtils.show(this, R.string.add_driver_license_number_null_warning);
            return;
        }
        if (licenseNumber.length() < 18) {
            ToastUtils.show(this, "输入的驾驶证号码不足18位");
            return;
        }
        String archivesNumber = etDriverArchivesNumber.getText().toString().trim();
        if (TextUtils.isEmpty(archivesNumber)) {
            ToastUtils.show(this, R.string.add_driver_license_archives_number_null_warning);
            return;
        }
        if (archivesNumber.length() < 12) {
            ToastUtils.show(this, "输入的档案编号不足12位");
            return;
        }
        if (!editTextCode.getText().toString().trim().toLowerCase().equals(realCode)) {
            ToastUtils.show(this, "验证码输入有误");
            return;
        }

        Intent intent = new Intent(this, DriverLicenseInfoActicity.class);
        Bundle bundle = new Bundle();
        bundle.putString("sfzmhm", licenseNumber);
        bundle.putString("dabh", archivesNumber);
        // "save" shows the bind button on the info screen.
        bundle.putString("flag", "save");
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
