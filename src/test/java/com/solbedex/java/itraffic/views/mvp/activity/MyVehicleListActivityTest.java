package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.click;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.newUserLoggedIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.pick;
import static com.solbedex.java.itraffic.TestSupport.requests;
import static com.solbedex.java.itraffic.TestSupport.row;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.listviewfilteractivity.SelectCarTypeActivity;
import com.solbedex.java.itraffic.views.mvp.activity.selectcity.SelectCity2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/**
 * My vehicles (nothing in the app starts it; Android starts it from the manifest) → bind a vehicle with the
 * brand picker → its violations → one violation's detail and the agreement text → the vehicle's detail → unbind.
 */
@RunWith(RobolectricTestRunner.class)
public class MyVehicleListActivityTest {

    @Test
    public void bindVehicleSeeItsViolationsAndDetailThenUnbindIt() throws Exception {
        StandInServer server = phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        logIn(main, R.id.linear_tab_fourth);

        // my vehicles, as Android starts it: the list comes from the server (user/queryUserVehicle)
        long asked = requests(server, "/user/queryUserVehicle");
        ActivityController<MyVehicleListActivity> screen = Robolectric.buildActivity(MyVehicleListActivity.class).setup();
        MyVehicleListActivity list = screen.get();
        settleUntil(() -> requests(server, "/user/queryUserVehicle") > asked);
        click(list.findViewById(R.id.tv_add_vehicle));
        screen.pause().stop();
        AddVehicleActivity add = next(list, AddVehicleActivity.class);
        ((EditText) add.findViewById(R.id.et_add_vehicle_num)).setText("r12345");
        // the plate's issuing office picks the city from the seeded cities (鲁R → 菏泽市)
        assertEquals("菏泽市", ((TextView) add.findViewById(R.id.tv_add_vehicle_city)).getText().toString());
        click(add.findViewById(R.id.tv_add_vehicle_type));
        pick(add, SelectCarTypeActivity.class, R.id.list_view, "江淮");
        ((EditText) add.findViewById(R.id.et_add_vehicle_engine_num)).setText("h6k31207");
        click(add.findViewById(R.id.btn_add_vehicle_query));
        settleUntil(add::isFinishing);
        assertEquals("车辆同步成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1014", bound(server, "R12345").get("vehicleBrand").getAsString());

        // back on the list: the bound vehicle, and the edit button now that there is one; tap → its violations,
        // queried from the server
        screen.restart().start().resume();
        assertEquals(View.VISIBLE, list.findViewById(R.id.title_right_btn).getVisibility());
        ListView vehicles = list.findViewById(R.id.vehiclelist);
        int row = row(vehicles, "鲁R12345");
        vehicles.performItemClick(null, row, row);
        QueryResultParentActivity result = next(list, QueryResultParentActivity.class);
        assertEquals("鲁R12345", ((TextView) result.findViewById(R.id.title_text)).getText().toString());
        ListView violations = ((PullToRefreshListView) result.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        settleUntil(() -> violations.getAdapter() != null && violations.getAdapter().getCount() > 4);

        // the second violation's own detail, and the self-handling agreement's text page
        int second = violations.getHeaderViewsCount() + 1;
        violations.performItemClick(null, second, second);
        QueryResultDetailActivity detail = next(result, QueryResultDetailActivity.class);
        assertEquals("和平路人民医院门前", ((TextView) detail.findViewById(R.id.tv_illegal_address)).getText().toString());
        assertEquals("100元", ((TextView) detail.findViewById(R.id.tv_illegal_money)).getText().toString());
        click(detail.findViewById(R.id.tv_self_handling_agreement));
        FormatTextActivity text = next(detail, FormatTextActivity.class);
        assertTrue(shows(text.getWindow().getDecorView(), "交通违法自助处理协议"));

        // 编辑车辆 → the vehicle's detail → delete: the server no longer has it bound
        click(result.findViewById(R.id.title_right_btn));
        MyVehicleDetailActivity vehicle = next(result, MyVehicleDetailActivity.class);
        assertEquals("小型汽车", ((TextView) vehicle.findViewById(R.id.tv_vehicletype)).getText().toString());
        assertEquals("H6K31207", ((TextView) vehicle.findViewById(R.id.tv_enginenumber)).getText().toString());
        click(vehicle.findViewById(R.id.btn_del_vehicle));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settleUntil(() -> bound(server, "R12345") == null);
        assertTrue(vehicle.isFinishing());
    }

    /** The query mode (started from the manifest with KEY_PAGE_MODE 1): city picker, a refused and a found vehicle, then its sync banner binds it. */
    @Test
    public void queryModeShowsViolationsAndTheBannerBindsTheVehicle() throws Exception {
        StandInServer server = phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        logIn(main, R.id.linear_tab_fourth);
        Intent start = new Intent(main, AddVehicleActivity.class).putExtra("KEY_PAGE_MODE", 1);
        AddVehicleActivity query = Robolectric.buildActivity(AddVehicleActivity.class, start).setup().get();
        assertEquals("查询", ((TextView) query.findViewById(R.id.btn_add_vehicle_query)).getText().toString());

        ((EditText) query.findViewById(R.id.et_add_vehicle_num)).setText("ra8k21");
        // the plate filled in 菏泽市; the picker changes it: province, then city, from the seeded tables
        click(query.findViewById(R.id.tv_add_vehicle_city));
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(query).getNextStartedActivityForResult();
        SelectCity2Activity cities = Robolectric.buildActivity(SelectCity2Activity.class, started.intent).setup().get();
        ListView provinces = cities.findViewById(R.id.first_layer_listview_provinces);
        settleUntil(() -> provinces.getAdapter() != null && provinces.getAdapter().getCount() > 30);
        int shandong = row(provinces, "山东省");
        provinces.performItemClick(null, shandong, shandong);
        ListView cityList = cities.findViewById(R.id.second_layer_listview_citys);
        // a tap on the province title above the cities picks nothing
        shadowOf(Looper.getMainLooper()).idle();
        View title = cityList.getChildAt(0);
        float x = title.getWidth() / 2f;
        float y = title.getTop() + title.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        cityList.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        cityList.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cities.isFinishing());
        int jinan = row(cityList, "济南市");
        cityList.performItemClick(null, jinan, jinan);
        shadowOf(query).receiveResult(started.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals("济南市", ((TextView) query.findViewById(R.id.tv_add_vehicle_city)).getText().toString());

        ((EditText) query.findViewById(R.id.et_add_vehicle_engine_num)).setText("000000");
        click(query.findViewById(R.id.btn_add_vehicle_query));
        settleUntil(() -> "请求超时，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("370100", last(server, "/violate/violation").replaceAll(".*city=(\\d*).*", "$1"));

        ((EditText) query.findViewById(R.id.et_add_vehicle_engine_num)).setText("k20c5931");
        click(query.findViewById(R.id.btn_add_vehicle_query));
        settleUntil(query::isFinishing);
        QueryResultParentActivity result = next(query, QueryResultParentActivity.class);
        ListView violations = ((PullToRefreshListView) result.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        settleUntil(() -> violations.getAdapter() != null && row(violations, "牡丹路与黄河路交叉口") >= 0);

        assertTrue(shows(result.findViewById(R.id.layout_sync), "已登录，车辆信息将同步到您的账户"));
        click(result.findViewById(R.id.layout_sync));
        settleUntil(() -> bound(server, "RA8K21") != null);
        settleUntil(() -> "车辆同步成功".equals(ShadowToast.getTextOfLatestToast()));
        next(result, MainActivity.class);
    }

    /** An account that already has more vehicles bound than the limit: the banner binds nothing and unbinds none. */
    @Test
    public void bannerOnAFullAccountKeepsEveryBoundVehicle() throws Exception {
        StandInServer server = phone();
        String owner = newUserLoggedIn(server, "123456");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddVehicleActivity.class).putExtra("KEY_PAGE_MODE", 1);
        AddVehicleActivity query = Robolectric.buildActivity(AddVehicleActivity.class, start).setup().get();
        ((EditText) query.findViewById(R.id.et_add_vehicle_num)).setText("ra8k21");
        ((EditText) query.findViewById(R.id.et_add_vehicle_engine_num)).setText("k20c5931");
        click(query.findViewById(R.id.btn_add_vehicle_query));
        settleUntil(query::isFinishing);
        QueryResultParentActivity result = next(query, QueryResultParentActivity.class);

        // meanwhile six vehicles were bound to the account on another phone
        for (int i = 0; i < 6; i++) {
            JsonObject v = new JsonObject();
            v.addProperty("hphm", "R1000" + i);
            v.addProperty("fzjg", "鲁");
            v.addProperty("hpzl", "02");
            server.store.list(owner, "vehicles").add(v);
        }
        ShadowToast.reset();
        click(result.findViewById(R.id.layout_sync));
        settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("绑定车辆已达上限", ShadowToast.getTextOfLatestToast());
        assertEquals(6, server.store.list(owner, "vehicles").size());
    }

    private static String last(StandInServer server, String path) {
        synchronized (server.log) {
            return server.log.stream().filter(e -> e.contains(path)).reduce((a, b) -> b).orElse("");
        }
    }

    private static JsonObject bound(StandInServer server, String hphm) {
        return server.store.list("13800000000", "vehicles").stream()
                .filter(v -> v.get("hphm").getAsString().equals(hphm)).findFirst().orElse(null);
    }
}
