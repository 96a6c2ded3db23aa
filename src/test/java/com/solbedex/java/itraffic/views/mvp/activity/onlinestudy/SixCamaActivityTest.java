package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settle;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FaceCamaActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

/**
 * The offline-course photo screen (nothing starts it), started as Android would: it counts down, the
 * camera takes the learner's photo and the screen keeps it as sixpic.jpg and reports success.
 */
@RunWith(RobolectricTestRunner.class)
public class SixCamaActivityTest {

    @Test
    @Config(shadows = FaceCamaActivityTest.FrontCamera.class)
    public void countsDownThenKeepsThePhoto() throws Exception {
        phone();
        FaceCamaActivityTest.FrontCamera.install(FaceCamaActivityTest.photo());
        SixCamaActivity cama = Robolectric.buildActivity(SixCamaActivity.class).setup().get();
        assertTrue(shows(cama.findViewById(R.id.title_text), "身份验证"));
        TextView count = cama.findViewById(R.id.mynum);
        int before = Integer.parseInt(count.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(before - 3, Integer.parseInt(count.getText().toString()));
        // its ten seconds end at 0, never below
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6500));
        assertEquals("0", count.getText().toString());

        // then the camera, which has no 640x480 size, takes the photo
        settleUntil(cama::isFinishing);
        assertTrue(new File(Environment.getExternalStorageDirectory(), "sixpic.jpg").length() > 0);
        assertEquals(Activity.RESULT_OK, shadowOf(cama).getResultCode());
        assertTrue(cama.isFinishing());
    }

    @Test
    public void backAfterTheCameraOpenedReleasesIt() throws Exception {
        phone();
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        SixCamaActivity cama = Robolectric.buildActivity(SixCamaActivity.class).setup().get();
        shadowOf(cama.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        settleUntil(() -> ReflectionHelpers.getField(cama, "myCamera") != null);
        Camera camera = ReflectionHelpers.getField(cama, "myCamera");

        cama.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(camera).isReleased());
        assertTrue(cama.isFinishing());
        // the camera thread ends its focus wait without the camera
        settle(2500);
    }
}
