/*
 * Collects an application form and posts it as a multipart request through NetWorks.uploadxnycars;
 * the form holds four text fields, a type picked in SelectActicity and one photo. Tapping xszimg
 * opens a bottom dialog leading to callCamera or callAlbum. Both results pass through
 * onActivityResult to ClipImageActivity, and the cropped file comes back as sqhfile and is
 * previewed in xszimg. The title-bar button calls UploadMessage only when every text field is
 * non-blank, gjcar is set and sqhfile exists. The camera output path survives activity recreation
 * through the saved instance state.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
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
import android.widget.RelativeLayout;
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
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.hptype;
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

public class UpXnyActivity extends BaseActivity {

    @InjectView(R.id.title_right_btn)
    TextView registerText;
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.xszimg)
    ImageView xszimg;

    @InjectView(R.id.edit_content)
    EditText edit_content;
    @InjectView(R.id.edit_contentlxr)
    EditText edit_contentlxr;
    @InjectView(R.id.edit_content1)
    EditText edit_content1;
    @InjectView(R.id.edit_content2)
    EditText edit_content2;
    @InjectView(R.id.layout_txztype)
    RelativeLayout layout_txztype;

    @InjectView(R.id.car_xingzheng)
    TextView car_xingzheng;

    /**
     * Request codes for the three image steps; the type picker uses 1001, so the four codes stay
     * distinct in onActivityResult.
     */
    private final int TAKE_PICTURE = 1;
    private final int CALL_ALBUM = 2;
    private final int CROP_RESULT_CODE = 3;
    private PersonalChooseBtnDialog dialog;
    String userid;

    /**
     * Set by callCamera to a yyyyMMdd_HHmmss.jpg name; being static, it is shared by every
     * instance of this screen.
     */
    public static String localTempImgFileName; //文件名字
    /**
     * The cropped image; null until a crop result arrives, and submit is refused while it is null.
     */
    private File sqhfile = null;
    private MultipartBody.Part file01 = null;
    private CustomProgress progressDialog;
    String path;
    /**
     * Value of the type chosen through request 1001; the submit check treats this empty start
     * value as not chosen.
     */
    private String gjcar ="";

    //提交
    private void UploadMessage() {


        //组装上传的数据，拿到名字和file的路径
        //上传申请函
        Map<String, RequestBody> param = new HashMap<>();
        // Each part is a RequestBody with no media type. String.valueOf turns the Editable into
        // its current text, untrimmed, even though the submit check trims.
        param.put("applyUserId", RequestBody.create(null, String.valueOf(userid)));
        param.put("companyName", RequestBody.create(null, String.valueOf(edit_content.getText())));
        param.put("linkMan", RequestBody.create(null, String.valueOf(edit_contentlxr.getText().toString())));
        param.put("phone", RequestBody.create(null, String.valueOf(edit_content1.getText())));
        param.put("content", RequestBody.create(null, String.valueOf(edit_content2.getText())));
        // gjcar carries the value of the chosen hptype, not the text shown in car_xingzheng.
        param.put("cgsId", RequestBody.create(null, String.valueOf(gjcar)));

        if (sqhfile != null) {
            // The file part is always named eprBusApplyFile with file name xny.jpg, whatever the
            // cropped file is called on disk.
            file01 = MultipartBody.Part.createFormData("eprBusApplyFile", "xny.jpg",
                    RequestBody.create(MediaType.parse("multipart/form-data"), sqhfile));
        }



        // Every callback hides the progress dialog. onError also tells the user the submit failed.
        progressDialogShow();
        // progressDialogShow runs first so that progressDialog is set before any callback calls
        // progressDialogHide on it.
        NetWorks.uploadxnycars(param, file01, new Subscriber<JsonObject>() {

            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(UpXnyActivity.this, "提交失败，请稍后重试");
            }

            @Override
            public void onNext(JsonObject objects) {

                progressDialogHide();

                try {
                    // The Gson tree is turned back into text and parsed with org.json, so a
                    // missing code or error key throws JSONException, which is only printed.
                    JSONObject object = new JSONObject(objects.toString());
                    // Success is the string 1 in code: the screen toasts and closes. Any other
                    // code shows the server's error text and keeps the form filled for another
                    // try.
                    if (object.getString("code").equals("1")) {

                        ToastUtil.show(UpXnyActivity.this, "提交成功");

                        finish();
                    } else {
                        ToastUtil.show(UpXnyActivity.this, object.getString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }


    /**
     * 开始裁剪
     */
    private void startCropImageActivity(String path) {
        // The cropper answers through onActivityResult with CROP_RESULT_CODE and the cropped file
        // path in the crop_image extra.
        ClipImageActivity.startActivity(this, path, CROP_RESULT_CODE);

    }

    //从相册进行选择图片
    public void callAlbum() {
        try {
            // GET_CONTENT is tried first. If no app handles it, ActivityNotFoundException leads to
            // the PICK intent on external MediaStore images, and both use CALL_ALBUM.
            Intent albumIntent = new Intent(Intent.ACTION_GET_CONTENT, null);
            albumIntent.setType("image/*");
            startActivityForResult(albumIntent, CALL_ALBUM);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            try {
                Intent albumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(albumIntent, CALL_ALBUM);
            } catch (Exception e2) {
                e.printStackTrace();
            }

        }

    }

    //调用相机拍照
    public void callCamera() {


        // Storage write and camera permissions are requested together; the capture intent is only
        // built inside onGranted.
        Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {

                        //进入相机请求
                        String state = Environment.getExternalStorageState();
                        if (state.equals(Environment.MEDIA_MOUNTED)) {

                            //保存的照片的名字
                            DateFormat df = new DateFormat();
                            // Names have one-second resolution, so two shots in the same second
                            // get the same name and the second overwrites the first.
                            localTempImgFileName = df.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                            path = MyApp.DIR_IMAGE_CAMERA + "/files/" + localTempImgFileName;
                            File imgFile = new File(path);
                            if (imgFile.getParentFile() == null || !imgFile.getParentFile().exists()) {
                                imgFile.getParentFile().mkdirs();
                            }

                            int currentapiVersion = android.os.Build.VERSION.SDK_INT;
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                            Uri uri;
                            Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion);
                            // Below API 24 a plain file Uri goes to the camera; from API 24 a file
                            // Uri given to another app can throw FileUriExposedException.
                            if (currentapiVersion < 24) {
                                uri = Uri.fromFile(imgFile);
                            } else {
                                // The app's FileProvider (a MediaStore row naming its own _data file is refused from Android 10 on)
                                uri = FileProvider.getUriForFile(UpXnyActivity.this, "com.solbedex.java.hechangtong.TTFileProvider", imgFile);
                                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            }

                            // With EXTRA_OUTPUT the camera writes the image to this Uri and may
                            // return no data Intent, so the TAKE_PICTURE branch reads the path
                            // field instead.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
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


        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1001) {//请求码
                // The picker returns an hptype in the content extra; its text is shown and its
                // value becomes gjcar, which the submit check requires.
                hptype types1 = (hptype) data.getSerializableExtra("content");
                //传递的内容
                car_xingzheng.setText(types1.getText());
                gjcar = types1.getValue();
            }
        }

        //照相返回
        if (resultCode == RESULT_OK && requestCode == TAKE_PICTURE) {
            startCropImageActivity(path);
            return;
        }

        //相册选择返回
        if (resultCode == RESULT_OK && requestCode == CALL_ALBUM) {

            // This local path shadows the field, so an album pick never changes the saved camera
            // path.
            String path = null;
            GetFilePath getFilePath = new GetFilePath(this);
            int currentapiVersion = android.os.Build.VERSION.SDK_INT;
            // The returned data is turned into a file path string, which goes to the cropper just
            // like the camera path.
            path = getFilePath.handleImageOnKitKat(data);
            startCropImageActivity(path);
            return;
        }


        //裁剪返回
        if (resultCode == RESULT_OK && requestCode == CROP_RESULT_CODE) {

            // crop_image holds a file path. It is decoded for the preview and kept as sqhfile for
            // upload, so a new crop replaces the earlier photo.
            String url = data.getStringExtra("crop_image");
            //显示裁剪后的图片
            Bitmap head = BitmapFactory.decodeFile(url);
            sqhfile = new File(url);
            xszimg.setImageBitmap(head);
            return;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            path = savedInstanceState.getString("path");
        }


        setContentView(R.layout.xnygj);
        ButterKnife.inject(this);

        userid = PreferencesUtils.getString(getApplicationContext(), "username");

        registerText.setVisibility(View.VISIBLE);
        registerText.setText("提交");
        tvTitle.setText("提交申请材料");

        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank is judged after trim, so a field of only spaces counts as empty. An
                // unchosen type, with gjcar still empty, fails too even when all four fields are
                // filled.
                if (edit_content.getText().toString().trim().equals("") ||
                        gjcar.equals("") ||
                        edit_contentlxr.getText().toString().trim().equals("") ||
                        edit_content1.getText().toString().trim().equals("")
                        || edit_content2.getText().toString().trim().equals("")
                        ) {
                    ToastUtil.show(UpXnyActivity.this, "信息填写不完整,请检查！");
                } else{
                    if(sqhfile==null){
                        ToastUtil.show(UpXnyActivity.this, "请上传照片");
                    }else{

                        //提交
                        UploadMessage();

                    }



                }
            }
        });


        layout_txztype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SelectActicity is opened with style 5, and its choice comes back under request
                // code 1001.
                Intent intent = new Intent(UpXnyActivity.this, SelectActicity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("style", 5);
                startActivityForResult(intent, 1001);
            }
        });


        xszimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDialog();
            }
        });


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("path", path);
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }


    @Override
    public void progressDialogHide() {
        // Dismisses the dialog from the latest progressDialogShow, which must have run first,
        // since progressDialog is set nowhere else.
        progressDialog.dismiss();
    }

    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);
    }


    //图片选择界面
    public void setDialog() {

        // A new dialog is built on every tap of xszimg; the listeners below read the dialog field,
        // so they dismiss the one shown now.
        dialog = new PersonalChooseBtnDialog(this, R.style.personal_dialog);
        //点击外部不关闭
        dialog.setCanceledOnTouchOutside(false);

        //拍照
        dialog.setOnTakePhotoListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callCamera();
                dialog.dismiss();
            }
        });


        //相册
        dialog.setOnChooseFromAlbumListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callAlbum();
                dialog.dismiss();
            }
        });


        //取消
        dialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Window dialogWindow = dialog.getWindow();
        //在屏幕下方显示
        dialogWindow.setGravity(Gravity.BOTTOM);

        dialogWindow.setWindowAnimations(R.style.personal_dialog_animation);

        //显示
        dialog.show();
    }


}
