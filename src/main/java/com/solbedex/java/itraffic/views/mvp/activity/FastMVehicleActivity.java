package com.solbedex.java.itraffic.views.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.services.help.Tip;
import com.bumptech.glide.Glide;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.models.MyLocation;
import com.solbedex.java.itraffic.okhttp.OkHttpUtils;
import com.solbedex.java.itraffic.okhttp.callback.StringCallback;
import com.solbedex.java.itraffic.utils.NetUtils;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.RadomCodeUtil;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.solbedex.java.itraffic.views.mvp.model.body.ShootAddImageBody;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.ShootAddImageRespond;
import com.solbedex.java.itraffic.views.widgets.ActivityCollector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 快速挪车: the plate of the car in the way, up to two photos of it (each uploaded as soon as it
 * is taken, for its image id), where it stands and a local captcha. "电话挪车" asks the server
 * for the owner's phone (noticeType "1"), "短信挪车" has the server text the owner (noticeType
 * "2"); SubmitSuccessActivity shows the outcome and its done button closes this screen too.
 * The place comes from the location fix, from a place search (InputTipsActivity) or typed by hand
 * (ManualInputActivity).
 */
public class FastMVehicleActivity extends PhotoFormActivity {

    private static final String TAG = FastMVehicleActivity.class.getSimpleName();
    /**
     * Single-image upload of the police server; answers the new image's id.
     */
    private static final String URL_UPLOAD_IMAGE = "http://traffic.example:38280/ehl-hct/v1/police/online/upload/image";
    public static final String NOTICE_TYPE_CALL = "1";
    public static final String NOTICE_TYPE_SMS = "2";

    private final int INPUT_TIPS = 101;

    @InjectView(R.id.title_text)
    TextView tvTitle;
    /**
     * 完整车牌号, e.g. 鲁A12345
     */
    @InjectView(R.id.et_vehicle_num)
    EditText etVehicleNum;
    @InjectView(R.id.iv_showCode)
    ImageView ivShowCode;
    @InjectView(R.id.et_yz_code)
    EditText etYzCode;
    @InjectView(R.id.iv_photo1)
    ImageView imgUpload0;
    @InjectView(R.id.iv_photo2)
    ImageView imgUpload1;
    @InjectView(R.id.accident_photo_uploading_text_01)
    TextView accidentPhotoUploadingText01;
    @InjectView(R.id.accident_photo_uploading_text_02)
    TextView accidentPhotoUploadingText02;
    @InjectView(R.id.accident_photo_uploading_layout_01)
    View accidentPhotoUploadingLayout01;
    @InjectView(R.id.accident_photo_uploading_layout_02)
    View accidentPhotoUploadingLayout02;
    /**
     * 车牌种类
     */
    @InjectView(R.id.spinner)
    Spinner spinner;
    @InjectView(R.id.tv_relocate)
    TextView tvRelocate;
    /**
     * Not typed into: a tap opens the manual input.
     */
    @InjectView(R.id.et_vehicle_location)
    EditText etVehicleLocation;
    @InjectView(R.id.btn_call)
    Button btnCall;
    @InjectView(R.id.btn_sms)
    Button btnSms;

    private ImageView[] imgUploads;
    private TextView[] uploadingTexts;
    private View[] uploadingLayouts;
    private final String[] photoPaths = new String[2];
    /**
     * Server id of each uploaded photo, null while the slot is empty or still uploading.
     */
    private final Long[] imageIds = new Long[2];
    private final boolean[] uploading = new boolean[2];
    //用于记录正确的验证码
    private String realCode;

