package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jifen;

import static com.solbedex.java.itraffic.TestSupport.newUser;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.JsonElement;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.TestSupport;
import com.solbedex.java.itraffic.views.adapters.MainpagerAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.StandInServer;

/** Earn points by watching a reward video (the ad stand-in plays it to the end), from the shop or the home banner. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingActivityTest {

    @Test
    public void watchAVideoInTheShopForPoints() throws Exception {
        StandInServer server = phone();
        String user = newUser(server, "123456");
        MainActivity main = logIn(user);
        main.findViewById(R.id.tab_fifth).performClick();
        settleUntil(() -> main.findViewById(R.id.myfj) != null && main.findViewById(R.id.myfj).isShown());
        main.findViewById(R.id.myfj).performClick();
        MyJFActivity points = next(main, MyJFActivity.class);
        settleUntil(() -> shows(points.findViewById(R.id.tv_one_card_money), "0"));
        points.findViewById(R.id.shop_sm).performClick();
        ShoppingActivity shop = next(points, ShoppingActivity.class);

        tapBanner(server, shop, "7", "看视频赚积分");
        settleUntil(() -> server.store.users.get(user).get("points").getAsInt() == 50);
        settleUntil(() -> "获取积分成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2006", server.store.list(user, "pointsLog").get(0).get("type").getAsString());
    }

    @Test
    public void theHomeBannerVideoPaysFiveTimesADay() throws Exception {
        StandInServer server = phone();
        String user = newUser(server, "123456");
        MainActivity main = logIn(user);
        for (int n = 1; n <= 5; n++) {
            int expected = 50 * n;
            tapBanner(server, main, "4", "看视频赚积分");
            settleUntil(() -> server.store.users.get(user).get("points").getAsInt() == expected);
        }
        tapBanner(server, main, "4", "看视频赚积分");
        settleUntil(() -> ShadowToast.showedToast("今日观看视频次数已用完，明天再来吧"));
        assertEquals(250, server.store.users.get(user).get("points").getAsInt());
        assertEquals(5, server.store.list(user, "pointsLog").size());
    }

    private static MainActivity logIn(String user) throws Exception {
        TestSupport.logIn(user, "123456");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the banner of the ad named so (banners come in the order the ad server lists that type). */
    private static void tapBanner(StandInServer server, Activity screen, String type, String name) throws Exception {
        List<String> names = new ArrayList<>();
        for (JsonElement ad : server.store.array("ads")) {
            if (type.equals(ad.getAsJsonObject().get("type").getAsString())) {
                names.add(ad.getAsJsonObject().get("name").getAsString());
            }
        }
        assertTrue(names.contains(name));
        ViewPager pager = screen.findViewById(R.id.viewPage);
        settleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == names.size());
        View banner = ((MainpagerAdapter) pager.getAdapter()).getViews().get(names.indexOf(name));
        banner.findViewById(R.id.adImageView).performClick();
    }
}
