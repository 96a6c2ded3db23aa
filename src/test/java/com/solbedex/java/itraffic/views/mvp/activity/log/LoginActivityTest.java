package com.solbedex.java.itraffic.views.mvp.activity.log;

import static com.solbedex.java.itraffic.TestSupport.freshProcess;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.MyData;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;
import com.solbedex.java.itraffic.views.mvp.model.impl.AuthModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** Log in with phone and password from the personal centre; the user's info is stored. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void logInFromPersonalCentreStoresUserAndShowsIt() throws Exception {
        StandInServer server = phone();
        freshProcess();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_fifth).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shows(main.findViewById(R.id.layout_user), "未登录"));
        main.findViewById(R.id.layout_user).performClick();
        LoginActivity login = next(main, LoginActivity.class);

        type(login, "13800000000", "123456");
        login.findViewById(R.id.login_button).performClick();
        settleUntil(login::isFinishing);

        Context app = RuntimeEnvironment.getApplication();
        JsonObject user = server.store.users.get("13800000000");
        String token = user.get("token").getAsString();
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(PreferencesUtils.getBoolean(app, "loginstate", false));
        assertEquals(token, PreferencesUtils.getString(app, "token"));
        assertEquals("10001", PreferencesUtils.getString(app, "userInfo_id"));
        assertEquals("孙晓岚", PreferencesUtils.getString(app, "userInfo_realname"));
        assertEquals("1", PreferencesUtils.getString(app, "isvip"));
        // The MVP screens' log-in state says the same.
        assertTrue(MyData.getInst().isLogin());
        assertEquals(token, AuthModel.getToken());
        assertEquals("13800000000", MyData.getInst().getUser().getUsername());

        View centre = main.getWindow().getDecorView();
        settleUntil(() -> shows(centre, "13800000000"));
        assertEquals(View.GONE, main.findViewById(R.id.layout_user).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.myvip).getVisibility());
    }

    @Test
    public void checksTheFieldsAndReportsTheServersRefusal() throws Exception {
        phone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View button = login.findViewById(R.id.login_button);
        type(login, "13800000000", "");
        assertFalse(button.isEnabled());

        type(login, "1380000", "123456");
        button.performClick();
        assertEquals("输入的手机号码不满足11位", ShadowToast.getTextOfLatestToast());
        type(login, "13800000000", "12345");
        button.performClick();
        assertEquals("密码至少6位", ShadowToast.getTextOfLatestToast());

        type(login, "13800000000", "654321");
        button.performClick();
        settleUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login, "16600000000", "123456");
        button.performClick();
        settleUntil(() -> "该账号尚未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(PreferencesUtils.getBoolean(login, "loginstate", false));
    }

    /** Types the phone number and password into the log-in form. */
    static void type(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.login_user_name_edittext)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password_edittext)).setText(password);
    }
}
