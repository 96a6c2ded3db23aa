package com.solbedex.java.itraffic.views.mvp.activity;

import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 我的优惠券 in the personal centre opens the coupon web page (a WebView can't load pages on this host). */
@RunWith(RobolectricTestRunner.class)
public class CouponWebActivityTest {

    @Test
    public void personalCentreOpensTheCouponPage() throws Exception {
        phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_fifth).performClick();
        settleUntil(() -> main.findViewById(R.id.profile_my_coupon) != null);
        main.findViewById(R.id.profile_my_coupon).performClick();

        CouponWebActivity coupons = next(main, CouponWebActivity.class);
        assertTrue(shows(coupons.findViewById(R.id.title_text), "我的优惠券"));
        assertEquals(View.GONE, coupons.findViewById(R.id.iv_share).getVisibility());
        WebView page = coupons.findViewById(R.id.wv_ad);
        assertEquals("http://app.example:18082/goodDriver/coupon/", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        coupons.findViewById(R.id.ibtn_title_left).performClick();
        assertTrue(coupons.isFinishing());
    }
}
