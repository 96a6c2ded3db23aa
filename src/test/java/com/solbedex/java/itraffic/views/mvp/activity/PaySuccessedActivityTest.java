package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static org.junit.Assert.assertTrue;

import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The payment result screens of another version (nothing in this app starts them), started as Android would. */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessedActivityTest {

    @Test
    public void successLeadsHomeAndFailureOnlyBack() throws Exception {
        phone();
        PaySuccessedActivity paid = Robolectric.buildActivity(PaySuccessedActivity.class).setup().get();
        assertTrue(shows(paid.findViewById(R.id.title_text), "支付成功"));
        paid.findViewById(R.id.view_return_homepage).performClick();
        ShadowLooper.idleMainLooper();
        next(paid, MainActivity.class);

        PayFailedActivity failed = Robolectric.buildActivity(PayFailedActivity.class).setup().get();
        assertTrue(shows(failed.findViewById(R.id.title_text), "支付失败"));
        failed.findViewById(R.id.ibtn_title_left).performClick();
        assertTrue(failed.isFinishing());
    }
}
