package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.click;
import static com.solbedex.java.itraffic.TestSupport.fix;
import static com.solbedex.java.itraffic.TestSupport.jpeg;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.returnResult;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.TestSupport.takePicture;
import static com.solbedex.java.itraffic.TestSupport.tapTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.RadomCodeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.util.List;

import backend.StandInServer;

/** Ask a car's owner to move it (home grid 快速挪车), with its tips, manual input and submitted screens. */
@RunWith(RobolectricTestRunner.class)
public class FastMVehicleActivityTest {

    private static final String DEMO = "13800000000";

    @Before
    public void sdCardMounted() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void callRequestGivesTheOwnersPhoneToDial() throws Exception {
        StandInServer server = phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        logIn(main, R.id.custom_travel_button);
        GridView grid = main.findViewById(R.id.grid_business);
        settleUntil(() -> grid.getAdapter() != null);
        tapTile(grid, "快速挪车");
        FastMVehicleActivity move = next(main, FastMVehicleActivity.class);
        fix(35.2336, 115.4807, "山东省菏泽市牡丹区中华路88号");
        EditText place = move.findViewById(R.id.et_vehicle_location);
        settleUntil(() -> place.getText().toString().contains("中华路88号"));

        ((EditText) move.findViewById(R.id.et_vehicle_num)).setText("鲁r6m930");
        photo(move, R.id.iv_photo1, R.id.accident_photo_uploading_layout_01);
        ((EditText) move.findViewById(R.id.et_yz_code)).setText(RadomCodeUtil.getInstance().getCode());
        int before = server.store.list(DEMO, "moveCarRequests").size();
        click(move.findViewById(R.id.btn_call));

        settleUntil(() -> shadowOf(move).peekNextStartedActivity() != null);
        SubmitSuccessActivity done = next(move, SubmitSuccessActivity.class);
        assertTrue(shows(done.findViewById(R.id.tv_submit_message), "已查询到挪车电话"));
        List<JsonObject> requests = server.store.list(DEMO, "moveCarRequests");
        assertEquals(before + 1, requests.size());
        JsonObject sent = requests.get(requests.size() - 1);
        assertEquals("鲁R6M930", sent.get("hphm").getAsString());
        assertEquals("13900000001", sent.get("ownerPhone").getAsString());
        assertEquals("山东省菏泽市牡丹区中华路88号", sent.get("shootAddress").getAsString());
        assertEquals(1, sent.getAsJsonArray("photos").size());
        assertEquals("115.4807", sent.get("locationX").getAsString());

        click(done.findViewById(R.id.btn_call));
        Intent dial = shadowOf(done).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13900000001"), dial.getData());
        assertTrue(move.isFinishing() && done.isFinishing());
    }

    @Test
    public void formChecksThePlatePhotoPlaceAndCodeAndThePlaceComesFromTipsOrByHand() throws Exception {
        StandInServer server = phone();
        logIn(DEMO, "123456");
        FastMVehicleActivity move = Robolectric.buildActivity(FastMVehicleActivity.class).setup().get();
        int posted = server.log.size();
        callShows(move, "请输入车牌号");
        ((EditText) move.findViewById(R.id.et_vehicle_num)).setText("鲁R6");
        callShows(move, "请输入正确的车牌号,如 鲁A12345");
        ((EditText) move.findViewById(R.id.et_vehicle_num)).setText("鲁R6M930");
        callShows(move, "请拍摄车辆照片");
        assertEquals(posted, server.log.size());
        photo(move, R.id.iv_photo1, R.id.accident_photo_uploading_layout_01);
        callShows(move, "请输入车辆位置");

        click(move.findViewById(R.id.tv_relocate));
        InputTipsActivity tips = next(move, InputTipsActivity.class);
        ((SearchView) tips.findViewById(R.id.keyWord)).setQuery("菏泽市人民医院", true);
        returnResult(move, tips);
        assertEquals("菏泽市人民医院", ((EditText) move.findViewById(R.id.et_vehicle_location)).getText().toString());
        click(move.findViewById(R.id.et_vehicle_location));
        ManualInputActivity manual = next(move, ManualInputActivity.class);
        ((EditText) manual.findViewById(R.id.et_manual_input)).setText("菏泽市人民医院东门停车场");
        click(manual.findViewById(R.id.confirm));
        returnResult(move, manual);
        assertEquals("菏泽市人民医院东门停车场", ((EditText) move.findViewById(R.id.et_vehicle_location)).getText().toString());

        ((EditText) move.findViewById(R.id.et_yz_code)).setText("0000");
        callShows(move, "验证码输入有误");
        assertEquals(0, server.store.list(DEMO, "moveCarRequests").stream()
                .filter(r -> r.get("shootAddress").getAsString().contains("东门停车场")).count());
    }

