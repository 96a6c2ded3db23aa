package com.solbedex.java.itraffic.views.mvp.activity.adshow;

import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settle;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.view.ViewPager;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** First start (consent, splash ad stand-in, home tab filled from the servers); later starts skip the consent. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstStartAsksConsentThenShowsHomeWithBannersAndNotices() throws Exception {
        phone();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.tong_yi).performClick();
        settle(3500);

        MainActivity main = next(splash, MainActivity.class);
        settleUntil(() -> shows(main.getWindow().getDecorView(), "元旦假期出行提示"));
        ViewPager banners = main.findViewById(R.id.viewPage);
        settleUntil(() -> banners.getAdapter() != null && banners.getAdapter().getCount() == 3);
    }

    @Test
    public void laterStartSkipsConsentAndExitLeaves() throws Exception {
        phone();
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        assertTrue(first.isFinishing());

        ShadowDialog.reset();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tong_yi).performClick();
        settle(3500);
        next(splash, MainActivity.class);

        ShadowDialog.reset();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        settle(3500);
        assertEquals(MainActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
