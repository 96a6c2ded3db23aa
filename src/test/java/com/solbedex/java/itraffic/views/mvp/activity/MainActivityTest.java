package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.freshPhone;
import static com.solbedex.java.itraffic.TestSupport.installedVersion;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.requests;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.VipInfoActicity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import backend.StandInServer;

/** Main screen: tabs, centre-button gate, back twice to exit; location record; automatic update check. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsSwitchAndCentreButtonGoesThroughLoginToReport() throws Exception {
        phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        settleUntil(() -> shows(root, "违法查询"));

        main.findViewById(R.id.tab_first).performClick();
        settleUntil(() -> shows(root, "热点防控"));
        main.findViewById(R.id.tab_second).performClick();
        settleUntil(() -> shows(root, "道路救援"));
        main.findViewById(R.id.tab_fifth).performClick();
        settleUntil(() -> shows(root, "设置"));
        main.findViewById(R.id.tab_third).performClick();
        settleUntil(() -> shows(root, "违法查询") && !shows(root, "设置"));

        main.findViewById(R.id.custom_travel_button).performClick();
        logIn(next(main, LoginActivity.class), "13800000000", "123456");
        main.findViewById(R.id.custom_travel_button).performClick();
        next(main, HandClapBreakActivity.class);
    }

    @Test
    public void centreButtonAsksANonVipUserToUpgrade() throws Exception {
        StandInServer server = phone();
        String phone = freshPhone(server.store);
        server.store.register(phone, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.custom_travel_button).performClick();
        logIn(next(main, LoginActivity.class), phone, "123456");
        main.findViewById(R.id.custom_travel_button).performClick();
        Dialog upgrade = ShadowDialog.getLatestDialog();
        assertTrue(shows(upgrade.getWindow().getDecorView(), "升级VIP用户后才能使用此功能！"));
        upgrade.findViewById(R.id.custom_dialog_cancel).performClick();
        next(main, VipInfoActicity.class);
    }

    @Test
    public void backTwiceLeavesTheApp() throws Exception {
        phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        pressBack(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        pressBack(main);
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void locationFixIsPostedToTheAnalyticsServer() throws Exception {
        StandInServer server = phone();
        List<JsonObject> records = server.store.list("analytics", "locations");
        int before = records.size();
        Robolectric.buildActivity(MainActivity.class).setup();

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.2466);
        fix.setLongitude(115.4411);
        fix.setTime(System.currentTimeMillis());
        Bundle place = new Bundle();
        place.putString("city", "菏泽市");
        place.putString("district", "牡丹区");
        place.putString("citycode", "0530");
        place.putString("adcode", "371702");
        place.putString("address", "山东省菏泽市牡丹区中华路188号");
        fix.setExtras(place);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);

        settleUntil(() -> records.size() > before);
        JsonObject record = records.get(records.size() - 1);
        assertEquals("35.2466", record.get("lat").getAsString());
        assertEquals("115.4411", record.get("lng").getAsString());
        assertEquals("0530", record.get("city").getAsString());
        assertEquals("371702", record.get("area").getAsString());
        assertEquals("山东省菏泽市牡丹区中华路188号", record.get("address").getAsString());
    }

    @Test
    public void olderAppIsOfferedTheUpdateAndDownloadsIt() throws Exception {
        phone();
        installedVersion("2.0.0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shows(offer.getWindow().getDecorView(), "发现新版本"));
        assertTrue(shows(offer.getWindow().getDecorView(), "优化违法查询速度"));

        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.solbedex.java.hechangtong.TTFileProvider", install.getData().getAuthority());
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "updata.apk");
        assertEquals(22, apk.length());
    }

    @Test
    public void updateCheckIsQuietWhenCurrentAndForcedBelowTheMinimum() throws Exception {
        StandInServer server = phone();
        int asked = updateChecks(server);
        Robolectric.buildActivity(MainActivity.class).setup();
        settleUntil(() -> updateChecks(server) > asked);
        settle(500);
        assertNull(ShadowDialog.getLatestDialog());

        installedVersion("1.4.0");
        Robolectric.buildActivity(MainActivity.class).setup();
        settleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog forced = ShadowDialog.getLatestDialog();
        assertTrue(shows(forced.getWindow().getDecorView(), "有新版本"));
        assertFalse(shadowOf(forced).isCancelable());
    }

    /** How many times the app has asked the server for an update. */
    private static int updateChecks(StandInServer server) {
        return requests(server, "/appUpdate/select");
    }

    private static void pressBack(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