    /**
     * Coordinates of the place shown; the fix's until a searched place replaces them.
     */
    private double longitude;
    private double latitude;
    /**
     * Once the user has picked or typed the place, later fixes no longer overwrite it.
     */
    private boolean locationChosen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_move_vehicle);
        ButterKnife.inject(this);
        // SubmitSuccessActivity's done button closes the whole flow.
        ActivityCollector.addActivity(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    private void initView() {
        tvTitle.setText("快速挪车");
        imgUploads = new ImageView[]{imgUpload0, imgUpload1};
        uploadingTexts = new TextView[]{accidentPhotoUploadingText01, accidentPhotoUploadingText02};
        uploadingLayouts = new View[]{accidentPhotoUploadingLayout01, accidentPhotoUploadingLayout02};
        for (View layout : uploadingLayouts) {
            layout.setVisibility(View.GONE);
        }

        ArrayAdapter<CharSequence> plateAdapter = ArrayAdapter.createFromResource(this,
                R.array.hand_clap_plate_type_names, android.R.layout.simple_spinner_item);
        plateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(plateAdapter);

        etVehicleLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputAddressByHand(etVehicleLocation.getText().toString());
            }
        });
        showCode();
    }

    @OnClick(R.id.ibtn_title_left)
    void goBack() {
        finish();
    }

    /**
     * The bitmap and realCode are replaced together; the check ignores letter case.
     */
    @OnClick({R.id.iv_showCode, R.id.iv_refresh})
    void showCode() {
        ivShowCode.setImageBitmap(RadomCodeUtil.getInstance().createBitmap());
        realCode = RadomCodeUtil.getInstance().getCode().toLowerCase();
    }

    /**
     * 重新定位: search a place by name instead of the fix.
     */
    @OnClick(R.id.tv_relocate)
    void relocate() {
        startActivityForResult(new Intent(this, InputTipsActivity.class), INPUT_TIPS);
    }

    @OnClick({R.id.iv_photo1, R.id.iv_photo2})
    void onClickImgUpload(View view) {
        currentSelectImgIndex = view == imgUpload1 ? 1 : 0;
        if (!uploading[currentSelectImgIndex]) {
            openPhotoSlot(currentSelectImgIndex, photoPaths[currentSelectImgIndex]);
        }
    }

    /**
     * Shows the photo and uploads it at once; the slot's overlay says so until the id is back.
     */
    @Override
    protected void setPhoto(final int index, String path) {
        photoPaths[index] = path;
        imageIds[index] = null;
        uploading[index] = true;
        Glide.with(this).load(path).into(imgUploads[index]);
        uploadingLayouts[index].setVisibility(View.VISIBLE);
        uploadingTexts[index].setText("上传中...");
        File file = new File(path);
        OkHttpUtils.post()
                .url(URL_UPLOAD_IMAGE)
                .addParams("username", PreferencesUtils.getString(this, "username", ""))
                .addFile("file", file.getName(), file)
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        uploadFailed(index);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            if ("SUCCESS".equals(json.getString("status"))) {
                                imageIds[index] = json.getJSONObject("result").getLong("id");
                                uploading[index] = false;
                                uploadingLayouts[index].setVisibility(View.GONE);
                                return;
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "upload image: " + response, e);
                        }
                        uploadFailed(index);
                    }
                });
    }

    /**
     * The slot is emptied so that it can be taken again.
     */
    private void uploadFailed(int index) {
        uploading[index] = false;
        photoPaths[index] = null;
        imageIds[index] = null;
        uploadingLayouts[index].setVisibility(View.GONE);
        imgUploads[index].setImageResource(android.R.drawable.ic_menu_camera);
        ToastUtils.show(this, "照片上传失败,请重新拍摄");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INPUT_TIPS) {
            // 101: a picked place (Tip under "ExtraTip"); 102: the typed keyword only.
            if (resultCode == 101 && data != null) {
                Tip tip = data.getParcelableExtra("ExtraTip");
                if (tip != null) {
                    String district = tip.getDistrict() == null ? "" : tip.getDistrict();
                    setChosenLocation(district + tip.getName());
                    if (tip.getPoint() != null) {
                        latitude = tip.getPoint().getLatitude();
                        longitude = tip.getPoint().getLongitude();
                    }
                }
            } else if (resultCode == 102 && data != null) {
                setChosenLocation(data.getStringExtra("KeyWord"));
            }
            return;
        }
        if (requestCode == MANUAL_INPUT && resultCode == Activity.RESULT_OK) {
            setChosenLocation(data.getStringExtra("address"));
        }
    }

    private void setChosenLocation(String address) {
        if (!StringUtils.isEmpty(address)) {
            locationChosen = true;
            etVehicleLocation.setText(address);
        }
    }

    @Override
    public void sueecss(final MyLocation location) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (location == null || StringUtils.isEmpty(location.getAddress())) {
                    return;
                }
                myLocation = location;
                if (!locationChosen) {
                    etVehicleLocation.setText(location.getAddress());
                    longitude = location.getLongitude();
                    latitude = location.getLatitude();
                }
            }
        });
    }

    @Override
    public void error(final String error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (StringUtils.isEmpty(etVehicleLocation.getText().toString())) {
                    etVehicleLocation.setHint("定位失败，请点击输入车辆位置");
                }
            }
        });
    }

    /**
     * 电话挪车 / 短信挪车: checks the form, then submits with the button's notice type.
     */
    @OnClick({R.id.btn_call, R.id.btn_sms})
    void onCarQuery(Button button) {
        String noticeType = button == btnSms ? NOTICE_TYPE_SMS : NOTICE_TYPE_CALL;
        String hphm = etVehicleNum.getText().toString().trim().toUpperCase();
        if (StringUtils.isEmpty(hphm)) {
            ToastUtils.show(this, "请输入车牌号");
            return;
        }
        if (!StringUtils.isVehicleNO(hphm)) {
            ToastUtils.show(this, "请输入正确的车牌号,如 鲁A12345");
            return;
        }
        if (uploading[0] || uploading[1]) {
            ToastUtils.show(this, "照片正在上传,请稍候");
            return;
        }
        List<Long> ids = new ArrayList<>();
        for (Long id : imageIds) {
            if (id != null) {
                ids.add(id);
            }
        }
        if (ids.isEmpty()) {
            ToastUtils.show(this, "请拍摄车辆照片");
            return;
        }
        String address = etVehicleLocation.getText().toString().trim();
        if (StringUtils.isEmpty(address)) {
            ToastUtils.show(this, "请输入车辆位置");
            return;
        }
        if (!etYzCode.getText().toString().trim().toLowerCase().equals(realCode)) {
            ToastUtils.show(this, "验证码输入有误");
            showCode();
            return;
        }
        String token = PreferencesUtils.getString(getApplicationContext(), "token", "");
        if (StringUtils.isEmpty(token)) {
            ToastUtils.show(this, "请先登录");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (!NetUtils.isNetworkAvailiable(this)) {
            ToastUtils.show(this, "网络不可用,请检查网络");
            return;
        }

        String[] plateTypeCodes = getResources().getStringArray(R.array.hand_clap_plate_type_codes);
        ShootAddImageBody body = new ShootAddImageBody();
        body.setHphm(hphm);
        body.setHpzl(plateTypeCodes[spinner.getSelectedItemPosition()]);
        body.setList(ids);
        body.setLocationX(longitude);
        body.setLocationY(latitude);
        body.setShootAddress(address);
        body.setNoticeType(noticeType);
        body.setUserName(PreferencesUtils.getString(getApplicationContext(), "username", ""));
        submit(token, body);
    }

    /**
     * POST /police/online/add/image; its result is the owner's phone for a call request.
     */
    private void submit(String token, final ShootAddImageBody body) {
        initDialog();
        ApiFactory.getITrafficApi().handBreakInfo(token, body)
                .subscribeOn(Schedulers.io())
                .timeout(30, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShootAddImageRespond>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogprogress.dismiss();
                        Log.e(TAG, String.valueOf(e.getMessage()));
                        ToastUtils.show(FastMVehicleActivity.this, "系统异常,请稍后再试！");
                    }

                    @Override
                    public void onNext(ShootAddImageRespond respond) {
                        dialogprogress.dismiss();
                        if (StringUtils.isEquals(respond.getStatus(), "SUCCESS")) {
                            Intent intent = new Intent(FastMVehicleActivity.this, SubmitSuccessActivity.class);
                            intent.putExtra("hphm", body.getHphm());
                            intent.putExtra("noticeType", body.getNoticeType());
                            intent.putExtra("phone", NOTICE_TYPE_CALL.equals(body.getNoticeType()) ? respond.getResult() : "");
                            startActivity(intent);
                        } else {
                            String reason = respond.getReason();
                            ToastUtils.show(FastMVehicleActivity.this, StringUtils.isEmpty(reason) ? "提交失败,请稍后再试" : reason);
                            showCode();
                        }
                    }
                });
    }
}
