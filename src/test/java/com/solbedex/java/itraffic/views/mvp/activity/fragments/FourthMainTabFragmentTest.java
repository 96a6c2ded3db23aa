package com.solbedex.java.itraffic.views.mvp.activity.fragments;

import static com.solbedex.java.itraffic.TestSupport.click;
import static com.solbedex.java.itraffic.TestSupport.freshPhone;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settle;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.TestSupport.tapTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.adapters.MainpagerAdapter;
import com.solbedex.java.itraffic.views.marqueeview.MarqueeView;
import com.solbedex.java.itraffic.views.mvp.activity.IllegalQueryActivity;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;
import com.solbedex.java.itraffic.views.mvp.activity.MyBreakCarlistActicity;
import com.solbedex.java.itraffic.views.mvp.activity.MyMsgAllActivity;
import com.solbedex.java.itraffic.views.mvp.activity.VehicleCarefulInquryActivity;
import com.solbedex.java.itraffic.views.mvp.activity.WebviewActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.MyCarlistActicity;
import com.solbedex.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.NetMenuActicity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.StandInServer;

/** Home tab: banners and notices, service grid and header shortcuts behind the gates, unpaid-violation badge. */
@RunWith(RobolectricTestRunner.class)
public class FourthMainTabFragmentTest {

    @Test
    public void bannerAndNoticeOpenTheirPages() throws Exception {
        StandInServer server = phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager banners = main.findViewById(R.id.viewPage);
        settleUntil(() -> banners.getAdapter() != null && banners.getAdapter().getCount() == 3);

        ((MainpagerAdapter) banners.getAdapter()).getViews().get(0).findViewById(R.id.adImageView).performClick();
        WebviewActivity banner = next(main, WebviewActivity.class);
        assertTrue(shows(banner.getWindow().getDecorView(), "冬季安全出行"));
        assertEquals("http://news.example:38280/ehl-hct/v1/news/bulletin/get/902", loadedUrl(banner));

        MarqueeView notices = main.findViewById(R.id.marqueeView2);
        settleUntil(() -> notices.getCurrentView() != null);
        View shown = notices.getCurrentView();
        String name = ((TextView) ((ViewGroup) shown).getChildAt(0)).getText().toString();
        shown.performClick();
        WebviewActivity notice = next(main, WebviewActivity.class);
        assertTrue(shows(notice.getWindow().getDecorView(), "菏泽交警"));
        assertEquals(noticeContent(server, name), loadedUrl(notice));

        // an app left within two seconds of opening no longer asks for its permissions then
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        settle(2500);
    }

    @Test
    public void gridAndShortcutsOpenTheirScreensBehindTheGates() throws Exception {
        phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.grid_business);
        settleUntil(() -> grid.getAdapter() != null);

        tapTile(grid, "违法查询");
        next(main, IllegalQueryActivity.class);
        tapTile(grid, "年审查询");
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(shows(vip.getWindow().getDecorView(), "升级VIP用户后才能使用此功能！"));
        vip.findViewById(R.id.custom_dialog_cancel).performClick();
        next(main, LoginActivity.class);
        click(main.findViewById(R.id.linear_tab_first));
        next(main, LoginActivity.class);

        logIn("13800000000", "123456");
        tapTile(grid, "年审查询");
        next(main, VehicleCarefulInquryActivity.class);
        click(main.findViewById(R.id.linear_tab_first));
        next(main, MyCarlistActicity.class);
        click(main.findViewById(R.id.linear_tab_fourth));
        next(main, MyMsgAllActivity.class);
        main.findViewById(R.id.yiwangt).performClick();
        next(main, NetMenuActicity.class);
    }

    /** Every tile's name is one the grid's listener knows: for a VIP user none ends in the upgrade dialog. */
    @Test
    public void everyTileOpensItsServiceForAVipUser() throws Exception {
        phone();
        logIn("13800000000", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.grid_business);
        settleUntil(() -> grid.getAdapter() != null);

        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            String label = String.valueOf(((Map<?, ?>) grid.getAdapter().getItem(i)).get("ItemText"));
            int toasts = ShadowToast.shownToastCount();
            tapTile(grid, label);
            settleUntil(() -> shadowOf(main).peekNextStartedActivity() != null
                    || ShadowToast.shownToastCount() > toasts || asksForVip());
            assertFalse(label, asksForVip());
            shadowOf(main).getNextStartedActivity();
        }
    }

    @Test
    public void unpaidViolationsOfMyCarsShowAsBadgeAndAlert() throws Exception {
        StandInServer server = phone();
        String phone = freshPhone(server.store);
        server.store.register(phone, "123456");
        List<JsonObject> cars = server.store.list(phone, "cars");
        cars.add(StandInServer.obj("id_", server.store.nextId(), "userid", phone, "license_plate", "鲁R12345",
                "plate_type", "02", "engine_no", "H6K31207"));
        cars.add(StandInServer.obj("id_", server.store.nextId(), "userid", phone, "license_plate", "鲁R88H66",
                "plate_type", "01", "engine_no", "YC6L310"));
        logIn(phone, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = main.findViewById(R.id.wf_num);
        assertEquals(View.GONE, badge.getVisibility());

        click(main.findViewById(R.id.linear_tab_third));
        MyBreakCarlistActicity myCars = next(main, MyBreakCarlistActicity.class);
        ListView carList = myCars.findViewById(R.id.mylist);
        settleUntil(() -> carList.getAdapter().getCount() == 2 && shows(carList, "鲁R12345"));
        myCars.finish();

        click(main.findViewById(R.id.tab_fifth));
        click(main.findViewById(R.id.tab_third));
        settleUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("5", badge.getText().toString());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(shows(alert.getWindow().getDecorView(), "您有多条违法未处理，请及时处理。"));
    }

    /** The address the page's WebView loaded last. */
    public static String loadedUrl(WebviewActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    private static boolean asksForVip() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != null && latest.isShowing()
                && shows(latest.getWindow().getDecorView(), "升级VIP用户后才能使用此功能！");
    }

    private static String noticeContent(StandInServer server, String name) {
        for (JsonElement e : server.store.array("notices")) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) {
                return e.getAsJsonObject().get("content").getAsString();
            }
        }
        throw new AssertionError("no notice " + name);
    }
}
