/*
 * Runs a timed photo check. onCreate starts a ten-second countdown shown in mynum, and when it
 * ends a worker thread opens a camera, preferring a front-facing one, and previews it on the
 * surface. After a two-second wait it takes one picture. The picture callback rotates the image,
 * saves it to the app's files directory, releases the camera and uploads the file base64-encoded;
 * a success code ends the activity with RESULT_OK. myCamera is shared by the worker thread, the
 * picture callback and the back handlers, so releaseCamera and the capture block lock on the
 * activity.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.http.ReadImgToBinary2;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class TestCamaActivity extends BaseActivity{

    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    private CustomProgress progressDialog;
    private SurfaceView mySurfaceView;
    private Camera myCamera;
    private SurfaceHolder myHolder;
    @InjectView(R.id.mynum)
    TextView mynum;
    private CountDownTimer timer;
    private void initView() {
        topHeadTitile.setText("身份验证");
    }
    /**
     * Must run before the camera opens, because openFacingFrontCamera attaches myHolder as the
     * preview display.
     */
    private void initSurface() {
        mySurfaceView = (SurfaceView) findViewById(R.id.camera_surfaceview);
        // Draws the preview surface above the window's other content.
        mySurfaceView.setZOrderOnTop(true);
        myHolder = mySurfaceView.getHolder();
        myHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * Runs on the worker thread started in onFinish; nothing is captured when the device lacks the
     * camera feature or no camera could be opened and attached.
     */
    private void initCamera() {
//检查设备是否具有相机功能
        if (checkCameraHardware(getApplicationContext())) {
// 检测和访问前置摄像头
            if (openFacingFrontCamera()) {
                autoFocus();
            }
        }
    }

    /**
     * The focus result is ignored; the capture in autoFocus does not wait for it.
     */
    private Camera.AutoFocusCallback myAutoFocus = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
        }
    };

    private void autoFocus() {
// 让线程睡眠，等待相机自动聚焦
        try {
            // Blocks only the worker thread, giving the preview two seconds before capture; the
            // back key can release the camera during this sleep, which the null check under the
            // lock then catches.
            Thread.sleep(2 * 1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        synchronized (this) {
            if (myCamera == null) {
                return;
            }
            Camera.Parameters params = myCamera.getParameters();
            params.setPictureSize(640, 480);
            try {
                myCamera.setParameters(params);
            } catch (RuntimeException e) {
                // A camera that does not list 640x480 refuses it and keeps its own picture size.
                e.printStackTrace();
            }

            myCamera.autoFocus(myAutoFocus);
            // takePicture follows autoFocus straight away; the photo arrives in myPicCallback.
            myCamera.takePicture(null, null, myPicCallback);
        }
    }

    /**
     * Locks on the activity like the capture block, so a release from the back key cannot happen
     * inside that block; myCamera is null afterwards, which makes a second call do nothing.
     */
    private synchronized void releaseCamera() {
        if (myCamera != null) {
            myCamera.stopPreview();
            myCamera.release();
            myCamera = null;
        }
    }

    //拍照回调，从相机内获得图片的字节码，转化为Bitmap并旋转后保存，然后上传
    private Camera.PictureCallback myPicCallback = new Camera.PictureCallback(){
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            Bitmap b = byteToBitmap(data);
            Matrix matrix = new Matrix();
            // Rotating by 270 swaps width and height in the new bitmap, e.g. 640x480 becomes
            // 480x640.
            matrix.preRotate(270.0f);
            //获得的bitmap得旋转270度，不然图片是横着的
            b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);

            //存图片的方法
            File file = new File(getDir(),"capturepic.jpg");
            try{
                FileOutputStream fos = new FileOutputStream(file);
                // Writes PNG data under the .jpg name that uploadimg reads back; PNG is lossless,
                // so the quality argument has no effect.
                b.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
            }catch(Exception e){
                // On a write failure the camera is released and the activity closes without
                // uploading.
                Toast.makeText(TestCamaActivity.this,"验证失败",Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                myCamera.stopPreview();
                myCamera.release();
                myCamera = null;
                TestCamaActivity.this.finish();
                return;
            }
            Toast.makeText(TestCamaActivity.this,"身份验证完毕",Toast.LENGTH_SHORT).show();
            myCamera.stopPreview();
            myCamera.release();
            myCamera = null;
            // Runs only after the file is written and closed, since uploadimg reads the same path.
            uploadimg();
        }
    };
    //将byte 转为Bitmap的方法
    public static Bitmap byteToBitmap(byte[] imgByte) {
        // BitmapFactory returns null for bytes it cannot decode, and that null is passed back to
        // the caller; the SoftReference is read straight back, so the local variable keeps a
        // strong hold on the image.
        InputStream input = null;
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        input = new ByteArrayInputStream(imgByte);
        SoftReference softRef = new SoftReference(BitmapFactory.decodeStream(
                input, null, options));
        bitmap = (Bitmap) softRef.get();
        try {
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    //获得文件夹的路径
    private File getDir() {
        // Returns the app's private files directory, creating it first if missing; both the save
        // and the upload build their path from it.
        File sdDir = null;
        //使用应用私有目录，判断是否存在
        sdDir = getFilesDir();

        if (sdDir.exists()) {
            return sdDir;
        } else {
//创建文件夹
            sdDir.mkdirs();
            return sdDir;
        }
    }

    //检测是否能找到摄像头的方法
    private boolean checkCameraHardware(Context context) {
        if (context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA)) {
// 设备存在摄像头
            return true;
        } else {
// 设备不存在摄像头
            return false;
        }
    }

    //获取设备前置摄像头的方法，没有前置摄像头时改用后置摄像头
    @SuppressLint("NewApi")
    private boolean openFacingFrontCamera() {
        // Tries every front-facing index, then, only if none opened, every back-facing one; a
        // failed open in either pass returns false at once. Once a camera is open it is attached
        // to myHolder, turned 90 degrees and started, so autoFocus can capture from a live
        // preview.
        int cameraCount = 0;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        cameraCount = Camera.getNumberOfCameras(); // get cameras number
        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            Camera.getCameraInfo(camIdx, cameraInfo); // get camerainfo
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
// 尝试开启前置摄像头
                try {
                    myCamera = Camera.open(camIdx);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }

        if(myCamera == null){
            cameraCount = Camera.getNumberOfCameras(); // get cameras number
            for (int i = 0; i < cameraCount; i++) {
                Camera.getCameraInfo(i, cameraInfo); // get camerainfo
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
// 尝试开启后置摄像头
                    try {
                        myCamera = Camera.open(i);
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
// 设置相机显示方向
        myCamera.setDisplayOrientation(90);
// 启动相机
        myCamera.startPreview();
        return true;
    }

    private void uploadimg() {
        progressDialogShow();
        // The same file the picture callback wrote: getDir() plus capturepic.jpg.
        String path = getDir() + "/capturepic.jpg";
        String base64 = ReadImgToBinary2.imgToBase64(path);
        // The image goes up with the stored "xy_id"; a reply code of "1" returns RESULT_OK to the
        // caller, while any other code shows the server's msg and keeps the screen open.
        NetWorks.UploadImg(PreferencesUtils.getString(TestCamaActivity.this,"xy_id"),base64,new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(TestCamaActivity.this, "网络请求失败，请稍后重试！");
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                try {
                    JSONObject j = new JSONObject(jsonObject.toString());
                    if (j.getString("code").equals("1")) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.show(TestCamaActivity.this, j.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Cancelling the countdown keeps onFinish from opening the camera after this screen has
        // closed; a camera already opened is released.
        if(keyCode==event.KEYCODE_BACK)
        {
            timer.cancel();
            releaseCamera();
            this.finish();
            return false;
        }
        return super.onKeyDown(keyCode,event);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.testcama);
        ButterKnife.inject(this);
        initView();
        initSurface();
        // Ten seconds with one-second ticks; each tick parses mynum's current text and shows one
        // less, e.g. "10" then "9", so mynum must hold an integer when the first tick arrives, or
        // parseInt throws.
        timer = new CountDownTimer(10 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int aa = Integer.parseInt(mynum.getText().toString());
                aa -= 1;
                mynum.setText(aa + "");
            }

            @Override
            public void onFinish() {
                mynum.setVisibility(View.GONE);
                Toast.makeText(TestCamaActivity.this, "开始验证", Toast.LENGTH_SHORT).show();
                // Opening the camera and the two-second wait in autoFocus run off the main thread
                // so the UI keeps drawing.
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

    @Override
    public void progressDialogHide() {
        // Dismisses the dialog kept by the latest progressDialogShow, so it relies on that call
        // having come first.
        progressDialog.dismiss();
    }

    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        // Same cancel and release as the back key, for the same reason.
        timer.cancel();
        releaseCamera();
        this.finish();
    }

}
