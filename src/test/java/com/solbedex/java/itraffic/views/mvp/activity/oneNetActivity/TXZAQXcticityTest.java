package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import static com.solbedex.java.itraffic.TestSupport.albumPhoto;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.TestSupport.type;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.addPlate;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.fromHome;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.held;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.jpeg;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.pick;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.pickLine;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.startOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/** County pass application from the home tile "区县通行证申请". */
@RunWith(RobolectricTestRunner.class)
public class TXZAQXcticityTest {

    @Before
    public void emptyForm() {
        TXZAQXcticity.chepas.clear();
        TXZAQXcticity.lines.clear();
    }

    @Test
    public void personAppliesForATemporaryPassAndTheServerKeepsIt() throws Exception {
        int before = held("passports").size();
        ActivityController<TXZAQXcticity> form = fillTemporaryPass();
        TXZAQXcticity f = form.get();
        assertNull(addPlate(form, "R5N388"));
        startOn(f, LocalDate.now().plusDays(1));
        assertTrue(shows(f.findViewById(R.id.lab_endtime), LocalDate.now().plusDays(2).toString()));
        albumPhoto(f, R.id.xszimg, jpeg("xsz"));
        albumPhoto(f, R.id.jszimg, jpeg("jsz"));

        f.findViewById(R.id.title_right_btn).performClick();
        settleUntil(f::isFinishing);
        assertEquals("提交申请成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> passes = held("passports");
        assertEquals(before + 1, passes.size());
        JsonObject pass = passes.get(passes.size() - 1);
        assertEquals("鲁R5N388", pass.get("vehicleNum").getAsString());
        assertEquals("货车临时通行证（果蔬鲜活）", pass.get("passportName").getAsString());
        assertEquals("曹县-青菏路（华山路至珠江路）", pass.get("lineName").getAsString());
        assertEquals(LocalDate.now().plusDays(2).toString(), pass.get("toDate").getAsString());
        assertEquals(2, pass.getAsJsonArray("files").size());
        assertEquals("0", pass.get("status").getAsString());
        // the next application starts without this one's plates and lines
        assertTrue(TXZAQXcticity.chepas.isEmpty() && TXZAQXcticity.lines.isEmpty());
    }

    @Test
    public void heldPlateMissingPhotosAndAPastStartAreRefused() throws Exception {
        ActivityController<TXZAQXcticity> form = fillTemporaryPass();
        TXZAQXcticity f = form.get();
        assertEquals("该车辆有未处理的交通违法记录，请处理完毕后再申请", addPlate(form, "R6F021"));
        assertTrue(TXZAQXcticity.chepas.isEmpty());
        assertNull(addPlate(form, "R5N389"));
        startOn(f, LocalDate.now().minusDays(1));

        f.findViewById(R.id.title_right_btn).performClick();
        assertEquals("请上传相对应的照片！", ShadowToast.getTextOfLatestToast());

        albumPhoto(f, R.id.xszimg, jpeg("xsz2"));
        albumPhoto(f, R.id.jszimg, jpeg("jsz2"));
        int before = held("passports").size();
        f.findViewById(R.id.title_right_btn).performClick();
        settleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(refused.getWindow().getDecorView(), "通行开始日期不能早于今天"));
        assertEquals(before, held("passports").size());
        assertFalse(f.isFinishing());
    }

    /** Opens the form from home and fills it for a personal two-day temporary pass, all but plate and dates. */
    private ActivityController<TXZAQXcticity> fillTemporaryPass() throws Exception {
        ActivityController<TXZAQXcticity> form = fromHome("区县通行证申请", TXZAQXcticity.class);
        TXZAQXcticity f = form.get();
        settleUntil(() -> shows(f.findViewById(R.id.title_text), "区县通行证"));
        pick(f, R.id.layout_type, SelectActicity.class, "个人");
        pick(f, R.id.layout_txztype, SelectTypeActicity.class, "货车临时通行证（果蔬鲜活）");
        pick(f, R.id.layout_txzyxsj, SelectActicity.class, "2天");
        pick(f, R.id.layout_hpzl, SelectActicity.class, "大型汽车");
        pick(f, R.id.layout_hwmc, SelectActicity.class, "果蔬");
        pick(f, R.id.layout_qy, SelectActicity.class, "曹县交警大队");
        pickLine(form, 3, "曹县-青菏路（华山路至珠江路）");
        assertTrue(shows(f.findViewById(R.id.lab_xslx), "曹县-青菏路（华山路至珠江路）"));
        type(f, R.id.edit_content, "孙晓岚");
        type(f, R.id.edit_content1, "13800000000");
        type(f, R.id.edit_content2, "372901199003151826");
        type(f, R.id.edit_content3, "曹县商贸物流园");
        return form;
    }
}
