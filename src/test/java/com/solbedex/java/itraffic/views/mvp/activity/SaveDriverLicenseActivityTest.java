package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.click;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.text;
import static com.solbedex.java.itraffic.TestSupport.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.RadomCodeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** Driver licence: bind (我的驾驶证 → SaveDriverLicenseActivity), view, unbind; and the query from the home grid. */
@RunWith(RobolectricTestRunner.class)
public class SaveDriverLicenseActivityTest {

    private static final String SFZMHM = "372901199003151826";
    private static final String DABH = "371700218846";

    @Test
    public void bindViewAndUnbindMyDriverLicence() throws Exception {
        StandInServer server = phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        logIn(main, R.id.linear_tab_fourth);
        click(main.findViewById(R.id.linear_tab_second));
        SaveDriverLicenseActivity form = next(main, SaveDriverLicenseActivity.class);
        fill(form, SFZMHM, DABH);

        DriverLicenseInfoActicity info = next(form, DriverLicenseInfoActicity.class);
        settleUntil(() -> text(info, R.id.tv_driver_license_name).length() > 0);
        assertEquals("孙晓岚", text(info, R.id.tv_driver_license_name));
        assertEquals(View.VISIBLE, info.findViewById(R.id.relay_btn_bd).getVisibility());
        click(info.findViewById(R.id.btn_driver_license_bd));
        settleUntil(() -> DABH.equals(user(server).has("drivingdabh") ? user(server).get("drivingdabh").getAsString() : ""));

        DriverLicenseInfoDetailActivity mine = next(info, DriverLicenseInfoDetailActivity.class);
        assertEquals("孙晓岚", text(mine, R.id.tv_driver_license_detail_name));
        assertEquals("2", text(mine, R.id.tv_driver_license_detail_point));
        assertEquals("C1", text(mine, R.id.tv_driver_license_detail_type));
        assertEquals("2034-07-20", text(mine, R.id.tv_driver_license_detail_valid_time));

        click(mine.findViewById(R.id.btn_driver_license_detail_delete_current_license));
        settleUntil(mine::isFinishing);
        assertFalse(user(server).has("drivingdabh"));
        // with none bound, 我的驾驶证 offers the binding form again
        click(main.findViewById(R.id.linear_tab_second));
        next(main, SaveDriverLicenseActivity.class);
    }

    @Test
    public void queryFromTheHomeGridOffersNoBindingAndUnknownLicenceIsReported() throws Exception {
        phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AddDriverLicenseActivity query = next(tile(main, "驾驶证信息"), AddDriverLicenseActivity.class);
        ((EditText) query.findViewById(R.id.et_driver_license_number)).setText("37292219871104391");
        click(query.findViewById(R.id.btn_driver_license_add));
        assertEquals("输入的驾驶证号码不足18位", ShadowToast.getTextOfLatestToast());

        fill(query, "372922198711043917", "371700105532");
        DriverLicenseInfoActicity info = next(query, DriverLicenseInfoActicity.class);
        settleUntil(() -> text(info, R.id.tv_driver_license_name).length() > 0);
        assertEquals("周立新", text(info, R.id.tv_driver_license_name));
        assertEquals("9", text(info, R.id.tv_driver_license_detail_point));
        assertEquals(View.GONE, info.findViewById(R.id.relay_btn_bd).getVisibility());

        fill(query, "372922198711043917", "371700105533");
        next(query, DriverLicenseInfoActicity.class);
        settleUntil(() -> "请检查信息是否输入正确".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void fill(Activity form, String sfzmhm, String dabh) throws Exception {
        ((EditText) form.findViewById(R.id.et_driver_license_number)).setText(sfzmhm);
        ((EditText) form.findViewById(R.id.et_driver_archives_number)).setText(dabh);
        ((EditText) form.findViewById(R.id.et_identify_code)).setText(RadomCodeUtil.getInstance().getCode());
        click(form.findViewById(R.id.btn_driver_license_add));
    }

    private static JsonObject user(StandInServer server) {
        return server.store.users.get("13800000000");
    }
}
