package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.click;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.TestSupport.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home grid's 违法查询 → plate form → the violations of the plate from the stand-in's register. */
@RunWith(RobolectricTestRunner.class)
public class IllegalQueryActivityTest {

    @Test
    public void queryPlateFromHomeGridShowsItsViolations() throws Exception {
        phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IllegalQueryActivity form = next(tile(main, "违法查询"), IllegalQueryActivity.class);
        ((EditText) form.findViewById(R.id.et_add_vehicle_num)).setText("r12345");
        ((EditText) form.findViewById(R.id.et_add_vehicle_engine_num)).setText("102345");
        click(form.findViewById(R.id.btn_add_vehicle_query));

        IllegalQueryResultAvtivity result = next(form, IllegalQueryResultAvtivity.class);
        ListView list = result.findViewById(R.id.lv_illegal_query_result);
        settleUntil(() -> list.getAdapter().getCount() == 4);
        assertTrue(shows(result.getWindow().getDecorView(), "鲁R12345"));
        assertTrue(shows(result.getWindow().getDecorView(), "共4条违法记录，未处理3条，扣9分，罚款500元"));
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("中华路与人民路交叉口", ((TextView) row.findViewById(R.id.tv_illegal_address)).getText().toString());
        assertEquals("未处理", ((TextView) row.findViewById(R.id.tv_operate_status)).getText().toString());
    }

    @Test
    public void formChecksAndAMismatchedVinAreReported() throws Exception {
        phone();
        IllegalQueryActivity form = Robolectric.buildActivity(IllegalQueryActivity.class).setup().get();
        EditText plate = form.findViewById(R.id.et_add_vehicle_num);
        EditText vin = form.findViewById(R.id.et_add_vehicle_engine_num);
        click(form.findViewById(R.id.btn_add_vehicle_query));
        assertEquals("请输入车牌号码", ShadowToast.getTextOfLatestToast());
        plate.setText("12345a");
        click(form.findViewById(R.id.btn_add_vehicle_query));
        assertEquals("车牌号码第一位必须是字母", ShadowToast.getTextOfLatestToast());
        plate.setText("r12345");
        vin.setText("02345");
        click(form.findViewById(R.id.btn_add_vehicle_query));
        assertEquals("发动机号不足6位", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        vin.setText("999999");
        click(form.findViewById(R.id.btn_add_vehicle_query));
        IllegalQueryResultAvtivity result = next(form, IllegalQueryResultAvtivity.class);
        settleUntil(() -> "车辆识别代号与号牌不符".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((ListView) result.findViewById(R.id.lv_illegal_query_result)).getAdapter().getCount());
    }
}
