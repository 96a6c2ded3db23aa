package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.click;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.text;
import static com.solbedex.java.itraffic.TestSupport.tile;
import static com.solbedex.java.itraffic.views.mvp.activity.HighIncidenceOfAccidentsActivityTest.pickMonth;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home grid's 闯红灯曝光 and 违法停车车辆 (VIP) → the month's vehicle ranking → a vehicle → an earlier month. */
@RunWith(RobolectricTestRunner.class)
public class IllegalVehicleActivityTest {

    @Test
    public void redLightRankingDetailAndHistoryByDate() throws Exception {
        phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        logIn(main, R.id.linear_tab_fourth);
        IllegalVehicleActivity list = next(tile(main, "闯红灯曝光"), IllegalVehicleActivity.class);
        assertEquals("闯红灯违法车辆排行", text(list, R.id.title_text));
        settleUntil(() -> text(list, R.id.list_textView_01).equals("鲁R5T827"));

        click(list.findViewById(R.id.list_layout_01));
        IllegalVehicleDetailActivity detail = next(list, IllegalVehicleDetailActivity.class);
        settleUntil(() -> text(detail, R.id.tv_illegal_owner).equals("李**"));
        assertEquals("9", text(detail, R.id.tv_illegal_count));

        pickMonth(list, IllegalVehicleHistoryActivity.class, R.id.crossings_history_list, "2026年10月闯红灯违法车辆排行");
        settleUntil(() -> text(list, R.id.list_textView_01).equals("鲁RK0352"));
        assertEquals("10", text(list, R.id.textView_month));
        // October has four vehicles: row 5 keeps nothing of November
        assertEquals("", text(list, R.id.list_textView_05));
        click(list.findViewById(R.id.list_layout_05));
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void illegalParkingPageShowsItsOwnTypeAndItsHistory() throws Exception {
        phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        logIn(main, R.id.linear_tab_fourth);
        IllegalVehicleActivity list = next(tile(main, "违法停车车辆"), IllegalVehicleActivity.class);
        assertEquals("违法停车车辆排行", text(list, R.id.title_text));
        settleUntil(() -> text(list, R.id.list_textView_01).equals("鲁R6M930"));

        pickMonth(list, IllegalVehicleHistoryActivity.class, R.id.crossings_history_list, "2026年10月违法停车车辆排行");
        settleUntil(() -> text(list, R.id.list_textView_01).equals("鲁RH1306"));
        assertEquals("", text(list, R.id.list_textView_04));
    }
}
