/*
 * Collects a user's name and ID numbers, a chosen study time and location, and a photographed or
 * picked image, then verifies a phone number by SMS code and submits a study booking. onCreate
 * fills the form from stored preferences, or from intent extras when studytype is "2", and getDate
 * closes the screen if the server check does not return code "1". Submitting runs a chain through
 * the main-thread handler: getSMSCode posts message 20 to doneSend, the confirm button calls
 * checkSMSCode, which posts 21 to CheckSend, and a verified code triggers getImgToStirng, which
 * posts 88 to addStudy. Fields such as tel, yabitmap, scriid and location, plus the SMS id kept in
 * preferences, carry state between these steps.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.acp.Acp;
import com.solbedex.java.itraffic.acp.AcpListener;
import com.solbedex.java.itraffic.acp.AcpOptions;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.HttpClientHelper;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.ResponsCodeUtil;
import com.solbedex.java.itraffic.utils.StringCommonUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.PersonalChooseBtnDialog;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.StudyLocation;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.http.ReadImgToBinary2;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.wiget.CustomEditTextDialog;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * 信息核对界面
 *
 */
public class SixInfoActivity extends BaseActivity {

    /**
     * Created in initView on the main thread, so handleMessage runs there and may touch views. The
     * background threads in getSMSCode, checkSMSCode and getImgToStirng post to it, so initView
     * must run before any of them.
     */
    private Handler handler;
    /**
     * Replaced in onCreate by the launching intent's "studytype" extra. The value "2" makes
     * initView take name and ID numbers from the intent; the value is also forwarded to
     * SelectTimeActivity and addStudy.
     */
    private String studytype = "1";
    //照片的文件名字
    public static String localTempImgFileName;
    /**
     * Request codes 1 to 4 are matched in onActivityResult; the time and location pickers use the
     * literals 100 and 200.
     */
    private final int TAKE_PICTURE = 1;
    private final int CALL_ALBUM = 2;
    private final int CROP_RESULT_CODE = 3;
    private final int CROPGREEN_RESULT_CODE = 4;
    /**
     * Set to 1 by add_postimg and myimg, which open the chooser dialog, and to 2 by add_lvseimg
     * and liuchengimg, which go straight to the camera. Only startCropImageActivity reads it.
     */
    private int state = 1;
    /**
     * Sent unchanged to Add_Study2. The spinner sets it to "01" or "02".
     */
    private String kejiatype = "01";

    @InjectView(R.id.add_lvseimg)
    ImageView add_lvseimg;
    @InjectView(R.id.liuchengimg)
    ImageView liuchengimg;
    /**
     * Holds the downscaled image to submit. Commit refuses to proceed while it is null, and
     * getImgToStirng encodes it into imgstr.
     */
    private Bitmap yabitmap;
    private String imgstr = "";
    /**
     * Non-empty only after doneSend has seen a successful send. The confirm button rejects an
     * empty tel, and CheckSend clears it on any failed check, so a new code must be sent.
     */
    private String tel = "";
    private String userid;
    /**
     * Set from the time picker's "scriid" result and passed to Add_Study2.
     */
    private String scriid = "";
    @InjectView(R.id.stydylocation)
    TextView mylocation;
    /**
     * Assigned together with mylocation's text in the 200 result. addStudy reads
     * location.getValue().
     */
    StudyLocation location;

    @InjectView(R.id.myimg)
    ImageView myimg;
    @InjectView(R.id.lay_post)
    LinearLayout lay_post;
    @InjectView(R.id.add_postimg)
    ImageView add_postimg;

    @InjectView(R.id.lay_lvse)
    LinearLayout lay_lvse;
    @InjectView(R.id.lay_bottom)
    LinearLayout lay_bottom;

    @InjectView(R.id.mytime)
    TextView mytime;
    @InjectView(R.id.select_pho)
    RelativeLayout select_pho;
    @InjectView(R.id.yuyuetime)
    LinearLayout yuyuetime;
    @InjectView(R.id.yuyuelocation)
    LinearLayout yuyuelocation;
    @InjectView(R.id.click_upimg)
    LinearLayout click_upimg;

