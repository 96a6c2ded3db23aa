package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.row;
import static com.solbedex.java.itraffic.TestSupport.rowShows;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.StandInServer;

/** The cars for inspection booking, from the home tile "年审预约": list, add, delete. */
@RunWith(RobolectricTestRunner.class)
public class CarlistActicityTest {

    private static final String DEMO = "13800000000";

    @Test
    public void listAddAndDeleteACar() throws Exception {
        StandInServer server = phone();
        CarlistActicity cars = openCarList(DEMO);
        ListView list = cars.findViewById(R.id.mylist);
        int bound = server.store.list(DEMO, "cars").size();
        settleUntil(() -> list.getAdapter().getCount() == bound);
        int unpaid = row(list, "鲁R12345");
        assertTrue(rowShows(list, "鲁R12345", "有违法未处理", "不能预约"));
        assertFalse(rowShows(list, "车辆种类") || rowShows(list, "活动内容"));
        list.performItemClick(null, unpaid, unpaid);
        assertEquals("请先处理违章再来预约！", ShadowToast.getTextOfLatestToast());

        cars.findViewById(R.id.title_right_btn).performClick();
        AddVehicleActivity add = next(cars, AddVehicleActivity.class);
        ((EditText) add.findViewById(R.id.et_add_vehicle_num)).setText("rd0917");
        ((EditText) add.findViewById(R.id.et_add_vehicle_engine_num)).setText("TZ220XS");
        add.findViewById(R.id.btn_add_vehicle_query).performClick();
        settleUntil(add::isFinishing);
        assertTrue(hasCar(server, "鲁RD0917"));
        shadowOf(cars).receiveResult(shadowOf(cars).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        settleUntil(() -> list.getAdapter().getCount() == bound + 1);
        assertTrue(rowShows(list, "鲁RD0917", "没有违法", "可以预约", "郑雨桐"));

        cars.findViewById(R.id.bianji).performClick();
        int added = row(list, "鲁RD0917");
        list.performItemClick(null, added, added);
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_cancel).performClick(); // 确定
        settleUntil(() -> list.getAdapter().getCount() == bound);
        assertFalse(hasCar(server, "鲁RD0917"));
        assertFalse(rowShows(list, "鲁RD0917"));
    }

    @Test
    public void addingACarChecksThePlateAndTheEngineNumber() throws Exception {
        StandInServer server = phone();
        CarlistActicity cars = openCarList(DEMO);
        cars.findViewById(R.id.bottomlay).performClick();
        AddVehicleActivity add = next(cars, AddVehicleActivity.class);
        EditText plate = add.findViewById(R.id.et_add_vehicle_num);
        EditText engine = add.findViewById(R.id.et_add_vehicle_engine_num);

        engine.setText("TZ220XS");
        add.findViewById(R.id.btn_add_vehicle_query).performClick();
        assertEquals(add.getString(R.string.addvehicle_vehicle_num_format_error_empty), ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle(); // the button takes one tap at a time
        plate.setText("RD0917");
        engine.setText("TZ221XS");
        add.findViewById(R.id.btn_add_vehicle_query).performClick();
        settleUntil(() -> "发动机号不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        assertFalse(hasCar(server, "鲁RD0917"));
    }

    /** Logs the user (password 123456) in on the real log-in screen, then taps the home tile "年审预约". */
    static CarlistActicity openCarList(String user) throws Exception {
        logIn(user, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return next(tile(main, "年审预约"), CarlistActicity.class);
    }

    private static boolean hasCar(StandInServer server, String plate) {
        List<com.google.gson.JsonObject> cars = server.store.list(DEMO, "cars");
        return cars.stream().anyMatch(c -> plate.equals(c.get("license_plate").getAsString()));
    }
}
