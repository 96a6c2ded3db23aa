package com.solbedex.java.itraffic.views.mvp.activity.log;

import static com.solbedex.java.itraffic.TestSupport.freshPhone;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/**
 * The old-password check screen (nothing in the app opens it; started as Android starts it from the
 * manifest): a wrong old password is refused, the right one leads to the new-password screen, and the
 * change closes both.
 */
@RunWith(RobolectricTestRunner.class)
public class OldPasswordActivityTest {

    @Test
    public void checksOldPasswordThenChangeClosesBothScreens() throws Exception {
        StandInServer server = phone();
        String phone = freshPhone(server.store);
        server.store.register(phone, "oldpass1");
        logIn(phone, "oldpass1");
        OldPasswordActivity old = Robolectric.buildActivity(OldPasswordActivity.class).setup().get();
        EditText oldPassword = old.findViewById(R.id.et_old_password);

        oldPassword.setText("wrongpass");
        old.findViewById(R.id.btn_old_password).performClick();
        assertEquals("旧密码不正确，请重新输入！", ShadowToast.getTextOfLatestToast());
        assertFalse(old.isFinishing());

        oldPassword.setText("oldpass1");
        old.findViewById(R.id.btn_old_password).performClick();
        ModifyPasswordActivity modify = next(old, ModifyPasswordActivity.class);
        ((EditText) modify.findViewById(R.id.et_new_password)).setText("newpass2");
        modify.findViewById(R.id.btn_modify_password).performClick();
        settleUntil(modify::isFinishing);
        assertTrue(old.isFinishing());
        assertEquals("newpass2", server.store.users.get(phone).get("password").getAsString());
    }
}
