package com.solbedex.java.itraffic.views.mvp.activity.modules.reward;

import static com.solbedex.java.itraffic.TestSupport.click;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.requests;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.adapters.MainpagerAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/**
 * Bind and unbind WeChat for the report rewards (personal centre → 绑定微信), and the home banner's
 * mini-program launch, which binds first. The WeChat sign-in is the ShareSDK stand-in's account
 * (stubs/cn/sharesdk/wechat-account.properties); the mini-program goes to the served WeChat SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class BindAccountActivityTest {

    private static final String DEMO = "13800000000";
    private static final String OPEN_ID = "oStandIn-openid-0001";

    @Test
    public void bindsTheWeChatAccountThenUnbindsItWithAnSmsCode() throws Exception {
        StandInServer server = phone();
        JsonObject user = unbound(server);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        logIn(main, R.id.custom_travel_button);
        click(main.findViewById(R.id.tab_fifth));
        int asked = requests(server, "getBoundInfo");
        click(main.findViewById(R.id.profile_bind_wx));
        BindAccountActivity bind = next(main, BindAccountActivity.class);
        View account = bind.findViewById(R.id.tv_wx_account);
        settleUntil(() -> requests(server, "getBoundInfo") > asked);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(account, "未绑定"));

        click(bind.findViewById(R.id.btn_bind));
        settleUntil(() -> shows(account, "已绑定:微信用户"));
        assertEquals(OPEN_ID, user.get("wxOpenId").getAsString());
        assertEquals("oStandIn-unionid-0001", user.get("wxUnionId").getAsString());

        click(bind.findViewById(R.id.btn_unbind));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_checkcode));
        settleUntil(() -> server.store.codes.containsKey(DEMO));
        // confirming before the code is typed keeps the dialog, and the code sent still works
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edt_checkcode)).setText(server.store.codes.get(DEMO));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settleUntil(() -> shows(account, "未绑定"));
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertFalse(user.has("wxOpenId"));
    }

    @Test
    public void unbindingRefusesAWrongCode() throws Exception {
        StandInServer server = phone();
        JsonObject user = unbound(server);
        logIn(DEMO, "123456");
        BindAccountActivity bind = Robolectric.buildActivity(BindAccountActivity.class).setup().get();
        click(bind.findViewById(R.id.btn_bind));
        settleUntil(() -> user.has("wxOpenId"));

        click(bind.findViewById(R.id.btn_unbind));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_checkcode));
        settleUntil(() -> server.store.codes.containsKey(DEMO));
        String wrong = server.store.codes.get(DEMO).equals("000000") ? "111111" : "000000";
        ((EditText) dialog.findViewById(R.id.edt_checkcode)).setText(wrong);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shows(bind.findViewById(R.id.tv_wx_account), "已绑定"));
        assertEquals(OPEN_ID, user.get("wxOpenId").getAsString());
        unbound(server);
    }

    /**
     * The home banner 小易养车 opens the mini-program, binding WeChat first. The launch goes to the served WeChat
     * SDK; with no WeChat app on this host it starts nothing.
     */
    @Test
    public void miniProgramBannerBindsWeChatFirst() throws Exception {
        StandInServer server = phone();
        JsonObject user = unbound(server);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        logIn(main, R.id.custom_travel_button);
        ViewPager banners = main.findViewById(R.id.viewPage);
        settleUntil(() -> banners.getAdapter() != null && banners.getAdapter().getCount() == 3);
        banners.setCurrentItem(2);
        ((MainpagerAdapter) banners.getAdapter()).getViews().get(2).findViewById(R.id.adImageView).performClick();

        settleUntil(() -> shows(dialog().getWindow().getDecorView(), "跳转小程序需要绑定微信"));
        ((android.app.AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settleUntil(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(OPEN_ID, user.get("wxOpenId").getAsString());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        unbound(server);
    }

    /** The newest dialog on screen. */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The demo account with no WeChat bound (tests share the account and the stand-in's WeChat account). */
    private static JsonObject unbound(StandInServer server) {
        JsonObject user = server.store.users.get(DEMO);
        synchronized (server.store) {
            for (String k : new String[]{"wxOpenId", "wxUnionId", "wxAvatar", "wxNickName"}) {
                user.remove(k);
            }
        }
        return user;
    }
}
