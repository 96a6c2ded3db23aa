/*
 * Shows a picture from a file path in a ClipImageLayout and, when the user confirms, returns the
 * clipped area as a saved JPEG path. A caller starts it with startActivity and a path. onCreate
 * decodes the image, rotates it and displays it. onClick then either clips, shrinks and saves it
 * before setting RESULT_OK, or simply finishes. The layout field is set in onCreate and read in
 * onClick, so clicks depend on onCreate having run.
 */
package com.solbedex.java.itraffic.views.mvp.activity.clip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.ImageUtil;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.solbedex.java.itraffic.views.mvp.activity.fragments.FifthMainTabFragment;

public class ClipImageActivity extends Activity implements View.OnClickListener {

    private ClipImageLayout mClipImageLayout = null;
    public static final String RESULT_PATH = "crop_image";
    private ProgressDialog dialog;

    private static final String KEY = "path";

    /**
     * Stores the path under KEY and starts for a result, so the reply reaches the caller's
     * onActivityResult with req as its request code.
     */
    public static void startActivity(Activity act, String path, int req) {
        Intent intent = new Intent(act, ClipImageActivity.class);
        intent.putExtra(KEY, path);
        act.startActivityForResult(intent, req);
    }

    public void initDialog(){
        dialog=new ProgressDialog(this,R.style.personal_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTextView("正在截图");
        dialog.getWindow().setGravity(Gravity.CENTER);
    }

    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.okBtn:
                initDialog();
                dialog.show();
                Bitmap bitmap = mClipImageLayout.clip();
                // extractThumbnail scales and then center-crops to exactly 300 by 300, so a 1200
                // by 900 clip becomes a square 300 by 300 bitmap.
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, 300, 300);
                // Each crop gets its own file, so a screen that keeps several crops (one per photo
                // slot) does not see an earlier one overwritten by the next.
                String temppath=Environment.getExternalStorageDirectory ()+"/crop_"+ System.currentTimeMillis() + ".jpg";
                ImageUtil.saveBitmap(bitmap,temppath);
                Intent intent = new Intent();
                intent.putExtra(RESULT_PATH, temppath);
                // The result carries FifthMainTabFragment.TAG under this key next to the saved
                // path.
                intent.putExtra("KEY_FRAGMENT_ON_ACTIVITY_RESULT", FifthMainTabFragment.TAG);
                setResult(RESULT_OK, intent);
                dialog.dismiss();
                break;
        }
        // This runs for every click. Cancel therefore finishes without setResult, and the caller
        // gets the default RESULT_CANCELED with no data.
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_image_layout);

        mClipImageLayout = (ClipImageLayout) findViewById(R.id.clipImageLayout);

        String pathName = getIntent().getStringExtra(KEY);
        System.out.println("===path==="+pathName);

        // The orientation is read from the file before decoding, so the decoded thumbnail can be
        // turned upright below.
        int degree = ImageUtil.readBitmapDegree(pathName);

        Bitmap bitmap = ImageUtil.createImageThumbnail(pathName);
        if (bitmap != null) {
            // rotate according to the image's orientation
            if (degree == 0) {
                mClipImageLayout.setImageBitmap(bitmap);
            } else {
                mClipImageLayout.setImageBitmap(ImageUtil.rotateBitmap(degree, bitmap));
            }
        } else {
            // finish only schedules closing; the listener lines below still run.
            finish();
        }
        findViewById(R.id.okBtn).setOnClickListener(this);
        findViewById(R.id.cancleBtn).setOnClickListener(this);
    }

}
