package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.fetch;
import static com.solbedex.java.itraffic.TestSupport.fix;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.views.mvp.activity.HandClapBreakActivityTest.submitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.modules.recording.RecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import backend.StandInServer;

/**
 * Report with a recorded video. Nothing reachable starts HandClapBreakActivityForVideo (only the unused
 * HandClapFragment), so it starts as Android starts it from the manifest, with the report type that fragment sends.
 */
@RunWith(RobolectricTestRunner.class)
public class HandClapBreakActivityForVideoTest {

    private static final String DEMO = "13800000000";

    @Test
    public void recordsAVideoUploadsItAndEarnsPoints() throws Exception {
        StandInServer server = phone();
        logIn(DEMO, "123456");
        HandClapBreakActivityForVideo report = Robolectric.buildActivity(HandClapBreakActivityForVideo.class,
                new Intent(RuntimeEnvironment.getApplication(), HandClapBreakActivityForVideo.class)
                        .putExtra("type", "5")).setup().get();
        fix(35.2451, 115.4701, "山东省菏泽市牡丹区人民路");
        settleUntil(() -> shows(report.findViewById(R.id.location_textView), "人民路"));

        report.findViewById(R.id.iv_video).performClick();
        RecordActivity recorder = next(report, RecordActivity.class);
        byte[] video = record(recorder);
        settleUntil(recorder::isFinishing);
        shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivityForResult().intent,
                shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        ((EditText) report.findViewById(R.id.tv_describe)).setText("执法车辆违规占用应急车道");
        int before = server.store.list(DEMO, "reports").size();
        shadowOf(Looper.getMainLooper()).idle();
        report.findViewById(R.id.accident_photo_upload_submit).performClick();

        settleUntil(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(report.isFinishing());
        List<JsonObject> reports = server.store.list(DEMO, "reports");
        assertEquals(before + 1, reports.size());
        JsonObject sent = reports.get(reports.size() - 1);
        assertEquals("执法监督", sent.get("illegalType").getAsString());
        assertEquals("执法车辆违规占用应急车道", sent.get("alarmDesc").getAsString());
        assertEquals("孙晓岚", sent.get("username").getAsString());
        assertEquals("山东省菏泽市牡丹区人民路", sent.get("address").getAsString());
        assertTrue(sent.get("video").getAsString().endsWith(".mp4"));
        assertEquals(video.length, fetch(sent.get("video").getAsString()).length);
        settleUntil(() -> sent.get("pointsAwarded").getAsBoolean());
    }

    @Test
    public void submitNeedsADescriptionAndAContact() throws Exception {
        StandInServer server = phone();
        HandClapBreakActivityForVideo report = Robolectric.buildActivity(HandClapBreakActivityForVideo.class).setup().get();
        int posted = server.log.size();
        submitShows(report, "请输入描述信息");
        ((EditText) report.findViewById(R.id.tv_describe)).setText("闯红灯");
        submitShows(report, "请输入联系方式");
        assertEquals(posted, server.log.size());
    }

    @Test
    public void submitBeforeALocationFixAsksToWait() throws Exception {
        StandInServer server = phone();
        logIn(DEMO, "123456");
        HandClapBreakActivityForVideo report = Robolectric.buildActivity(HandClapBreakActivityForVideo.class,
                new Intent(RuntimeEnvironment.getApplication(), HandClapBreakActivityForVideo.class)
                        .putExtra("type", "5")).setup().get();
        ((EditText) report.findViewById(R.id.tv_describe)).setText("执法车辆违规占用应急车道");
        int posted = server.log.size();
        submitShows(report, "正在定位，请稍后");
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(posted, server.log.size());
    }

    /**
     * The phone's back camera and recorder: the preview surface comes up, the record button starts and stops the
     * recorder, whose output file gets the recorded bytes, and the confirm button returns it.
     */
    private static byte[] record(RecordActivity recorder) throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_720P, ShadowCamcorderProfile.createProfile(
                15, 2, 1, 5242880, 30, 1280, 720, 2, 3, 96000, 44100, 2));
        SurfaceView surface = (SurfaceView) ((ViewGroup) recorder.findViewById(R.id.recorder)).getChildAt(0);
        SurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        recorder.findViewById(R.id.btn_record).performClick();
        byte[] video = "ftypmp42 fifteen seconds of a lane".getBytes("UTF-8");
        Files.write(new File(recorder.getIntent().getStringExtra(RecordActivity.KEY_FILEPATH)).toPath(), video);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        recorder.findViewById(R.id.btn_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        recorder.findViewById(R.id.btn_record_confirm).performClick();
        return video;
    }
}
