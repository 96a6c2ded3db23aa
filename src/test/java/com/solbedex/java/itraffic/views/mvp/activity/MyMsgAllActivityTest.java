package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.newUser;
import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settle;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.StandInServer;

/** Unread-message badge on the home tab, the message list, reading a message (points 3001). */
@RunWith(RobolectricTestRunner.class)
public class MyMsgAllActivityTest {

    @Test
    public void badgeListAndReadingAMessageEarnsPoints() throws Exception {
        StandInServer server = phone();
        String phone = userWithMessages(server);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = main.findViewById(R.id.message_num);
        settleUntil(() -> "2".equals(badge.getText().toString()));

        main.findViewById(R.id.linear_tab_fourth).performClick();
        MyMsgAllActivity all = next(main, MyMsgAllActivity.class);
        ListView list = all.findViewById(R.id.listView);
        settleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2 && shows(list, "年检提醒"));

        tapRow(list, 0);
        MyMsgDetailActivity detail = next(all, MyMsgDetailActivity.class);
        assertTrue(shows(detail.getWindow().getDecorView(), "检验有效期至2028-03-31"));
        settleUntil(() -> "该消息已读".equals(ShadowToast.getTextOfLatestToast()));
        settleUntil(() -> readRewards(server, phone) == 1);
        assertEquals(1, message(server, phone, "年检提醒").get("readstate").getAsInt());
    }

    /** Only a change of read state earns points: opening a message read before earns none. */
    @Test
    public void aMessageReadBeforeEarnsNothing() throws Exception {
        StandInServer server = phone();
        String phone = userWithMessages(server);
        MyMsgAllActivity all = Robolectric.buildActivity(MyMsgAllActivity.class).setup().get();
        ListView list = all.findViewById(R.id.listView);
        settleUntil(() -> list.getAdapter() != null && shows(list, "年检提醒"));

        all.findViewById(R.id.register_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settleUntil(() -> list.getAdapter().getCount() == 1 && shows(list, "积分活动"));
        int toasts = ShadowToast.shownToastCount();
        tapRow(list, 0);
        MyMsgDetailActivity detail = next(all, MyMsgDetailActivity.class);
        assertTrue(shows(detail.getWindow().getDecorView(), "积分可兑换礼品"));
        settle(1000);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(0, readRewards(server, phone));
    }

    /** Each list pages on in its own read state, from its own first page. */
    @Test
    public void moreMessagesLoadInTheListShown() throws Exception {
        StandInServer server = phone();
        String phone = newUser(server, "123456");
        for (int i = 0; i < 22; i++) {
            addMessage(server, phone, "违法提醒" + i, "未读消息", 0, 1000 + i);
        }
        for (int i = 0; i < 25; i++) {
            addMessage(server, phone, "年检提醒" + i, "已读消息", 1, 1000 + i);
        }
        logIn(phone, "123456");
        MyMsgAllActivity all = Robolectric.buildActivity(MyMsgAllActivity.class).setup().get();
        ListView list = all.findViewById(R.id.listView);
        settleUntil(() -> list.getAdapter() != null && shows(list, "违法提醒0"));
        // the loading row under a full page is no message: tapping it opens nothing
        tapRow(list, 20);
        assertNull(shadowOf(all).getNextStartedActivity());
        loadMore(list, 22);

        all.findViewById(R.id.register_text).performClick();
        settleUntil(() -> shows(list, "年检提醒0"));
        loadMore(list, 25);
        for (int i = 0; i < 25; i++) {
            assertTrue(shows(list.getAdapter().getView(i, null, list), "已读消息"));
        }
    }

    /** Scrolls to the end of the list, as a person does, until it holds the count of messages. */
    private static void loadMore(ListView list, int count) throws Exception {
        list.setSelection(list.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list, "mOnScrollListener");
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        settleUntil(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == count);
    }

    /** A new, logged-in user with two unread messages and one read one. */
    private static String userWithMessages(StandInServer server) throws Exception {
        String phone = newUser(server, "123456");
        addMessage(server, phone, "违法提醒", "您的车辆鲁R12345有一条闯红灯违法记录，请及时处理。", 0, 2000);
        addMessage(server, phone, "年检提醒", "您的车辆鲁RA8K21检验有效期至2028-03-31，请按时检验。", 0, 1000);
        addMessage(server, phone, "积分活动", "每日签到、阅读消息均可获得积分，积分可兑换礼品。", 1, 3000);
        logIn(phone, "123456");
        return phone;
    }

    private static void addMessage(StandInServer server, String phone, String title, String text, int read, long age) {
        synchronized (server.store) {
            server.store.list("core", "messages").add(StandInServer.obj("id", Integer.parseInt(server.store.nextId()),
                    "username", phone, "type", title, "title", title, "message", text,
                    "createdate", System.currentTimeMillis() - age, "readstate", read));
        }
    }

    private static JsonObject message(StandInServer server, String phone, String title) {
        synchronized (server.store) {
            for (JsonObject m : server.store.list("core", "messages")) {
                if (phone.equals(m.get("username").getAsString()) && title.equals(m.get("title").getAsString())) {
                    return m;
                }
            }
        }
        throw new AssertionError("no message " + title);
    }

    /** How many times the user was awarded the points for reading a message (type 3001). */
    private static int readRewards(StandInServer server, String phone) {
        synchronized (server.store) {
            int n = 0;
            for (JsonObject entry : server.store.list(phone, "pointsLog")) {
                n += "3001".equals(entry.get("type").getAsString()) ? 1 : 0;
            }
            return n;
        }
    }

    private static void tapRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
    }
}
