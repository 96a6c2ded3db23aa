package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static com.solbedex.java.itraffic.TestSupport.tapHomeTile;
import static com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.HelpActivityTest.nextAfterServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.SaveDriverLicenseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The 在线学习 tile leads a learner who has not signed up to the choice of course, decided by the licence. */
@RunWith(RobolectricTestRunner.class)
public class SelectActivityTest {

    /** SelectActivity once its licence query has come back (its progress dialog closed). */
    private static SelectActivity select(Activity main) throws Exception {
        SelectActivity select = nextAfterServer(main, SelectActivity.class);
        Dialog loading = ShadowDialog.getLatestDialog();
        settleUntil(() -> !loading.isShowing());
        return select;
    }

    @Test
    public void fullPointsLicenceIsOfferedThreeDaysOnlineAndThreeOffline() throws Exception {
        Learner learner = Learner.logIn();
        SelectActivity select = select(tapHomeTile("在线学习"));
        assertTrue(shows(select.getWindow().getDecorView(), "预约类型"));

        select.findViewById(R.id.manfen).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(shows(confirm.getWindow().getDecorView(), "驾照类型：C2,已扣12分\n报名3天线上+3天线下学习?"));
        confirm.findViewById(R.id.custom_dialog_cancel).performClick();

        HelpActivity help = next(select, HelpActivity.class);
        assertEquals("threedays", help.getIntent().getStringExtra("types"));
        assertTrue(shows(help.getWindow().getDecorView(), "注意事项"));
        assertNull(learner.signup());
    }

    @Test
    public void reviewStudyIsRefusedForACLicenceAndAnUnboundLicenceIsSentToBinding() throws Exception {
        Learner.logIn();
        SelectActivity select = select(tapHomeTile("在线学习"));
        select.findViewById(R.id.shenyan).performClick();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(shows(refused.getWindow().getDecorView(), "已扣12分\n请选择满分学习"));
        refused.findViewById(R.id.custom_dialog_cancel).performClick();
        assertFalse(refused.isShowing());
        assertNull(shadowOf(select).getNextStartedActivity());

        PreferencesUtils.putString(select, "driving_sfzmhm", "");
        PreferencesUtils.putString(select, "driving_dabh", "");
        select.findViewById(R.id.manfen).performClick();
        Dialog bind = ShadowDialog.getLatestDialog();
        assertTrue(shows(bind.getWindow().getDecorView(), "您还未绑定驾照"));
        bind.findViewById(R.id.custom_dialog_cancel).performClick();
        next(select, SaveDriverLicenseActivity.class);
    }

    @Test
    public void signedUpLearnersGoToTheirRecordAndBookedOnesToTheirBooking() throws Exception {
        Learner learner = Learner.logIn();
        learner.finishedOnlineStudy();
        Activity main = tapHomeTile("在线学习");
        settleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        HelpActivity help = next(main, HelpActivity.class);
        assertNull(help.getIntent().getStringExtra("types"));
        help.findViewById(R.id.accept).performClick();
        settleUntil(() -> shadowOf(help).peekNextStartedActivity() != null);
        next(help, MyselfActicity.class);
        // the course screen, when reached without the licence's course, offers both
        OnlineMainActicity course = Robolectric.buildActivity(OnlineMainActicity.class).setup().get();
        assertEquals(android.view.View.VISIBLE, course.findViewById(R.id.manfen).getVisibility());
        assertEquals(android.view.View.VISIBLE, course.findViewById(R.id.shenyan).getVisibility());

        // once an offline session is booked (see SixInfoActivityTest), the tile opens the booking
        learner.server.store.list(learner.phone, "studyBooking").add(new com.google.gson.JsonObject());
        Activity again = tapHomeTile("在线学习");
        settleUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        next(again, YuYueMainActivity.class);
    }
}
