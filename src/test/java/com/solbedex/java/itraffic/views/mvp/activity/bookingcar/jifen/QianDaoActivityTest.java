package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jifen;

import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;
import com.solbedex.java.itraffic.views.mvp.activity.log.LoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.StandInServer;

/** P2: the daily sign-in from the personal centre, with this month's sign-in calendar. */
@RunWith(RobolectricTestRunner.class)
public class QianDaoActivityTest {

    @Test
    public void signInForTheDay() throws Exception {
        StandInServer server = phone();
        String user = newUser(server);
        QianDaoActivity signIn = openSignIn(user);
        View button = signIn.findViewById(R.id.qd_btn);
        settleUntil(() -> shows(signIn.findViewById(R.id.qd_days), "已连续签到0天") && button.isEnabled());
        assertFalse(signedOn(signIn, LocalDate.now().getDayOfMonth()));

        button.performClick();
        settleUntil(() -> !button.isEnabled() && signedOn(signIn, LocalDate.now().getDayOfMonth())
                && shows(button, "今日已签到") && shows(signIn.findViewById(R.id.qd_days), "已连续签到1天")
                && shows(signIn.findViewById(R.id.qd_points), "100"));
        assertTrue(ShadowToast.showedToast("签到成功"));
        assertEquals(LocalDate.now().toString(), server.store.list(user, "signins").get(0).get("time").getAsString());
        assertEquals(100, server.store.users.get(user).get("points").getAsInt());
    }

    @Test
    public void theSeventhDayInARowEarnsTheStreakBonusOnce() throws Exception {
        StandInServer server = phone();
        String user = newUser(server);
        for (int days = 6; days >= 1; days--) { // signed in the six days before (their data)
            server.store.list(user, "signins").add(StandInServer.obj("id", server.store.nextId(), "userid", user,
                    "type", "2001", "time", LocalDate.now().minusDays(days).toString(), "points", 100));
        }
        QianDaoActivity signIn = openSignIn(user);
        View button = signIn.findViewById(R.id.qd_btn);
        settleUntil(() -> shows(signIn.findViewById(R.id.qd_days), "已连续签到6天") && button.isEnabled());

        button.performClick();
        settleUntil(() -> shows(signIn.findViewById(R.id.qd_days), "已连续签到7天")
                && cell(signIn, LocalDate.now().getDayOfMonth()).findViewById(R.id.jifen).getVisibility() == View.VISIBLE);
        assertEquals(800, server.store.users.get(user).get("points").getAsInt()); // the bonus, not the day's 100

        QianDaoActivity again = Robolectric.buildActivity(QianDaoActivity.class).setup().get();
        settleUntil(() -> shows(again.findViewById(R.id.qd_btn), "今日已签到"));
        assertFalse(again.findViewById(R.id.qd_btn).isEnabled());
    }

    private static String newUser(StandInServer server) {
        String user = LoginActivityTest.freshPhone(server.store);
        server.store.register(user, "123456");
        return user;
    }

    /** Logs in on the real log-in screen, then the sign-in button of the personal centre tab. */
    private static QianDaoActivity openSignIn(String user) throws Exception {
        LoginActivityTest.logIn(user, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_fifth).performClick();
        settleUntil(() -> main.findViewById(R.id.qiandao) != null && main.findViewById(R.id.qiandao).isShown());
        main.findViewById(R.id.qiandao).performClick();
        return next(main, QianDaoActivity.class);
    }

    /** The calendar cell of the day of this month. */
    private static View cell(QianDaoActivity signIn, int day) {
        GridView calendar = signIn.findViewById(R.id.registration_calendar_gv);
        for (int i = 0; i < calendar.getAdapter().getCount(); i++) {
            if (calendar.getAdapter().getItemId(i) == day) {
                return calendar.getAdapter().getView(i, null, calendar);
            }
        }
        throw new AssertionError("no cell for day " + day);
    }

    private static boolean signedOn(QianDaoActivity signIn, int day) {
        View cell = cell(signIn, day);
        return cell.findViewById(R.id.qiandao).getVisibility() == View.VISIBLE
                || cell.findViewById(R.id.jifen).getVisibility() == View.VISIBLE;
    }
}
