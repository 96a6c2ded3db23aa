package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jifen;

import static com.solbedex.java.itraffic.TestSupport.freshPhone;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jifen.QianDaoActivityTest.cell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import backend.StandInServer;

/** The month's sign-in calendar with the points (nothing in the app starts it: started as Android would). */
@RunWith(RobolectricTestRunner.class)
public class MyJfDetailsActivityTest {

    @Test
    public void theCalendarMarksTheDaysSignedThisMonth() throws Exception {
        StandInServer server = phone();
        String user = freshPhone(server.store);
        server.store.register(user, "123456");
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        for (LocalDate day : new LocalDate[]{first, first.plusDays(1)}) { // their sign-ins (data)
            server.store.list(user, "signins").add(StandInServer.obj("id", server.store.nextId(), "userid", user,
                    "type", "2001", "time", day.toString(), "points", 100));
        }
        logIn(user, "123456");

        MyJfDetailsActivity details = Robolectric.buildActivity(MyJfDetailsActivity.class,
                new Intent().putExtra("jfnum", "200")).setup().get();
        assertTrue(shows(details.findViewById(R.id.mydqjf), "200"));
        settleUntil(() -> signed(details, 1) && signed(details, 2));
        assertFalse(signed(details, 3));

        details.findViewById(R.id.shopbtn).performClick();
        assertEquals("200", next(details, ShoppingActivity.class).getIntent().getStringExtra("jfnum"));
    }

    private static boolean signed(MyJfDetailsActivity details, int day) {
        return cell(details, day).findViewById(R.id.qiandao).getVisibility() == View.VISIBLE;
    }
}
