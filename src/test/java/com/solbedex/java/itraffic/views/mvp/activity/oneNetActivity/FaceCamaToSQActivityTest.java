package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import static com.solbedex.java.itraffic.TestSupport.albumPhoto;
import static com.solbedex.java.itraffic.TestSupport.fetch;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.TestSupport.type;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.fromHome;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.held;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.home;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.jpeg;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.mine;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.modules.webview.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Appeal after a face check (民意诉求 → 我要诉求), my appeals and an appeal's detail; study to reduce points
 * after a face check (home tile 学法减分) → the study page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FaceCamaActivityTest.FrontCamera.class)
public class FaceCamaToSQActivityTest {

    @Test
    public void appealAfterFaceCheckIsListedInMyAppealsWithDetails() throws Exception {
        FaceCamaActivityTest.FrontCamera.install(FaceCamaActivityTest.photo());
        NetMenuActicity menu = fromHome("车驾管业务", NetMenuActicity.class).get();
        menu.findViewById(R.id.wtfk).performClick();
        SuqiuActivity suqiu = next(menu, SuqiuActivity.class);
        suqiu.findViewById(R.id.sql).performClick();
        FaceCamaToSQActivity face = next(suqiu, FaceCamaToSQActivity.class);
        settleUntil(face::isFinishing);

        UpmysqActivity form = next(face, UpmysqActivity.class);
        assertTrue(shows(form.findViewById(R.id.title_text), "我要诉求"));
        settleUntil(() -> shows(form.findViewById(R.id.dw_hphm), "孙晓岚"));
        type(form, R.id.edit_1, "建议牡丹区车管所增设自助拍照设备。");
        albumPhoto(form, R.id.xszimg, jpeg("appeal"));
        int before = held("appeals").size();
        form.findViewById(R.id.title_right_btn).performClick();
        settleUntil(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> rows = held("appeals");
        assertEquals(before + 1, rows.size());
        assertTrue(rows.get(rows.size() - 1).get("appealImg").getAsString().endsWith(".jpg"));

        SqListActivity mine = mine(R.id.mysq, SqListActivity.class);
        ListView list = mine.findViewById(R.id.mylist);
        settleUntil(() -> list.getAdapter().getCount() == rows.size());
        assertTrue(shows(list.getAdapter().getView(0, null, list), "建议牡丹区车管所增设自助拍照设备。"));
        assertTrue(shows(list.getAdapter().getView(0, null, list), "已提交"));
        assertFalse(shows(list.getAdapter().getView(0, null, list), "回复时间"));
        SqinfoActivity detail = tap(mine, SqinfoActivity.class, list, "开发区业务大厅周六能否增加驾驶证业务窗口");
        assertTrue(shows(detail.findViewById(android.R.id.content), "车管所办结"));
        // each value stands in its labelled row; without a picture of its own the appeal shows no picture row
        assertTrue(shows(detail.findViewById(R.id.danwei_cgsyj), "自下月起，开发区业务大厅每周六上午开放驾驶证换证、补证窗口"));
        assertTrue(shows(detail.findViewById(R.id.danwei_cgsname), "菏泽市车管所开发区业务大厅"));
        assertTrue(detail.findViewById(R.id.sq_zdimg).isShown() && !detail.findViewById(R.id.sqimg).isShown());
    }

    @Test
    public void studyAfterFaceCheckOpensTheStudyPageForTheLicence() throws Exception {
        FaceCamaActivityTest.FrontCamera.install(FaceCamaActivityTest.photo());
        FaceCamaToSQActivity face = fromHome("学法减分", FaceCamaToSQActivity.class).get();
        settleUntil(face::isFinishing);

        WebActivity study = next(face, WebActivity.class);
        assertTrue(shows(study.findViewById(R.id.title_text), "学法减分"));
        WebView web = study.findViewById(R.id.wv_ad);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("/dataservice/xfxf/study.html?token="));
        String page = new String(fetch(url), StandardCharsets.UTF_8);
        assertTrue(page.contains("驾驶人：孙晓岚"));
        assertTrue(page.contains("当前记分：2分，本记分周期还可通过学习扣减2分"));
    }

    @Test
    public void studyIsRefusedToAnAccountWithoutALicence() throws Exception {
        FaceCamaActivityTest.FrontCamera.install(FaceCamaActivityTest.photo());
        String phone = "13912340017";
        phone().store.register(phone, "654321").addProperty("isvip", "1");
        logIn(phone, "654321");
        FaceCamaToSQActivity face = home("学法减分", FaceCamaToSQActivity.class).get();
        settleUntil(() -> "未查询到您的驾驶证信息".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shadowOf(face).getNextStartedActivity() == null);
    }
}
