package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.returnResult;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.TestSupport.text;
import static com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.HelpActivityTest.nextAfterServer;
import static com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.HelpActivityTest.pickPlace;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Once the online part of 满分学习 is approved, the learner books the 3 offline study days (session, place,
 * photo of the green process sheet, a phone verified by SMS), sees the booking, and cancels it (10 credit points).
 */
@RunWith(RobolectricTestRunner.class)
public class SixInfoActivityTest {

    /** Picks the first session of the list the server gives; returns its dates as shown. */
    private static String pickSession(SixInfoActivity six) throws Exception {
        six.findViewById(R.id.yuyuetime).performClick();
        SelectTimeActivity times = next(six, SelectTimeActivity.class);
        ListView list = times.findViewById(R.id.mylist);
        settleUntil(() -> list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        returnResult(six, times);
        return text(six, R.id.mytime);
    }

    /** Photographs the green process sheet: the camera app writes the picture where the screen asked. */
    private static void photographGreenSheet(SixInfoActivity six) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        six.findViewById(R.id.add_lvseimg).performClick();
        settleUntil(() -> shadowOf(six).peekNextStartedActivity() != null);
        Intent camera = shadowOf(six).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap sheet = Bitmap.createBitmap(875, 725, Bitmap.Config.ARGB_8888);
        sheet.eraseColor(0xFF7FD37F);
        File picture = new File(MyApp.DIR_IMAGE_CAMERA + "/files/" + SixInfoActivity.localTempImgFileName);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            sheet.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(six).receiveResult(camera, Activity.RESULT_OK, new Intent());
    }

    /** Submits, has a check code sent to the phone and enters it (or, if not right, another one). */
    private static void submitWithPhone(Learner learner, SixInfoActivity six, boolean right) throws Exception {
        six.findViewById(R.id.commitinfo).performClick();
        Dialog sms = ShadowDialog.getLatestDialog();
        ((EditText) sms.findViewById(R.id.edit_phone)).setText(learner.phone);
        sms.findViewById(R.id.get_register_identify_code_btn).performClick();
        settleUntil(() -> !PreferencesUtils.getString(six, "smcodesid", "").isEmpty());
        String sent = learner.server.store.codes.get(learner.phone);
        String other = sent.substring(0, 5) + (sent.charAt(5) == '0' ? '1' : '0');
        ((EditText) sms.findViewById(R.id.register_identify_code_eidttext)).setText(right ? sent : other);
        sms.findViewById(R.id.custom_dialog_cancel).performClick();
    }

    @Test
    public void approvedLearnerBooksTheOfflineDaysWithAVerifiedPhoneAndCancels() throws Exception {
        Learner learner = Learner.logIn();
        learner.finishedOnlineStudy();
        MyselfActicity record = Robolectric.buildActivity(MyselfActicity.class).setup().get();
        settleUntil(() -> text(record, R.id.startstudy).equals("审核通过,请点击继续预约线下3天学习"));
        Dialog approved = ShadowDialog.getLatestDialog();
        assertTrue(shows(approved.getWindow().getDecorView(), "审核通过,请点击继续,预约线下3天学习"));
        approved.findViewById(R.id.custom_dialog_cancel).performClick();

        SixInfoActivity six = next(record, SixInfoActivity.class);
        assertEquals(Learner.NAME, text(six, R.id.name));
        assertEquals(Learner.SFZMHM, text(six, R.id.postid));
        String session = pickSession(six);
        pickPlace(six, R.id.yuyuelocation, 0);
        photographGreenSheet(six);
        submitWithPhone(learner, six, true);

        YuYueMainActivity mine = nextAfterServer(six, YuYueMainActivity.class);
        settleUntil(() -> shows(mine.getWindow().getDecorView(), Learner.NAME + "(" + Learner.SFZMHM + ")"));
        assertTrue(shows(mine.getWindow().getDecorView(), session));
        assertEquals("100", text(mine, R.id.jifen));
        List<JsonObject> booked = learner.server.store.list(learner.phone, "studyBooking");
        JsonObject booking = booked.get(0);
        assertEquals("2", booking.get("studytype").getAsString());
        assertEquals(learner.phone, booking.get("tel").getAsString());
        assertEquals("01", booking.get("jclx").getAsString());
        assertEquals("371700", booking.get("address").getAsString());
        assertTrue(booking.get("fjBytes").getAsInt() > 0);

        mine.findViewById(R.id.title_right_btn).performClick();
        Dialog cancel = ShadowDialog.getLatestDialog();
        assertTrue(shows(cancel.getWindow().getDecorView(), "撤销预约将扣除10个信誉积分"));
        cancel.findViewById(R.id.custom_dialog_cancel).performClick();
        settleUntil(mine::isFinishing);
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        assertTrue(booked.isEmpty());
        assertEquals(90, learner.user.get("creditscore").getAsInt());
    }

    @Test
    public void formIsCheckedBeforeThePhoneIsVerifiedAndAWrongCodeBooksNothing() throws Exception {
        Learner learner = Learner.logIn();
        learner.finishedOnlineStudy();
        // the 6-day course (from ManfenSixActivity) fills the form from the bound licence, whatever the name
        PreferencesUtils.putString(org.robolectric.RuntimeEnvironment.getApplication(), "userInfo_realname", "");
        SixInfoActivity six = Robolectric.buildActivity(SixInfoActivity.class,
                new Intent().putExtra("studytype", "1")).setup().get();
        assertEquals(Learner.SFZMHM, text(six, R.id.postid));
        assertEquals(Learner.DABH, text(six, R.id.daid));
        ((EditText) six.findViewById(R.id.name)).setText(Learner.NAME);

        six.findViewById(R.id.commitinfo).performClick();
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
        pickSession(six);
        six.findViewById(R.id.commitinfo).performClick();
        assertEquals("请选择学习地点", ShadowToast.getTextOfLatestToast());
        pickPlace(six, R.id.yuyuelocation, 0);
        six.findViewById(R.id.commitinfo).performClick();
        assertEquals("请上传绿色流程单", ShadowToast.getTextOfLatestToast());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        six.findViewById(R.id.add_lvseimg).performClick();
        settleUntil(() -> "sdcard尚未准备好".equals(ShadowToast.getTextOfLatestToast()));
        photographGreenSheet(six);

        submitWithPhone(learner, six, false);
        settleUntil(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(learner.server.store.list(learner.phone, "studyBooking").isEmpty());
    }

    @Test
    public void lowCreditTurnsTheLearnerAway() throws Exception {
        Learner learner = Learner.logIn();
        learner.user.addProperty("creditscore", 70);
        SixInfoActivity six = Robolectric.buildActivity(SixInfoActivity.class,
                new Intent().putExtra("studytype", "1")).setup().get();
        settleUntil(six::isFinishing);
        assertEquals("您的信誉分为70分，不能预约学习", ShadowToast.getTextOfLatestToast());
    }
}
