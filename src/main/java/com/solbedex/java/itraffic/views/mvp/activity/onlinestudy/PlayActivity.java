package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.http.NetWorks;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Plays one study video (extra "videourl"). Every full minute of playing is reported as study
 * time (stuTime, the server adds it to today's minutes), and at random moments of the playing
 * time the front camera takes a photo of the learner that is sent for comparison (stuImg), as
 * the warning before playing says.
 */
public class PlayActivity extends BaseActivity {

    /**
     * The study server; the video list may give paths relative to it, as it does for images.
     */
    private static final String HOST = "http://onlinestudy.example:33110";
    private static final long TICK = 1000;
    private static final long MINUTE = 60 * 1000;
    /**
     * A face photo is taken after 2 to 8 minutes of playing, counted again after each photo.
     */
    private static final long CAPTURE_MIN = 2 * MINUTE;
    private static final long CAPTURE_SPAN = 6 * MINUTE;

    private VideoView videoView;
    private SurfaceView mySurfaceView;
    private SurfaceHolder myHolder;
    private TextView tvStudyTime;
    private Camera myCamera;
    private final Handler handler = new Handler();
    private final Random random = new Random();
    private String xyId;
    private String bmlx;
    /**
     * Playing time not yet reported, and the playing time left before the next face photo.
     */
    private long unreported = 0;
    private long untilCapture;
    private int minutes = 0;
    /**
     * Set when the server refuses more study time today; the video may still be watched.
     */
    private boolean timeDone = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playvideo);
        ((TextView) findViewById(R.id.title_text)).setText("视频学习");
        findViewById(R.id.ibtn_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        videoView = (VideoView) findViewById(R.id.play_video);
        tvStudyTime = (TextView) findViewById(R.id.tv_study_time);
        mySurfaceView = (SurfaceView) findViewById(R.id.camera_surfaceview);
        mySurfaceView.setZOrderMediaOverlay(true);
        myHolder = mySurfaceView.getHolder();
        myHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        xyId = PreferencesUtils.getString(this, "xy_id");
        bmlx = PreferencesUtils.getString(this, "bmlx");
        String url = getIntent().getStringExtra("videourl");
        if (StringUtils.isEmpty(url)) {
            ToastUtil.show(this, "视频地址无效");
            finish();
            return;
        }
        if (!url.startsWith("http")) {
            url = HOST + (url.startsWith("/") ? "" : "/") + url;
        }
        showStudyTime();
        untilCapture = nextCapture();

        videoView.setMediaController(new MediaController(this));
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                ToastUtil.show(PlayActivity.this, "本视频已播放完毕");
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                ToastUtil.show(PlayActivity.this, "视频播放失败");
                return true;
            }
        });
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        handler.postDelayed(tick, TICK);
    }

    private long nextCapture() {
        return CAPTURE_MIN + (long) (random.nextDouble() * CAPTURE_SPAN);
    }

    private void showStudyTime() {
        tvStudyTime.setText("本次已学习" + minutes + "分钟");
    }

    /**
     * Counts only the time the video is really playing.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (videoView.isPlaying()) {
                unreported += TICK;
                untilCapture -= TICK;
                if (unreported >= MINUTE) {
                    unreported -= MINUTE;
                    if (!timeDone) {
                        uploadTime();
                    }
                }
                if (untilCapture <= 0) {
                    untilCapture = nextCapture();
                    capture();
                }
            }
            handler.postDelayed(this, TICK);
        }
    };

    private void uploadTime() {
        NetWorks.UploadTime(xyId, bmlx, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                try {
                    JSONObject result = new JSONObject(jsonObject.toString());
                    if (result.getString("code").equals("1")) {
                        minutes++;
                        showStudyTime();
                    } else {
                        // e.g. today's study time is complete
                        timeDone = true;
                        ToastUtil.show(PlayActivity.this, result.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the front camera (the back one when there is none) on the small preview, and takes
     * the photo two seconds later so that exposure and focus have settled.
     */
    private void capture() {
        if (myCamera != null || !getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return;
        }
        if (!openCamera()) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (myCamera == null) {
                    return;
                }
                try {
                    Camera.Parameters params = myCamera.getParameters();
                    params.setPictureSize(640, 480);
                    myCamera.setParameters(params);
                    myCamera.takePicture(null, null, myPicCallback);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    releaseCamera();
                }
            }
        }, 2000);
    }

    private boolean openCamera() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();
        int front = -1, back = -1;
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT && front < 0) {
                front = i;
            } else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK && back < 0) {
                back = i;
            }
        }
        int id = front >= 0 ? front : back;
        if (id < 0) {
            return false;
        }
        try {
            myCamera = Camera.open(id);
            myCamera.setPreviewDisplay(myHolder);
            myCamera.setDisplayOrientation(90);
            myCamera.startPreview();
            return true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            releaseCamera();
            return false;
        }
    }

    //拍照回调：旋转270度，JPEG压缩后以Base64上传比对
    private final Camera.PictureCallback myPicCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            releaseCamera();
            Bitmap b = TestCamaActivity.byteToBitmap(data);
            if (b == null) {
                return;
            }
            Matrix matrix = new Matrix();
            matrix.preRotate(270.0f);
            b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.JPEG, 80, out);
            uploadFace(Base64.encodeToString(out.toByteArray(), Base64.DEFAULT));
        }
    };

    private void uploadFace(String img) {
        NetWorks.Zhuaimg(xyId, img, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                try {
                    JSONObject result = new JSONObject(jsonObject.toString());
                    if (!result.getString("code").equals("1")) {
                        ToastUtil.show(PlayActivity.this, result.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void releaseCamera() {
        if (myCamera != null) {
            myCamera.stopPreview();
            myCamera.release();
            myCamera = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (videoView != null) {
            videoView.stopPlayback();
        }
        releaseCamera();
        super.onDestroy();
    }
}
