package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.click;
import static com.solbedex.java.itraffic.TestSupport.fix;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.TestSupport.takePicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.log.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.StandInServer;

/** Report a violation with photos, from the main screen's centre button (login, then the VIP gate). */
@RunWith(RobolectricTestRunner.class)
public class HandClapBreakActivityTest {

    private static final String DEMO = "13800000000";

    @Test
    public void vipReportsAParkedCarWithAPhotoAndEarnsPoints() throws Exception {
        StandInServer server = phone();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        logIn(main, R.id.custom_travel_button);
        click(main.findViewById(R.id.custom_travel_button));
        HandClapBreakActivity report = next(main, HandClapBreakActivity.class);
        fix(35.2336, 115.4807, "山东省菏泽市牡丹区中华路与人民路交叉口");
        settleUntil(() -> shows(report.findViewById(R.id.location_textView), "中华路与人民路"));
        assertEquals(DEMO, ((TextView) report.findViewById(R.id.et_phone_number)).getText().toString());

        click(report.findViewById(R.id.accident_photo_img_01));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        takePicture(report);
        assertTrue(shows(report.findViewById(R.id.photo_tip), "已选1张"));
        ((Spinner) report.findViewById(R.id.spn_illegal_type)).setSelection(1);
        ((EditText) report.findViewById(R.id.et_illegal_plate)).setText("r6m930");
        ((CheckBox) report.findViewById(R.id.cb)).setChecked(true);
        int before = server.store.list(DEMO, "reports").size();
        click(report.findViewById(R.id.accident_photo_upload_submit));

        settleUntil(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> reports = server.store.list(DEMO, "reports");
        assertEquals(before + 1, reports.size());
        JsonObject sent = reports.get(reports.size() - 1);
        assertEquals("鲁", sent.get("illegal_plate_area").getAsString());
        assertEquals("R6M930", sent.get("illegal_plate_number").getAsString());
        assertEquals("违法停车", sent.get("illegalType").getAsString());
        assertEquals("待复拍", sent.get("stateName").getAsString());
        assertTrue(sent.get("address").getAsString().contains("中华路与人民路"));
        assertEquals("115.4807", sent.get("lon").getAsString());
        assertTrue(sent.get("illegalPhoto1").getAsString().endsWith(".jpg"));
        settleUntil(() -> sent.get("pointsAwarded").getAsBoolean());
    }

    @Test
    public void submitChecksTheFormInScreenOrder() throws Exception {
        StandInServer server = phone();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HandClapBreakActivity report = Robolectric.buildActivity(HandClapBreakActivity.class).setup().get();
        int posted = server.log.size();

        submitShows(report, "请至少上传一张违法照片");
        click(report.findViewById(R.id.accident_photo_img_01));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        takePicture(report);
        submitShows(report, "请选择违法类型");
        ((Spinner) report.findViewById(R.id.spn_illegal_type)).setSelection(2);
        ((EditText) report.findViewById(R.id.et_illegal_plate)).setText("R6");
        submitShows(report, "请输入正确的违法车辆号牌");
        ((EditText) report.findViewById(R.id.et_illegal_plate)).setText("R6M930");
        submitShows(report, "请输入违法地点");
        ((EditText) report.findViewById(R.id.et_illegal_address)).setText("中华路");
        submitShows(report, "请输入联系方式");
        ((EditText) report.findViewById(R.id.et_name)).setText("孙晓岚");
        ((EditText) report.findViewById(R.id.et_phone_number)).setText(DEMO);
        submitShows(report, "请同意用户协议");
        ((CheckBox) report.findViewById(R.id.cb)).setChecked(true);
        submitShows(report, "请先登录");
        assertEquals(LoginActivity.class.getName(),
                shadowOf(report).getNextStartedActivity().getComponent().getClassName());
        assertEquals(posted, server.log.size());
    }

    /** Taps 提交 and waits for the toast. */
    static void submitShows(Activity screen, String toast) throws Exception {
        click(screen.findViewById(R.id.accident_photo_upload_submit));
        settleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }
}
