/*
 * Collects application material: four text fields and up to five photos, each taken with the
 * camera or picked from the gallery, cropped, then shown in the image the user tapped. Tapping an
 * image records its slot in img_type and opens a choice dialog. The camera or gallery result goes
 * on to ClipImageActivity, and the crop result is stored in the File field for that slot. path and
 * img_type are shared across these steps and kept in the saved instance state, because the result
 * can reach a recreated activity. UploadMessage sends the texts and the first photo as a multipart
 * request and closes the screen on a success code.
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

public class UpXcjszgActivity extends BaseActivity {
    /**
     * Static, so the name of the latest capture is shared by every instance; it is rebuilt on each
     * camera launch.
     */
    public static String localTempImgFileName;
    /**
     * The three request codes must stay distinct, because onActivityResult picks its branch from
     * them alone.
     */
    private final int TAKE_PICTURE = 1;
    private final int CALL_ALBUM = 2;
    private final int CROP_RESULT_CODE = 3;
    @InjectView(R.id.title_right_btn)
    TextView registerText;
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.xszimg_zm)
    ImageView xszimg_zm;
    @InjectView(R.id.xszimg_fm)
    ImageView xszimg_fm;

    @InjectView(R.id.jsz_img_zm)
    ImageView jsz_img_zm;

    @InjectView(R.id.jsz_img_fm)
    ImageView jsz_img_fm;

    @InjectView(R.id.stzm_img_zm)
    ImageView stzm_img_zm;

    @InjectView(R.id.edit_content)
    EditText edit_content;
    @InjectView(R.id.edit_contentlxr)
    EditText edit_content_sfz;
    @InjectView(R.id.edit_content1)
    EditText edit_content1;
    @InjectView(R.id.edit_content2)
    EditText edit_content2;
    /**
     * Read in onCreate from the preference key "username" and sent as applyUserId.
     */
    String userid;
    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }
    /**
     * Stays null unless the first front photo exists. Being a field, a part built by one upload is
     * reused by the next call even if sqhfile_zm has become null since.
     */
    private MultipartBody.Part   file01=null;
    /**
     * Sent as cgsId; nothing in this class gives it a value other than the empty string.
     */
    private String gjcar="";
    /**
     * The five File fields are null until a crop for their slot returns; onActivityResult maps
     * img_type "0" to "4" onto them in declaration order.
     */
    private File sqhfile_zm=null;
    private File sqhfile_fm=null;
    private File jszfile_zm=null;
    private File jszfile_fm=null;
    private File stzmfile=null;

    /**
     * Each text is wrapped as a RequestBody with no media type, and String.valueOf turns each
     * Editable into its text. Of the five photos only sqhfile_zm is attached.
     */
    private void UploadMessage() {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("applyUserId",RequestBody.create(null, String.valueOf(userid)));
        params.put("companyName", RequestBody.create(null, String.valueOf(edit_content.getText())));
        params.put("linkMan", RequestBody.create(null, String.valueOf(edit_content_sfz.getText().toString())));
        params.put("phone", RequestBody.create(null, String.valueOf(edit_content1.getText())));
        params.put("content", RequestBody.create(null, String.valueOf(edit_content2.getText())));
        params.put("cgsId", RequestBody.create(null, String.valueOf(gjcar)));
        if(sqhfile_zm!=null){
            file01 = MultipartBody.Part.createFormData(
                    "eprBusApplyFile", "xny.jpg", RequestBody.create(MediaType.parse("multipart/form-data"), sqhfile_zm));//表单类型
        }
        // Every callback below hides the dialog again, so it closes whether the request succeeds,
        // fails or returns an error code.
        progressDialogShow();
        NetWorks.uploadxnycars(params,file01,new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {

                progressDialogHide();
                ToastUtil.show(UpXcjszgActivity.this, "提交失败，请稍后重试");
            }

            @Override
            public void onNext(JsonObject lz) {
                progressDialogHide();
                JSONObject jsObj = null;
                try {
                    jsObj = new JSONObject(lz.toString());
                    // A code of "1" means success and closes the screen; any other code shows the
                    // server's "error" text. A reply missing either key throws JSONException,
                    // which is only logged.
                    if (jsObj.getString("code").equals("1")) {
                        ToastUtil.show(UpXcjszgActivity.this, "提交成功");
                        finish();
                    } else {
                        ToastUtil.show(UpXcjszgActivity.this, jsObj.getString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Passing CROP_RESULT_CODE routes the cropped file back to the third branch of
     * onActivityResult.
     */
    private void startCropImageActivity(String path) {
        ClipImageActivity.startActivity(this, path, CROP_RESULT_CODE);
    }

    //调用相册
    public void callAlbum() {
        Intent intent;
        // ACTION_GET_CONTENT is tried first; if no app handles it, ACTION_PICK on the external
        // image store is the fallback. If both fail, nothing is opened.
        try {
            intent = new Intent(Intent.ACTION_GET_CONTENT, null);
            intent.setType("image/*");
            startActivityForResult(intent, CALL_ALBUM);
        } catch (ActivityNotFoundException anf) {
            anf.printStackTrace();
            try {
                intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, CALL_ALBUM);
            } catch (Exception anf2) {
                anf.printStackTrace();
            }
        }
    }


    //调用相机
    public void callCamera() {
        // onGranted runs only when both storage and camera permissions are granted; otherwise
        // onDenied lists the refused ones.
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        // The photo is written under MyApp.DIR_IMAGE_CAMERA, so capture stops when
                        // external storage is not mounted.
                        if (!Environment.getExternalStorageState().equals(
                                android.os.Environment.MEDIA_MOUNTED)) {
                            /**
                             * 如果没有sdcard...
                             */
                            appContext.showHanderMessage("sdcard尚未准备好");
                            return;

                        }
                        DateFormat df = new DateFormat();
                        localTempImgFileName = "";
                        // The name is the capture time, 8 digits, underscore, 6 digits, e.g.
                        // "yyyyMMdd_HHmmss" gives 15 characters plus ".jpg". HH is the 24-hour
                        // clock.
                        localTempImgFileName = df.format("yyyyMMdd_HHmmss",
                                Calendar.getInstance(Locale.CHINA))
                                + ".jpg";
                        // The field path must be set before the camera starts, because the
                        // TAKE_PICTURE branch reads it to find the photo. With a capture at
                        // 14:05:09 on 3 March of a given year, the name is that year followed by
                        // 0303_140509.jpg.
                        path = MyApp.DIR_IMAGE_CAMERA
                                + "/files/" + localTempImgFileName;
                        Intent intent = new Intent(
                                MediaStore.ACTION_IMAGE_CAPTURE);
                        File picDirFile = new File(path);
                        // Creates any missing parent directories so the camera app can write the
                        // file.
                        if (picDirFile.getParentFile() == null || !picDirFile.getParentFile().exists()) {
                            picDirFile.getParentFile().mkdirs();
                        }
                        Uri uri = null;
                        int currentapiVersion = Build.VERSION.SDK_INT;
                        Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion + "");
                        if (currentapiVersion < 24) {
                            uri = Uri.fromFile(picDirFile);
                        } else {
                            // The app's FileProvider (a MediaStore row naming its own _data file is refused from Android 10 on)
                            uri = FileProvider.getUriForFile(UpXcjszgActivity.this, "com.solbedex.java.hechangtong.TTFileProvider", picDirFile);
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        }
                        // 指定照片保存路径
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        // Because EXTRA_OUTPUT is set, the camera writes to path and returns no
                        // image data.
                        startActivityForResult(intent, TAKE_PICTURE);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        appContext.showHanderMessage(permissions.toString() + "权限拒绝");
                    }
                });
    }


    private PersonalChooseBtnDialog dialog;
    String path;
    /**
     * Holds the slot of the image last tapped. It is empty until the first tap, and the crop
     * branch ignores the result while it is empty.
     */
    private String img_type="";

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are needed after recreation: path for the camera result and img_type for the
        // crop result.
        outState.putString("path", path);
        outState.putString("img_type", img_type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The camera branch uses the field path, while the gallery branch resolves a local path
        // from the returned Uri without changing the field.
        if (resultCode == RESULT_OK && requestCode == TAKE_PICTURE) {
            startCropImageActivity(path);
        } else if (resultCode == RESULT_OK && requestCode == CALL_ALBUM) {
            GetFilePath gfp = new GetFilePath(this);
            String path = gfp.handleImageOnKitKat(data);
            startCropImageActivity(path);
        } else if (resultCode == RESULT_OK && requestCode == CROP_RESULT_CODE) {
            // ClipImageActivity returns the cropped file's path in the "crop_image" extra.
            String path = data.getStringExtra("crop_image");
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            ImageView imageView;
            // For example, tapping jsz_img_fm sets "3", so the crop is stored in jszfile_fm and
            // shown in jsz_img_fm.
            switch (img_type){
                case "0":
                    sqhfile_zm = new File(path);
                    imageView=xszimg_zm;
                    break;
                case "1":
                    sqhfile_fm = new File(path);
                    imageView=xszimg_fm;
                    break;
                case "2":
                    jszfile_zm = new File(path);
                    imageView=jsz_img_zm;
                    break;

                case "3":
                    jszfile_fm = new File(path);
                    imageView=jsz_img_fm;
                    break;
                case "4":
                    stzmfile = new File(path);
                    imageView=stzm_img_zm;
                    break;
                // Any other img_type, such as the empty string, returns without storing or showing
                // the bitmap.
                default:
                    return;
            }
            imageView.setImageBitmap(bitmap);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before the views are built, so a result that arrives after recreation still
        // finds its path and slot.
        if (savedInstanceState != null) {
            path = savedInstanceState.getString("path");
            img_type = savedInstanceState.getString("img_type", "");
        }
        setContentView(R.layout.xcjszg_activity);
        // Must follow setContentView, since injection looks the ids up in the inflated layout.
        ButterKnife.inject(this);
        userid = PreferencesUtils.getString(getApplicationContext(), "username");
        registerText.setVisibility(View.VISIBLE);
        registerText.setText("提交");
        tvTitle.setText("提交申请材料");
        // The submit button only shows a toast.
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(UpXcjszgActivity.this,"系统升级中,请稍后...");
            }
        });
        // Each image sets its own slot before opening the dialog; the crop branch of
        // onActivityResult reads the slot back.
        xszimg_zm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_type = "0";
                setDialog();
            }
        });
        xszimg_fm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_type = "1";
                setDialog();
            }
        });
        jsz_img_zm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_type = "2";
                setDialog();
            }
        });
        jsz_img_fm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_type = "3";
                setDialog();
            }
        });
        stzm_img_zm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_type = "4";
                setDialog();
            }
        });

    }



    @Override
    public void progressDialogHide() {
        // Assumes progressDialogShow has already run; progressDialog is null until then.
        progressDialog.dismiss();
    }

    @Override
    public void progressDialogShow() {
        // Every call creates a new dialog and replaces the reference, so hide dismisses only the
        // latest one.
        progressDialog = CustomProgress.show(this, "", true, null);
    }


    private CustomProgress progressDialog;

    /**
     * A new dialog is built on each tap. Each choice dismisses it after starting its action, and
     * taps outside do not close it.
     */
    public void setDialog() {
        dialog = new PersonalChooseBtnDialog(this, R.style.personal_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnTakePhotoListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                callCamera();
                dialog.dismiss();
            }
        });
        dialog.setOnChooseFromAlbumListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Docks the dialog at the bottom of the screen with its own enter and exit animation.
        Window w = dialog.getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setWindowAnimations(R.style.personal_dialog_animation);
        dialog.show();

    }

}
