/*
 * Runs a face check: a countdown, then a photo sent for verification. onCreate binds the views,
 * reads the saved username, prepares the preview surface and starts a five-second CountDownTimer.
 * When it finishes, a new thread opens a front camera (a back camera if no front one exists),
 * starts the preview, waits two seconds, asks for 640x480 pictures and autofocuses, and the focus
 * callback takes the picture. The picture callback rotates it, encodes it as JPEG and then Base64,
 * releases the camera and calls getFace, which sends the photo with the username. Back cancels the
 * timer and releases the camera.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class FaceCamaActivity extends BaseActivity {
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.mynum)
    TextView mynum;
    /**
     * Shared between the camera thread (openFacingFrontCamera, autoFocus) and the main thread
     * (releaseCamera, the picture callback). releaseCamera and the block in autoFocus both lock
     * this activity, so a release cannot interleave with setting parameters.
     */
    private Camera myCamera;
    private SurfaceView mySurfaceView;
    private SurfaceHolder myHolder;
    private CustomProgress progressDialog;
    /**
     * The "username" preference read in initView; getFace sends it as the user id together with
     * the photo.
     */
    private String userid;
    /**
     * Created in onCreate; goBack and onKeyDown cancel it, so both depend on onCreate having run.
     */
    private CountDownTimer timer;

    /**
     * Cancelling the timer keeps onFinish from starting the camera thread after the screen is
     * closed. A camera already opened is released.
     */
    @OnClick(R.id.ibtn_title_left)
    public void goBack(View v) {
        timer.cancel();
        releaseCamera();
        finish();
    }

    /**
     * Locks the activity, as autoFocus does, and can be called repeatedly: myCamera is nulled, so
     * a second call does nothing.
     */
    private synchronized void releaseCamera() {
        if (myCamera != null) {
            myCamera.stopPreview();
            myCamera.release();
            myCamera = null;
        }
    }

    /**
     * The focus result is ignored. takePicture is issued once focusing is done.
     */
    private Camera.AutoFocusCallback myAutoFocus = new Camera.AutoFocusCallback() {

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            camera.takePicture(null, null, myPicCallback);
        }
    };

    private Camera.PictureCallback myPicCallback = new Camera.PictureCallback() {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // The JPEG is decoded at full size and then rotated 270 degrees with filtering. The
            // rotation swaps width and height, so a 640x480 shot becomes a 480x640 bitmap.
            Bitmap bitmap = byteToBitmap(data);
            Matrix matrix = new Matrix();
            matrix.preRotate(270);
            Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            ByteArrayOutputStream baos;
            try {
                baos = new ByteArrayOutputStream();
                // Quality 100 re-encodes with the least compression, so the Base64 text is larger
                // than it would be at a lower setting.
                bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();
                byte[] b = baos.toByteArray();
                // Base64.DEFAULT inserts a line break every 76 characters, and those breaks are
                // part of the string handed to getFace.
                String b64 = Base64.encodeToString(b,
                        Base64.DEFAULT);
                Toast.makeText(FaceCamaActivity.this, "正在进行人脸识别", Toast.LENGTH_SHORT).show();
                // The camera is released before the request, so the preview stops while
                // verification runs and no camera is held when the screen finishes.
                myCamera.stopPreview();
                myCamera.release();
                myCamera = null;
                getFace(b64);
            } catch (Exception e) {
                // Any failure while encoding releases the camera and ends the screen, so the user
                // must start the check again.
                Toast.makeText(FaceCamaActivity.this, "验证失败", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                myCamera.stopPreview();
                myCamera.release();
                myCamera = null;
                finish();
            }


        }
    };


    /**
     * Runs on the thread started in the timer's onFinish, so the two-second sleep delays focusing
     * without blocking the main thread.
     */
    private void autoFocus() {

        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The null check inside the lock covers a back press during the sleep: releaseCamera may
        // already have cleared myCamera, and the lock keeps it from doing so while parameters are
        // set.
        synchronized (this) {
            if (myCamera == null) {
                return;
            }
            Camera.Parameters parameters = myCamera.getParameters();
            parameters.setPictureSize(640, 480);
            try {
                myCamera.setParameters(parameters);
            } catch (RuntimeException e) {
                // A camera that does not list 640x480 refuses it and keeps its own picture size.
                e.printStackTrace();
            }
            myCamera.autoFocus(myAutoFocus);
        }
    }

    /**
     * Decodes the bytes with default options and returns null when BitmapFactory cannot decode
     * them. The SoftReference is read back at once, so the local variable holds the bitmap
     * strongly from then on.
     */
    public static Bitmap byteToBitmap(byte[] imgByte) {
        InputStream input = null;
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        input = new ByteArrayInputStream(imgByte);
        SoftReference softRef = new SoftReference(
                BitmapFactory.decodeStream(input, null, options));
        bitmap = (Bitmap) softRef.get();
        try {
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.testcama);
        ButterKnife.inject(this);

        initView();
        initSurface();
        // Runs for five seconds with one-second ticks; each tick parses mynum's text as an integer
        // and lowers it by one, so that text must always be a plain number or Integer.parseInt
        // throws.
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long p1) {
                int s = Integer.parseInt(mynum.getText().toString());
                s = s - 1;
                mynum.setText(s + "");
            }

            @Override
            public void onFinish() {
                mynum.setVisibility(View.GONE);
                Toast.makeText(FaceCamaActivity.this, "开始进行人脸识别，请不要乱动", Toast.LENGTH_SHORT).show();
                // Camera.open is called from this thread, which has no Looper, so the camera
                // delivers its focus and picture callbacks on the main looper, where they can show
                // toasts and start the request.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        initCamera();
                    }
                }).start();
            }
        };
        timer.start();
    }


    /**
     * Checks only the PackageManager feature flag; openFacingFrontCamera still deals with an open
     * that fails.
     */
    private boolean checkCameraHardware(Context context) {
        if (context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA)) {
            // 这个设备拥有一个照相机
            return true;
        } else {
            //没有相机
            return false;
        }
    }

    /**
     * Opens the first front-facing camera. Back-facing
     * cameras are tried only when no front camera was opened. Returns false when Camera.open
     * throws or the preview cannot be shown.
     */
    private boolean openFacingFrontCamera() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();
        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            Camera.getCameraInfo(camIdx, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                try {
                    myCamera = Camera.open(camIdx);
                    break;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
        // myCamera is still null here when no camera reported front facing.
        if (myCamera == null) {
            int backCameraCount = Camera.getNumberOfCameras();
            for (int camIdx = 0; camIdx < backCameraCount; camIdx++) {
                Camera.getCameraInfo(camIdx, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    try {
                        myCamera = Camera.open(camIdx);
                        break;
                    } catch (RuntimeException e) {
                        return false;
                    }
                }
            }
        }
        try {
            myCamera.setPreviewDisplay(myHolder);
        } catch (IOException e) {
            e.printStackTrace();
            myCamera.stopPreview();
            myCamera.release();
            myCamera = null;
            return false;
        }
        // Turns only the on-screen preview by 90 degrees; it does not change the picture bytes,
        // which the picture callback rotates on its own.
        myCamera.setDisplayOrientation(90);
        myCamera.startPreview();
        return true;
    }

    /**
     * A missing camera or a failed open leaves the screen on an empty preview with no message and
     * no request.
     */
    private void initCamera() {
        if (checkCameraHardware(getApplicationContext())) {
            if (!openFacingFrontCamera()) {
                //打开摄像头失败
            } else {
                autoFocus();//聚焦
            }
        } else {
            //手机上没有摄像头
        }

    }

    private void initSurface() {
        mySurfaceView = (SurfaceView) findViewById(R.id.camera_surfaceview);
        // Draws the preview surface above the window's other views.
        mySurfaceView.setZOrderOnTop(true);    //让预览层置于窗口最上层
        myHolder = mySurfaceView.getHolder();
        // PUSH_BUFFERS is the type that older platforms required for camera previews; newer
        // platforms set it on their own and ignore this call.
        myHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    private void initView() {
        topHeadTitile.setText("人脸识别");
        userid = (String) PreferencesUtils.getString(this, "username");

    }


    /*
    得到存放的目录
     */
    private File getDir() {
        File dir = Environment.getExternalStorageDirectory();
        if (dir.exists()) {
            return dir;
        } else {
            dir.mkdirs();
            return dir;
        }
    }


    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }

    /**
     * 是否合法 的解析
     *
     * @param bs64
     */
    private void getFace(String bs64) {
        // The dialog shown here is dismissed from each of onNext, onCompleted and onError.
        progressDialogShow();
        NetWorks.FaceTo(userid, bs64, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                Toast.makeText(FaceCamaActivity.this, "验证失败,请重新验证", Toast.LENGTH_SHORT).show();
                // A failed request also ends the screen, so a retry means opening it again.
                finish();
            }

            @Override
            public void onNext(JsonObject loginResponse) {
                progressDialogHide();
                //解析数据
                //判断是否过关
                //提示文字
                //退出
                try {
                    // The Gson object is reparsed as org.json through its string form; a missing
                    // "message", "rtn" or "pair_verify_result" key throws JSONException, which is
                    // only logged and leaves the screen open.
                    JSONObject jsonObject = new JSONObject(loginResponse.toString());
                    String msg = jsonObject.getString("message");
                    int rtn = jsonObject.getInt("rtn");
                    int pair_verify_result = jsonObject.getInt("pair_verify_result");
                    // rtn 0 with pair_verify_result 0 opens JingYouActicity; rtn 0 with any other
                    // result shows a retry toast; a nonzero rtn shows the server's message. Every
                    // outcome that parses then finishes this screen.
                    if (rtn == 0) {
                        if (pair_verify_result == 0) {
                            //身份验证通过，进入下一界面
                            Intent intent = new Intent(FaceCamaActivity.this, JingYouActicity.class);
                            startActivity(intent);
                        } else {
                            Toast.makeText(FaceCamaActivity.this, "验证失败,请重新验证", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(FaceCamaActivity.this, "验证失败,错误:" + msg, Toast.LENGTH_SHORT).show();
                    }
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //rtn 为 0 表示认证请求成功
                //pair_verify_result 为 0 表示通过，其他为不通过

            }
        });
    }

    //退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back cancels the countdown before finishing so the camera thread is not started, and
        // releases a camera already opened. Returns false instead of passing the key on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            timer.cancel();
            releaseCamera();
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
