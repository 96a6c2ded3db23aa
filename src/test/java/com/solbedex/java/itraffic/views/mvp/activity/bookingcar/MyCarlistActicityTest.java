package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import static com.solbedex.java.itraffic.TestSupport.click;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.row;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.IllegalQueryResultAvtivity;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInServer;

/** The home header's 我的机动车 → add a car → its violations → edit mode deletes it on the server. */
@RunWith(RobolectricTestRunner.class)
public class MyCarlistActicityTest {

    @Test
    public void myCarsAddShowViolationsAndDelete() throws Exception {
        StandInServer server = phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        logIn(main, R.id.linear_tab_fourth);
        click(main.findViewById(R.id.linear_tab_first));
        MyCarlistActicity cars = next(main, MyCarlistActicity.class);
        ListView list = cars.findViewById(R.id.mylist);
        settleUntil(() -> list.getAdapter().getCount() == server.store.list("13800000000", "cars").size());

        click(cars.findViewById(R.id.title_right_btn));
        ShadowActivity.IntentForResult started = shadowOf(cars).getNextStartedActivityForResult();
        AddVehicleActivity add = Robolectric.buildActivity(AddVehicleActivity.class, started.intent).setup().get();
        ((EditText) add.findViewById(R.id.et_add_vehicle_num)).setText("r6m930");
        ((EditText) add.findViewById(R.id.et_add_vehicle_engine_num)).setText("CSS207733");
        click(add.findViewById(R.id.btn_add_vehicle_query));
        settleUntil(add::isFinishing);
        shadowOf(cars).receiveResult(started.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        settleUntil(() -> row(list, "鲁R6M930") >= 0);
        int row = row(list, "鲁R6M930");
        assertTrue(shows(list.getAdapter().getView(row, null, list), "周立新"));
        assertTrue(shows(list.getAdapter().getView(row, null, list), "有违法未处理"));

        list.performItemClick(null, row, row);
        IllegalQueryResultAvtivity result = next(cars, IllegalQueryResultAvtivity.class);
        settleUntil(() -> shows(result.getWindow().getDecorView(), "共2条违法记录，未处理2条"));

        click(cars.findViewById(R.id.bianji));
        list.performItemClick(null, row, row);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_cancel));
        settleUntil(() -> row(list, "鲁R6M930") < 0);
        assertEquals(0, server.store.list("13800000000", "cars").stream()
                .filter(c -> c.get("license_plate").getAsString().equals("鲁R6M930")).count());
    }
}
