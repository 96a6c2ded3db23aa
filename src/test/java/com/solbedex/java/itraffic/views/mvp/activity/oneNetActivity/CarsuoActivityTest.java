package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import static com.solbedex.java.itraffic.TestSupport.freshPhone;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.openNetMenu;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.row;
import static com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.FormSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.cgstime;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.yuyue;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.StandInServer;

/** Book a window appointment: business → office → time slot → confirm → my appointments. */
@RunWith(RobolectricTestRunner.class)
public class CarsuoActivityTest {

    @Test
    public void bookingPicksOfficeAndSlotAndLandsInMyAppointments() throws Exception {
        NetMenuActicity menu = openNetMenu();
        menu.findViewById(R.id.ckyyb).performClick();
        NetListActicity businesses = next(menu, NetListActicity.class);
        GridView cars = businesses.findViewById(R.id.grid_jdc);
        settleUntil(() -> cars.getAdapter() != null && cars.getAdapter().getCount() == 7);
        DbWebInfoActivity guide = tap(businesses, DbWebInfoActivity.class, cars, "机动车注册登记");
        guide.findViewById(R.id.title_right_btn).performClick();

        CarsuoActivity offices = next(guide, CarsuoActivity.class);
        ListView officeList = offices.findViewById(R.id.mylist);
        settleUntil(() -> officeList.getAdapter().getCount() == 5);
        TimeSelActivity times = tap(offices, TimeSelActivity.class, officeList, "曹县车管所");
        ListView slots = times.findViewById(R.id.timelist);
        settleUntil(() -> slots.getAdapter().getCount() == 4);
        SelOrderActivity confirm = tap(times, SelOrderActivity.class, slots, "14:00-15:30");
        assertEquals("13800000000", ((EditText) confirm.findViewById(R.id.et_phone)).getText().toString());
        String day = confirm.getIntent().getStringExtra("riqi");
        confirm.findViewById(R.id.btn_confirm_order).performClick();
        settleUntil(confirm::isFinishing);

        MyCKBActivity mine = next(confirm, MyCKBActivity.class);
        ListView rows = mine.findViewById(R.id.mylist);
        settleUntil(() -> row(rows, day + "  14:00---15:30") != null);
        assertEquals("撤销预约", ((TextView) row(rows, day + "  14:00---15:30").findViewById(R.id.state)).getText());
        JsonObject booking = bookings("13800000000").stream()
                .filter(b -> b.get("businessid").getAsString().equals("10101")).findFirst().get();
        assertEquals("c03", booking.get("cgsid").getAsString());
        assertEquals(day, booking.get("bookdate").getAsString());
        assertEquals("0", booking.get("status").getAsString());
    }

    @Test
    public void fullSlotMissingPhoneAndRefusalStopTheBooking() throws Exception {
        StandInServer server = phone();
        Constants.myblyw = new yuyue();
        Constants.myblyw.setId("10105");
        Constants.myblyw.setBusinessName("补领、换领机动车号牌");
        CarsuoActivity offices = Robolectric.buildActivity(CarsuoActivity.class).setup().get();
        ListView officeList = offices.findViewById(R.id.mylist);
        settleUntil(() -> officeList.getAdapter().getCount() == 7);
        TimeSelActivity times = tap(offices, TimeSelActivity.class, officeList, "定陶区车管分所");
        Intent pick = times.getIntent();
        TextView date = times.findViewById(R.id.yuetime);
        settleUntil(() -> date.getText().toString().startsWith("预约日期:"));
        String day = date.getText().toString().substring(5, 15);
        // ten other people take the afternoon slot of that day
        for (int i = 0; i < 10; i++) {
            server.store.list("*", "onenet.cgsBookings").add(StandInServer.obj("id", server.store.nextId(),
                    "cgsid", "c07", "bookdate", day, "booktime", "14:00---16:00", "status", "0"));
        }
        times = Robolectric.buildActivity(TimeSelActivity.class, pick).setup().get();
        ListView slots = times.findViewById(R.id.timelist);
        settleUntil(() -> slots.getAdapter().getCount() == 2);
        assertEquals("已满", ((TextView) row(slots, "14:00-16:00").findViewById(R.id.timelist_state)).getText());
        slots.performItemClick(row(slots, "14:00-16:00"), 1, 1);
        assertEquals("预约人数已满", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(times).getNextStartedActivity());

        cgstime morning = (cgstime) slots.getAdapter().getItem(0);
        SelOrderActivity confirm = Robolectric.buildActivity(SelOrderActivity.class, new Intent(pick)
                .putExtra("riqi", day).putExtra("yuetime", morning)).setup().get();
        ((EditText) confirm.findViewById(R.id.et_phone)).setText(" ");
        confirm.findViewById(R.id.btn_confirm_order).performClick();
        assertEquals("请填写联系电话", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(confirm).getNextStartedActivity());

        // a phone with no account: the server refuses, and its reason is shown
        ((EditText) confirm.findViewById(R.id.et_phone)).setText(freshPhone(server.store));
        confirm.findViewById(R.id.btn_confirm_order).performClick();
        settleUntil(() -> "该手机号未注册，请填写本人登录手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(confirm.isFinishing());
    }

    static List<JsonObject> bookings(String phone) throws Exception {
        return phone().store.list(phone, "onenet.cgsBookings");
    }
}
