package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.click;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.row;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.SpUtil;
import com.solbedex.java.itraffic.views.mvp.model.respond.UserCar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.StandInServer;

/** The home header's 违法查询 → the user's cars from the server → one car's violations. */
@RunWith(RobolectricTestRunner.class)
public class MyBreakCarlistActicityTest {

    @Test
    public void myCarsForViolationQueryThenOneCarsViolations() throws Exception {
        StandInServer server = phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        logIn(main, R.id.linear_tab_fourth);
        click(main.findViewById(R.id.linear_tab_third));
        MyBreakCarlistActicity cars = next(main, MyBreakCarlistActicity.class);

        ListView list = cars.findViewById(R.id.mylist);
        int count = server.store.list("13800000000", "cars").size();
        settleUntil(() -> list.getAdapter().getCount() == count);
        int row = row(list, "鲁R12345");
        assertTrue(shows(list.getAdapter().getView(row, null, list), "有违法未处理"));
        // the plates are kept for the home tab's unpaid-violation count
        List<UserCar> kept = SpUtil.getList(cars, "mycarlist");
        assertEquals(count, kept.size());

        list.performItemClick(null, row, row);
        IllegalQueryResultAvtivity result = next(cars, IllegalQueryResultAvtivity.class);
        settleUntil(() -> shows(result.getWindow().getDecorView(), "共4条违法记录"));
    }
}
