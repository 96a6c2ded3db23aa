package com.solbedex.java.itraffic.views.mvp.activity.log;

import static com.solbedex.java.itraffic.TestSupport.freshPhone;
import static com.solbedex.java.itraffic.TestSupport.freshProcess;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CheckBox;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.MyData;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.ServiceAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** Register with an SMS check code from the log-in screen; the new user is logged in and gets the 1001 points. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void registerWithSmsCodeLogsTheNewUserIn() throws Exception {
        StandInServer server = phone();
        freshProcess();
        ActivityController<LoginActivity> loginScreen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = loginScreen.get();
        login.findViewById(R.id.login_register_text).performClick();
        RegisterActivity register = next(login, RegisterActivity.class);
        loginScreen.pause().stop();

        register.findViewById(R.id.tvProtocl).performClick();
        ServiceAgreementActivity agreement = next(register, ServiceAgreementActivity.class);
        assertTrue(shows(agreement.getWindow().getDecorView(), "二、账号注册与使用"));

        String phone = freshPhone(server.store);
        type(register, R.id.register_user_name_eidttext, phone);
        register.findViewById(R.id.get_register_identify_code_btn).performClick();
        settleUntil(() -> !PreferencesUtils.getString(register, "smsid", "").isEmpty());
        type(register, R.id.register_identify_code_eidttext, server.store.codes.get(phone));
        type(register, R.id.register_password_edittext, "abc123");
        ((CheckBox) register.findViewById(R.id.agreement_checkbox)).setChecked(true);
        register.findViewById(R.id.register_button).performClick();
        settleUntil(register::isFinishing);

        // Back on the log-in screen, which sees the log-in and closes.
        loginScreen.restart().start().resume();
        settleUntil(login::isFinishing);

        JsonObject user = server.store.users.get(phone);
        assertEquals("abc123", user.get("password").getAsString());
        settleUntil(() -> hasPoints(server, phone, "1001"));
        assertEquals(500, user.get("points").getAsInt());
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(PreferencesUtils.getBoolean(app, "loginstate", false));
        assertEquals(phone, PreferencesUtils.getString(app, "username"));
        assertEquals(user.get("token").getAsString(), PreferencesUtils.getString(app, "token"));
        assertEquals(user.get("userid").getAsString(), PreferencesUtils.getString(app, "userInfo_id"));
        assertEquals("0", PreferencesUtils.getString(app, "isvip"));
        assertTrue(MyData.getInst().isLogin());
    }

    @Test
    public void refusesWithoutAgreementWrongCodeOrKnownNumber() throws Exception {
        StandInServer server = phone();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String phone = freshPhone(server.store);
        type(register, R.id.register_user_name_eidttext, phone);
        register.findViewById(R.id.get_register_identify_code_btn).performClick();
        settleUntil(() -> !PreferencesUtils.getString(register, "smsid", "").isEmpty());
        String code = server.store.codes.get(phone);
        type(register, R.id.register_identify_code_eidttext, code.equals("000000") ? "111111" : "000000");
        type(register, R.id.register_password_edittext, "abc123");
        register.findViewById(R.id.register_button).performClick();
        assertEquals("请选择同意用户注册协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) register.findViewById(R.id.agreement_checkbox)).setChecked(true);
        register.findViewById(R.id.register_button).performClick();
        settleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.store.users.get(phone));

        PreferencesUtils.putString(register, "smsid", "");
        type(register, R.id.register_user_name_eidttext, "13800000000");
        register.findViewById(R.id.get_register_identify_code_btn).performClick();
        settleUntil(() -> !PreferencesUtils.getString(register, "smsid", "").isEmpty());
        type(register, R.id.register_identify_code_eidttext, server.store.codes.get("13800000000"));
        register.findViewById(R.id.register_button).performClick();
        settleUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("123456", server.store.users.get("13800000000").get("password").getAsString());
        assertFalse(register.isFinishing());
    }

    private static boolean hasPoints(StandInServer server, String phone, String type) {
        for (JsonElement e : server.store.list(phone, "pointsLog")) {
            if (type.equals(e.getAsJsonObject().get("type").getAsString())) {
                return true;
            }
        }
        return false;
    }
}
