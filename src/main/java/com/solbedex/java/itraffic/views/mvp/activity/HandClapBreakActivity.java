package com.solbedex.java.itraffic.views.mvp.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.models.MyLocation;
import com.solbedex.java.itraffic.network.ApiFactory;
import com.solbedex.java.itraffic.network.NetUtil;
import com.solbedex.java.itraffic.okhttp.OkHttpUtils;
import com.solbedex.java.itraffic.okhttp.builder.PostFormBuilder;
import com.solbedex.java.itraffic.okhttp.callback.StringCallback;
import com.solbedex.java.itraffic.utils.NetUtils;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.listviewfilteractivity.AddCarBelongDialog;
import com.solbedex.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.solbedex.java.itraffic.views.mvp.activity.modules.recording.RecordActivity;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.BindAccountActivity;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.HandClapBreakListActivity;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpReqGetBindInfo;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpRespGetBindInfo;
import com.google.gson.JsonObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;

import org.json.JSONObject;

import rx.Observer;
import rx.Subscriber;

/**
 * 随手拍违法 (photos): up to six photos, an optional video, the offending plate, type, time and
 * place of the violation and the reporter's contact, sent as one multipart record to the same
 * endpoint as HandClapBreakActivityForVideo (the photos as file0..file5, as that endpoint takes
 * them). Success earns the report points and offers the WeChat binding that the reward payout
 * needs. The extra "type" is the report category of HandClapFragment ("0" when absent).
 */
public class HandClapBreakActivity extends PhotoFormActivity {

