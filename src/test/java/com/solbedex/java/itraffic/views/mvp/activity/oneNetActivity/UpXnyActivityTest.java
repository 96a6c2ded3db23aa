package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import static com.solbedex.java.itraffic.TestSupport.albumPhoto;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.TestSupport.type;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.held;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.jpeg;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.mine;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.online;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** New-energy bus inspection (在线审批 → 新能源公交车查验), then my inspections. */
@RunWith(RobolectricTestRunner.class)
public class UpXnyActivityTest {

    @Test
    public void companyAppliesAtTheDevelopmentZoneOfficeAndSeesItInMyInspections() throws Exception {
        UpXnyActivity form = openForm("0530-5311000");
        albumPhoto(form, R.id.xszimg, jpeg("xny"));
        int before = held("eprBusChecks").size();
        form.findViewById(R.id.title_right_btn).performClick();
        settleUntil(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> rows = held("eprBusChecks");
        assertEquals(before + 1, rows.size());
        JsonObject row = rows.get(rows.size() - 1);
        assertEquals("c02", row.get("cgsid").getAsString());
        assertEquals("菏泽公交集团有限公司", row.get("companyname").getAsString());

        MyXnyActivity mine = mine(R.id.xny, MyXnyActivity.class);
        ListView list = mine.findViewById(R.id.mylist);
        settleUntil(() -> list.getAdapter().getCount() == rows.size());
        assertTrue(shows(list.getAdapter().getView(0, null, list), "新购纯电动公交车20辆申请查验"));
        assertTrue(shows(list.getAdapter().getView(0, null, list), "办理中"));
    }

    @Test
    public void photoIsNeededAndABadPhoneIsRefused() throws Exception {
        UpXnyActivity form = openForm("5311000");
        form.findViewById(R.id.title_right_btn).performClick();
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());

        albumPhoto(form, R.id.xszimg, jpeg("xny2"));
        int before = held("eprBusChecks").size();
        form.findViewById(R.id.title_right_btn).performClick();
        settleUntil(() -> "联系电话格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, held("eprBusChecks").size());
        assertFalse(form.isFinishing());
    }

    private static UpXnyActivity openForm(String phone) throws Exception {
        UpXnyActivity form = online(R.id.fycl, UpXnyActivity.class).get();
        pick(form, R.id.layout_txztype, SelectActicity.class, "菏泽市车管所开发区业务大厅");
        type(form, R.id.edit_content, "菏泽公交集团有限公司");
        type(form, R.id.edit_contentlxr, "王建国");
        type(form, R.id.edit_content1, phone);
        type(form, R.id.edit_content2, "新购纯电动公交车20辆申请查验");
        return form;
    }
}
