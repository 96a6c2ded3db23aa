package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import static com.solbedex.java.itraffic.TestSupport.newUser;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.rowShows;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.RestRouteShowActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.DriveRouteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicInteger;

import backend.StandInServer;

/**
 * From the booking home of a car (年审预约 → car): book an inspection slot (agreement, station,
 * services, time, order); my bookings: check in, route to the station, cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class MainbookingCarTest {

    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 9000));
    private static final String DATA = "http://traffic.example:18082/dataservice/api/";

    @Test
    public void bookAnInspectionSlot() throws Exception {
        StandInServer server = phone();
        String[] driver = driverWithCar(server);
        MainbookingCar home = openBookingHome(driver[0]);
        settleUntil(() -> shows(home.findViewById(R.id.yuyuestate), "可预约"));
        assertTrue(shows(home.findViewById(R.id.jifen), "100") && shows(home.findViewById(R.id.chepaihao), driver[1]));

        home.findViewById(R.id.rayuyue).performClick();
        XieyiActivity agreement = next(home, XieyiActivity.class);
        ((CheckBox) agreement.findViewById(R.id.xieyi_check)).setChecked(true);
        agreement.findViewById(R.id.xieyi_agree).performClick();

        JianceListActicity stations = next(agreement, JianceListActicity.class);
        ListView stationList = stations.findViewById(R.id.mylist);
        settleUntil(() -> stationList.getAdapter().getCount() == 7);
        assertTrue(rowShows(stationList, 0, "菏泽市鲁西机动车检测有限公司"));
        stationList.performItemClick(null, 0, 0);

        JianceInfoActiviy station = next(stations, JianceInfoActiviy.class);
        ListView services = station.findViewById(R.id.fuwulist);
        settleUntil(() -> services.getAdapter().getCount() == 4);
        assertTrue(rowShows(services, 0, "小型汽车安全技术检验", "220元"));
        station.findViewById(R.id.textView3).performClick(); // the route to the station
        assertEquals("菏泽市鲁西机动车检测有限公司", field(next(station, MyRouteNaviActivity.class), "endName"));
        services.performItemClick(services.getAdapter().getView(0, null, services), 0, 0);
        assertTrue(shows(station.findViewById(R.id.commit), "提交(1)"));
        station.findViewById(R.id.commit).performClick();

        YuyueTimeActivity times = next(station, YuyueTimeActivity.class);
        LocalDate day = openDay();
        times.findViewById(R.id.datatime).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String date = day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth();
        settleUntil(() -> shows(times.findViewById(R.id.datatime), date) && !ShadowDialog.getLatestDialog().isShowing());
        ListView slots = times.findViewById(R.id.timelist);
        assertTrue(slots.getAdapter().getCount() == 6 && rowShows(slots, 0, "08:30-09:30", "可预约"));
        slots.performItemClick(null, 0, 0);

        YueOrderActivity order = next(times, YueOrderActivity.class);
        assertTrue(shows(order.findViewById(R.id.tv_order_time), date + "  08:30-09:30"));
        ((EditText) order.findViewById(R.id.et_phone)).setText(driver[0]);
        order.findViewById(R.id.btn_confirm_order).performClick();
        settleUntil(order::isFinishing);

        MyorderActivity mine = next(order, MyorderActivity.class);
        ListView bookings = mine.findViewById(R.id.mylist);
        settleUntil(() -> bookings.getAdapter().getCount() == 1);
        assertTrue(rowShows(bookings, 0, "菏泽市鲁西机动车检测有限公司", "预约时间:" + day + " 08:30-09:30", "到达签到"));
        JsonObject booking = booking(server, driver[1]);
        assertEquals("1", booking.get("reservation_state").getAsString());
        assertEquals(day.toString(), booking.get("date").getAsString());
        settleUntil(() -> server.store.users.get(driver[0]).get("points").getAsInt() == 100); // 8002
    }

    @Test
    public void myBookingsCheckInAndRouteToTheStation() throws Exception {
        StandInServer server = phone();
        String[] driver = driverWithCar(server);
        book(driver, "JC3717002");
        MainbookingCar home = openBookingHome(driver[0]);
        settleUntil(() -> shows(home.findViewById(R.id.mundingdan), "1"));
        assertEquals(View.GONE, home.findViewById(R.id.rayuyue).getVisibility());
        home.findViewById(R.id.dingdan).performClick();

        MyorderActivity mine = next(home, MyorderActivity.class);
        ListView bookings = mine.findViewById(R.id.mylist);
        settleUntil(() -> bookings.getAdapter().getCount() == 1);
        View row = bookings.getAdapter().getView(0, null, bookings);
        assertTrue(shows(row, "菏泽市牡丹区安达机动车检测站") && shows(row, "到达签到"));
        row.findViewById(R.id.qiandao).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_cancel).performClick(); // 确定
        settleUntil(() -> "1".equals(booking(server, driver[1]).get("arrive_state").getAsString()));
        settleUntil(() -> rowShows(bookings, 0, "签到成功"));

        row.findViewById(R.id.daohang).performClick();
        DriveRouteActivity route = next(mine, DriveRouteActivity.class);
        assertTrue(shows(route.findViewById(R.id.title_text), "导航路线"));
        settleUntil(() -> "菏泽市牡丹区安达机动车检测站".equals(field(route, "endName")));
    }

    @Test
    public void cancellingABookingCostsCreditAndPoints() throws Exception {
        StandInServer server = phone();
        String[] driver = driverWithCar(server);
        server.store.users.get(driver[0]).addProperty("points", 50);
        book(driver, "JC3717003");
        MainbookingCar home = openBookingHome(driver[0]);
        settleUntil(() -> shows(home.findViewById(R.id.mundingdan), "1"));
        home.findViewById(R.id.dingdan).performClick();

        MyorderActivity mine = next(home, MyorderActivity.class);
        ListView bookings = mine.findViewById(R.id.mylist);
        settleUntil(() -> bookings.getAdapter().getCount() == 1);
        bookings.getAdapter().getView(0, null, bookings).findViewById(R.id.textView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_cancel).performClick(); // 确定
        settleUntil(() -> "取消预约成功，已扣除10个积分".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("-2", booking(server, driver[1]).get("reservation_state").getAsString());
        settleUntil(() -> server.store.users.get(driver[0]).get("points").getAsInt() == 40); // 9001
        assertEquals(90, server.store.users.get(driver[0]).get("creditscore").getAsInt());

        home.findViewById(R.id.lishidingdan).performClick();
        LishiorderActivity history = next(home, LishiorderActivity.class);
        ListView past = history.findViewById(R.id.mylist);
        settleUntil(() -> past.getAdapter().getCount() == 1);
        View row = past.getAdapter().getView(0, null, past);
        assertEquals(View.VISIBLE, row.findViewById(R.id.chexiao).getVisibility());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.qiandao).getVisibility());
    }

    @Test
    public void bookingAsksForCreditAgreementServiceAndPhone() throws Exception {
        StandInServer server = phone();
        String[] driver = driverWithCar(server);
        server.store.users.get(driver[0]).addProperty("creditscore", 80);
        MainbookingCar home = openBookingHome(driver[0]);
        settleUntil(() -> shows(home.findViewById(R.id.yuyuestate), "信誉分不足"));
        home.findViewById(R.id.rayuyue).performClick();
        assertEquals("对不起,您的信誉分不足，不能进行预约！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        XieyiActivity agreement = Robolectric.buildActivity(XieyiActivity.class).setup().get();
        agreement.findViewById(R.id.xieyi_agree).performClick();
        assertEquals("请先阅读并同意预约协议", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(agreement).getNextStartedActivity());

        JianceInfoActiviy station = Robolectric.buildActivity(JianceInfoActiviy.class,
                new android.content.Intent().putExtra("bean", station("JC3717001"))
                        .putExtra("longitude", "115.48").putExtra("latitude", "35.24")).setup().get();
        station.findViewById(R.id.commit).performClick();
        assertEquals("请选择服务项目", ShadowToast.getTextOfLatestToast());

        YueOrderActivity order = Robolectric.buildActivity(YueOrderActivity.class).setup().get();
        ((EditText) order.findViewById(R.id.et_phone)).setText("1380000");
        order.findViewById(R.id.btn_confirm_order).performClick();
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
    }

    /** A VIP user of its own (password 123456) with a car of its own that has no violations. */
    private static String[] driverWithCar(StandInServer server) throws Exception {
        int n = NEXT.incrementAndGet();
        String user = newUser(server, "123456");
        String plate = String.format("鲁RT%04d", n);
        server.store.users.get(user).addProperty("isvip", "1");
        server.store.seed.getAsJsonArray("vehicles").add(StandInServer.obj("hphm", plate, "hpzl", "02",
                "fdjh", "EN" + n + "7788", "clsbdh", "", "clxh", "", "syr", "测试车主", "yxqz", "2027-12-31"));
        assertEquals("1", post("saveReservationVehicle.do", "userid", user, "plate_type", "02",
                "license_plate", plate, "engine_no", n + "7788").get("code").getAsString());
        return new String[]{user, plate};
    }

    /** Books the car into the first free slot of the station on the next open day, as the order screen sends it. */
    private static void book(String[] driver, String station) throws Exception {
        String day = openDay().toString();
        for (JsonElement slot : post("getReservationTimeList.do", "company_id", station, "reservation_date", day)
                .getAsJsonArray("data")) {
            JsonObject s = slot.getAsJsonObject();
            if ("0".equals(s.get("reservation_state").getAsString())) {
                assertEquals("1", post("submitReservationTime.do", "company_id", station,
                        "reservation_time", day + "  " + s.get("reservation_time").getAsString(),
                        "reservation_id", s.get("id_").getAsString(), "license_plate", driver[1],
                        "userid", driver[0], "phone", driver[0]).get("code").getAsString());
                return;
            }
        }
        throw new AssertionError("no free slot");
    }

    /** Logs the user in on the real log-in screen, taps the home tile "年审预约", then the user's car. */
    private static MainbookingCar openBookingHome(String user) throws Exception {
        CarlistActicity cars = CarlistActicityTest.openCarList(user);
        ListView list = cars.findViewById(R.id.mylist);
        settleUntil(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        return next(cars, MainbookingCar.class);
    }

    /** Tomorrow, or the day after when the stations rest on Sunday. */
    private static LocalDate openDay() {
        LocalDate day = LocalDate.now().plusDays(1);
        return day.getDayOfWeek() == DayOfWeek.SUNDAY ? day.plusDays(1) : day;
    }

    private static JsonObject booking(StandInServer server, String plate) {
        for (JsonObject b : server.store.list("dataservice", "bookings")) {
            if (plate.equals(b.get("license_plate").getAsString())) {
                return b;
            }
        }
        throw new AssertionError("no booking of " + plate);
    }

    private static Statebean station(String id) throws Exception {
        for (JsonElement e : post("getCheckSiteList.do", "lon", "115.48", "lat", "35.24").getAsJsonArray("data")) {
            if (id.equals(e.getAsJsonObject().get("id_").getAsString())) {
                return new com.google.gson.Gson().fromJson(e, Statebean.class);
            }
        }
        throw new AssertionError("no station " + id);
    }

    /** The route screen's destination (it has no view of its own until a route is planned). */
    private static Object field(Object route, String name) {
        try {
            Field f = RestRouteShowActivity.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(route);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A form post to the dataservice, as the app's screens send them. */
    private static JsonObject post(String path, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(DATA + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
