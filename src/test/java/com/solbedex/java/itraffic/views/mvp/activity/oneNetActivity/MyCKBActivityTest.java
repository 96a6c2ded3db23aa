package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settle;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.logIn;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.openMyMenu;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.StandInServer;

/** My window appointments: cancel one, check in at another on its day. */
@RunWith(RobolectricTestRunner.class)
public class MyCKBActivityTest {

    @Test
    public void cancelOneAppointmentAndCheckInAtTodaysOne() throws Exception {
        JsonObject later = book("10105", "补领、换领机动车号牌", LocalDate.now().plusDays(3), "10:30---11:30");
        JsonObject today = book("10104", "机动车抵押/解除抵押登记", LocalDate.now(), "15:00---16:30");
        MyMenuActicity menu = openMyMenu();
        menu.findViewById(R.id.ckyyb).performClick();
        MyCKBActivity mine = next(menu, MyCKBActivity.class);
        ListView rows = mine.findViewById(R.id.mylist);
        settleUntil(() -> row(rows, "补领、换领机动车号牌") != null);

        row(rows, "补领、换领机动车号牌").findViewById(R.id.state).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_cancel).performClick();
        settleUntil(() -> "已取消".equals(state(rows, "补领、换领机动车号牌")));
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", later.get("status").getAsString());

        row(rows, "机动车抵押/解除抵押登记").findViewById(R.id.daoda).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_cancel).performClick();
        settleUntil(() -> "已到达".equals(state(rows, "机动车抵押/解除抵押登记")));
        assertEquals(View.GONE, row(rows, "机动车抵押/解除抵押登记").findViewById(R.id.daoda).getVisibility());
        assertEquals("1", today.get("status").getAsString());
    }

    @Test
    public void checkInBeforeTheDayIsRefusedAndClosedRowsOfferNothing() throws Exception {
        JsonObject early = book("10103", "机动车变更登记", LocalDate.now().plusDays(2), "13:30---14:30");
        logIn();
        MyCKBActivity mine = Robolectric.buildActivity(MyCKBActivity.class).setup().get();
        ListView rows = mine.findViewById(R.id.mylist);
        settleUntil(() -> row(rows, "机动车变更登记") != null);

        row(rows, "机动车变更登记").findViewById(R.id.daoda).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_cancel).performClick();
        settle(1000);
        assertEquals("撤销预约", state(rows, "机动车变更登记"));
        assertEquals("0", early.get("status").getAsString());

        // the seed's visit of 30 days ago was attended: no check-in, and its status does not cancel
        View attended = row(rows, "驾驶证期满换证");
        assertEquals("已到达", ((TextView) attended.findViewById(R.id.state)).getText());
        assertEquals(View.GONE, attended.findViewById(R.id.daoda).getVisibility());
        Dialog before = ShadowDialog.getLatestDialog();
        attended.findViewById(R.id.state).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    /** An appointment of the demo user, as the booking screen would have saved it. */
    private static JsonObject book(String businessId, String business, LocalDate day, String time) throws Exception {
        StandInServer server = phone();
        JsonObject b = StandInServer.obj("id", server.store.nextId(), "owner", "13800000000",
                "businessid", businessId, "businessname", business, "cgsid", "c01",
                "cgsname", "菏泽市公安局交通警察支队车辆管理所", "bookdate", day.toString(), "booktime", time,
                "status", "0", "statusname", "已预约", "createtime", LocalDate.now() + " 08:00:00", "arrivetime", "");
        server.store.list("13800000000", "onenet.cgsBookings").add(b);
        server.store.list("*", "onenet.cgsBookings").add(b);
        return b;
    }

    private static String state(ListView rows, String business) {
        return ((TextView) row(rows, business).findViewById(R.id.state)).getText().toString();
    }
}
