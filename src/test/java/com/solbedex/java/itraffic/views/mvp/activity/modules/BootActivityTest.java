package com.solbedex.java.itraffic.views.mvp.activity.modules;

import static com.solbedex.java.itraffic.TestSupport.phone;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The boot screen of another version (nothing starts it): started as Android would, it shows and closes. */
@RunWith(RobolectricTestRunner.class)
public class BootActivityTest {

    @Test
    public void showsItsLayoutAndCloses() throws Exception {
        phone();
        BootActivity boot = Robolectric.buildActivity(BootActivity.class).setup().get();
        assertTrue(boot.isFinishing());
    }
}
