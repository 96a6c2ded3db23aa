package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.support.v4.view.ViewPager;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The welcome and guide screens of another version (nothing in this app starts them): started as Android
 * would, the welcome logo fades in and leads a first-time user to the main screen; the guide pages through its
 * three pictures and leads to the main screen, and marks the app as used.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void welcomeLeadsToTheMainScreen() throws Exception {
        phone();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.iv_welcome_splash_logo).getVisibility());
        settleUntil(welcome::isFinishing);
        next(welcome, MainActivity.class);
    }

    @Test
    public void guidePagesThroughItsPicturesThenLeadsToTheMainScreen() throws Exception {
        phone();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertFalse(PreferencesUtils.getBoolean(RuntimeEnvironment.getApplication(), "welcome_is_first_use_boolean", true));
        ViewPager pages = guide.findViewById(R.id.viewpager);
        assertEquals(3, pages.getAdapter().getCount());
        View start = guide.findViewById(R.id.view_guide_goto_next);
        assertEquals(View.GONE, start.getVisibility());
        pages.setCurrentItem(2);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        assertTrue(guide.isFinishing());
        next(guide, MainActivity.class);
    }
}
