package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jifen;

import static com.solbedex.java.itraffic.TestSupport.fromPersonalCentre;
import static com.solbedex.java.itraffic.TestSupport.logIn;
import static com.solbedex.java.itraffic.TestSupport.newUser;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;
import com.solbedex.java.itraffic.views.qiandao.RegistrationAdapterTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.StandInServer;

/** The daily sign-in from the personal centre, with this month's sign-in calendar. */
@RunWith(RobolectricTestRunner.class)
public class QianDaoActivityTest {

    @Test
    public void signInForTheDay() throws Exception {
        StandInServer server = phone();
        String user = newUser(server, "123456");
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
        String user = newUser(server, "123456");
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

    /** Logs in on the real log-in screen, then the sign-in button of the personal centre tab. */
    private static QianDaoActivity openSignIn(String user) throws Exception {
        logIn(user, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return fromPersonalCentre(main, R.id.qiandao, QianDaoActivity.class);
    }

    /** The cell of the day of this month on the screen's sign-in calendar. */
    static View cell(Activity screen, int day) {
        GridView calendar = screen.findViewById(R.id.registration_calendar_gv);
        return RegistrationAdapterTest.cell(calendar.getAdapter(), calendar, day);
    }

    private static boolean signedOn(QianDaoActivity signIn, int day) {
        View cell = cell(signIn, day);
        return cell.findViewById(R.id.qiandao).getVisibility() == View.VISIBLE
                || cell.findViewById(R.id.jifen).getVisibility() == View.VISIBLE;
    }
}
