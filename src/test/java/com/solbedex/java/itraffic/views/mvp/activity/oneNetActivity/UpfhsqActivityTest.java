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
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.pickDate;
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

import java.time.LocalDate;
import java.util.List;

/** Accident review (在线审批 → 事故复核), then my reviews. */
@RunWith(RobolectricTestRunner.class)
public class UpfhsqActivityTest {

    @Test
    public void reviewByPostIsKeptAndListedInMyReviews() throws Exception {
        UpfhsqActivity form = openForm(LocalDate.now().minusDays(2));
        type(form, R.id.dw_yjaddress, "山东省菏泽市牡丹区中华路街道丹阳路166号");
        photos(form, "a", R.id.xszimg, R.id.xszimg1, R.id.zmcl1img, R.id.zmcl2img);

        int before = held("accidentChecks").size();
        form.findViewById(R.id.title_right_btn).performClick();
        settleUntil(form::isFinishing);
        List<JsonObject> rows = held("accidentChecks");
        assertEquals(before + 1, rows.size());
        JsonObject row = rows.get(rows.size() - 1);
        assertEquals("01", row.get("resultGetType").getAsString());
        assertEquals(LocalDate.now().minusDays(2).toString(), row.get("accidentFileTime").getAsString());
        assertEquals(4, row.getAsJsonArray("files").size());

        MyfhsqActivity mine = mine(R.id.myfhsq, MyfhsqActivity.class);
        ListView list = mine.findViewById(R.id.mylist);
        settleUntil(() -> list.getAdapter().getCount() == rows.size());
        assertTrue(shows(list.getAdapter().getView(0, null, list), "已提交"));
        assertFalse(shows(list.getAdapter().getView(0, null, list), "预约时间"));
        assertTrue(shows(list.getAdapter().getView(0, null, list), "邮寄地址:山东省菏泽市牡丹区中华路街道丹阳路166号"));
    }

    @Test
    public void addressTwoPhotosOfEachAndTheThreeDayLimitAreChecked() throws Exception {
        UpfhsqActivity form = openForm(LocalDate.now().minusDays(5));
        form.findViewById(R.id.title_right_btn).performClick();
        assertEquals("请完整填写信息", ShadowToast.getTextOfLatestToast());

        type(form, R.id.dw_yjaddress, "山东省菏泽市牡丹区中华路街道丹阳路166号");
        photos(form, "b", R.id.xszimg, R.id.zmcl1img, R.id.zmcl2img);
        form.findViewById(R.id.title_right_btn).performClick();
        assertEquals("请上传道路交通事故认定书", ShadowToast.getTextOfLatestToast());

        photos(form, "c", R.id.xszimg2);
        int before = held("accidentChecks").size();
        form.findViewById(R.id.title_right_btn).performClick();
        settleUntil(() -> "已超过事故认定书送达之日起三日的复核申请期限".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, held("accidentChecks").size());
        assertFalse(form.isFinishing());
    }

    /** Opens the form; small car, the accident a week ago, the decision served on the day given, by post. */
    private static UpfhsqActivity openForm(LocalDate served) throws Exception {
        UpfhsqActivity form = online(R.id.wdfy, UpfhsqActivity.class).get();
        settleUntil(() -> shows(form.findViewById(R.id.dw_hphm), "孙晓岚"));
        form.findViewById(R.id.danwei_jdczt).performClick();
        form.findViewById(R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small).performClick();
        pickDate(form, R.id.danwei_wfsj, LocalDate.now().minusDays(7));
        pickDate(form, R.id.danwei_sgsj, served);
        pick(form, R.id.layout_type, SelectActicity.class, "邮寄");
        return form;
    }

    private static void photos(UpfhsqActivity form, String name, int... images) throws Exception {
        for (int image : images) {
            albumPhoto(form, image, jpeg(name + image));
        }
    }
}
