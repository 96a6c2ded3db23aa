package com.solbedex.java.itraffic.views.mvp.activity.modules.coupon;

import static com.solbedex.java.itraffic.TestSupport.next;
import static com.solbedex.java.itraffic.TestSupport.phone;
import static com.solbedex.java.itraffic.TestSupport.settleUntil;
import static com.solbedex.java.itraffic.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.solbedex.java.itraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The coupon list (started from the manifest, nothing in the app starts it), a coupon's detail and its code. */
@RunWith(RobolectricTestRunner.class)
public class CouponListActivityTest {

    @Test
    public void pickACouponAndRevealItsCodeOnce() throws Exception {
        phone();
        CouponListActivity list = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        ListView coupons = list.findViewById(R.id.lv_coupon);
        assertEquals(8, coupons.getAdapter().getCount());
        View third = coupons.getAdapter().getView(2, null, coupons);
        coupons.performItemClick(third, 2, 2);

        CouponDetailActivity detail = next(list, CouponDetailActivity.class);
        String name = ((com.solbedex.java.itraffic.views.mvp.activity.modules.coupon.bean.Coupon)
                detail.getIntent().getSerializableExtra("coupon")).getName();
        assertTrue(shows(third, name));
        assertTrue(shows(detail.findViewById(R.id.tv_coupon_name), name));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_code).getVisibility());

        // cancelling keeps the code hidden; confirming shows it in place of the button
        detail.findViewById(R.id.btn_show_code).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((AlertDialog) ask).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settleUntil(() -> !ask.isShowing());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_code).getVisibility());
        detail.findViewById(R.id.btn_show_code).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settleUntil(() -> detail.findViewById(R.id.tv_code).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.btn_show_code).getVisibility());
        assertTrue(shows(detail.findViewById(R.id.tv_code), "333333"));
    }
}
