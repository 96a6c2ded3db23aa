package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.returnResult;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FaceCamaActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.time.LocalDate;

/**
 * Sign up for 满分学习 (notice, course, form with a study place), verify one's identity with a photo, pick a
 * study video and study: each full minute played is recorded on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    /** Waits until the screen, once its server call is answered, has started the next one, and starts it. */
    static <T extends Activity> T nextAfterServer(Activity from, Class<T> expected) throws Exception {
        settleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, expected);
    }

    /**
     * The identity photo: the screen's camera (opened after its countdown) delivers its picture to the screen's
     * own callback on the main thread, as Android does. Robolectric's camera hands over an empty picture on the
     * calling thread, so the picture of a face is given here.
     */
    static void takeIdentityPhoto(TestCamaActivity cama) {
        Bitmap face = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        face.eraseColor(0xFFC89F7A);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        face.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Camera camera = Camera.open();
        ReflectionHelpers.setField(cama, "myCamera", camera);
        Camera.PictureCallback callback = ReflectionHelpers.getField(cama, "myPicCallback");
        callback.onPictureTaken(jpeg.toByteArray(), camera);
    }

    /** Taps the form's study-place row and picks the place at the index in the list the server gives. */
    static void pickPlace(Activity form, int row, int index) throws Exception {
        form.findViewById(row).performClick();
        SelectLocationActivity places = next(form, SelectLocationActivity.class);
        ListView list = places.findViewById(R.id.lv_location);
        settleUntil(() -> list.getAdapter().getCount() == 10);
        list.performItemClick(null, index, index);
        returnResult(form, places);
    }

    @Test
    public void signUpVerifyIdentityAndStudyAVideo() throws Exception {
        Learner learner = Learner.logIn();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class,
                new Intent().putExtra("types", "threedays")).setup().get();
        help.findViewById(R.id.accept).performClick();

        OnlineMainActicity course = nextAfterServer(help, OnlineMainActicity.class);
        assertEquals(View.GONE, course.findViewById(R.id.shenyan).getVisibility());
        course.findViewById(R.id.manfen).performClick();

        StartActicity form = next(course, StartActicity.class);
        assertEquals(Learner.NAME, text(form, R.id.login_user_name_eidttext));
        assertEquals(Learner.SFZMHM, text(form, R.id.postcard));
        assertEquals(Learner.DABH, text(form, R.id.name));
        pickPlace(form, R.id.location, 1);
        assertEquals("牡丹区交警大队（牡丹区人民路）", text(form, R.id.tv_location));
        form.findViewById(R.id.startstudy).performClick();

        MyselfActicity record = nextAfterServer(form, MyselfActicity.class);
        JsonObject signup = learner.signup();
        assertEquals("0", signup.get("bmlx").getAsString());
        assertEquals("371702", signup.get("address").getAsString());
        assertEquals("0", signup.get("shzt").getAsString());
        settleUntil(() -> text(record, R.id.startstudy).equals("身份验证"));
        assertEquals(Learner.SFZMHM, text(record, R.id.postka));
        record.findViewById(R.id.startstudy).performClick();

        TestCamaActivity cama = next(record, TestCamaActivity.class);
        takeIdentityPhoto(cama);
        settleUntil(cama::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cama).getResultCode());
        assertTrue(signup.get("imgurl").getAsString().startsWith("/onlinestudy/upload/avatar_"));
        returnResult(record, cama);
        settleUntil(() -> text(record, R.id.startstudy).equals("开始学习"));
        record.findViewById(R.id.startstudy).performClick();

        VodiosActicity videos = next(record, VodiosActicity.class);
        ListView videoList = videos.findViewById(R.id.mylist);
        settleUntil(() -> videoList.getAdapter().getCount() == 8);
        videoList.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_cancel).performClick();

        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        shadowOf(record.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        PlayActivity play = nextAfterServer(videos, PlayActivity.class);
        assertTrue(play.getIntent().getStringExtra("videourl").endsWith("第一讲_道路交通安全法律法规.mp4"));
        String today = LocalDate.now().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        settleUntil(() -> shows(play.getWindow().getDecorView(), "本次已学习1分钟"));
        assertEquals(1, signup.getAsJsonObject("days").get(today).getAsInt());
        // within 8 minutes of playing, the learner's face is photographed and sent for comparison
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(8));
        settleUntil(() -> signup.getAsJsonObject("faces").has(today)
                && signup.getAsJsonObject("days").get(today).getAsInt() == 9);
    }

    /** The photo screen's own camera, which has no 640x480 size, takes the face when the count ends and sends it. */
    @Test
    @Config(shadows = FaceCamaActivityTest.FrontCamera.class)
    public void theCountdownsCameraTakesAndSendsTheIdentityPhoto() throws Exception {
        JsonObject signup = Learner.logIn().finishedOnlineStudy();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "xy_id", signup.get("xy_id").getAsString());
        FaceCamaActivityTest.FrontCamera.install(FaceCamaActivityTest.photo());
        TestCamaActivity cama = Robolectric.buildActivity(TestCamaActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        settleUntil(cama::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cama).getResultCode());
        assertTrue(signup.get("imgurl").getAsString().startsWith("/onlinestudy/upload/avatar_"));
    }

    @Test
    public void signUpFormIsCheckedHereAndAgainstTheLicenceRegister() throws Exception {
        Learner learner = Learner.logIn();
        StartActicity form = Robolectric.buildActivity(StartActicity.class,
                new Intent().putExtra("style", "0")).setup().get();
        EditText name = form.findViewById(R.id.login_user_name_eidttext);
        EditText postcard = form.findViewById(R.id.postcard);

        postcard.setText("37292519951208");
        form.findViewById(R.id.startstudy).performClick();
        assertEquals("请正确填写驾驶证号！", ShadowToast.getTextOfLatestToast());
        postcard.setText(Learner.SFZMHM);
        form.findViewById(R.id.startstudy).performClick();
        assertEquals("请选择学习地点！", ShadowToast.getTextOfLatestToast());

        pickPlace(form, R.id.location, 0);
        name.setText("孙晓岚");
        form.findViewById(R.id.startstudy).performClick();
        settleUntil(() -> "姓名与驾驶证信息不符".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, learner.signup());

        // review study (审验) is for A/B licences with 1 to 9 points only
        StartActicity review = Robolectric.buildActivity(StartActicity.class,
                new Intent().putExtra("style", "1")).setup().get();
        pickPlace(review, R.id.location, 0);
        review.findViewById(R.id.startstudy).performClick();
        settleUntil(() -> "您的驾驶证不符合审验学习条件".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void studyNeedsTheIdentityPhotoAndStopsCountingAtTheDailyLimit() throws Exception {
        Learner learner = Learner.logIn();
        StartActicity form = Robolectric.buildActivity(StartActicity.class,
                new Intent().putExtra("style", "0")).setup().get();
        pickPlace(form, R.id.location, 0);
        form.findViewById(R.id.startstudy).performClick();
        nextAfterServer(form, MyselfActicity.class);

        // no identity photo yet: the server refuses to start the video
        VodiosActicity videos = Robolectric.buildActivity(VodiosActicity.class).setup().get();
        ListView videoList = videos.findViewById(R.id.mylist);
        settleUntil(() -> videoList.getAdapter().getCount() == 8);
        videoList.performItemClick(null, 2, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_cancel).performClick();
        settleUntil(() -> "请先进行身份验证".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(videos).getNextStartedActivity());

        // today's 240 minutes are done: the minute played is not counted
        JsonObject signup = learner.signup();
        signup.addProperty("imgurl", "/onlinestudy/upload/avatar.jpg");
        signup.getAsJsonObject("days").addProperty(LocalDate.now().toString(), 240);
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class,
                new Intent().putExtra("videourl", "/img/video/第二讲_交通信号与通行规则.mp4")).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        settleUntil(() -> "今日学习时长已满，请明天再来".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shows(play.getWindow().getDecorView(), "本次已学习0分钟"));
        assertEquals(240, signup.getAsJsonObject("days").get(LocalDate.now().toString()).getAsInt());
    }
}
