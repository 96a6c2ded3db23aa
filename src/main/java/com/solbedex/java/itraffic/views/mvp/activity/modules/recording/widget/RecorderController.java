/*
 * Drives camera preview and MP4 video capture onto a SurfaceHolder, reporting each stage through a
 * RecorderCallback. setCallBack must come before the other calls, since nearly every path uses the
 * callback. The surface owner calls onCreate to store the holder and open the camera.
 * startRecording builds a MediaRecorder on the unlocked camera, writes to a file chosen by
 * createFile, and starts a one-second timer that reports elapsed seconds and ends the take at
 * MAX_TIME. stopRecording and onDestroy tear down the recorder and camera. The camera, recorder,
 * timer, target path and recordingTime are shared across all of these calls.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.recording.widget;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class RecorderController {
    /**
     * Recording limit in seconds; the timer stops the take on the first tick that finds
     * recordingTime at this value.
     */
    public static int MAX_TIME = 15;
    private Camera camera;
    /**
     * WIDTH and HEIGHT are passed to setPreviewSize swapped, giving a 1280 by 720 landscape
     * preview size that setDisplayOrientation(90) turns upright.
     */
    private int WIDTH = 720;
    private int HEIGHT = 1280;
    private MediaRecorder mediaRecorder;
    /**
     * Held weakly so the controller does not keep the view's context alive; the timer casts it to
     * Activity to post work to the UI thread.
     */
    private WeakReference<Context> contextWeakReference;
    private SurfaceHolder holder;
    private RecorderCallback callback;
    private String mTargetFile;
    private Timer timer;
    /**
     * Seconds elapsed in the current take, incremented on the UI thread and zeroed by resetTimer.
     */
    private int recordingTime = 0;
    /**
     * Set once recording has started and cleared first in stopRecording; read by
     * VideoRecorderView.isRecording and by the timer before it stops the take.
     */
    public boolean isRecording;

    public RecorderController(Context context) {
        contextWeakReference = new WeakReference<>(context);
    }

    /**
     * Uses the callback's path when non-empty and creates its parent directories; otherwise builds
     * DCIM/<locale-formatted date>/<locale-formatted date and time>.mp4, so takes from one day
     * share a folder.
     */
    private String createFile() {
        File result;
        if (!TextUtils.isEmpty(callback.getFilePath())) {
            result = new File(callback.getFilePath());
            File parentFile = new File(result.getParent());
            if (!parentFile.exists()) parentFile.mkdirs();
            Log.e("recorder", "createFile:" + result.getPath());
        } else {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + DateFormat.getDateInstance().format(new Date()) + File.separator);
            if (!file.exists()) file.mkdirs();
            result = new File(file.getPath() + File.separator + DateFormat.getDateTimeInstance().format(new Date()) + ".mp4");
            Log.e("recorder", "createFile:" + result.getPath());
        }
        return result.getPath();
    }

    private void initCamera() {
        Log.e("recorder", "initCamera");
        // Opens the camera after a 500 ms delay on the calling thread's Looper, so camera is still
        // null right after onCreate returns and startRecording has to wait until the preview is
        // up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                camera = Camera.open(0);
                if (camera == null) {
                    callback.onError("开启摄像头失败");
                    return;
                }
                Camera.Parameters parameters = camera.getParameters();
                parameters.setPreviewSize(HEIGHT, WIDTH);
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.cancelAutoFocus();
                camera.setDisplayOrientation(90);
                camera.setParameters(parameters);
                try {
                    // If the preview cannot be attached, the camera is freed so it is not left
                    // open without a display.
                    camera.setPreviewDisplay(holder);
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onError("加载预览失败");
                    releaseCamera();
                    return;
                }
                camera.startPreview();
            }
        }, 500);
    }

    private void initRecorder() {
        Log.e("recorder", "initRecorder");
        mediaRecorder = new MediaRecorder();
        // The camera is unlocked so MediaRecorder can take it over; the error path below locks it
        // again for preview use.
        camera.unlock();
        mediaRecorder.setCamera(camera);
        // MediaRecorder needs its sources set before the output format, and the format before
        // size, encoders and output file, so these calls keep that order.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setVideoFrameRate(30);
        CamcorderProfile camcorderProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);
        // Frame size comes from the device's 720p camcorder profile, not from the preview size
        // fields.
        mediaRecorder.setVideoSize(camcorderProfile.videoFrameWidth, camcorderProfile.videoFrameHeight);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        // 5 * 1024 * 1024 = 5,242,880 bits per second.
        mediaRecorder.setVideoEncodingBitRate(5 * 1024 * 1024);
        mediaRecorder.setOrientationHint(90);
        mediaRecorder.setPreviewDisplay(holder.getSurface());
        mTargetFile = createFile();
        if (TextUtils.isEmpty(mTargetFile)) {
            callback.onError("创建文件失败，请检查权限");
            return;
        }
        mediaRecorder.setOutputFile(mTargetFile);
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
            callback.onRecordingStart();
            // Ticks once per second; stops the recording once MAX_TIME is reached
            timer = new Timer();
            // With delay 0 and period 1000 ms, ticks at 0 s through 14 s report 1 through 15, and
            // the tick at 15 s finds recordingTime equal to MAX_TIME and stops the take.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (recordingTime < MAX_TIME) {
                        ((Activity) contextWeakReference.get()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onRecording(++recordingTime);
                            }
                        });
                    } else {
                        ((Activity) contextWeakReference.get()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The isRecording check keeps a later tick from calling
                                // stopRecording again after the take has already stopped.
                                if (isRecording) stopRecording();
                            }
                        });
                    }
                }
            }, 0, 1000);
            isRecording = true;
        } catch (IOException e) {
            e.printStackTrace();
            // On prepare failure the recorder is freed and the camera relocked, so the preview
            // keeps running on the camera.
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
            camera.lock();
            callback.onError(e.toString());
        }
    }

    private void releaseCamera() {
        Log.e("recorder", "releaseCamera");
        if (camera != null) {
            // Preview callback and preview are stopped and the camera relocked from any recorder
            // before it is released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.lock();
            camera.release();
            camera = null;
        }
    }

    private void releaseRecorder() {
        Log.e("recorder", "releaseRecorder");
        if (mediaRecorder != null) {
            try {
                // stop throws RuntimeException when no valid data was recorded, such as stopping
                // right after start; it is caught so that reset and release still run.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    public void confirmRecording() {
        Log.e("recorder", "setConfirmed");
        // Hands the last target path to the callback, then frees the camera and recorder, so
        // onCreate or resetRecording must run again before the controller is reused.
        callback.onConfirm(mTargetFile);
        onDestroy();
    }

    public void onCreate(SurfaceHolder holder) {
        Log.e("recorder", "onCreate");
        this.holder = holder;
        initCamera();
    }

    public void onDestroy() {
        Log.e("recorder", "onDestroy");
        // Both release methods null-check their field, so a repeated call, such as
        // confirmRecording followed by surfaceDestroyed, does nothing further.
        releaseCamera();
        releaseRecorder();
    }

    public void resetRecording() {
        // Reopens the camera and preview with the stored holder; a new take still needs a later
        // startRecording.
        initCamera();
    }

    void resetTimer() {
        // Cancelling discards the scheduled task; initRecorder creates a new Timer for each take.
        timer.cancel();
        recordingTime = 0;
    }

    public void restartPreview(SurfaceHolder holder) {
        Log.e("recorder", "restartPreview");
        this.holder = holder;
        try {
            // Reattaches the preview to the given holder and reports an IOException through
            // onError.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
            callback.onError(e.toString());
        }
    }

    public void setCallBack(RecorderCallback callBack) {
        this.callback = callBack;
    }

    public void startRecording() {
        Log.e("recorder", "start");
        initRecorder();
    }

    public void stopPreview() {
        try {
            // Detaches the display but keeps the camera open, unlike releaseCamera.
            camera.setPreviewDisplay(null);
            camera.stopPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void stopRecording() {
        Log.e("recorder", "stop");
        // Cleared before release, so a timer tick already queued on the UI thread skips its own
        // stopRecording.
        isRecording = false;
        releaseRecorder();
        resetTimer();
        // The path is reported only after the recorder has been stopped and released.
        callback.onRecordingStop(mTargetFile);

    }
}
