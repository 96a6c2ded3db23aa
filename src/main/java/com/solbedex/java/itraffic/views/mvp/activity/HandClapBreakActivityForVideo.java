/*
 * Lets a user report a traffic violation with a description, contact details, the current location
 * and an optional recorded video, and posts them as a multipart form. onCreate binds the views,
 * fills the contact fields from stored preferences and creates the location model. onResume starts
 * location updates and onPause stops them, and each fix is delivered to sueecss. The video button
 * either opens RecordActivity or plays the recorded file, and onActivityResult stores the returned
 * path. Submitting validates the inputs into shared fields, opens a progress dialog and calls
 * upLoadPicture, which dismisses that dialog on each of its exits and finishes the screen on a
 * success response.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.models.MyLocation;
import com.solbedex.java.itraffic.okhttp.OkHttpUtils;
import com.solbedex.java.itraffic.okhttp.builder.PostFormBuilder;
import com.solbedex.java.itraffic.okhttp.callback.StringCallback;
import com.solbedex.java.itraffic.utils.NetUtils;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.solbedex.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.solbedex.java.itraffic.views.mvp.activity.modules.recording.RecordActivity;
import com.solbedex.java.itraffic.views.mvp.model.ILocationModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.LocationModel;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class HandClapBreakActivityForVideo extends BaseActivity implements
        ILocationModel.ILocationModelListener {

    private static final String TAG = HandClapBreakActivityForVideo.class.getSimpleName();
    /**
     * 手动输入地址编辑页面输入成功事件
     */
    private final int MANUAL_INPUT_SUCCESS = 100;
    /**
     * 录像
     */
    private final int RECORD_VIDEO = 4;

    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.location_textView)
    TextView locationTextView;
    @InjectView(R.id.location_imageview)
    ImageView locationImageView;
    @InjectView(R.id.getting_location_textView)
    TextView tvgettingLoacation;
    @InjectView(R.id.location_progressBar)
    ProgressBar locationProgress;
    @InjectView(R.id.tv_describe)
    EditText tvDescrible;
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
     * Read from the launching intent's extras and sent unchanged as the form's type field; it
     * stays null if the intent had no extras.
     */
    private String type;
    @InjectView(R.id.iv_video)
    ImageButton mIvVideo;

    /**
     * 定位对象
     */
    ILocationModel iLocationModel;
    /**
     * 位置信息
     */
    MyLocation myLocation;
    /**
     * 进度提示框
     */
    private ProgressDialog dialogprogress;

    /**
     * Empty means no video yet; onClickVideoUpload uses this to choose between recording and
     * playing, and upLoadPicture attaches a file only when it is non-empty.
     */
    private String videoPath = "";
    /**
     * Overwritten in initView from the username preference, and again in onClick from the phone
     * field before upload.
     */
    private String userId = "65";//用户id 暂无数据定死
    private String userName = "";
    private String Imei;
    private String address;
    private String tvDescribleString;
    private String desc;

    /**
     * Sends a follow-up request with the stored username once a submission succeeds; all three
     * callbacks are empty, so its outcome never reaches the user.
     */
    private void addJF() {

        String uid = PreferencesUtils.getString(HandClapBreakActivityForVideo.this, "username");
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

    @Override
    public void error(String error) {
        // Location errors reported by the model are shown as a long toast.
        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_LONG).show();
    }

    public void goBack(View view) {
        finish();
    }

    @OnClick(R.id.ibtn_title_left)
    public void goback() {
        finish();
    }

    public void initDialog() {
        // Stored in a field so upLoadPicture and its callbacks can dismiss the same instance;
        // tapping outside it does not close it.
        dialogprogress = new ProgressDialog(this, R.style.personal_dialog);
        dialogprogress.setCanceledOnTouchOutside(false);
        dialogprogress.setTextView("正在加载");
        dialogprogress.getWindow().setGravity(Gravity.CENTER);
        dialogprogress.show();
    }

    public void initView() {
        topHeadTitile.setText("随手拍违法");
        userId = PreferencesUtils.getString(HandClapBreakActivityForVideo.this, "username");
        // Every occurrence of the text "null" is removed, so a stored value of "null" shows as an
        // empty name field.
        userName = PreferencesUtils.getString(this, "userInfo_realname", "").replace("null", "");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            type = extras.getString("type");
        }

        // The phone field is prefilled with the stored username, and onClick later reads it back
        // as the user id.
        etPhoneNumber.setText(userId);
        etUserName.setText(userName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result data is read only for OK results, and the early return keeps the video branch
        // from running for this request code.
        if (resultCode == Activity.RESULT_OK && requestCode == MANUAL_INPUT_SUCCESS) {
            // 手动输入详细信息
            CharSequence address = data.getCharSequenceExtra("address");
            locationTextView.setText(address);
            return;
        }

        if (resultCode == Activity.RESULT_OK && requestCode == RECORD_VIDEO) {
            // 返回视频地址
            videoPath = data.getStringExtra("filePath");
            // 加载缩略图
            Glide.with(this).load(videoPath).into(mIvVideo);
        }
    }

    @OnClick(R.id.accident_photo_upload_submit)
    public void onClick() {
        // These three fields are set here and then read by upLoadPicture, so they must be filled
        // before it runs.
        tvDescribleString = tvDescrible.getText().toString().trim();
        userName = etUserName.getText().toString().trim();
        userId = etPhoneNumber.getText().toString().trim();

        if (StringUtils.isEmpty(tvDescribleString)) {
            ToastUtils.show(this, "请输入描述信息");
            return;
        }

        if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(userId)) {
            ToastUtils.show(this, "请输入联系方式");
            return;
        }

        // Only a non-null address is required here, whereas sueecss reveals the address text only
        // when city, city code and address are all non-empty.
        if (myLocation == null || myLocation.getAddress() == null) {
            ToastUtils.show(this, "正在定位，请稍后");
            return;
        }

        try {
            String token = PreferencesUtils.getString(getApplicationContext(), "token");
            // Only a missing token sends the user to login; any stored value, including an empty
            // one, passes through to the upload.
            if (token == null) {
                ToastUtils.show(this, "请先登录");
                Intent it = new Intent(this, LoginActivity.class);
                startActivity(it);
                return;
            }
            // The dialog must exist before upLoadPicture runs, because its failure and response
            // paths dismiss it.
            initDialog();
            upLoadPicture();
        } catch (Exception e) {
            e.printStackTrace();
            // dialogprogress is still null if the exception came before initDialog first ran,
            // hence the check.
            if (dialogprogress != null) {
                dialogprogress.dismiss();
            }
            ToastUtils.show(this, "提交失败，请重新提交！");
        }
    }

    /**
     * 视频拍摄和播放
     */
    @OnClick(R.id.iv_video)
    void onClickVideoUpload() {
        if (TextUtils.isEmpty(videoPath)) {
            // The target file is named from the current time to the second, with an .mp4 suffix,
            // in the public Movies directory; RecordActivity receives that path and returns the
            // file path it used.
            File mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            String timeStamp = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)).toString();
            String path = Uri.fromFile(new File(mediaStorageDir, timeStamp + ".mp4")).getPath();
            Intent intent = new Intent(this, RecordActivity.class);
            intent.putExtra("filePath", path);
            startActivityForResult(intent, RECORD_VIDEO);
        } else {
            // Once a video exists, a tap plays it in whatever external player the system picks for
            // video/mp4, and this method offers no way to record again.
            Uri playerUri = Uri.fromFile(new File(videoPath));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(playerUri, "video/mp4");
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handclap_break_for_video);
        ButterKnife.inject(this);

        initView();
        //定位
        iLocationModel = new LocationModel();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //Activity 暂停时 取消位置定位
        iLocationModel.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Started in onResume and paused in onPause, so updates run only while the screen is in
        // the foreground.
        iLocationModel.start(this);
    }

    @Override
    public void sueecss(final MyLocation location) {
        // The fix is applied on the UI thread because it updates views and the field that onClick
        // reads.
        HandClapBreakActivityForVideo.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The location is stored even when incomplete; the views switch from the loading
                // state to the address only when city, city code and address are all non-empty.
                myLocation = location;
                if (myLocation != null && !StringUtils.isEmpty(myLocation.getCity()) && !StringUtils.isEmpty(myLocation.getCityCode()) && !StringUtils.isEmpty(myLocation.getAddress())) {
                    tvgettingLoacation.setVisibility(View.GONE);
                    locationProgress.setVisibility(View.GONE);
                    locationTextView.setVisibility(View.VISIBLE);
                    locationImageView.setVisibility(View.VISIBLE);
                    locationTextView.setText(myLocation.getAddress());
                    locationTextView.setSelected(true);
                }
            }
        });
    }

    /**
     * 提交信息
     */
    void upLoadPicture() {

        TelephonyManager TelephonyMgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // The device id from TelephonyManager is sent as the imei form field.
        Imei = TelephonyMgr.getDeviceId();
        // The pattern keeps three spaces between the date and the time, and that exact string is
        // sent as the time field.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
        String time = sdf.format(new Date(System.currentTimeMillis()));

        String encodedUserName;
        try {
            // The address, description and user name are URL-encoded as UTF-8 before being added
            // as form values; every Java platform must support UTF-8, so the catch branch is not
            // expected to run.
            address = URLEncoder.encode(myLocation.getAddress(), "UTF-8");
            desc = URLEncoder.encode(tvDescribleString, "UTF-8");
            encodedUserName = URLEncoder.encode(userName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encodedUserName = "";
        }

        if (NetUtils.isNetworkAvailiable(this) == false) {
            // This exit must dismiss the dialog opened by onClick, because touching outside the
            // dialog cannot close it.
            dialogprogress.dismiss();
            ToastUtils.show(this, "网络不可用");
            return;
        }

        PostFormBuilder post = OkHttpUtils.post();

        // The remaining fields come from state set in onClick and sueecss; lon and lat are turned
        // into text by concatenating them with an empty string.
        post.url("http://upload.example:18082/dataservice/api/submitAppPicRecord.do")
                .addParams("sid", "110003")//接口需要的参数
                .addParams("imei", Imei)
                .addParams("userid", userId)
                .addParams("username", encodedUserName)
                .addParams("type", type)
                .addParams("address", address)
                .addParams("lon", myLocation.getLongitude() + "")
                .addParams("lat", myLocation.getLatitude() + "")
                .addParams("time", time)
                .addParams("desc", desc);
        if (!TextUtils.isEmpty(videoPath)) {
            File file = new File(videoPath);
            // Only the uploaded name gains an .mp4 ending when it lacks one, so "clip" is sent as
            // "clip.mp4" while "a.mp4" is sent unchanged.
            post.addFile("video", file.getName().endsWith(".mp4") ? file.getName() : file.getName() + ".mp4", file);
        }
        // The connect, read and write timeouts are each 600000 ms, or ten minutes, leaving room
        // for a large video upload.
        post.build()
                .connTimeOut(600000)
                .readTimeOut(600000)
                .writeTimeOut(600000)
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
                        dialogprogress.dismiss();
                    }

                    @Override
                    public void onResponse(String response) {
                        // Dismissed before parsing, so every response path closes the dialog,
                        // including the JSON failure branch.
                        dialogprogress.dismiss();
                        if (response != null) {
                            Log.e(TAG, response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // The outcome comes from the msg field; only the exact text
                                // "success" counts, and any other value shows the failure toast
                                // and keeps the screen open.
                                String code = jsonObject.getString("msg");
                                if (code.equals("success")) {
                                    addJF();
                                    ToastUtils.show(HandClapBreakActivityForVideo.this, "提交成功！");
                                    finish();
                                } else {

                                    ToastUtils.show(HandClapBreakActivityForVideo.this, "提交失败，请重新提交！");
                                }
                            } catch (JSONException e) {
                                // A response that is not valid JSON or has no msg field is only
                                // logged; the dialog is already gone, so the user sees no message.
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
