/*
 * Shows an image fetched with getFytxz for the stored user and lets the user replace it with a
 * photo from the camera or the gallery. onCreate binds the views, reads the user id and links
 * FytxzImagePresenter back to this activity as its IFourthPageView. It then loads the current
 * image with getData and makes the title's right text open the chooser dialog. A chosen picture
 * returns through onActivityResult, is re-encoded by saveFile and handed to the presenter for
 * upload. The showHeadPhoto callback then fetches the record again.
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
import android.widget.ImageView;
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
import com.solbedex.java.itraffic.utils.LLog;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.clip.ClipImageActivity;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.PersonalChooseBtnDialog;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpFytxz;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.Userbean;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.imageutil.GetFilePath;
import com.solbedex.java.itraffic.views.mvp.presenter.FytxzImagePresenter;
import com.solbedex.java.itraffic.views.mvp.view.IFourthPageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;

public class FytxzActivity extends BaseActivity implements IFourthPageView {
    /**
     * Output file for the camera. callCamera sets it and onActivityResult reads it back, because
     * the camera writes there instead of returning the picture in the result intent. saveFile's
     * local path shadows it.
     */
    String path;
    private PersonalChooseBtnDialog dialog;
    private ProgressDialog progressDialog1;
    FytxzImagePresenter fytxzImagePresenter;
    /**
     * Request codes that pair startActivityForResult calls with their results in onActivityResult:
     * 1 for the camera, 2 for the gallery.
     */
    private final int TAKE_PICTURE = 1;
    private final int CALL_ALBUM = 2;
    private final int CROP_RESULT_CODE = 3;
    /**
     * Name of the latest camera file, a timestamp plus .jpg; being static, it is shared by every
     * instance.
     */
    public static String localTempImgFileName;
    /**
     * Read once in onCreate from the "username" preference and sent with both the image fetch and
     * the upload.
     */
    String userid;
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.register_text)
    TextView register_text;
    @InjectView(R.id.fm)
    ImageView fm;
    /**
     * Loading dialog used by getData; each progressDialogShow replaces it, and progressDialogHide
     * dismisses the latest one.
     */
    private CustomProgress progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fytxz);

        ButterKnife.inject(FytxzActivity.this);
        userid = PreferencesUtils.getString(FytxzActivity.this, "username");
        tvTitle.setText("防疫通行证");
        register_text.setVisibility(View.VISIBLE);
        register_text.setText("上传");
        fytxzImagePresenter = new FytxzImagePresenter();
        // Setting the view here makes the presenter's IFourthPageView calls land on this activity.
        fytxzImagePresenter.setiFourthPageView(this);

        getData();
        register_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadImage();
            }
        });
    }

    /**
     * Fetches the user's record and shows its image in fm; it runs at start and again from
     * showHeadPhoto. The loading dialog is hidden on every subscriber path, so for one request
     * both onNext and onCompleted dismiss it.
     */
    private void getData() {
        progressDialogShow();
        NetWorks.getFytxz(userid, new Subscriber<HttpFytxz>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
            }

            @Override
            public void onNext(HttpFytxz httpyy) {
                progressDialogHide();
                // Only a code of "1" loads the image; any other code shows the server's error text
                // and leaves fm as it was.
                if (httpyy.getCode().equals("1")) {
                    Userbean databean=httpyy.getUserInof();
                    LLog.d("图片地址---------------->"+databean.getCodeimg());
                    // getCodeimg is a path appended to a fixed server base, and ImageLoader loads
                    // the joined address into fm asynchronously.
                    String url="http://server.example:18082"+databean.getCodeimg();
                    ImageLoader.getInstance().displayImage(url,fm);

                } else {
                    ToastUtil.show(FytxzActivity.this, httpyy.getError());
                }
            }
        });

    }


    private void startCropImageActivity(String imagePath) {
        ClipImageActivity.startActivity(this, imagePath, CROP_RESULT_CODE);
    }

    /**
     * Only opens the chooser; the upload itself starts once a picture comes back in
     * onActivityResult.
     */
    private void uploadImage() {
        setDialog();
    }

    /**
     * 调用摄像头
     */
    public void callCamera() {

        // Storage write and camera permission are requested together, and the camera opens only
        // from onGranted.
        Acp.getInstance(this)
                .request(new AcpOptions.Builder()
                                .setPermissions(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA)
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {

                                String status = Environment.getExternalStorageState();
                                if (status.equals(Environment.MEDIA_MOUNTED)) {// 判断是否有SD卡

                                    DateFormat df = new DateFormat();
                                    // HH is the 24-hour field, so a photo taken at 15:05:09 gets the
                                    // time part 150509 in its name.
                                    localTempImgFileName = (String
                                            .valueOf(df.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)))) + ".jpg";

                                    // The photo goes into the files subfolder of
                                    // MyApp.DIR_IMAGE_CAMERA under the timestamp name, and the
                                    // field keeps that path for onActivityResult.
                                    path = MyApp.DIR_IMAGE_CAMERA + "/files" + "/" + localTempImgFileName;

                                    File file = new File(path);

                                    if (file.getParentFile() == null ||
                                            !file.getParentFile().exists()) {
                                        file.getParentFile().mkdirs();
                                    }
                                    int currentapiVersion = android.os.Build.VERSION.SDK_INT;
                                    Uri imageUri;

                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion);
                                    // Below API 24 a file URI can be handed to the camera app.
                                    // From API 24 on, passing one raises FileUriExposedException,
                                    // so the app's FileProvider gives a content URI for the same
                                    // file instead.
                                    if (currentapiVersion < 24) {
                                        imageUri = Uri.fromFile(file);
                                    } else {
                                        //兼容android7.0 使用共享文件的形式
                                        // The app's FileProvider (a MediaStore row naming its own _data file is refused from Android 10 on)
                                        imageUri = FileProvider.getUriForFile(FytxzActivity.this, "com.solbedex.java.hechangtong.TTFileProvider", file);
                                        // The camera app gets write access to the content URI only
                                        // through this flag.
                                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                    }
                                    // With EXTRA_OUTPUT the full image goes to the file rather
                                    // than into the result intent, which is why the TAKE_PICTURE
                                    // branch decodes path and never reads data.
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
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


    /**
     * 调用相册
     */
    public void callAlbum() {
        // ACTION_GET_CONTENT for any image type is tried first. When no app handles it, a PICK
        // intent on the shared image collection is the fallback. Both report back under
        // CALL_ALBUM.
        try {
            Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT, null);
            intent1.setType("image/*");
            startActivityForResult(intent1, CALL_ALBUM);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            try {
                Intent localIntent = new Intent("android.intent.action.PICK", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                localIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(localIntent, CALL_ALBUM);
            } catch (Exception e2) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a new bottom-anchored chooser on each call with photo, album and cancel buttons. Each
     * button dismisses it, and a touch outside does not.
     */
    public void setDialog() {
        //设置dialog
        dialog = new PersonalChooseBtnDialog(this, R.style.personal_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnTakePhotoListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// 拍照
                // callCamera only starts the permission request here; the camera itself opens
                // later from onGranted, after this dialog is gone.
                callCamera();
                dialog.dismiss();
            }
        });
        dialog.setOnChooseFromAlbumListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// 相册选择图片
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
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.personal_dialog_animation);
        dialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK is handled; a cancelled camera or gallery falls to default, and nothing
        // is saved or uploaded.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode==TAKE_PICTURE){
                    Bitmap bitmap= BitmapFactory.decodeFile(path);
                    File file = null;
                    try {
                        // Both sources are re-encoded through saveFile, so the presenter always
                        // receives the same kind of JPEG file.
                        file = saveFile(bitmap, "fytxz_image");
                    } catch (IOException e) {
                        e.printStackTrace();
                        showMessage("图片保存失败");
                        return;
                    }
                    fytxzImagePresenter.uploadHeadPhoto2(file, userid);
                    initDialog();

                }else if (requestCode==CALL_ALBUM){


                    GetFilePath filePath = new GetFilePath(this);
                    // GetFilePath turns the returned intent into a file path that decodeFile can
                    // read.
                    String picturePath = filePath.handleImageOnKitKat(data);

                    Bitmap bitmap= BitmapFactory.decodeFile(picturePath);
                    File file = null;
                    try {
                        file = saveFile(bitmap, "fytxz_image");
                    } catch (IOException e) {
                        e.printStackTrace();
                        showMessage("图片保存失败");
                        return;
                    }
                    fytxzImagePresenter.uploadHeadPhoto2(file, userid);
                    initDialog();

                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates progressDialog1, which showProgress and progressDissmiss reuse, so those two need
     * initDialog to have run first.
     */
    public void initDialog() {
        progressDialog1 = new ProgressDialog(this, R.style.personal_dialog);
        progressDialog1.setCanceledOnTouchOutside(false);
        progressDialog1.setTextView("正在上传头像");
        progressDialog1.getWindow().setGravity(Gravity.CENTER);
        progressDialog1.show();
    }

    /**
     * Writes bm as JPEG at quality 80 into the Ask folder at the root of external storage and
     * returns that file. The callers always pass the same name, so each upload overwrites the
     * previous file. mkdir creates only that one folder level.
     */
    public File saveFile(Bitmap bm, String fileName) throws IOException {
        String path = Environment.getExternalStorageDirectory() + "/Ask";
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        File myCaptureFile = new File(dirFile, fileName);
        // An IOException from here reaches onActivityResult, which shows a save-failure message
        // and skips the upload.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();

        return myCaptureFile;
    }


    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    @Override
    public void goToLoginView() {

    }

    @Override
    public void showProgress() {
        progressDialog1.show();
    }

    @Override
    public void progressDissmiss() {
        progressDialog1.dismiss();
    }


    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reached after a successful upload; getData fetches the record again so fm shows the new
     * image.
     */
    @Override
    public void showHeadPhoto(String url) {
        //获取数据
        getData();
        Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "加载中...", true, null);
    }

    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }
}
