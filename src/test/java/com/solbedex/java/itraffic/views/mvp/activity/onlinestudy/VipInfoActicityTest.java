package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import static com.solbedex.java.itraffic.TestSupport.albumPhoto;
import static com.solbedex.java.itraffic.TestSupport.click;
import static com.solbedex.java.itraffic.TestSupport.newUserLoggedIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;
import com.solbedex.java.itraffic.views.mvp.activity.fragments.FifthMainTabFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import backend.StandInServer;

/** Apply for VIP from the personal centre; the server keeps the application and grants the level. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VipInfoActicityTest {

    @Test
    public void applyFromPersonalCentreThenShownAsVip() throws Exception {
        StandInServer server = phone();
        String phone = newUserLoggedIn(server, "vippass1");
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        main.findViewById(R.id.tab_fifth).performClick();
        ShadowLooper.idleMainLooper();
        settleUntil(() -> shows(main.findViewById(R.id.shengjivipsd), "免费升级VIP"));
        main.findViewById(R.id.shengjivipsd).performClick();
        VipInfoActicity vip = next(main, VipInfoActicity.class);
        mainScreen.pause().stop();

        assertEquals(phone, ((EditText) vip.findViewById(R.id.phone)).getText().toString());
        fill(vip, "周明远", "R12345", "371702199001011234", "菏泽市牡丹区中华路1号", "371700123456");
        File card = FifthMainTabFragmentTest.picture(vip, "card.png");
        albumPhoto(vip, R.id.shenzheng, card);
        albumPhoto(vip, R.id.shenfan, card);
        click(vip.findViewById(R.id.btn_add_vehicle_query));
        settleUntil(vip::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());

        List<JsonObject> applications = server.store.list(phone, "vipApplications");
        assertEquals(1, applications.size());
        JsonObject application = applications.get(0);
        assertEquals("周明远", application.get("realname").getAsString());
        assertEquals("鲁R12345", application.get("cphm").getAsString());
        assertEquals("02", application.get("hplx").getAsString());
        assertEquals("371702199001011234", application.get("sfzh").getAsString());
        assertEquals("1", application.get("sfyjsz").getAsString());
        assertEquals("01", application.get("hfd").getAsString());
        assertTrue(application.get("scanBytesZ").getAsInt() > 0 && application.get("scanBytesF").getAsInt() > 0);
        assertEquals("2", server.store.users.get(phone).get("isvip").getAsString());
        assertEquals("2", PreferencesUtils.getString(main, "isvip"));

        // Back on the personal centre, whose level query finds the application reviewed.
        mainScreen.restart().start().resume();
        settleUntil(() -> main.findViewById(R.id.myvip).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.shengjivipsd).getVisibility());
        assertEquals("1", PreferencesUtils.getString(main, "isvip"));
    }

    @Test
    public void checksTheFormBeforeSending() throws Exception {
        StandInServer server = phone();
        String phone = newUserLoggedIn(server, "vippass1");
        VipInfoActicity vip = Robolectric.buildActivity(VipInfoActicity.class).setup().get();

        click(vip.findViewById(R.id.btn_add_vehicle_query));
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        fill(vip, "周明远", "R1", "371702199001011234", "菏泽市牡丹区中华路1号", "371700123456");
        click(vip.findViewById(R.id.btn_add_vehicle_query));
        assertEquals("车牌号码格式不正确", ShadowToast.getTextOfLatestToast());
        fill(vip, "周明远", "R12345", "37170219900101123", "菏泽市牡丹区中华路1号", "371700123456");
        click(vip.findViewById(R.id.btn_add_vehicle_query));
        assertEquals("请输入18位身份证号码", ShadowToast.getTextOfLatestToast());
        fill(vip, "周明远", "R12345", "371702199001011234", "菏泽市牡丹区中华路1号", "37170012345");
        click(vip.findViewById(R.id.btn_add_vehicle_query));
        assertEquals("请输入12位档案编号", ShadowToast.getTextOfLatestToast());

        // Without a licence its fields are hidden and not asked for; the ID photos still are.
        vip.findViewById(R.id.wujiaozhao).performClick();
        assertEquals(View.GONE, vip.findViewById(R.id.isjiazhao).getVisibility());
        click(vip.findViewById(R.id.btn_add_vehicle_query));
        assertEquals("请上传身份证正反面照片", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.list(phone, "vipApplications").isEmpty());
        assertFalse(vip.isFinishing());
    }

    private static void fill(VipInfoActicity vip, String name, String plate, String idNumber, String address,
                             String fileNumber) {
        ((EditText) vip.findViewById(R.id.et_add_real_name)).setText(name);
        ((EditText) vip.findViewById(R.id.et_add_vehicle_num)).setText(plate);
        ((EditText) vip.findViewById(R.id.et_add_vehicle_engine_num)).setText(idNumber);
        ((EditText) vip.findViewById(R.id.address)).setText(address);
        ((EditText) vip.findViewById(R.id.jiashizhenghao)).setText(idNumber);
        ((EditText) vip.findViewById(R.id.danganbianhao)).setText(fileNumber);
    }
}
