package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.click;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.RadomCodeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home grid's 机动车信息 → plate, VIN and the local captcha → the vehicle's registration. */
@RunWith(RobolectricTestRunner.class)
public class MotorVehicleInfoActivityTest {

    @Test
    public void vehicleInformationAfterTheCaptcha() throws Exception {
        phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MotorVehicleInfoActivity form = next(tile(main, "机动车信息"), MotorVehicleInfoActivity.class);
        ((EditText) form.findViewById(R.id.et_add_vehicle_num)).setText("r6m930");
        ((EditText) form.findViewById(R.id.et_add_vehicle_engine_num)).setText("061930");
        ((EditText) form.findViewById(R.id.et_identify_code)).setText(RadomCodeUtil.getInstance().getCode().toUpperCase());
        click(form.findViewById(R.id.btn_next));

        MotorVehicleInfoDetailActivity detail = next(form, MotorVehicleInfoDetailActivity.class);
        TextView owner = detail.findViewById(R.id.tv_add_vehicle_owner);
        settleUntil(() -> owner.getText().length() > 0);
        assertEquals("周**", owner.getText().toString());
        assertEquals("鲁R6M930", ((TextView) detail.findViewById(R.id.tv_add_vehicle_num)).getText().toString());
        assertEquals("小型汽车", ((TextView) detail.findViewById(R.id.tv_add_vehicle_num_type)).getText().toString());
        assertEquals("2026-10-31", ((TextView) detail.findViewById(R.id.tv_add_vehicle_unusual_date)).getText().toString());
        assertEquals("逾期未检验", ((TextView) detail.findViewById(R.id.tv_add_vehicle_status)).getText().toString());
    }

    @Test
    public void wrongCaptchaOrShortVinStaysOnTheForm() throws Exception {
        phone();
        MotorVehicleInfoActivity form = Robolectric.buildActivity(MotorVehicleInfoActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_add_vehicle_num)).setText("r6m930");
        ((EditText) form.findViewById(R.id.et_add_vehicle_engine_num)).setText("61930");
        click(form.findViewById(R.id.btn_next));
        assertEquals("车辆识别代号不足6位", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_add_vehicle_engine_num)).setText("061930");
        String shown = RadomCodeUtil.getInstance().getCode();
        click(form.findViewById(R.id.iv_refresh));
        assertNotEquals(shown, RadomCodeUtil.getInstance().getCode());
        ((EditText) form.findViewById(R.id.et_identify_code)).setText(shown);
        click(form.findViewById(R.id.btn_next));
        assertEquals("验证码输入有误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
