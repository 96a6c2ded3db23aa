/*
 * Hosts a full-size SurfaceView for the camera preview and forwards recording commands to a
 * RecorderController that every constructor creates. init wires in the caller's callback and the
 * surface lifecycle. Surface creation opens the camera on that holder, and surface destruction
 * releases the camera and the recorder. The other public methods delegate straight to the
 * controller.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.recording.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class VideoRecorderView extends FrameLayout {

    private SurfaceView mCameraSurfaceView;
    private RecorderController recorderController;

    public VideoRecorderView(Context context) {
        super(context);
        initView();
    }

    public VideoRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VideoRecorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void confirmRecording() {
        recorderController.confirmRecording();
    }

    /**
     * Call this before the surface is created: surfaceCreated is what opens the camera, and the
     * controller needs the callback already set.
     */
    public void init(final RecorderCallback callBack) {
        recorderController.setCallBack(callBack);
        SurfaceHolder holder = mCameraSurfaceView.getHolder();
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                recorderController.onCreate(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                recorderController.onDestroy();
            }
        });
        // The push-buffer type matters only on older platform versions; newer ones set it
        // automatically.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    void initView() {
        mCameraSurfaceView = new SurfaceView(getContext());
        // -1 is MATCH_PARENT for both width and height.
        mCameraSurfaceView.setLayoutParams(new LayoutParams(-1, -1));
        addView(mCameraSurfaceView);
        recorderController = new RecorderController(getContext());
    }

    public boolean isRecording() {
        // Reads the controller's public flag, true from recording start until stopRecording.
        return recorderController.isRecording;
    }

    public void reset() {
        recorderController.resetRecording();
    }

    public void setPreview() {
    }

    public void startRecording() {
        recorderController.startRecording();
    }

    public void stopRecording() {
        recorderController.stopRecording();
    }
}
