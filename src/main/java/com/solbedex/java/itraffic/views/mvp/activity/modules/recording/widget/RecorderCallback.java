/*
 * Contract the recorder uses to obtain an output path and report start, per-second progress, stop,
 * confirmation and errors.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.recording.widget;

public interface RecorderCallback {
    String getFilePath();

    void onConfirm(String filePath);

    void onError(String error);

    void onRecording(int time);

    void onRecordingStart();

    void onRecordingStop(String filePath);
}