    @InjectView(R.id.edit_phone)
    EditText edit_phone;
    @InjectView(R.id.postid)
    EditText postid;
    @InjectView(R.id.daid)
    EditText daid;

    @InjectView(R.id.title_text)
    TextView topHeadTitile;

    @InjectView(R.id.get_register_identify_code_btn)
    Button get_register_identify_code_btn;
    @InjectView(R.id.register_identify_code_eidttext)
    EditText register_identify_code_eidttext;
    @InjectView(R.id.commitinfo)
    Button commitinfo;
    @InjectView(R.id.name)
    EditText etname;
    @InjectView(R.id.spinner2)
    Spinner spinner2;

    private Uri imageCropUri;
    private Uri greenCropUri;
    private File saveCatalog;

    private TimeCount timer;
    private CustomProgress progressDialog;
    /**
     * The background HTTP threads fill these maps, and CheckSend and doneSend read them on the
     * main thread once the handler message arrives.
     */
    private Map<String, Object> resultcodeMap;
    private Map<String, Object> resultMap;
    private CustomEditTextDialog dialog_window;
    private PersonalChooseBtnDialog dialog;

    /**
     * The absolute file the camera writes to. callCamera sets it and the TAKE_PICTURE result reads
     * it.
     */
    String path ;

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View v) {
        finish();
    }

    /**
     * Order matters here. Views must be injected before getCachedData writes to them, and initView
     * must create the handler before any click can start a thread that posts to it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.infocheck);
        ButterKnife.inject(this);
        userid = PreferencesUtils.getString(this, "username");
        studytype = getIntent().getStringExtra("studytype");
        getCachedData();
        initView();
        getDate();
    }

    private void getDate() {
        // Any code other than "1" shows the server's msg and finishes the activity. onError does
        // nothing, so a failed request leaves the form open.
        NetWorks.getScore(userid, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(JsonObject result) {
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    String code = jsonObject.getString("code");
                    if (!code.equals("1")) {
                        Toast.makeText(getApplicationContext(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    void getCachedData() {
        // replace removes every "null" substring from the stored value, so a stored "null" shows
        // as an empty field.
        String userInfo_realname = PreferencesUtils.getString(this, "userInfo_realname").replace("null", "").trim();
        String sfzmhm = PreferencesUtils.getString(this, "driving_sfzmhm").replace("null", "").trim();
        String dabh = PreferencesUtils.getString(this, "driving_dabh").replace("null", "").trim();
        etname.setText(TextUtils.isEmpty(userInfo_realname) ? "" : userInfo_realname);
        postid.setText(TextUtils.isEmpty(sfzmhm) ? "" : sfzmhm);
        daid.setText(TextUtils.isEmpty(dabh) ? "" : dabh);
    }

    private void initView() {

        DisplayMetrics dm = new DisplayMetrics();
        SixInfoActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        dialog_window = new CustomEditTextDialog(this, dm.widthPixels);
        topHeadTitile.setText("预约信息");

        // For studytype "2", the intent values override the cached ones that getCachedData has
        // just written.
        if (studytype.equals("2")) {
            etname.setText(getIntent().getStringExtra("name"));
            postid.setText(getIntent().getStringExtra("postka"));
            daid.setText(getIntent().getStringExtra("dabh"));
        }
        //身份证号
        postid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Uses the same 18-character threshold that the commit button enforces: 17
                // characters shows red, 18 or more shows black.
                if (editable.toString().length() < 18) {
                    postid.setTextColor(Color.RED);
                } else {
                    postid.setTextColor(Color.BLACK);
                }
            }
        });
        //档案编号
        daid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Uses the same pattern with 12 characters, matching the commit check on daid.
                if (editable.toString().length() < 12) {
                    daid.setTextColor(Color.RED);
                } else {
                    daid.setTextColor(Color.BLACK);
                }
            }
        });

        // Fixed crop output files at the external storage root. cropImg and cropgreenImg write to
        // these URIs, and onActivityResult reads them back.
        File cropFile = new File(Environment.getExternalStorageDirectory() + "/temp_crop.jpg");
        File cropgreenFile = new File(Environment.getExternalStorageDirectory() + "/temp_greencrop.jpg");
        this.imageCropUri = Uri.fromFile(cropFile);
        this.greenCropUri = Uri.fromFile(cropgreenFile);
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // Only an exact match with the "小型汽车" item text gives "01"; any other item gives
                // "02".
                if ((arg0.getItemAtPosition(arg2).toString()).equals("小型汽车"))
                    kejiatype = "01";
                else
                    kejiatype = "02";
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        add_postimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // State 1 goes through the camera/album chooser. The state 2 handlers below skip
                // it and start the camera.
                state = 1;
                setDialog();
            }
        });
        myimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state = 1;
                setDialog();
            }
        });

        add_lvseimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state = 2;
                callCamera();
            }
        });

        liuchengimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state = 2;
                callCamera();
            }
        });

        commitinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in a fixed order and stop at the first failure: postid length, daid
                // length, time chosen, location chosen, empty fields, then the image.
                final String name = etname.getText().toString().trim();
                final String postkano = postid.getText().toString().trim();
                final String daid = SixInfoActivity.this.daid.getText().toString().trim();
                if (postkano.length()<18) {
                    ToastUtils.show(SixInfoActivity.this,"请正确填写身份证信息",Toast.LENGTH_LONG);
                    return;
                }
                if (daid.length()<12) {
                    ToastUtils.show(SixInfoActivity.this,"请正确填写档案编号",Toast.LENGTH_LONG);
                    return;
                }
                // A label still showing "请选择" means no picker result has arrived. mylocation's
                // text is only changed in the 200 result, which also assigns location.
                if (mytime.getText().equals("请选择")) {
                    ToastUtils.show(SixInfoActivity.this,"请选择预约时间",Toast.LENGTH_LONG);
                    return;
                }
                if (mylocation.getText().equals("请选择")) {
                    ToastUtils.show(SixInfoActivity.this,"请选择学习地点",Toast.LENGTH_LONG);
                    return;
                }

                if (name.equals("") || postkano.equals("") || daid.equals("")) {
                    ToastUtils.show(SixInfoActivity.this,"请正确填写身份信息",Toast.LENGTH_LONG);
                    return;
                }

                if (SixInfoActivity.this.yabitmap == null) {
                    ToastUtils.show(SixInfoActivity.this,"请上传绿色流程单",Toast.LENGTH_LONG);
                    return;
                }
                dialog_window.setlinecolor();
                dialog_window.setTitle("手机验证");
                dialog_window.setContentboolean(false);
                dialog_window.setLeftText("确定");
                dialog_window.setRightText("取消");
                dialog_window.setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_window.dismiss();
                    }
                });

                dialog_window.setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // tel is only set by a successful send, so confirming before one is
                        // refused.
                        if (tel.equals("")) {
                            ToastUtils.show(SixInfoActivity.this,"验证码和手机号不匹配,请重新发送",Toast.LENGTH_LONG);
                            return;
                        }
                        dialog_window.dismiss();
                        // The entered code is copied into register_identify_code_eidttext because
                        // checkSMSCode reads it from that field. An empty code just closes the
                        // dialog.
                        String yanzhengma = dialog_window.getCode();
                        if (!yanzhengma.equals("")) {
                            register_identify_code_eidttext.setText(yanzhengma);
                            progressDialogShow();
                            checkSMSCode();
                        }
                    }
                });
                dialog_window.show();
                // Registered after show(). The number is copied into edit_phone because
                // checkUserName and getSMSCode read it from there.
                dialog_window.setSendOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String phonenumber = dialog_window.sendCode();
                        if (!phonenumber.equals("")) {
                            edit_phone.setText(phonenumber);
                            if (checkUserName()) {
                                getSMSCode();
                                dialog_window.sendcode.setClickable(false);
                                // Starts a 60-second countdown that ticks every second. TimeCount
                                // re-enables the send buttons when it ends.
                                timer = new TimeCount(60000, 1000);// 构造CountDownTimer对象
                                timer.start();
                            }
                        }
                    }
                });
            }
        });


        yuyuetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Result 100 carries "time" and "scriid".
                Intent intent = new Intent(SixInfoActivity.this, SelectTimeActivity.class);
                intent.putExtra("studytype", studytype);
                startActivityForResult(intent, 100);
            }
        });
        yuyuelocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SixInfoActivity.this, SelectLocationActivity.class);
                startActivityForResult(intent, 200);
            }
        });

        // Runs the same send flow as the dialog's send button, driven by the on-screen fields.
        get_register_identify_code_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkUserName()) {
                    getSMSCode();
                    get_register_identify_code_btn.setClickable(false);
                    timer = new TimeCount(60000, 1000);// 构造CountDownTimer对象
                    timer.start();
                }
            }
        });

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Message codes: 20 follows the send request, 21 follows the verify request and 88
                // follows image encoding. Any other value is ignored.
                switch (msg.what) {
                    case 20:
                        Log.e("===jiaqian===", "验证码发送成功");
                        doneSend();
                        break;
                    case 21:
                        CheckSend();
                        break;
                    case 88:
                        addStudy();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Picks the crop by state: 1 crops into imageCropUri, and any other value crops into
     * greenCropUri.
     */
    private void startCropImageActivity(Uri imageUri) {
        if (state == 1)
            cropImg(imageUri);
        else
            cropgreenImg(imageUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch requires RESULT_OK, so a cancelled camera, picker or crop leaves all fields
        // untouched.
        if (resultCode == RESULT_OK && requestCode == TAKE_PICTURE) {

            // The camera saved the photo to path through EXTRA_OUTPUT, so the image is read from
            // that file rather than from data.
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(path);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            }
            Bitmap photo = BitmapFactory.decodeStream(fis);
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (photo == null) {
                return;
            }
            // Whatever the state, the captured image becomes yabitmap and replaces the liuchengimg
            // preview. The two prompt layouts are hidden once an image exists.
            yabitmap = compressScale(photo);
            liuchengimg.setImageBitmap(yabitmap);
            lay_lvse.setVisibility(View.GONE);
            lay_bottom.setVisibility(View.GONE);

        } else if (resultCode == RESULT_OK && requestCode == CALL_ALBUM) {
            Uri galleryUri = data.getData();
            if (galleryUri != null)
                try {
                    InputStream in = getContentResolver().openInputStream(galleryUri);
                    Bitmap decoded = BitmapFactory.decodeStream(in);
                    in.close();
                    if (decoded == null) {
                        return;
                    }
                    Bitmap bitmap = compressScale(decoded);
                    yabitmap = bitmap;
                    liuchengimg.setImageBitmap(bitmap);
                    lay_lvse.setVisibility(View.GONE);
                    lay_bottom.setVisibility(View.GONE);

                    // imgstr is filled here too, but getImgToStirng re-encodes yabitmap before
                    // submitting.
                    imgstr = ReadImgToBinary2.bitmaptoString(bitmap, 100);
                } catch (IOException e) {
                    e.printStackTrace();
                }
        } else if (resultCode == RESULT_OK && requestCode == CROP_RESULT_CODE) {

            try {
                // The crop result is read from the output file because cropImg asked for
                // return-data false.
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(this.imageCropUri));
                myimg.setVisibility(View.VISIBLE);
                myimg.setImageBitmap(bitmap);
                lay_post.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (resultCode == RESULT_OK && requestCode == CROPGREEN_RESULT_CODE) {
            try {
                // For an unreadable file, decodeStream returns null and compressScale then throws.
                // The catch leaves yabitmap as it was, because the assignment never happens.
                yabitmap = compressScale(BitmapFactory.decodeStream(getContentResolver().openInputStream(this.greenCropUri)));
                liuchengimg.setImageBitmap(yabitmap);
                lay_lvse.setVisibility(View.GONE);
                lay_bottom.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (resultCode == RESULT_OK && requestCode == 100) {
            Bundle arguments = data.getExtras();
            String myvalue = arguments.getString("time");
            scriid = arguments.getString("scriid");
            mytime.setText(myvalue);
        } else if (resultCode == RESULT_OK && requestCode == 200) {
            // Keeps the StudyLocation for its value and shows its text.
            location = (StudyLocation) data.getSerializableExtra("location");
            mylocation.setText(location.getText());
        }
    }

    public void callCamera() {
        // Requests storage and camera permissions through Acp, and acts only once they are
        // granted. It names the file from the current time to the second, so two captures in the
        // same second share a name, creates the parent directory, and starts the camera with that
        // file as output.
        Acp.getInstance(SixInfoActivity.this).request(new AcpOptions.Builder()
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .build(), new AcpListener() {
            @Override
            public void onGranted() {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    DateFormat format = new DateFormat();
                    String name = format.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                    localTempImgFileName = name;

                    path = MyApp.DIR_IMAGE_CAMERA + "/files/" + localTempImgFileName;
                    File filepath = new File(path);
                    if (filepath.getParentFile() == null || !filepath.getParentFile().exists()) {
                        filepath.getParentFile().mkdirs();
                    }
                    int currentapiVersion = Build.VERSION.SDK_INT;
                    Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Uri uri = null;
                    Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion);
                    // Below API 24 a plain file URI is passed. From 24 on, the URI comes from
                    // FileProvider and the camera is granted write permission on it.
                    if (currentapiVersion < 24) {
                        uri = Uri.fromFile(filepath);
                    } else {
                        // MediaStore refuses a _data path under scoped storage; the camera writes
                        // the file through the app's FileProvider instead.
                        uri = FileProvider.getUriForFile(SixInfoActivity.this, "com.solbedex.java.hechangtong.TTFileProvider", filepath);
                        openCameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(openCameraIntent, TAKE_PICTURE);
                } else {
                    appContext.showHanderMessage("sdcard尚未准备好");
                }
            }

            @Override
            public void onDenied(List<String> permissions) {
                appContext.showHanderMessage(permissions.toString() + "权限拒绝");
            }

        });

    }

    public void callAlbum() {
        // Tries ACTION_GET_CONTENT for any image first. If no activity can handle it, falls back
        // to ACTION_PICK on the MediaStore images table. Both report back under CALL_ALBUM.
        try {
            Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT, null);
            openAlbumIntent.setType("image/*");
            startActivityForResult(openAlbumIntent, CALL_ALBUM);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            try {
                Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, null);
                openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(openAlbumIntent, CALL_ALBUM);
            } catch (Exception e2) {
                e.printStackTrace();
            }
        }
    }

    public static Bitmap compressImage(Bitmap image) {

        // Re-encodes as JPEG at quality 100, then 90, 80 and so on, while the size divided by 1024
        // stays above 100. For example, 103,423 bytes gives 100 and stops, while 103,424 bytes
        // gives 101 and compresses again. The final bytes are decoded into a new Bitmap.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        while (baos.toByteArray().length / 1024 > 100) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();// 重置baos即让下一次的写入覆盖之前的内容
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;// 每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    public static Bitmap compressScale(Bitmap bitmap) {
        // Works in three stages: JPEG at quality 100, dropping to 80 when the result is over 1024
        // KB by integer division; a subsampled decode so the longer side nears 512 px; then
        // compressImage for the 100 KB quality loop.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        if (baos.toByteArray().length / 1024 > 1024) {// 判断如果图片大于1M,进行压缩避免在生成图片（BitmapFactory.decodeStream）时溢出
            baos.reset();// 重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);// 这里按80%质量压缩，把压缩后的数据存放到baos中
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos .toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated. The stream is rebuilt from the same bytes for the real decode because this
        // pass consumed it.
        BitmapFactory.decodeStream(isBm, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 512f;// 这里设置高度为512f
        float ww = 512f;// 这里设置宽度为512f
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;// be=1表示不缩放
        // For example, 4000x3000 gives be = (int)(4000/512) = 7, and so does 3000x4000. A square
        // 3000x3000 image matches neither branch, keeps be at 1 and is decoded at full size. A
        // 600x400 image gives 1.
        if (w > h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0)
            be = 1;
        newOpts.inSampleSize = be;// 设置缩放比例
        // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        isBm = new ByteArrayInputStream(baos.toByteArray());
        bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        return compressImage(bitmap);// 压缩好比例大小后再进行质量压缩
    }

    /**
     * 根据Uri获取图片的路径
     *
     * @param contentUri
     * @return
     * @throws FileNotFoundException
     */
    private String getFilePathByUri(Uri contentUri) throws FileNotFoundException {
        // Queries the content URI and returns the string in column index 1 of the first row.
        String res = null;
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        cursor.moveToFirst();
        int index = 1;
        res = cursor.getString(index);
        return res;
    }

    /**
     * 获取文件路径
     *
     * @param uri
     * @return
     */
    public String getFilePath(Uri uri) {
        String imgPath = null;
        // A file-scheme URI gives its path directly. Any other scheme is resolved through
        // getFilePathByUri, and a FileNotFoundException yields null.
        String scheme = uri.getScheme();
        try {
            if (scheme.equals(ContentResolver.SCHEME_FILE)) {
                // 表示是文件
                imgPath = uri.getPath();
            } else {
                imgPath = getFilePathByUri(uri);
            }
        } catch (FileNotFoundException e) {
            return null;
        }
        return imgPath;
    }

    public void cropImg(Uri uri) {
        // Starts the system crop action with a 1:1 crop frame and 650x450 output. The JPEG is
        // written to imageCropUri and the result returns under CROP_RESULT_CODE.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 650);// 输出图片大小
        intent.putExtra("outputY", 450);
        intent.putExtra("return-data", false);
        intent.putExtra("output", this.imageCropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, CROP_RESULT_CODE);
    }

    public void cropgreenImg(Uri uri) {
        // Same as cropImg, but with 875x725 output to greenCropUri under CROPGREEN_RESULT_CODE.
        // That result becomes yabitmap.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 875);// 输出图片大小
        intent.putExtra("outputY", 725);
        intent.putExtra("return-data", false);
        intent.putExtra("output", this.greenCropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, CROPGREEN_RESULT_CODE);
    }

    @Override
    public void progressDialogShow() {
        // Stores the dialog in progressDialog so that progressDialogHide can dismiss it; each hide
        // relies on an earlier show.
        progressDialog = CustomProgress.show(SixInfoActivity.this, "", true, null);
    }

    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }

    /**
     * Drives the countdown on dialog_window.sendcode. It captures the button's background when
     * constructed, so dialog_window must already exist, and restores that background when the
     * count ends.
     */
    class TimeCount extends CountDownTimer {
        private final Drawable normalBackground = dialog_window.sendcode.getBackground();

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            dialog_window.sendcode.setText("重新发送");
            dialog_window.sendcode.setClickable(true);
            dialog_window.sendcode.setBackgroundDrawable(normalBackground);
            // The on-screen send button is re-enabled only here, after its click disabled it.
            get_register_identify_code_btn.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            dialog_window.sendcode.setClickable(false);
            dialog_window.sendcode.setBackgroundResource(R.drawable.login_unable_click_button_bg);
            // Each tick shows the whole seconds left; for example, 59,500 ms left shows
            // "重新发送(59)".
            dialog_window.sendcode.setText("重新发送(" + millisUntilFinished / 1000
                    + ")");
        }
    }

    /**
     * 处理发送验证码的结果
     *
     */
    public void doneSend() {
        // Runs on the main thread after the send request. On HTTP 200 with status "success", it
        // stores result.id under "smcodesid" for checkSMSCode and records the phone number in tel.
        // A non-success status is mapped from errorcode to a message through ResponsCodeUtil. Any
        // exception, including a null resultMap, clears the stored id.
        String toastmess = "";
        try {
            if (200 == (Integer) resultMap.get("statusCode")) {
                JSONObject jsonObj = (JSONObject) resultMap.get("resultJson");
                String status = jsonObj.getString("status");
                if ("success".equals(status)) {
                    JSONObject result = jsonObj.getJSONObject("result");
                    String recieveId = result.getString("id");
                    PreferencesUtils.putString(getApplicationContext(), "smcodesid", recieveId);
                    tel = edit_phone.getText().toString().trim();
                } else {
                    String errorcode = jsonObj.getString("errorcode");
                    toastmess = ResponsCodeUtil.responsesMessage(errorcode, "smscode");
                    Toast.makeText(getApplicationContext(), toastmess, Toast.LENGTH_SHORT).show();
                }
            } else {
                toastmess = "系统异常,请稍后再试！";
                Toast.makeText(getApplicationContext(), toastmess, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            PreferencesUtils.putString(getApplicationContext(), "smcodesid", "");
            toastmess = "系统异常,请稍后再试！";
            Toast.makeText(getApplicationContext(), toastmess, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * 获取用户短信验证码
     *
     */
    public void getSMSCode() {
        // Builds a JSON body with the phone number from edit_phone and the application id. The
        // HTTP call blocks, so it runs on a new thread; the result is left in resultMap and
        // message 20 hands it to doneSend on the main thread.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("phone", edit_phone.getText().toString().trim());
            jsonObj.put("applicationId", "YOUR_APPLICATION_ID");
            final StringEntity stringEntity = new StringEntity(jsonObj.toString());
            Log.i("getSMSCode stringEntity", stringEntity.toString());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    resultMap = HttpClientHelper.requestHTTPSResult("http://sms.example:90/v1/checkcode/gen/sms", SixInfoActivity.this.getApplicationContext(), stringEntity);
                    Message message = new Message();
                    message.what = 20;
                    handler.sendMessage(message);
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户名检查
     *
     */
    public boolean checkUserName() {
        // Rejects, in order, an empty number, one shorter than 11 characters, and anything
        // StringCommonUtils.isMobileNo refuses, with a toast for each.
        String phone = edit_phone.getText().toString().trim();
        if (phone == null || phone.length() == 0) {
            Toast.makeText(getApplicationContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (phone.length() < 11) {
            Toast.makeText(getApplicationContext(), "输入的手机号码不满11位", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!StringCommonUtils.isMobileNo(phone)) {
            Toast.makeText(getApplicationContext(), "输入的手机号码无效", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 验证验证码
     */
    public void checkSMSCode() {
        // Needs the id saved by doneSend. Without it, the progress shown by the confirm button is
        // hidden and nothing is sent. Otherwise the id and code are posted on a new thread, and
        // message 21 passes resultcodeMap to CheckSend.
        JSONObject jsonObj = new JSONObject();
        String checkcode = register_identify_code_eidttext.getText().toString().trim();
        String sid = PreferencesUtils.getString(getApplicationContext(), "smcodesid", "");
        if (sid == null || "".equals(sid)) {
            Toast.makeText(getApplicationContext(), "获取验证码不正确", Toast.LENGTH_SHORT).show();
            progressDialogHide();
        } else {
            try {
                jsonObj.put("id", sid);
                jsonObj.put("checkcode", checkcode);
                final StringEntity stringEntity = new StringEntity(jsonObj.toString());
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        resultcodeMap = HttpClientHelper.requestHTTPSResult("http://sms.example:90/v1/checkcode/verify", SixInfoActivity.this.getApplicationContext(), stringEntity);
                        Message message = new Message();
                        message.what = 21;
                        handler.sendMessage(message);
                    }
                }).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void CheckSend() {
        // On a verified code it returns without hiding the progress dialog, which stays up through
        // image encoding and addStudy, whose callbacks hide it. Every failure clears tel, shows
        // the same message and hides the dialog. An exception also clears the stored SMS id, so a
        // new code must be requested.
        String toastmess = "";
        try {
            if (200 == (Integer) resultcodeMap.get("statusCode")) {
                JSONObject jsonObj = (JSONObject) resultcodeMap.get("resultJson");
                String status = jsonObj.getString("status");
                if ("success".equals(status)) {
                    getImgToStirng();
                    return;
                } else {
                    tel = "";
                    jsonObj.getString("errorcode");
                    toastmess = "验证码不正确";
                    Toast.makeText(getApplicationContext(), toastmess, Toast.LENGTH_SHORT).show();
                }
            } else {
                tel = "";
                toastmess = "验证码不正确";
                Toast.makeText(getApplicationContext(), toastmess, Toast.LENGTH_SHORT).show();
            }
            progressDialogHide();
        } catch (Exception e) {
            tel = "";
            PreferencesUtils.putString(getApplicationContext(), "smcodesid", "");
            toastmess = "验证码不正确";
            Toast.makeText(getApplicationContext(), toastmess, Toast.LENGTH_SHORT).show();
            progressDialogHide();
            e.printStackTrace();
        }
    }

    public void setDialog() {
        // Shows a bottom-anchored chooser with take-photo, album and cancel actions. Each action
        // dismisses the dialog after starting its flow.
        dialog = new PersonalChooseBtnDialog(SixInfoActivity.this, R.style.personal_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnTakePhotoListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callCamera();//拍照方法
                dialog.dismiss();
            }
        });
        dialog.setOnChooseFromAlbumListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callAlbum();//从相册中选方法
                dialog.dismiss();
            }
        });
        dialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.personal_dialog_animation);
        dialog.show();
    }


    /**
     * 图片转换String字符串上传
     */
    private void getImgToStirng() {
        // yabitmap is encoded to a string off the main thread. Message 88 then starts addStudy on
        // the main thread with imgstr filled.
        new Thread(new Runnable() {
            @Override
            public void run() {
                imgstr = ReadImgToBinary2.bitmaptoString(yabitmap, 100);
                Message message = new Message();
                message.what = 88;
                handler.sendMessage(message);
            }
        }).start();
    }

    public void addStudy() {
        // Reads the form again at submit time, so any edits made during verification are the ones
        // sent. The fourth argument to Add_Study2 is the literal "1".
        final String name = etname.getText().toString().trim();
        final String postkano = postid.getText().toString().trim();
        final String daid = this.daid.getText().toString().trim();
        NetWorks.Add_Study2(userid, scriid, studytype, "1", name, postkano, daid, kejiatype, this.tel, imgstr, location.getValue(), new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only hides the progress dialog and shows no message.
                progressDialogHide();
            }

            @Override
            public void onNext(JsonObject result) {
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    String code = jsonObject.getString("code");
                    // Code "1" opens YuYueMainActivity, finishes this screen and asks MyApp to
                    // finish SelectActivity. Any other code shows the server's msg and leaves the
                    // form open.
                    if (!code.equals("1")) {
                        ToastUtil.show(SixInfoActivity.this, jsonObject.getString("msg"));
                    } else {
                        Intent intent = new Intent(SixInfoActivity.this, YuYueMainActivity.class);
                        startActivity(intent);
                        finish();
                        MyApp.getInst().finishActivity(SelectActivity.class);
                    }
                    progressDialogHide();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });

    }

    @Override
    protected void onDestroy() {
        // Cancels a running countdown so that its callbacks stop touching dialog_window and the
        // send button once the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