    private static final String TAG = HandClapBreakActivity.class.getSimpleName();
    private static final String URL_SUBMIT = "http://upload.example:18082/dataservice/api/submitAppPicRecord.do";
    private final int RECORD_VIDEO = 4;

    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.accident_photo_img_01)
    ImageView imgUpload0;
    @InjectView(R.id.accident_photo_img_02)
    ImageView imgUpload1;
    @InjectView(R.id.accident_photo_img_03)
    ImageView imgUpload2;
    @InjectView(R.id.accident_photo_img_04)
    ImageView imgUpload3;
    @InjectView(R.id.accident_photo_img_05)
    ImageView imgUpload4;
    @InjectView(R.id.accident_photo_img_06)
    ImageView imgUpload5;
    @InjectView(R.id.iv_video)
    ImageView ivVideoUpload1;
    @InjectView(R.id.location_textView)
    TextView locationTextView;
    /**
     * What to photograph for the report category.
     */
    @InjectView(R.id.tv_describe)
    TextView tvDescrible;
    @InjectView(R.id.location_imageview)
    ImageView locationImageView;
    @InjectView(R.id.getting_location_textView)
    TextView tvgettingLoacation;
    @InjectView(R.id.location_progressBar)
    ProgressBar locationProgress;
    /**
     * 车牌种类
     */
    @InjectView(R.id.spinner)
    Spinner spinner;
    /**
     * Title-bar button to my reports.
     */
    @InjectView(R.id.register_text)
    TextView register_text;
    /**
     * 车牌归属地 (province prefix of the plate); a tap opens the prefix picker.
     */
    @InjectView(R.id.illegalPlateType)
    TextView illegalPlateType;
    @InjectView(R.id.safety_tips_textview)
    TextView tvSafetips;
    /**
     * 联系方式 手机号码
     */
    @InjectView(R.id.et_phone_number)
    EditText etPhoneNumber;
    /**
     * 联系方式姓名
     */
    @InjectView(R.id.et_name)
    EditText etUserName;
    /**
     * Not typed into: a tap opens the date and time pickers.
     */
    @InjectView(R.id.et_illegal_time)
    EditText etIllegalTime;
    @InjectView(R.id.et_illegal_plate)
    EditText etIllegalPlate;
    @InjectView(R.id.et_illegal_address)
    EditText etIllegalAddress;
    @InjectView(R.id.et_illegal_content)
    EditText etIllegalContent;
    /**
     * 违法类型; position 0 is the prompt.
     */
    @InjectView(R.id.spn_illegal_type)
    Spinner spnIllegalType;
    @InjectView(R.id.cb)
    CheckBox cbProtocol;
    @InjectView(R.id.accident_photo_upload_layout_01)
    View accident_photo_upload_layout_01;
    @InjectView(R.id.accident_photo_upload_layout_02)
    View accident_photo_upload_layout_02;
    @InjectView(R.id.accident_photo_upload_layout_03)
    View accident_photo_upload_layout_03;
    @InjectView(R.id.accident_photo_layout_04)
    View accident_photo_layout_04;
    @InjectView(R.id.accident_photo_upload_layout_05)
    View accident_photo_upload_layout_05;
    @InjectView(R.id.accident_photo_upload_layout_06)
    View accident_photo_upload_layout_06;
    @InjectView(R.id.photo_tip)
    TextView photo_tip;
    @InjectView(R.id.accident_photo_upload_submit)
    Button accident_photo_upload_submit;

    private ImageView[] imgUploads;
    private View[] photoLayouts;
    /**
     * Local file of each photo slot, null while the slot is empty.
     */
    private final String[] photoPaths = new String[6];
    private String videoPath = "";
    private String type = "0";
    private final Calendar illegalTime = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handclap_break);
        ButterKnife.inject(this);
        initView();
    }

    public void initView() {
        topHeadTitile.setText("随手拍违法");
        register_text.setVisibility(View.VISIBLE);
        register_text.setText("我的举报");
        register_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HandClapBreakActivity.this, HandClapBreakListActivity.class));
            }
        });

        Bundle extras = getIntent().getExtras();
        if (extras != null && !TextUtils.isEmpty(extras.getString("type"))) {
            type = extras.getString("type");
        }
        imgUploads = new ImageView[]{imgUpload0, imgUpload1, imgUpload2, imgUpload3, imgUpload4, imgUpload5};
        photoLayouts = new View[]{accident_photo_upload_layout_01, accident_photo_upload_layout_02,
                accident_photo_upload_layout_03, accident_photo_layout_04, accident_photo_upload_layout_05,
                accident_photo_upload_layout_06};
        updatePhotoSlots();

        tvDescrible.setText("请拍摄能看清违法行为和车辆号牌的照片，最多6张");
        tvSafetips.setText("温馨提示：请在确保自身安全的情况下拍摄，驾驶中请勿拍摄。虚假举报将承担相应法律责任。");
        illegalPlateType.setText("鲁");

        ArrayAdapter<CharSequence> plateAdapter = ArrayAdapter.createFromResource(this,
                R.array.hand_clap_plate_type_names, android.R.layout.simple_spinner_item);
        plateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(plateAdapter);
        ArrayAdapter<CharSequence> typeAdapter = ArrayAdapter.createFromResource(this,
                R.array.hand_clap_illegal_types, android.R.layout.simple_spinner_item);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnIllegalType.setAdapter(typeAdapter);

        showIllegalTime();

        // The contact defaults to the account: its phone number and real name.
        etPhoneNumber.setText(PreferencesUtils.getString(this, "username", ""));
        etUserName.setText(PreferencesUtils.getString(this, "userInfo_realname", "").replace("null", ""));

        // A tap on the located address lets the user correct it by hand.
        View.OnClickListener manualInput = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputAddressByHand(locationTextView.getText().toString());
            }
        };
        locationTextView.setOnClickListener(manualInput);
        locationImageView.setOnClickListener(manualInput);
    }

    /**
     * Slot n+1 appears once slot n holds a photo.
     */
    private void updatePhotoSlots() {
        int count = 0;
        for (int i = 0; i < photoLayouts.length; i++) {
            photoLayouts[i].setVisibility(i == 0 || photoPaths[i - 1] != null ? View.VISIBLE : View.GONE);
            if (photoPaths[i] != null) {
                count++;
            }
        }
        photo_tip.setText("违法照片（已选" + count + "张，最多6张）");
    }

    private void showIllegalTime() {
        etIllegalTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(illegalTime.getTime()));
    }

    @OnClick(R.id.ibtn_title_left)
    public void goback() {
        finish();
    }

    @OnClick(R.id.tvProtocl)
    public void gotoProtocol() {
        startActivity(new Intent(this, UserServiceAgreementActivity.class));
    }

    /**
     * 车牌归属地选择
     */
    @OnClick(R.id.illegalPlateType)
    void onillegalPlateType() {
        final AddCarBelongDialog dialog = new AddCarBelongDialog(this);
        dialog.setClickListenerInterface(new AddCarBelongDialog.ClickListenerInterface() {
            @Override
            public void onOk() {
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onCarBelongClick(String str) {
                if (!StringUtils.isEmpty(str)) {
                    illegalPlateType.setText(str);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 违法时间: a date, then a time; a time in the future is refused.
     */
    @OnClick(R.id.et_illegal_time)
    void onClickIllegalTime() {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, final int year, final int month, final int dayOfMonth) {
                new TimePickerDialog(HandClapBreakActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        Calendar chosen = Calendar.getInstance();
                        chosen.set(year, month, dayOfMonth, hourOfDay, minute, 0);
                        if (chosen.after(Calendar.getInstance())) {
                            ToastUtils.show(HandClapBreakActivity.this, "违法时间不能晚于当前时间");
                            return;
                        }
                        illegalTime.setTime(chosen.getTime());
                        showIllegalTime();
                    }
                }, illegalTime.get(Calendar.HOUR_OF_DAY), illegalTime.get(Calendar.MINUTE), true).show();
            }
        }, illegalTime.get(Calendar.YEAR), illegalTime.get(Calendar.MONTH), illegalTime.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick({R.id.accident_photo_img_01, R.id.accident_photo_img_02, R.id.accident_photo_img_03,
            R.id.accident_photo_img_04, R.id.accident_photo_img_05, R.id.accident_photo_img_06})
    void onClickImgUpload(View view) {
        for (int i = 0; i < imgUploads.length; i++) {
            if (imgUploads[i] == view) {
                currentSelectImgIndex = i;
            }
        }
        openPhotoSlot(currentSelectImgIndex, photoPaths[currentSelectImgIndex]);
    }

    @Override
    protected void setPhoto(int index, String path) {
        photoPaths[index] = path;
        Glide.with(this).load(path).into(imgUploads[index]);
        updatePhotoSlots();
    }

    /**
     * 视频拍摄和播放
     */
    @OnClick(R.id.iv_video)
    void onClickVideoUpload() {
        if (TextUtils.isEmpty(videoPath)) {
            File mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            String timeStamp = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)).toString();
            Intent intent = new Intent(this, RecordActivity.class);
            intent.putExtra(RecordActivity.KEY_FILEPATH, new File(mediaStorageDir, timeStamp + ".mp4").getPath());
            startActivityForResult(intent, RECORD_VIDEO);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(videoPath)), "video/mp4");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.show(this, "未找到视频播放器");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case MANUAL_INPUT:
                // 手动输入详细信息
                String address = data.getStringExtra("address");
                locationTextView.setText(address);
                showLocationRow();
                etIllegalAddress.setText(address);
                break;
            case RECORD_VIDEO:
                // 返回视频地址, 加载缩略图
                videoPath = data.getStringExtra(RecordActivity.KEY_FILEPATH);
                Glide.with(this).load(videoPath).into(ivVideoUpload1);
                break;
            default:
                break;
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
                // A hand-corrected address is kept.
                if (StringUtils.isEmpty(locationTextView.getText().toString())) {
                    locationTextView.setText(location.getAddress());
                    locationTextView.setSelected(true);
                    showLocationRow();
                }
                if (StringUtils.isEmpty(etIllegalAddress.getText().toString())) {
                    etIllegalAddress.setText(location.getAddress());
                }
            }
        });
    }

    private void showLocationRow() {
        tvgettingLoacation.setVisibility(View.GONE);
        locationProgress.setVisibility(View.GONE);
        locationTextView.setVisibility(View.VISIBLE);
        locationImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void error(String error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Without a fix the address is typed in; the row offers the manual input.
                tvgettingLoacation.setText("定位失败，点击手动输入");
                locationProgress.setVisibility(View.GONE);
                locationImageView.setVisibility(View.VISIBLE);
                tvgettingLoacation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        locationImageView.performClick();
                    }
                });
            }
        });
    }

    /**
     * 提交: checks the form in screen order, then sends it.
     */
    @OnClick(R.id.accident_photo_upload_submit)
    public void onClick() {
        int photoCount = 0;
        for (String photo : photoPaths) {
            if (photo != null) {
                photoCount++;
            }
        }
        if (photoCount == 0) {
            ToastUtils.show(this, "请至少上传一张违法照片");
            return;
        }
        if (spnIllegalType.getSelectedItemPosition() <= 0) {
            ToastUtils.show(this, "请选择违法类型");
            return;
        }
        String plate = etIllegalPlate.getText().toString().trim().toUpperCase();
        if (!StringUtils.isVehicleNO(illegalPlateType.getText().toString() + plate)) {
            ToastUtils.show(this, "请输入正确的违法车辆号牌");
            return;
        }
        if (StringUtils.isEmpty(etIllegalAddress.getText().toString().trim())) {
            ToastUtils.show(this, "请输入违法地点");
            return;
        }
        if (StringUtils.isEmpty(etUserName.getText().toString().trim())
                || StringUtils.isEmpty(etPhoneNumber.getText().toString().trim())) {
            ToastUtils.show(this, "请输入联系方式");
            return;
        }
        if (!cbProtocol.isChecked()) {
            ToastUtils.show(this, "请同意用户协议");
            return;
        }
        if (!PreferencesUtils.getBoolean(getApplicationContext(), "loginstate", false)) {
            ToastUtils.show(this, "请先登录");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (!NetUtils.isNetworkAvailiable(this)) {
            ToastUtils.show(this, "网络不可用,请检查网络");
            return;
        }
        upLoadPicture(plate);
    }

    /**
     * 提交信息: multipart form with the text fields and the photos file0..file5 (and the video).
     */
    void upLoadPicture(String plate) {
        initDialog();
        String imei = "";
        try {
            TelephonyManager telephonyMgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            imei = telephonyMgr.getDeviceId();
        } catch (SecurityException e) {
            Log.e(TAG, "no device id: " + e.getMessage());
        }
        String[] plateTypeCodes = getResources().getStringArray(R.array.hand_clap_plate_type_codes);
        String desc = etIllegalContent.getText().toString().trim();
        PostFormBuilder post = OkHttpUtils.post();
        post.url(URL_SUBMIT)
                .addParams("sid", "110003")
                .addParams("imei", imei == null ? "" : imei)
                .addParams("userid", etPhoneNumber.getText().toString().trim())
                .addParams("username", etUserName.getText().toString().trim())
                .addParams("type", type)
                .addParams("address", etIllegalAddress.getText().toString().trim())
                .addParams("lon", myLocation == null ? "" : myLocation.getLongitude() + "")
                .addParams("lat", myLocation == null ? "" : myLocation.getLatitude() + "")
                .addParams("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()))
                .addParams("desc", desc)
                .addParams("illegal_type", spnIllegalType.getSelectedItem().toString())
                .addParams("illegal_time", etIllegalTime.getText().toString())
                .addParams("illegal_plate_area", illegalPlateType.getText().toString())
                .addParams("illegal_plate_number", plate)
                .addParams("illegal_plate_type", plateTypeCodes[spinner.getSelectedItemPosition()]);
        int part = 0;
        for (String photo : photoPaths) {
            if (photo != null) {
                File file = new File(photo);
                post.addFile("file" + part, file.getName(), file);
                part++;
            }
        }
        if (!TextUtils.isEmpty(videoPath)) {
            File file = new File(videoPath);
            post.addFile("video", file.getName(), file);
        }
        post.build()
                .connTimeOut(600000)
                .readTimeOut(600000)
                .writeTimeOut(600000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dialogprogress.dismiss();
                        ToastUtils.show(HandClapBreakActivity.this, "提交失败，请重新提交！");
                    }

                    @Override
                    public void onResponse(String response) {
                        dialogprogress.dismiss();
                        Log.e(TAG, String.valueOf(response));
                        try {
                            if ("success".equals(new JSONObject(response).getString("msg"))) {
                                addJF();
                                ToastUtils.show(HandClapBreakActivity.this, "提交成功！");
                                checkWechatInfo();
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ToastUtils.show(HandClapBreakActivity.this, "提交失败，请重新提交！");
                    }
                });
    }

    /**
     * 随手拍举报积分, the code of the video report.
     */
    private void addJF() {
        String uid = PreferencesUtils.getString(this, "username");
        NetWorks.addqiandao(uid, "6001", new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(JsonObject jsonObject) {
            }
        });
    }

    /**
     * 查询是否已经绑定微信: a confirmed report's reward is paid to the bound WeChat, so an unbound
     * user is offered the binding before the screen closes.
     */
    void checkWechatInfo() {
        HttpReqGetBindInfo req = new HttpReqGetBindInfo();
        req.setApplicationId("YOUR_APPLICATION_ID");
        req.setUserName(PreferencesUtils.getString(this, "username"));
        NetUtil.getInstance().request(ApiFactory.getRewardApi().getBoundInfo(req), new Observer<HttpRespGetBindInfo>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                finish();
            }

            @Override
            public void onNext(HttpRespGetBindInfo entity) {
                if ("success".equals(entity.getStatus()) && entity.getResult() != null
                        && TextUtils.isEmpty(entity.getResult().getWxOpenId())) {
                    showBindDialog();
                } else {
                    finish();
                }
            }
        });
    }

    void showBindDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("绑定微信有机会获得红包奖励，是否绑定？")
                .setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setPositiveButton("去绑定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startActivity(new Intent(HandClapBreakActivity.this, BindAccountActivity.class));
                        finish();
                    }
                })
                .show();
    }
}
