package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jifen;

import static com.solbedex.java.itraffic.TestSupport.fromPersonalCentre;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.newUser;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.rowShows;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.Goodbean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** My points from the personal centre: rules, goods shop and exchange, exchange records, points detail. */
@RunWith(RobolectricTestRunner.class)
public class MyJFActivityTest {

    @Test
    public void pointsShopExchangeRecordsAndDetail() throws Exception {
        StandInServer server = phone();
        String user = userWithPoints(server, 5000);
        MyJFActivity points = openMyPoints(user);
        settleUntil(() -> shows(points.findViewById(R.id.tv_one_card_money), "5000"));

        points.findViewById(R.id.shuoming_sm).performClick();
        JFXieyiActivity rules = next(points, JFXieyiActivity.class);
        assertTrue(shows(rules.getWindow().getDecorView(), "积分使用说明") && shows(rules.getWindow().getDecorView(), "每日签到"));

        points.findViewById(R.id.shop_sm).performClick();
        ShoppingActivity shop = next(points, ShoppingActivity.class);
        assertTrue(shows(shop.findViewById(R.id.mydqjf), "5000"));
        int left = server.store.where("goods", "id_", "SP001").get(0).get("remaining").getAsInt();
        Dialog dialog = tapGoods(shop, "洗车服务券");
        assertTrue(shows(dialog.findViewById(R.id.shopname), "洗车服务券") && shows(dialog.findViewById(R.id.shopjf), "2000 积分"));
        type(dialog, R.id.edit_address, "菏泽市牡丹区中华路88号");
        type(dialog, R.id.edit_phone, user);
        dialog.findViewById(R.id.accept).performClick();
        settleUntil(() -> shows(shop.findViewById(R.id.mydqjf), "3000"));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3000, server.store.users.get(user).get("points").getAsInt());
        assertEquals(left - 1, server.store.where("goods", "id_", "SP001").get(0).get("remaining").getAsInt());
        JsonObject exchange = server.store.list(user, "exchanges").get(0);
        assertEquals("菏泽市牡丹区中华路88号", exchange.get("remark").getAsString());

        // a second exchange in the same visit starts from the balance left by the first
        dialog = tapGoods(shop, "汽车玻璃水2L");
        assertTrue(shows(dialog.findViewById(R.id.myshengyujf), "3000"));
        type(dialog, R.id.edit_address, "菏泽市牡丹区中华路88号");
        type(dialog, R.id.edit_phone, user);
        dialog.findViewById(R.id.accept).performClick();
        settleUntil(() -> server.store.list(user, "exchanges").size() == 2);
        assertEquals(1500, server.store.users.get(user).get("points").getAsInt());
        assertTrue(shows(shop.findViewById(R.id.mydqjf), "1500"));

        shop.findViewById(R.id.duijilu).performClick();
        JiLuActivity records = next(shop, JiLuActivity.class);
        ListView recordList = records.findViewById(R.id.mylist);
        settleUntil(() -> recordList.getAdapter().getCount() == 2);
        assertTrue(rowShows(recordList, "洗车服务券", "2000 积分"));

        points.findViewById(R.id.jfmx).performClick();
        JFmxActivity detail = next(points, JFmxActivity.class);
        ListView detailList = detail.findViewById(R.id.mylist);
        settleUntil(() -> detailList.getAdapter().getCount() == 2);
        assertTrue(rowShows(detailList, "兑换洗车服务券", "-2000分"));
    }

    @Test
    public void exchangeNeedsPointsTheFormAndStock() throws Exception {
        StandInServer server = phone();
        String user = userWithPoints(server, 5000);
        MyJFActivity points = openMyPoints(user);
        settleUntil(() -> shows(points.findViewById(R.id.tv_one_card_money), "5000"));
        points.findViewById(R.id.shop_sm).performClick();
        ShoppingActivity shop = next(points, ShoppingActivity.class);

        Dialog dialog = tapGoods(shop, "行车记录仪");
        dialog.findViewById(R.id.accept).performClick();
        assertEquals("请正确填写信息", ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.edit_address, "菏泽市牡丹区中华路88号");
        type(dialog, R.id.edit_phone, user);
        dialog.findViewById(R.id.accept).performClick();
        assertEquals("积分不足,无法兑换", ShadowToast.getTextOfLatestToast());

        dialog = tapGoods(shop, "汽车遮阳挡");
        type(dialog, R.id.edit_address, "菏泽市牡丹区中华路88号");
        type(dialog, R.id.edit_phone, user);
        dialog.findViewById(R.id.accept).performClick();
        settleUntil(() -> "该商品已兑换完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5000, server.store.users.get(user).get("points").getAsInt());
        assertTrue(server.store.list(user, "exchanges").isEmpty());
    }

    /** A user of its own (password 123456) with the given points. */
    private static String userWithPoints(StandInServer server, int points) {
        String user = newUser(server, "123456");
        server.store.users.get(user).addProperty("points", points);
        return user;
    }

    /** Logs in on the real log-in screen, then 我的积分 in the personal centre tab. */
    private static MyJFActivity openMyPoints(String user) throws Exception {
        logIn(user, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return fromPersonalCentre(main, R.id.myfj, MyJFActivity.class);
    }

    /** Taps the goods' cell in the shop grid (its position counts the header's cells, as a tap's does). */
    private static Dialog tapGoods(ShoppingActivity shop, String name) throws Exception {
        GridView grid = shop.findViewById(R.id.shoplist);
        settleUntil(() -> grid.getAdapter().getCount() > 9);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            Object item = grid.getAdapter().getItem(i);
            if (item instanceof Goodbean && name.equals(((Goodbean) item).getName())) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, grid.getAdapter().getItemId(i));
                return ShadowDialog.getLatestDialog();
            }
        }
        throw new AssertionError("no goods " + name);
    }

    private static void type(Dialog dialog, int box, String text) {
        ((EditText) ((ViewGroup) dialog.findViewById(box)).getChildAt(0)).setText(text);
    }
}
