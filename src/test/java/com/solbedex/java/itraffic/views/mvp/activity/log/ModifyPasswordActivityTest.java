package com.solbedex.java.itraffic.views.mvp.activity.log;

import static com.solbedex.java.itraffic.TestSupport.freshPhone;
import static com.solbedex.java.itraffic.TestSupport.freshProcess;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;
import com.solbedex.java.itraffic.views.mvp.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** Change the password from the personal centre's settings. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {

    @Test
    public void changePasswordFromSettings() throws Exception {
        StandInServer server = phone();
        freshProcess();
        String phone = freshPhone(server.store);
        server.store.register(phone, "oldpass1");
        logIn(phone, "oldpass1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_fifth).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.profile_txt_setting).performClick();
        SettingActivity setting = next(main, SettingActivity.class);
        setting.findViewById(R.id.tv_setting_change_secret).performClick();
        ModifyPasswordActivity modify = next(setting, ModifyPasswordActivity.class);

        // a letter outside ASCII reaches the server as typed
        ((EditText) modify.findViewById(R.id.et_new_password)).setText("Müller2024");
        modify.findViewById(R.id.btn_modify_password).performClick();
        settleUntil(modify::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("Müller2024", server.store.users.get(phone).get("password").getAsString());
        assertEquals("Müller2024", PreferencesUtils.getString(modify, "old_password"));
    }

    @Test
    public void refusesShortPasswordAndOneChangedElsewhere() throws Exception {
        StandInServer server = phone();
        String phone = freshPhone(server.store);
        server.store.register(phone, "oldpass1");
        logIn(phone, "oldpass1");
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        EditText password = modify.findViewById(R.id.et_new_password);
        password.setText("12345");
        modify.findViewById(R.id.btn_modify_password).performClick();
        assertEquals("密码至少6位", ShadowToast.getTextOfLatestToast());

        // Changed on another phone since this one logged in: the stored old password no longer matches.
        server.store.users.get(phone).addProperty("password", "otherpass3");
        password.setText("newpass2");
        modify.findViewById(R.id.btn_modify_password).performClick();
        settleUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("otherpass3", server.store.users.get(phone).get("password").getAsString());
        assertEquals("oldpass1", PreferencesUtils.getString(modify, "old_password"));
        assertFalse(modify.isFinishing());
    }
}
