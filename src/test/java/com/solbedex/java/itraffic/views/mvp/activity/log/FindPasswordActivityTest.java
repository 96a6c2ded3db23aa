package com.solbedex.java.itraffic.views.mvp.activity.log;

import static com.solbedex.java.itraffic.TestSupport.freshPhone;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** Reset a forgotten password with an SMS check code from the log-in screen, then log in with it. */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordActivityTest {

    @Test
    public void resetPasswordWithSmsCodeThenLogIn() throws Exception {
        StandInServer server = phone();
        String phone = freshPhone(server.store);
        server.store.register(phone, "oldpass1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_find_password_text).performClick();
        FindPasswordActivity find = next(login, FindPasswordActivity.class);

        askCode(server, find, phone);
        type(find, R.id.foundpassword_identify_code_eidttext, server.store.codes.get(phone));
        type(find, R.id.found_password_edittext, "newpass2");
        find.findViewById(R.id.find_password_button).performClick();
        settleUntil(find::isFinishing);
        assertEquals("密码找回成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass2", server.store.users.get(phone).get("password").getAsString());

        LoginActivityTest.type(login, phone, "newpass2");
        login.findViewById(R.id.login_button).performClick();
        settleUntil(login::isFinishing);
        assertEquals(phone, PreferencesUtils.getString(login, "username"));
    }

    @Test
    public void wrongCodeOrUnknownNumberLeavesPasswords() throws Exception {
        StandInServer server = phone();
        String phone = freshPhone(server.store);
        server.store.register(phone, "oldpass1");
        FindPasswordActivity find = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        askCode(server, find, phone);
        String code = server.store.codes.get(phone);
        type(find, R.id.foundpassword_identify_code_eidttext, code.equals("000000") ? "111111" : "000000");
        type(find, R.id.found_password_edittext, "newpass2");
        find.findViewById(R.id.find_password_button).performClick();
        settleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("oldpass1", server.store.users.get(phone).get("password").getAsString());

        String stranger = freshPhone(server.store);
        PreferencesUtils.putString(find, "smsid", "");
        askCode(server, find, stranger);
        type(find, R.id.foundpassword_identify_code_eidttext, server.store.codes.get(stranger));
        find.findViewById(R.id.find_password_button).performClick();
        settleUntil(() -> "该账号尚未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(find.isFinishing());
    }

    /** Types the phone number, taps 获取验证码 and waits for the code's id. */
    private static void askCode(StandInServer server, FindPasswordActivity find, String phone) throws Exception {
        type(find, R.id.foundpassword_user_name_eidttext, phone);
        find.findViewById(R.id.get_foundpassword_identify_code_btn).performClick();
        settleUntil(() -> !PreferencesUtils.getString(find, "smsid", "").isEmpty() && server.store.codes.containsKey(phone));
    }
}
