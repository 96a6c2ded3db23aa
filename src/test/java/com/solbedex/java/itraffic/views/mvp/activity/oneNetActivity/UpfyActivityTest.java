package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import static com.solbedex.java.itraffic.TestSupport.albumPhoto;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.returnResult;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.TestSupport.type;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.held;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.jpeg;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.online;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.pick;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.pickDate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.clip.ClipImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.util.List;

/** Violation reconsideration (在线审批 → 复议纠错), then my reconsiderations. */
@RunWith(RobolectricTestRunner.class)
public class UpfyActivityTest {

    @Test
    public void highwayReconsiderationWithTwoPhotosIsKeptAndListed() throws Exception {
        UpfyActivity form = openForm();
        pick(form, R.id.layout_txztype, SelectActicity.class, "高速公路复议纠错");
        pick(form, R.id.layout_type, SelectActicity.class, "机动车号牌信息错误");
        fill(form, LocalDateTime.now().minusDays(6), "日兰高速菏泽段K326+500", "抓拍车辆号牌为鲁R12845");
        albumPhoto(form, R.id.xszimg, jpeg("fy-xsz"));
        albumPhoto(form, R.id.zmcl1img, jpeg("fy-zm1"));

        int before = held("reconsiders").size();
        form.findViewById(R.id.title_right_btn).performClick();
        settleUntil(form::isFinishing);
        List<JsonObject> rows = held("reconsiders");
        assertEquals(before + 1, rows.size());
        JsonObject row = rows.get(rows.size() - 1);
        assertEquals("鲁R12345", row.get("vehiclenum").getAsString());
        assertEquals("01", row.get("roadType").getAsString());
        assertEquals("机动车号牌信息错误抓拍车辆号牌为鲁R12845", row.get("content").getAsString());
        assertEquals(2, row.getAsJsonArray("attachFiles").size());

        MyJiuCuoActivity mine = next(form, MyJiuCuoActivity.class);
        ListView list = mine.findViewById(R.id.mylist);
        settleUntil(() -> list.getAdapter().getCount() == rows.size());
        assertTrue(shows(list.getAdapter().getView(0, null, list), "机动车号牌信息错误抓拍车辆号牌为鲁R12845"));
        assertTrue(shows(list.getAdapter().getView(0, null, list), "复议审核中"));
    }

    @Test
    public void photoTakenWithTheCameraIsShownAndSent() throws Exception {
        UpfyActivity form = openForm();
        pick(form, R.id.layout_txztype, SelectActicity.class, "非高速公路复议纠错");
        pick(form, R.id.layout_type, SelectActicity.class, "号牌识别错误导致交通违法");
        fill(form, LocalDateTime.now().minusDays(3), "人民路与中华路路口", "");

        // 拍照 (with the card mounted): the camera gets a content Uri of the app's FileProvider, with the right to
        // write to it
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        form.findViewById(R.id.xszimg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        settleUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent camera = shadowOf(form).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertTrue((camera.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.solbedex.java.hechangtong.TTFileProvider", output.getAuthority());
        // the camera app writes its picture through that Uri, which lands in the file the form reads back
        try (OutputStream out = form.getContentResolver().openOutputStream(output)) {
            out.write(Files.readAllBytes(jpeg("fy-camera").toPath()));
        }
        assertTrue(new File(form.path).length() > 0);
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent());
        ClipImageActivity clip = next(form, ClipImageActivity.class);
        clip.findViewById(R.id.okBtn).performClick();
        returnResult(form, clip);
        assertTrue(((ImageView) form.findViewById(R.id.xszimg)).getDrawable() instanceof BitmapDrawable);

        int before = held("reconsiders").size();
        form.findViewById(R.id.title_right_btn).performClick();
        settleUntil(form::isFinishing);
        List<JsonObject> rows = held("reconsiders");
        assertEquals(before + 1, rows.size());
        assertEquals(1, rows.get(rows.size() - 1).getAsJsonArray("attachFiles").size());
    }

    @Test
    public void highwayNeedsTheProofPhotoAndAFutureTimeIsRefused() throws Exception {
        UpfyActivity form = openForm();
        pick(form, R.id.layout_txztype, SelectActicity.class, "高速公路复议纠错");
        pick(form, R.id.layout_type, SelectActicity.class, "其他");
        fill(form, LocalDateTime.now().plusDays(2), "G35济广高速", "");
        albumPhoto(form, R.id.xszimg, jpeg("fy-xsz2"));
        form.findViewById(R.id.title_right_btn).performClick();
        assertEquals("请完整填写信息", ShadowToast.getTextOfLatestToast());

        pick(form, R.id.layout_txztype, SelectActicity.class, "非高速公路复议纠错");
        int before = held("reconsiders").size();
        form.findViewById(R.id.title_right_btn).performClick();
        settleUntil(() -> "违法时间不能晚于当前时间".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, held("reconsiders").size());
        assertFalse(form.isFinishing());
    }

    private static UpfyActivity openForm() throws Exception {
        UpfyActivity form = online(R.id.fyjc, UpfyActivity.class).get();
        // the applicant's real-name record fills in
        settleUntil(() -> shows(form.findViewById(R.id.dw_hphm), "孙晓岚"));
        assertTrue(shows(form.findViewById(R.id.tv_jdcsyr), "鲁R12345"));
        return form;
    }

    /** Small car, the violation's date and time, its place and the added text. */
    private static void fill(UpfyActivity form, LocalDateTime when, String place, String text) {
        form.findViewById(R.id.danwei_jdczt).performClick();
        form.findViewById(R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small).performClick();
        pickDate(form, R.id.danwei_wfsj, when.toLocalDate());
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(form.findViewById(R.id.edit_1), when.getYear() + "-" + when.getMonthValue() + "-"
                + when.getDayOfMonth() + " 9:05"));
        type(form, R.id.edit_2, place);
        type(form, R.id.edit_3, text);
    }
}
