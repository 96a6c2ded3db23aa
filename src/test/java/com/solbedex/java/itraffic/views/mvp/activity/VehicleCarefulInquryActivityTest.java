package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.click;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.tile;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home grid's 年审查询 (VIP) → plate, plate type and engine number → the inspection's due date. */
@RunWith(RobolectricTestRunner.class)
public class VehicleCarefulInquryActivityTest {

    @Test
    public void annualInspectionDueDateOfAVehicle() throws Exception {
        phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        logIn(main, R.id.linear_tab_fourth);
        VehicleCarefulInquryActivity form = next(tile(main, "年审查询"), VehicleCarefulInquryActivity.class);
        VehicleCarefulInqueryDdetailActivity detail = query(form, "r6m930", "小型汽车", "207733");
        TextView due = detail.findViewById(R.id.tvResult);
        settleUntil(() -> due.getText().length() > 0);
        assertEquals("2026-10-31前", due.getText().toString());
        assertEquals("周**", ((TextView) detail.findViewById(R.id.tv_driver_license_name)).getText().toString());
        assertEquals("372922********3917", ((TextView) detail.findViewById(R.id.tv_driver_license_detail_number)).getText().toString());
        assertEquals("小型轿车", ((TextView) detail.findViewById(R.id.tv_driver_license_type)).getText().toString());
    }

    @Test
    public void theWrongPlateTypeFindsNothing() throws Exception {
        phone();
        VehicleCarefulInquryActivity form = Robolectric.buildActivity(VehicleCarefulInquryActivity.class).setup().get();
        query(form, "r6m930", "大型汽车", "207733");
        settleUntil(() -> "暂没有查到相关信息".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static VehicleCarefulInqueryDdetailActivity query(VehicleCarefulInquryActivity form, String plate,
                                                             String type, String engine) throws Exception {
        ((EditText) form.findViewById(R.id.et_add_vehicle_num)).setText(plate);
        Spinner types = form.findViewById(R.id.spinner);
        for (int i = 0; i < types.getCount(); i++) {
            if (type.equals(types.getItemAtPosition(i))) {
                types.setSelection(i);
            }
        }
        ((EditText) form.findViewById(R.id.et_add_vehicle_engine_num)).setText(engine);
        click(form.findViewById(R.id.btn_driver_license_add));
        return next(form, VehicleCarefulInqueryDdetailActivity.class);
    }
}
