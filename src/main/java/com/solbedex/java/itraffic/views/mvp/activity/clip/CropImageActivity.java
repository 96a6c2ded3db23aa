/*
 * Crops an image file with the CropImageView library and returns the cropped file's URI.
 * startActivity passes the source path. onCreate calls initView, which starts an asynchronous
 * load. The load callback sets imgLoadComplete, and confirm is ignored until that flag is true.
 * Confirm then saves the crop asynchronously into a cache file, and onCropImageComplete sets the
 * result and closes the activity. Cancel closes it at once.
 */
package com.solbedex.java.itraffic.views.mvp.activity.clip;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;

public class CropImageActivity extends BaseActivity implements View.OnClickListener, CropImageView.OnCropImageCompleteListener, CropImageView.OnSetImageUriCompleteListener {

    String                cropPath;
    String                originPath;
    Button                mBtnCancel;
    Button                mBtnConfirm;
    CropImageView         mIvCrop;
    private boolean       imgLoadComplete;

    public static final String RESULT_PATH = "crop_image";
    private static final String KEY = "path";

    /**
     * Stores the path under KEY and starts for a result with req as the request code.
     */
    public static void startActivity(Activity act, String path, int req) {
        Intent intent = new Intent(act, CropImageActivity.class);
        intent.putExtra(KEY, path);
        act.startActivityForResult(intent, req);
    }

    public static void startActivity(Activity act, String path,int translate, int ratio, int req) {
        Intent intent = new Intent(act, CropImageActivity.class);
        intent.putExtra(KEY, path);
        act.startActivityForResult(intent, req);
    }

    void initView() {
        mBtnCancel = (Button) findViewById(R.id.btn_cancel);
        mBtnCancel.setOnClickListener(this);
        mBtnConfirm = (Button) findViewById(R.id.btn_confirm);
        mBtnConfirm.setOnClickListener(this);
        mIvCrop = (CropImageView) findViewById(R.id.iv_crop);
        originPath = getIntent().getStringExtra(KEY);
        mIvCrop.setOnCropImageCompleteListener(this);
        mIvCrop.setOnSetImageUriCompleteListener(this);
        // The load is asynchronous; onSetImageUriComplete fires when it ends.
        mIvCrop.setImageUriAsync(Uri.fromFile(new File(originPath)));
    }

    //===================== click ======================
    @Override public void onClick(View v) {
        switch (v.getId()) {
            // default sits with the cancel case, so any other view id also ends the activity with
            // RESULT_CANCELED.
            default:
            case R.id.btn_cancel:
                setResult(RESULT_CANCELED);
                CropImageActivity.this.finish();
                return;
            case R.id.btn_confirm:
                // Taps made before the image has loaded do nothing, and the activity stays open.
                if (imgLoadComplete) {
                    Uri uri;
                    // Uses the app's external cache when external storage is mounted and the
                    // internal cache otherwise. The name is crop- plus the current milliseconds,
                    // so each confirm writes a new file.
                    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
                        uri = Uri.fromFile(new File(getExternalCacheDir(), "crop-" + System.currentTimeMillis() + ".jpg"));
                    else
                        uri = Uri.fromFile(new File(getCacheDir(), "crop-" + System.currentTimeMillis() + ".jpg"));
                    // The library crops in the background and reports back through
                    // onCropImageComplete.
                    mIvCrop.saveCroppedImageAsync(uri);
                }
                return;
        }
    }

    //=================== override ===========================
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        initView();
    }

    /**
     * Finishes whether or not the crop succeeded. On failure no result is set, so the caller sees
     * RESULT_CANCELED. On success the URI is sent both as a string extra and as the intent data.
     */
    @Override public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        if (result.isSuccessful()) {
            Intent intent = new Intent();
            intent.putExtra(RESULT_PATH, result.getUri().toString());
            intent.setData(result.getUri());
            setResult(RESULT_OK, intent);
        }
        this.finish();
    }

    @Override public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
        // Only a non-null uri with no error enables confirm.
        if (uri != null && error == null) {
            imgLoadComplete = true;
        }
    }
}
