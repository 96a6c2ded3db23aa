package com.solbedex.java.itraffic.views.mvp.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.acp.Acp;
import com.solbedex.java.itraffic.acp.AcpListener;
import com.solbedex.java.itraffic.acp.AcpOptions;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.models.Constants;
import com.solbedex.java.itraffic.models.MyLocation;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.PersonalChooseBtnDialog;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.solbedex.java.itraffic.views.mvp.imageutil.GetFilePath;
import com.solbedex.java.itraffic.views.mvp.model.ILocationModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.LocationModel;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A form with photo slots and the place it concerns (FastMVehicleActivity, HandClapBreakActivity).
 * A tap on a filled slot opens its preview, whose retake button comes back with the slot; on an
 * empty one the camera/album choice. The photo taken or picked goes to setPhoto. The position is
 * followed while the screen is in front, and the place may be typed by hand (ManualInputActivity).
 */
public abstract class PhotoFormActivity extends BaseActivity implements ILocationModel.ILocationModelListener {

    protected static final int TAKE_PICTURE = 1;
    protected static final int CHOOSE_ALBUM = 2;
    protected static final int PREVIEW_PICTURE = 3;
    /**
     * 手动输入地址编辑页面输入成功事件
     */
    protected static final int MANUAL_INPUT = 100;

    /**
     * Slot that the next camera or album result fills.
     */
    protected int currentSelectImgIndex;
    /**
     * 拍照保存路径
     */
    private String cameraPath;

    /**
     * 定位对象
     */
    ILocationModel iLocationModel = new LocationModel();
    /**
     * 位置信息
     */
    MyLocation myLocation;
    protected ProgressDialog dialogprogress;

    /**
     * Takes the photo file (it exists) into the slot.
     */
    protected abstract void setPhoto(int index, String path);

    @Override
    protected void onResume() {
        super.onResume();
        iLocationModel.start(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //Activity 暂停时 取消位置定位
        iLocationModel.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraPath", cameraPath);
        outState.putInt("currentSelectImgIndex", currentSelectImgIndex);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        cameraPath = savedInstanceState.getString("cameraPath");
        currentSelectImgIndex = savedInstanceState.getInt("currentSelectImgIndex", currentSelectImgIndex);
    }

    /**
     * The manual input, with the located city and the address shown now.
     */
    protected void inputAddressByHand(String address) {
        Intent intent = new Intent(this, ManualInputActivity.class);
        intent.putExtra("city", myLocation != null && !StringUtils.isEmpty(myLocation.getCity())
                ? myLocation.getCity() : Constants.DEFAULT_CITY);
        intent.putExtra("address", address);
        startActivityForResult(intent, MANUAL_INPUT);
    }

    /**
     * A filled slot (photo not null) opens the preview, an empty one the camera/album choice.
     */
    protected void openPhotoSlot(int index, String photo) {
        currentSelectImgIndex = index;
        if (photo != null) {
            Intent intent = new Intent(this, ImagePreviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("imgUrl", photo);
            bundle.putInt("witch", index);
            intent.putExtras(bundle);
            startActivityForResult(intent, PREVIEW_PICTURE);
        } else {
            choosePhoto();
        }
    }

    private void choosePhoto() {
        final PersonalChooseBtnDialog dialog = new PersonalChooseBtnDialog(this, R.style.personal_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnTakePhotoListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callCamera();
            }
        });
        dialog.setOnChooseFromAlbumListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callAlbum();
            }
        });
        dialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    //拍照
    public void callCamera() {
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            ToastUtils.show(PhotoFormActivity.this, "sdcard尚未准备好");
                            return;
                        }
                        String fileName = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                        cameraPath = MyApp.DIR_IMAGE_CAMERA + "/files/" + fileName;
                        File file = new File(cameraPath);
                        if (file.getParentFile() != null && !file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        Uri uri;
                        if (Build.VERSION.SDK_INT < 24) {
                            uri = Uri.fromFile(file);
                        } else {
                            // android7.0及以上不能直接使用 Uri.fromFile; the camera writes through the app's FileProvider
                            uri = FileProvider.getUriForFile(PhotoFormActivity.this, "com.solbedex.java.hechangtong.TTFileProvider", file);
                        }
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        try {
                            startActivityForResult(intent, TAKE_PICTURE);
                        } catch (ActivityNotFoundException e) {
                            ToastUtils.show(PhotoFormActivity.this, "未找到相机");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtils.show(PhotoFormActivity.this, permissions.toString() + "权限拒绝");
                    }
                });
    }

    /* 启动相册 */
    public void callAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setType("image/*");
        try {
            startActivityForResult(intent, CHOOSE_ALBUM);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(this, "未找到相册");
        }
    }

    /**
     * The photo results; the screens handle their other requests after this.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case TAKE_PICTURE:
                photoTaken(cameraPath);
                break;
            case CHOOSE_ALBUM:
                if (data != null) {
                    photoTaken(new GetFilePath(this).handleImageOnKitKat(data));
                }
                break;
            case PREVIEW_PICTURE:
                // 重新拍照
                currentSelectImgIndex = data.getIntExtra("witch", currentSelectImgIndex);
                choosePhoto();
                break;
            default:
                break;
        }
    }

    private void photoTaken(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            ToastUtils.show(this, "图片读取失败");
            return;
        }
        setPhoto(currentSelectImgIndex, path);
    }

    public void initDialog() {
        dialogprogress = new ProgressDialog(this, R.style.personal_dialog);
        dialogprogress.setCanceledOnTouchOutside(false);
        dialogprogress.setTextView("正在提交");
        dialogprogress.getWindow().setGravity(Gravity.CENTER);
        dialogprogress.show();
    }
}
