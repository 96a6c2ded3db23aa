package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import static com.solbedex.java.itraffic.TestSupport.albumPhoto;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.TestSupport.type;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.addPlate;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.held;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.jpeg;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.logIn;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.pick;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.pickLine;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.startOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/** The older generic pass form, which nothing starts: started from the manifest, its plates and lines fill in. */
@RunWith(RobolectricTestRunner.class)
public class TXZActicityTest {

    @Before
    public void emptyForm() {
        TXZAQXcticity.chepas.clear();
        TXZAQXcticity.lines.clear();
    }

    @Test
    public void personAppliesForATruckPassWithThePlatesAndLinesPicked() throws Exception {
        logIn();
        ActivityController<TXZActicity> form = Robolectric.buildActivity(TXZActicity.class).setup();
        TXZActicity f = form.get();
        settleUntil(() -> shows(f.findViewById(R.id.title_text), "通行证"));
        pick(f, R.id.layout_type, SelectActicity.class, "个人");
        pick(f, R.id.layout_txztype, SelectTypeActicity.class, "货车通行证（县城区）");
        assertTrue(shows(f.findViewById(R.id.lab_txzyxtime), "90天"));
        pick(f, R.id.layout_hpzl, SelectActicity.class, "小型汽车");
        pick(f, R.id.layout_hwmc, SelectActicity.class, "日用百货");
        pick(f, R.id.layout_qy, SelectActicity.class, "单县交警大队");
        pickLine(form, 2, "单县-G105（县城过境段）");
        assertTrue(shows(f.findViewById(R.id.lab_xslx), "单县-G105（县城过境段）"));
        assertNull(addPlate(form, "R7Q215"));
        assertTrue(shows(f.findViewById(R.id.lab_hphm), "鲁R7Q215"));
        startOn(f, LocalDate.now().plusDays(3));
        type(f, R.id.edit_content, "孙晓岚");
        type(f, R.id.edit_content1, "13800000000");
        type(f, R.id.edit_content2, "372901199003151826");
        type(f, R.id.edit_content3, "单县园艺街道农贸市场");
        albumPhoto(f, R.id.xszimg, jpeg("xsz3"));
        albumPhoto(f, R.id.jszimg, jpeg("jsz3"));

        int before = held("passports").size();
        f.findViewById(R.id.title_right_btn).performClick();
        settleUntil(f::isFinishing);
        assertEquals("提交申请成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> passes = held("passports");
        assertEquals(before + 1, passes.size());
        JsonObject pass = passes.get(passes.size() - 1);
        assertEquals("鲁R7Q215", pass.get("vehicleNum").getAsString());
        assertEquals("单县-G105（县城过境段）", pass.get("lineName").getAsString());
        assertEquals(LocalDate.now().plusDays(92).toString(), pass.get("toDate").getAsString());
    }
}
