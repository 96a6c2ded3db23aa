/*
 * Gathers up to seven photos and four text inputs for an application form and builds a multipart
 * upload from them. Tapping an image view stores a slot key in img_type and opens a bottom dialog
 * offering camera or album. Either source returns through onActivityResult, which passes the
 * picture to a crop screen; the cropped file is then decoded, shown in the view for the current
 * img_type and kept as a File. path and img_type are written to the saved instance state so that a
 * result arriving after the activity is recreated still finds them. UploadMessage posts the text
 * fields and one file part through NetWorks and reports the server's code.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.acp.Acp;
import com.solbedex.java.itraffic.acp.AcpListener;
import com.solbedex.java.itraffic.acp.AcpOptions;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.clip.ClipImageActivity;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.PersonalChooseBtnDialog;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.imageutil.GetFilePath;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class UpXcbphfActivity extends BaseActivity {
    /**
     * Replaced by every setDialog call; its own listeners dismiss it.
     */
    private PersonalChooseBtnDialog dialog;
    /**
     * Request codes for startActivityForResult; onActivityResult uses them to tell camera, album
     * and crop results apart.
     */
    private final int TAKE_PICTURE = 1;
    private final int CALL_ALBUM = 2;
    private final int CROP_RESULT_CODE = 3;
    /**
     * Name of the last camera shot, static and so shared by every instance of this activity.
     */
    public static String localTempImgFileName;
    /**
     * Camera output path, read back after TAKE_PICTURE because the camera result carries no path
     * when EXTRA_OUTPUT is given.
     */
    String path;
    /**
     * Stays null until a crop for slot "0" has set sqhfile_zm; it is passed to the upload as is,
     * null included.
     */
    private MultipartBody.Part file01 = null;

    @InjectView(R.id.title_right_btn)
    TextView registerText;
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.sqh_img)
    ImageView sqh_img;
    @InjectView(R.id.xszimg_zm)
    ImageView xszimg_zm;
    @InjectView(R.id.xszimg_fm)
    ImageView xszimg_fm;
    @InjectView(R.id.jsz_img_zm)
    ImageView jsz_img_zm;
    @InjectView(R.id.jsz_img_fm)
    ImageView jsz_img_fm;
    @InjectView(R.id.xcxk_img)
    ImageView xcxk_img;
    @InjectView(R.id.xssj_img)
    ImageView xssj_img;

    @InjectView(R.id.edit_content)
    EditText edit_content;
    @InjectView(R.id.edit_content_sfz)
    EditText edit_content_sfz;
    @InjectView(R.id.edit_content1)
    EditText edit_content1;
    @InjectView(R.id.edit_content2)
    EditText edit_content2;
    /**
     * Sent as cgsId; empty unless assigned.
     */
    private  String gjcar="";
    /**
     * The seven File fields map to img_type keys in order: "0" sqhfile_zm, "1" sqhfile_fm, "2"
     * jszfile_zm, "3" jszfile_fm, "4" xcxkfile_fm, "5" sqh_file_fm, "6" xcsjfile_fm.
     */
    private  File sqhfile_zm=null;
    private  File sqhfile_fm=null;
    private  File jszfile_zm=null;
    private  File jszfile_fm=null;
    private  File xcxkfile_fm=null;
    private  File sqh_file_fm=null;
    private  File xcsjfile_fm=null;
    /**
     * Set only by progressDialogShow, so progressDialogHide must come after a show or it
     * dereferences null.
     */
    private CustomProgress progressDialog;
    /**
     * Empty until an image view is tapped; with "" a crop result matches no switch case and
     * nothing is stored.
     */
    private String img_type="";
    /**
     * Every text part is a RequestBody with a null media type. String.valueOf on an Editable gives
     * its current text, so an empty field is sent as an empty string.
     */
    private void UploadMessage() {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("applyUserId",RequestBody.create(null, String.valueOf(userid)));
        map.put("companyName", RequestBody.create(null, String.valueOf(edit_content.getText())));
        map.put("linkMan", RequestBody.create(null, String.valueOf(edit_content_sfz.getText().toString())));
        map.put("phone", RequestBody.create(null, String.valueOf(edit_content1.getText())));
        map.put("content", RequestBody.create(null, String.valueOf(edit_content2.getText())));
        map.put("cgsId", RequestBody.create(null, String.valueOf(gjcar)));
        // Only sqhfile_zm is attached, as part "eprBusApplyFile" named xny.jpg; if it is null,
        // file01 keeps its earlier value.
        if (sqhfile_zm != null) {
            file01 = MultipartBody.Part.createFormData("eprBusApplyFile",
                    "xny.jpg", RequestBody.create(MediaType.parse("multipart/form-data"), sqhfile_zm));
        }
        // The dialog is shown before the request, and each callback hides it again.
        progressDialogShow();
        NetWorks.uploadxnycars(map, file01, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(UpXcbphfActivity.this, "提交失败");
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                progressDialogHide();
                try {
                    // Reparses the Gson object's text so that org.json lookups can be used on it.
                    JSONObject jb = new JSONObject(jsonObject.toString());
                    // getString throws JSONException when "code" or "error" is missing. That case
                    // is logged, and the user sees a failure toast.
                    if (jb.getString("code").equals("1")) {
                        ToastUtil.show(UpXcbphfActivity.this, "提交成功");
                        finish();
                    } else {
                        ToastUtil.show(UpXcbphfActivity.this, jb.getString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.show(UpXcbphfActivity.this, "提交失败");
                }
            }
        });
    }

    /**
     * Filled in onCreate from the preference "username" and sent as applyUserId.
     */
    String userid;
    /**
     * 开始裁剪页面
     */
    private void startCropImageActivity(String fileName) {
        ClipImageActivity.startActivity(this, fileName, CROP_RESULT_CODE);
    }

    /**
     * 从相册选择照片，并裁剪
     */
    public void callAlbum() {

        try {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT, null);
            i.setType("image/*");
            startActivityForResult(i, CALL_ALBUM);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            try {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, CALL_ALBUM);
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 调用相机，拍照并裁剪
     */
    public void callCamera() {
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        //启动相机
                        String state = Environment.getExternalStorageState();
                        // Without mounted external storage, the camera is not started and only a
                        // message is shown.
                        if (state.equals(Environment.MEDIA_MOUNTED)) {
                            DateFormat df = new DateFormat();
                            // HH is the 24-hour field, so 02:30:15 and
                            // 14:30:15 on one day give different names.
                            localTempImgFileName = df.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                            // Kept in the field rather than a local so that onActivityResult, and
                            // a recreated instance through the saved state, can find the file.
                            path = MyApp.DIR_IMAGE_CAMERA + "/files/" + localTempImgFileName;
                            File outFile = new File(path);
                            // Creates any missing folders so the camera app can write the file.
                            if (outFile.getParentFile() == null || !outFile.getParentFile().exists()) {
                                outFile.getParentFile().mkdirs();
                            }
                            int currentapiVersion = Build.VERSION.SDK_INT;
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion);
                            if (currentapiVersion < Build.VERSION_CODES.N) {
                                Uri uri = Uri.fromFile(outFile);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            } else {
                                // The app's FileProvider (a MediaStore row naming its own _data file is refused from Android 10 on)
                                Uri uri = FileProvider.getUriForFile(UpXcbphfActivity.this, "com.solbedex.java.hechangtong.TTFileProvider", outFile);
                                // Grants the camera app write access to the content URI, without
                                // which it cannot save into outFile.
                                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            }
                            startActivityForResult(intent, TAKE_PICTURE);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = null;
        if (resultCode == RESULT_OK && requestCode == TAKE_PICTURE) {
            // The camera wrote to path, so that same file is sent to cropping.
            startCropImageActivity(path);
            return;
        }
        if (resultCode == RESULT_OK && requestCode == CALL_ALBUM) {
            GetFilePath getFilePath = new GetFilePath(UpXcbphfActivity.this);
            int currentapiVersion = Build.VERSION.SDK_INT;
            // The album returns a URI; GetFilePath turns it into the path string the crop screen
            // takes.
            String albumPath = getFilePath.handleImageOnKitKat(data);
            startCropImageActivity(albumPath);
            return;
        }
        if (resultCode == RESULT_OK && requestCode == CROP_RESULT_CODE) {
            // The crop screen returns the cropped file's path in the "crop_image" extra.
            String path = data.getStringExtra("crop_image");
             // decodeFile returns null for an unreadable file, in which case setImageBitmap below
             // clears the view.
             bitmap = BitmapFactory.decodeFile(path);
            // img_type still holds the key of the view tapped before the dialog. For example,
            // tapping jsz_img_fm sets "3", so the crop result goes to jszfile_fm and is shown in
            // jsz_img_fm.
            switch (img_type){
                case "0":
                    sqhfile_zm= new File(path);
                    xszimg_zm.setImageBitmap(bitmap);
                    break;
                case "1":
                    sqhfile_fm= new File(path);
                    xszimg_fm.setImageBitmap(bitmap);
                    break;
                case "2":
                    jszfile_zm= new File(path);
                    jsz_img_zm.setImageBitmap(bitmap);
                    break;
                case "3":
                    jszfile_fm= new File(path);
                    jsz_img_fm.setImageBitmap(bitmap);
                    break;
                case "4":
                    xcxkfile_fm= new File(path);
                    xcxk_img.setImageBitmap(bitmap);
                    break;
                case "5":
                    sqh_file_fm= new File(path);
                    sqh_img.setImageBitmap(bitmap);
                    break;
                case "6":
                    xcsjfile_fm= new File(path);
                    xssj_img.setImageBitmap(bitmap);
                    break;
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // path and img_type are restored before anything else so that a pending camera or crop
        // result still reaches the right slot.
        if (savedInstanceState != null) {
            path = savedInstanceState.getString("path");
            img_type = savedInstanceState.getString("img_type", "");
        }
        setContentView(R.layout.xcbphf_activity);
        // Runs the generated injector; the view fields used below are set only after this call.
        ButterKnife.inject(this);
        userid=PreferencesUtils.getString(getApplicationContext(), "username");
        registerText.setVisibility(View.VISIBLE);
        registerText.setText("提交");
        tvTitle.setText("提交申请材料");
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(UpXcbphfActivity.this,"系统升级中,请稍后...");
            }
        });
        // Each image click stores its slot key before opening the chooser, and onActivityResult
        // reads that key when the crop returns.
        xszimg_zm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_type="0";
                setDialog();
            }
        });
        xszimg_fm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_type="1";
                setDialog();
            }
        });
        jsz_img_zm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_type="2";
                setDialog();
            }
        });
        jsz_img_fm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_type="3";
                setDialog();
            }
        });
        xcxk_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_type="4";
                setDialog();
            }
        });
        sqh_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_type="5";
                setDialog();
            }
        });
        xssj_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_type="6";
                setDialog();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("path", path);
        outState.putString("img_type", img_type);
    }

    /**
     * Also bound through the injector's debounced listener on the same button.
     */
    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {

        finish();
    }

    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }

    @Override
    public void progressDialogShow() {
        // Each call creates a new dialog and replaces the reference, so a dialog shown earlier is
        // no longer reachable from the field.
        progressDialog = CustomProgress.show(UpXcbphfActivity.this, "", true, null);
    }
    /**
     * Builds a new chooser on every call. Because tapping outside does not close it, the user must
     * pick camera, album or cancel, and each choice dismisses it.
     */
    public void setDialog() {
        dialog = new PersonalChooseBtnDialog(this, R.style.personal_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnTakePhotoListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callCamera();
                dialog.dismiss();
            }
        });
        //从相册选择
        dialog.setOnChooseFromAlbumListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callAlbum();
                dialog.dismiss();
            }
        });
        dialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Anchors the chooser to the bottom of the screen; the window is configured before show is
        // called.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.personal_dialog_animation); //添加动画
        dialog.show();
    }
}
