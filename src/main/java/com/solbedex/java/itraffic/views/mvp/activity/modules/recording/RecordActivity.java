/*
 * Screen that records a video through VideoRecorderView, shows progress and a thumbnail preview,
 * and returns the final file path to its caller. onCreate reads the target path from the intent.
 * The recorder is set up only once storage, audio and camera permissions are all granted, either
 * at once or later in onRequestPermissionsResult. The RecorderCallback passed to the recorder
 * switches the buttons between a recording state and a review state. Confirm returns the path with
 * RESULT_OK, and back returns RESULT_CANCELED.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.recording;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.modules.recording.widget.RecorderCallback;
import com.solbedex.java.itraffic.views.mvp.activity.modules.recording.widget.RecorderController;
import com.solbedex.java.itraffic.views.mvp.activity.modules.recording.widget.VideoRecorderView;

import java.io.File;

public class RecordActivity extends BaseActivity {

    /**
     * Same extra key is read for the incoming output path and written into the result intent.
     */
    public static final String KEY_FILEPATH = "filePath";

    @InjectView(R.id.btn_record)
    ImageButton btnRecord;
    @InjectView(R.id.video_time)
    Chronometer timer;
    @InjectView(R.id.btn_record_confirm)
    ImageButton btnConfirm;
    @InjectView(R.id.btn_record_cancel)
    ImageButton btnCancel;
    @InjectView(R.id.recorder)
    VideoRecorderView videoRecorderView;
    @InjectView(R.id.pd_recording)
    ProgressBar progressBar;
    @InjectView(R.id.iv_preview)
    ImageButton mIVPreview;
    /**
     * Path supplied by the caller and handed to the recorder through getFilePath. It is null if
     * the extra was not set.
     */
    private String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_activity);
        // Must follow setContentView so every id can be resolved in the inflated layout.
        ButterKnife.inject(this);
        // The bar uses the same units as the currentTime values sent to onRecording, with MAX_TIME
        // as the full bar.
        progressBar.setMax(RecorderController.MAX_TIME);
        filePath = getIntent().getStringExtra(KEY_FILEPATH);
        // check the permissions on runtime
        if (PermissionChecker.checkSelfPermission(RecordActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || PermissionChecker.checkSelfPermission(RecordActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                || PermissionChecker.checkSelfPermission(RecordActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Asks for all three permissions again, even if only one is missing. Request code 0 is
            // the value onRequestPermissionsResult checks.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, 0);
        } else {
            initRecorder();
        }
    }

    /**
     * Called from onCreate or onRequestPermissionsResult, and in both cases only after all three
     * permissions are granted.
     */
    void initRecorder() {
        videoRecorderView.init(new RecorderCallback() {

            @Override
            public String getFilePath() {
                return filePath;
            }

            @Override
            public void onRecordingStart() {
                // Recording state: the record button switches to the stop icon with a cross-fade,
                // the timer turns green, and confirm and cancel are hidden.
                RequestBuilder<Drawable> builder = Glide.
                        with(RecordActivity.this)
                        .load(R.drawable.selector_record_stop
                        );
                builder.transition(DrawableTransitionOptions.withCrossFade());
                builder.into(btnRecord);
                timer.setTextColor(Color.GREEN);
                btnConfirm.setVisibility(View.INVISIBLE);
                btnCancel.setVisibility(View.INVISIBLE);
                btnRecord.setVisibility(View.VISIBLE);
                progressBar.setProgress(0);
            }

            @Override
            public void onRecording(int currentTime) {
                // currentTime fills the bar out of RecorderController.MAX_TIME.
                progressBar.setProgress(currentTime);
            }

            @Override
            public void onRecordingStop(final String filePath) {
                // Review state: the record button is hidden and gets the start icon back, and
                // confirm, cancel and the preview thumbnail are shown.
                RequestBuilder<Drawable> builder = Glide.
                        with(RecordActivity.this)
                        .load(R.drawable.selector_record_start
                        );
                builder.transition(DrawableTransitionOptions.withCrossFade());
                builder.into(btnRecord);
                timer.setTextColor(Color.WHITE);
                btnConfirm.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.VISIBLE);
                btnRecord.setVisibility(View.INVISIBLE);
                progressBar.setProgress(0);
                mIVPreview.setVisibility(View.VISIBLE);
                // The listener uses the filePath reported at stop, not the field, so the preview
                // plays the file the recorder actually wrote.
                mIVPreview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // cridem al preview del vídeo quan fem click al thumbnail
                        Uri videoUri = Uri.fromFile(new File(filePath));
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(videoUri, "video/mp4");
                        startActivity(intent);
                    }
                });
                // Glide decodes a thumbnail drawable from the video file. View.setBackground
                // exists only from API 16, so older devices show no thumbnail image.
                Glide.with(RecordActivity.this)
                        .load(filePath)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (Build.VERSION.SDK_INT >= 16)
                                    mIVPreview.setBackground(resource);
                            }
                        });
            }

            @Override
            public void onError(String message) {
                // Only shows the message. It does not change the buttons or the recording state.
                Toast.makeText(getApplicationContext(), (String) message,
                        Toast.LENGTH_LONG).show();
            }

            // The recorder calls this after confirmRecording. The path it receives is what goes
            // back to the caller.
            @Override
            public void onConfirm(String filePath) {
                btnConfirm.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.VISIBLE);
                btnRecord.setVisibility(View.INVISIBLE);
                Toast.makeText(getApplicationContext(), "录制完成",
                        Toast.LENGTH_LONG).show();
                Intent data = new Intent();
                data.putExtra(KEY_FILEPATH, filePath);
                // The result must be set before finish so the calling activity receives it.
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Any entry other than PERMISSION_GRANTED (0) counts as a denial. For example, {0, -1, 0}
        // gives 1 and opens the dialog, while an empty array gives 0 and goes straight to
        // initRecorder.
        if (requestCode == 0) {
            int deniedCount = 0;
            for (int i : grantResults) {
                if (i != 0)
                    deniedCount++;
            }
            if (deniedCount != 0)
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("获取权限失败,请在设置-应用权限选项中打开拍照、录音权限")
                        .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Both dialog buttons finish the activity, so after changing
                                // settings the user has to open this screen again.
                                getAppDetailSettingIntent();
                                dialog.dismiss();
                                finish();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        })
                        .create()
                        .show();
            else
                initRecorder();
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_CANCELED with no data tells the caller that no file was confirmed.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * 启动应用的设置
     */
    private void getAppDetailSettingIntent() {
        // Tries two specific package launch intents first. If neither package is installed, it
        // falls back to the standard app-details settings screen.
        Intent intent;
        intent = getPackageManager().getLaunchIntentForPackage("com.iqoo.secure");
        if (intent != null) {
            startActivity(intent);
            return;
        }
        intent = getPackageManager().getLaunchIntentForPackage("com.oppo.safe");
        if (intent != null) {
            startActivity(intent);
            return;
        }
        intent = new Intent();
        // NEW_TASK lets the settings screen start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" URI selects this app's own details page.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    @OnClick(R.id.btn_record_confirm)
    void onBtnRecordConfirm() {
        // Confirmation finishes through the onConfirm callback, which sets the result and closes
        // the screen.
        videoRecorderView.confirmRecording();
    }

    @OnClick(R.id.btn_record_cancel)
    void onBtnRecordCancel() {
        // Resets only the UI to the pre-recording state. It does not call the recorder or remove
        // the recorded file.
        RequestBuilder<Drawable> builder = Glide.
                with(RecordActivity.this)
                .load(R.drawable.selector_record_start
                );
        builder.transition(DrawableTransitionOptions.withCrossFade());
        builder.into(btnRecord);
        timer.setTextColor(Color.WHITE);
        mIVPreview.setVisibility(View.INVISIBLE);
        btnConfirm.setVisibility(View.INVISIBLE);
        btnCancel.setVisibility(View.INVISIBLE);
        btnRecord.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
    }

    @OnClick(R.id.btn_record)
    void onBtnRecordClick() {
        // A single button toggles the recording, starting or stopping it depending on the
        // recorder's current state.
        if (!videoRecorderView.isRecording()) {
            videoRecorderView.startRecording();
        } else {
            videoRecorderView.stopRecording();
        }
    }
}
