package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import static com.solbedex.java.itraffic.TestSupport.albumPhoto;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.TestSupport.type;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.fromHome;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.held;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.jpeg;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.open;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.pick;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.startOn;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.AdapterView;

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

/** Urban pass application from the home tile "城区/郊城通行证". */
@RunWith(RobolectricTestRunner.class)
public class TXZCQActicityTest {

    @Before
    public void emptyForm() {
        TXZCQActicity.chepas.clear();
        TXZCQActicity.lines.clear();
    }

    @Test
    public void personAppliesForATruckPassWithItsDriverAndTheServerKeepsIt() throws Exception {
        ActivityController<TXZCQActicity> form = openForm("牡丹交警大队");
        TXZCQActicity f = form.get();
        pick(f, R.id.layout_txztype, SelectTypeActicity.class, "货车通行证");
        assertTrue(shows(f.findViewById(R.id.lab_txzyxtime), "1天"));
        fill(form, "中华路（长江路至和平路）", "RD0917", LocalDate.now().plusDays(4));
        assertTrue(shows(f.findViewById(R.id.lab_hphm), "鲁RD0917"));
        assertTrue(shows(f.findViewById(R.id.lab_endtime), LocalDate.now().plusDays(4).toString()));
        albumPhoto(f, R.id.xszimg, jpeg("cq-xsz"));
        albumPhoto(f, R.id.jszimg, jpeg("cq-jsz"));

        int before = held("passports").size();
        f.findViewById(R.id.title_right_btn).performClick();
        settleUntil(f::isFinishing);
        assertEquals("提交申请成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> passes = held("passports");
        assertEquals(before + 1, passes.size());
        JsonObject pass = passes.get(passes.size() - 1);
        assertEquals("urban", pass.get("kind").getAsString());
        assertEquals("鲁RD0917", pass.get("vehicleNum").getAsString());
        assertEquals("U0201", pass.get("lineId").getAsString());
        assertEquals("孙晓岚@372901199003151826@C1", pass.get("driverData").getAsString());
        assertEquals("牡丹交警大队", pass.get("auditDeptName").getAsString());
        assertTrue(TXZCQActicity.chepas.isEmpty() && TXZCQActicity.lines.isEmpty());
    }

    @Test
    public void heChengBrigadeGivesTemporaryPassAndAPlateAlreadyPassedIsRefused() throws Exception {
        ActivityController<TXZCQActicity> form = openForm("郃城交警大队");
        TXZCQActicity f = form.get();
        f.findViewById(R.id.layout_txztype).performClick();
        assertTrue(shows(f.findViewById(R.id.car_xingzheng), "货车临时"));
        pick(f, R.id.layout_txzyxsj, SelectActicity.class, "3天");
        // 鲁R5M387 holds an approved county pass for these days
        fill(form, "郃城-东环路（北外环至南外环）", "R5M387", LocalDate.now().plusDays(1));
        assertTrue(shows(f.findViewById(R.id.lab_endtime), LocalDate.now().plusDays(3).toString()));
        albumPhoto(f, R.id.xszimg, jpeg("cq-xsz2"));
        albumPhoto(f, R.id.jszimg, jpeg("cq-jsz2"));

        int before = held("passports").size();
        f.findViewById(R.id.title_right_btn).performClick();
        settleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "车辆鲁R5M387在所选日期内已有通行证申请"));
        assertEquals(before, held("passports").size());
        assertFalse(f.isFinishing());
    }

    @Test
    public void leavingTheHeChengBrigadeAsksForThePassTypeAgain() throws Exception {
        ActivityController<TXZCQActicity> form = openForm("郃城交警大队");
        TXZCQActicity f = form.get();
        f.findViewById(R.id.layout_txztype).performClick();
        assertTrue(shows(f.findViewById(R.id.car_xingzheng), "货车临时"));
        pick(f, R.id.layout_qy, SelectTypeActicity.class, "牡丹交警大队");
        f.findViewById(R.id.layout_hwmc).performClick();
        assertEquals("请先选择通行证类型", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the form from home as a person and picks the brigade. */
    private ActivityController<TXZCQActicity> openForm(String brigade) throws Exception {
        ActivityController<TXZCQActicity> form = fromHome("城区/郊城通行证", TXZCQActicity.class);
        TXZCQActicity f = form.get();
        settleUntil(() -> shows(f.findViewById(R.id.title_text), "城区/郊城通行证"));
        pick(f, R.id.layout_type, SelectActicity.class, "个人");
        pick(f, R.id.layout_qy, SelectTypeActicity.class, brigade);
        return form;
    }

    /** Fills plate type, goods, one line of the brigade, one plate with its driver, start date and the texts. */
    private void fill(ActivityController<TXZCQActicity> form, String line, String plate, LocalDate start) throws Exception {
        TXZCQActicity f = form.get();
        pick(f, R.id.layout_hpzl, SelectActicity.class, "大型汽车");
        pick(f, R.id.layout_hwmc, SelectActicity.class, "家具建材");

        f.findViewById(R.id.layout_xslx).performClick();
        SelectLinesCQActicity lines = open(f, SelectLinesCQActicity.class).get();
        AdapterView<?> offered = lines.findViewById(R.id.listView1);
        settleUntil(() -> offered.getAdapter().getCount() > 0);
        tap(offered, line);
        lines.findViewById(R.id.title_right_btn).performClick();

        f.findViewById(R.id.layout_hphm).performClick();
        AddCQCPActivity add = open(f, AddCQCPActivity.class).get();
        type(add, R.id.et_add_vehicle_num, plate);
        type(add, R.id.jsr_name, "孙晓岚");
        type(add, R.id.jsz_name, "372901199003151826");
        type(add, R.id.jscx_name, "C1");
        add.findViewById(R.id.btn_add_vehicle_query).performClick();
        settleUntil(() -> TXZCQActicity.chepas.size() == 1);
        add.findViewById(R.id.title_right_btn).performClick();
        form.pause().resume();

        startOn(f, start);
        type(f, R.id.edit_content, "孙晓岚");
        type(f, R.id.edit_content1, "13800000000");
        type(f, R.id.edit_content2, "372901199003151826");
        type(f, R.id.edit_content3, "牡丹区中华路建材市场");
    }
}
