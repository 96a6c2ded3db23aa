package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.click;
import static com.solbedex.java.itraffic.TestSupport.fromPersonalCentre;
import static com.solbedex.java.itraffic.TestSupport.installedVersion;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.share;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.MyData;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.model.impl.AuthModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

/** Manual update check from the settings; about (hotline), feedback page, share the app. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void checkForUpdateOffersTheNewVersionAndDownloadsIt() throws Exception {
        phone();
        installedVersion("2.0.0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog atStart = ShadowAlertDialog.getLatestAlertDialog();
        atStart.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        SettingActivity setting = openSettings(main);
        click(setting.findViewById(R.id.tv_setting_checkversion));
        settleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != atStart);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shows(offer.getWindow().getDecorView(), "新增线上学习预约"));
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        settleUntil(() -> shadowOf(setting).peekNextStartedActivity() != null);
        Intent install = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.solbedex.java.hechangtong.TTFileProvider", install.getData().getAuthority());
        assertEquals(22, new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "updata.apk").length());
    }

    @Test
    public void checkForUpdateSaysWhenTheAppIsCurrent() throws Exception {
        phone();
        SettingActivity setting = openSettings(Robolectric.buildActivity(MainActivity.class).setup().get());
        click(setting.findViewById(R.id.tv_setting_checkversion));
        settleUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aboutDialsTheHotlineFeedbackOpensAndTheAppIsShared() throws Exception {
        phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingActivity setting = openSettings(main);

        click(setting.findViewById(R.id.tv_setting_about));
        AboutUsActivity about = next(setting, AboutUsActivity.class);
        assertTrue(shows(about.findViewById(R.id.title_text), "关于我们"));
        click(about.findViewById(R.id.tv_tel));
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0530-12345678", dial.getDataString());

        click(setting.findViewById(R.id.tv_setting_feedback));
        FeebBackActivity feedback = next(setting, FeebBackActivity.class);
        assertTrue(shows(feedback.findViewById(R.id.content), "意见反馈"));
        // without the camera permission the page asks first, and shows once it is granted
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        ActivityController<FeebBackActivity> asking = Robolectric.buildActivity(FeebBackActivity.class).setup();
        assertFalse(shows(asking.get().findViewById(R.id.content), "意见反馈"));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowActivity.PermissionsRequest request = shadowOf(asking.get()).getLastRequestedPermission();
        asking.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        ShadowLooper.idleMainLooper();
        assertTrue(shows(asking.get().findViewById(R.id.content), "意见反馈"));

        Map<String, Object> shared = share(main.findViewById(R.id.profile_txt_share));
        assertEquals("i交通", shared.get("title"));
        assertEquals("http://app.example:90/", shared.get("url"));
    }

    /** Sign out; the screens' log-in state (prefs) and the MVP layer's (MyData, AuthModel) both end logged out. */
    @Test
    public void signOutLeavesEveryPartLoggedOut() throws Exception {
        phone();
        logIn("13800000000", "123456");
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        SettingActivity setting = openSettings(main);
        mainScreen.pause().stop();

        setting.findViewById(R.id.btn_setting_sign_out).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(MyData.getInst().isLogin());
        assertFalse(setting.isFinishing());

        setting.findViewById(R.id.btn_setting_sign_out).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(setting.isFinishing());
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(PreferencesUtils.getBoolean(app, "loginstate", true));
        assertEquals("", PreferencesUtils.getString(app, "token"));
        assertEquals("0", PreferencesUtils.getString(app, "isvip"));
        assertFalse(MyData.getInst().isLogin());
        assertEquals("", AuthModel.getToken());

        // Back on the personal centre, which offers the log-in again; the settings hide the account entries.
        next(setting, MainActivity.class);
        mainScreen.restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(shows(main.findViewById(R.id.layout_user), "未登录"));
        assertFalse(shows(main.findViewById(R.id.relative_user_login), "13800000000"));
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(shows(again.getWindow().getDecorView(), "退出登录"));
    }

    /** Personal centre tab → 设置. */
    private static SettingActivity openSettings(MainActivity main) throws InterruptedException {
        return fromPersonalCentre(main, R.id.profile_txt_setting, SettingActivity.class);
    }
}