    @Test
    public void unregisteredPlateHasNoPhoneAndCannotBeTexted() throws Exception {
        StandInServer server = phone();
        logIn(DEMO, "123456");
        FastMVehicleActivity move = Robolectric.buildActivity(FastMVehicleActivity.class).setup().get();
        ((EditText) move.findViewById(R.id.et_vehicle_num)).setText("鲁RZ9999");
        photo(move, R.id.iv_photo1, R.id.accident_photo_uploading_layout_01);
        fix(35.2336, 115.4807, "山东省菏泽市牡丹区和平路");
        settleUntil(() -> ((EditText) move.findViewById(R.id.et_vehicle_location)).getText().length() > 0);

        ((EditText) move.findViewById(R.id.et_yz_code)).setText(RadomCodeUtil.getInstance().getCode());
        callShows(move, R.id.btn_sms, "未查询到该车辆的车主信息");
        ((EditText) move.findViewById(R.id.et_yz_code)).setText(RadomCodeUtil.getInstance().getCode());
        click(move.findViewById(R.id.btn_call));
        settleUntil(() -> shadowOf(move).peekNextStartedActivity() != null);
        SubmitSuccessActivity done = next(move, SubmitSuccessActivity.class);
        assertTrue(shows(done.findViewById(R.id.tv_submit_message), "抱歉,未能查询到挪车电话"));

        ((EditText) move.findViewById(R.id.et_vehicle_num)).setText("鲁R6M930");
        click(move.findViewById(R.id.btn_sms));
        settleUntil(() -> shadowOf(move).peekNextStartedActivity() != null);
        SubmitSuccessActivity texted = next(move, SubmitSuccessActivity.class);
        assertTrue(shows(texted.findViewById(R.id.tv_submit_message), "鲁R6M930"));
        List<JsonObject> sms = server.store.list("13900000001", "sms");
        assertTrue(sms.get(sms.size() - 1).get("text").getAsString().contains("鲁R6M930"));
    }

    @Test
    public void aPhotoTakenWhileTheFormWasRecreatedIsKept() throws Exception {
        phone();
        logIn(DEMO, "123456");
        ActivityController<FastMVehicleActivity> form = Robolectric.buildActivity(FastMVehicleActivity.class).setup();
        FastMVehicleActivity move = form.get();
        click(move.findViewById(R.id.iv_photo1));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        settleUntil(() -> shadowOf(move).peekNextStartedActivityForResult() != null);
        Intent camera = shadowOf(move).getNextStartedActivityForResult().intent;
        try (OutputStream out = move.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(jpeg());
        }

        // Android recreates the form behind the camera; the camera's answer goes to the new one
        FastMVehicleActivity again = form.recreate().get();
        shadowOf(again).callOnActivityResult(PhotoFormActivity.TAKE_PICTURE, Activity.RESULT_OK, new Intent());
        assertFalse(ShadowToast.showedToast("图片读取失败"));
        assertEquals(View.VISIBLE, again.findViewById(R.id.accident_photo_uploading_layout_01).getVisibility());
    }

    private static void callShows(Activity screen, String toast) throws Exception {
        callShows(screen, R.id.btn_call, toast);
    }

    private static void callShows(Activity screen, int button, String toast) throws Exception {
        click(screen.findViewById(button));
        settleUntil(() -> ShadowToast.showedToast(toast));
    }

    /** Takes a photo for the slot and waits until its upload is done. */
    private static void photo(Activity screen, int slot, int uploading) throws Exception {
        click(screen.findViewById(slot));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        takePicture(screen);
        assertEquals(View.VISIBLE, screen.findViewById(uploading).getVisibility());
        settleUntil(() -> screen.findViewById(uploading).getVisibility() == View.GONE);
    }
}
